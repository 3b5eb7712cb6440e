// Stand-in for the MSP SDK's Reflector: calls a static method found by name and parameter types.
package com.heytap.msp.sdk.common.utils;

import java.lang.reflect.Method;

public class Reflector {
    private final Class<?> type;
    private Method method;

    private Reflector(Class<?> type) {
        this.type = type;
    }

    public static Reflector on(Class<?> type) {
        return new Reflector(type);
    }

    public Reflector method(String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        method = type.getDeclaredMethod(name, parameterTypes);
        method.setAccessible(true);
        return this;
    }

    public Object call(Object... args) throws ReflectiveOperationException {
        return method.invoke(null, args);
    }
}
