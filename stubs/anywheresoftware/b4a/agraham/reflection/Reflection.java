// Stand-in for the B4A Reflection library (agraham): creates objects, runs static methods and reads fields by name.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

public class Reflection {
    public Object Target;

    /** A new instance by the no-arg constructor; a nested class is named "a.b.Outer$Inner". */
    public Object CreateObject(String className) throws Exception {
        return Class.forName(className).getConstructor().newInstance();
    }

    /** Types name the parameters: "java.lang.int" etc. for primitives, class names otherwise; null = no arguments. */
    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        Class<?>[] params = new Class<?>[types == null ? 0 : types.length];
        for (int i = 0; i < params.length; i++)
            params[i] = typeOf(types[i]);
        try {
            return Class.forName(className).getMethod(method, params).invoke(null, args == null ? new Object[0] : args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    /** The value of Target's field (public, or else declared by Target's class). */
    public Object GetField(String name) throws Exception {
        if (Target == null)
            throw new RuntimeException("Reflection.Target is null");
        Field f;
        try {
            f = Target.getClass().getField(name);
        } catch (NoSuchFieldException e) {
            f = Target.getClass().getDeclaredField(name);
            f.setAccessible(true);
        }
        return f.get(Target);
    }

    private static Class<?> typeOf(String name) throws ClassNotFoundException {
        switch (name.startsWith("java.lang.") ? name.substring(10) : name) {
            case "boolean": return boolean.class;
            case "byte": return byte.class;
            case "char": return char.class;
            case "short": return short.class;
            case "int": return int.class;
            case "long": return long.class;
            case "float": return float.class;
            case "double": return double.class;
            default: return Class.forName(name);
        }
    }
}
