/*
 * Also wraps the default EventBus. register walks the subscriber's class chain and registers the
 * object once, only if some class in that chain declares a @Subscribe method.
 */
package androidx.base;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/** The refresh event: type tells what changed, obj carries the new value. */
public class RefreshEvent {
    public static final int TYPE_REFRESH = 0;
    public static final int TYPE_NOTICE = 1;
    public final int type;
    public final Object obj;

    public RefreshEvent(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    public static EventBus bus() {
        return EventBus.getDefault();
    }

    public static void register(Object subscriber) {
        // getDeclaredMethods lists one class's own methods only, so the loop climbs superclasses
        // until getSuperclass returns null. Objects with no handlers anywhere are never handed to
        // EventBus.
        Class<?> type = subscriber.getClass();
        while (type != null) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    if (!bus().isRegistered(subscriber)) {
                        bus().register(subscriber);
                    }
                    return;
                }
            }
            type = type.getSuperclass();
        }
    }
}
