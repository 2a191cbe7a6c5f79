/*
 * Invokes static methods by reflection, choosing the target by name and by the classes of the
 * supplied arguments. An argument may be wrapped in TypedArg to state its lookup type explicitly.
 * argTypes and unwrapArgs turn the same argument array into a type array and a value array in
 * matching order. findMethod walks from the class up through its superclasses. paramsMatch accepts
 * a boxed argument for a primitive parameter via the wrapperToPrimitive table.
 */
package app.monitor.loader;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Reflect {

    /**
     * Pairs an argument value with the type used for method lookup, so that type need not equal
     * the value's runtime class.
     */
    public static class TypedArg<T> {
        public T value;
        public Class<? extends T> type;
    }

    /**
     * Maps each wrapper class and each primitive class to the primitive, so a boxed Integer and an
     * int both resolve to int and compare equal.
     */
    public final static Map<Class<?>, Class<?>> wrapperToPrimitive =
            new HashMap<Class<?>, Class<?>>();

    static {
        wrapperToPrimitive.put(Boolean.class, boolean.class);
        wrapperToPrimitive.put(Byte.class, byte.class);
        wrapperToPrimitive.put(Character.class, char.class);
        wrapperToPrimitive.put(Short.class, short.class);
        wrapperToPrimitive.put(Integer.class, int.class);
        wrapperToPrimitive.put(Float.class, float.class);
        wrapperToPrimitive.put(Long.class, long.class);
        wrapperToPrimitive.put(Double.class, double.class);
        wrapperToPrimitive.put(boolean.class, boolean.class);
        wrapperToPrimitive.put(byte.class, byte.class);
        wrapperToPrimitive.put(char.class, char.class);
        wrapperToPrimitive.put(short.class, short.class);
        wrapperToPrimitive.put(int.class, int.class);
        wrapperToPrimitive.put(float.class, float.class);
        wrapperToPrimitive.put(long.class, long.class);
        wrapperToPrimitive.put(double.class, double.class);
    }

    /**
     * Returns null rather than an empty array when there are no arguments; Method.invoke accepts
     * null for a method with no parameters.
     */
    public static Object[] unwrapArgs(Object... args) {
        Object[] result = null;
        if (args != null && args.length > 0) {
            result = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                final Object arg = args[i];
                if (arg != null && arg instanceof TypedArg) {
                    result[i] = ((TypedArg<?>) arg).value;
                } else {
                    result[i] = arg;
                }
            }
        }
        return result;
    }

    /**
     * A plain null argument yields a null entry here; a TypedArg is how such a value gets a type.
     */
    public static Class<?>[] argTypes(Object... args) {
        Class<?>[] result = null;
        if (args != null && args.length > 0) {
            result = new Class<?>[args.length];
            for (int i = 0; i < args.length; i++) {
                final Object arg = args[i];
                if (arg != null && arg instanceof TypedArg) {
                    result[i] = ((TypedArg<?>) arg).type;
                } else {
                    result[i] = arg == null ? null : arg.getClass();
                }
            }
        }
        return result;
    }

    /**
     * Null and empty arrays are treated alike on both sides, so a no-arg method matches the null
     * type array argTypes gives for no arguments.
     */
    public static boolean paramsMatch(Class<?>[] params, Class<?>[] args) {
        if (params == null) {
            return (args == null || args.length == 0);
        }
        if (args == null) {
            return params.length == 0;
        }
        if (params.length != args.length) {
            return false;
        }
        for (int i = 0; i < params.length; i++) {
            // When plain assignability fails, e.g. parameter int and argument Integer, both look
            // up to int and the pair still matches; parameter long with argument Integer gives
            // long versus int and fails, so no widening is done.
            if (!params[i].isAssignableFrom(args[i])) {
                if (wrapperToPrimitive.containsKey(params[i])) {
                    if (wrapperToPrimitive.get(params[i]).equals(wrapperToPrimitive.get(args[i]))) {
                        continue;
                    }
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Any failure, whether a missing class, a missing method or an exception from the target, is
     * logged and turned into null, so a null return may also be the method's own result.
     */
    public static <T> T callStaticByName(String cn, String methodName, Object... args) {
        try {
            return callStatic(Class.forName(cn), methodName, args);
        } catch (Exception e) {
            Log.w("JavaCalls", "Meet exception when call Method '" + methodName + "' in " + cn, e);
        }
        return null;
    }

    public static <T> T callStatic(Class<?> clazz, String methodName, Object... args)
            throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {

        // The receiver is null because the call is static; the cast to T is unchecked, so a wrong
        // type only shows up where the caller uses the result.
        return (T) findMethod(clazz, methodName, argTypes(args)).invoke(null, unwrapArgs(args));
    }

    public static Method findMethod(Class<?> clazz, String methodName, Class<?>... args)
            throws NoSuchMethodException {
        // Only methods declared by this class are searched at each step, which lets private ones
        // be found; with no match the search moves to the superclass until it is null, then
        // NoSuchMethodException is thrown.
        Method method = findMatchingMethod(clazz.getDeclaredMethods(), methodName, args);
        if (method == null) {
            if (clazz.getSuperclass() != null) {
                return findMethod(clazz.getSuperclass(), methodName, args);
            } else {
                throw new NoSuchMethodException();
            }
        } else {
            // setAccessible lets private and package-private methods be invoked.
            method.setAccessible(true);
            return method;
        }
    }

    public static Method findMatchingMethod(Method[] methods, String methodName,
                                             Class<?>[] paramTypes) {
        Objects.requireNonNull(methodName, "Method name must not be null.");
        Method bestMethod = null;
        // The first matching overload in getDeclaredMethods order wins, not the most specific one,
        // and that order is not defined by the platform.
        for (Method m : methods) {
            if (m.getName().equals(methodName)) {
                if (paramsMatch(m.getParameterTypes(), paramTypes)) {
                    bestMethod = m;
                    break;
                }
            }
        }
        return bestMethod;
    }
}
