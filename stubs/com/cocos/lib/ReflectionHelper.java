// Stand-in for the Cocos engine's reflection helper, with the members SystemUiHelper calls, doing
// real reflection.
package com.cocos.lib;

public class ReflectionHelper {

    public static Object getStaticField(Class<?> type, String name) {
        try {
            return type.getField(name).get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static Object invokeMethod(Object target, String name, Class<?>[] parameterTypes, Object[] args) {
        try {
            return target.getClass().getMethod(name, parameterTypes).invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
