package androidx.base;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** The refresh event: type tells what changed, obj carries the new value. */
public class jw {
    public static final int TYPE_REFRESH = 0;
    public static final int TYPE_NOTICE = 1;
    public final int type;
    public final Object obj;

    private static final EventBus BUS = EventBus.builder().addIndex(subscriberClass -> {
        List<SubscriberMethodInfo> methods = new ArrayList<>();
        for (Method method : subscriberClass.getDeclaredMethods()) {
            e72 subscribe = method.getAnnotation(e72.class);
            if (subscribe != null) {
                methods.add(new SubscriberMethodInfo(method.getName(), method.getParameterTypes()[0], subscribe.threadMode()));
            }
        }
        return methods.isEmpty() ? null : new SimpleSubscriberInfo(subscriberClass, false, methods.toArray(new SubscriberMethodInfo[0]));
    }).build();

    public jw(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    public static EventBus bus() {
        return BUS;
    }

    public static void register(Object subscriber) {
        Class<?> type = subscriber.getClass();
        while (type != null) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(e72.class)) {
                    if (!BUS.isRegistered(subscriber)) {
                        BUS.register(subscriber);
                    }
                    return;
                }
            }
            type = type.getSuperclass();
        }
    }
}
