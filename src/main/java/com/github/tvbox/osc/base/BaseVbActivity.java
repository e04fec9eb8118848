/*
 * Gives activities a view binding found by reflection. init reads the first generic type argument
 * of the runtime class's superclass, calls that class's static inflate(LayoutInflater), and sets
 * the binding's root as the content view. getLayoutResID returns 0 because the layout comes from
 * the binding.
 */
package com.github.tvbox.osc.base;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.nmmedit.protect.NativeUtil;

public abstract class BaseVbActivity<T extends ViewBinding> extends BaseActivity {
    public T binding;

    static {
        NativeUtil.classesInit0(158);
    }

    @Override
    public int getLayoutResID() {
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void init() {
        // This works only when the runtime class extends BaseVbActivity directly with a concrete
        // binding type. Otherwise a failing cast or lookup is rethrown as IllegalStateException.
        Type type = getClass().getGenericSuperclass();
        try {
            Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
            binding = (T) bindingClass.getMethod("inflate", android.view.LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        setContentView(binding.getRoot());
    }
}
