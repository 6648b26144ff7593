// Stand-in for the B4A JavaObject library: wraps any object or class and calls its methods by name.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JavaObject extends AbsObjectWrapper<Object> {
    private static final List<Class<?>> NUMBERS = Arrays.asList(byte.class, short.class, int.class, long.class,
            float.class, double.class);

    /** The activity, or else the context, of the given BA. */
    public JavaObject InitializeContext(BA ba) {
        setObject(ba.activity != null ? ba.activity : ba.context);
        return this;
    }

    /** Wraps the class itself: RunMethod and GetField then reach its static members. */
    public JavaObject InitializeStatic(String className) {
        setObject(classFor(className));
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Class<?> c = classFor(className);
        Object[] a = args == null ? new Object[0] : args;
        setObject(((Constructor<?>) choose(c.getConstructors(), a, c.getName())).newInstance(a));
        return this;
    }

    /** Runs the instance method of the wrapped object, or the static method of the wrapped class. */
    public Object RunMethod(String name, Object[] args) throws Exception {
        Object target = getObject();
        Object[] a = args == null ? new Object[0] : args;
        ArrayList<Method> candidates = new ArrayList<>();
        if (target instanceof Class) {
            for (Method m : ((Class<?>) target).getMethods())
                if (Modifier.isStatic(m.getModifiers()))
                    candidates.add(m);
        }
        // the public methods as seen from the first public class (a hidden implementation class's can't be called)
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            if (Modifier.isPublic(c.getModifiers())) {
                candidates.addAll(Arrays.asList(c.getMethods()));
                break;
            }
            for (Class<?> i : c.getInterfaces())
                if (Modifier.isPublic(i.getModifiers()))
                    candidates.addAll(Arrays.asList(i.getMethods()));
        }
        candidates.removeIf(m -> !m.getName().equals(name));
        Method m = (Method) choose(candidates.toArray(new Method[0]), a, name);
        try {
            m.setAccessible(true);
        } catch (RuntimeException ignored) {
            // a public method that can't be made accessible is invoked as it is
        }
        try {
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, a);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    /** The instance field of the wrapped object, or the static field of the wrapped class. */
    public Object GetField(String name) throws Exception {
        Object target = getObject();
        Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
        Field f = c.getField(name);
        return f.get(Modifier.isStatic(f.getModifiers()) ? null : target);
    }

    /** Finds the class; "a.b.Outer.Inner" is tried as "a.b.Outer$Inner" too. */
    private static Class<?> classFor(String className) {
        String name = className;
        while (true) {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                int dot = name.lastIndexOf('.');
                if (dot < 0)
                    throw new RuntimeException(new ClassNotFoundException(className));
                name = name.substring(0, dot) + '$' + name.substring(dot + 1);
            }
        }
    }

    /** The method or constructor whose parameters take the arguments (boxing included) with the least numeric
     *  widening. */
    private static Executable choose(Executable[] candidates, Object[] args, String what) {
        Executable best = null;
        int bestCost = Integer.MAX_VALUE;
        for (Executable e : candidates) {
            Class<?>[] p = e.getParameterTypes();
            if (p.length != args.length)
                continue;
            int cost = 0;
            for (int i = 0; i < p.length && cost >= 0; i++) {
                int c = cost(p[i], args[i]);
                cost = c < 0 ? -1 : cost + c;
            }
            if (cost >= 0 && cost < bestCost) {
                best = e;
                bestCost = cost;
            }
        }
        if (best == null)
            throw new RuntimeException("No match for " + what + " with " + args.length + " argument(s)");
        return best;
    }

    /** 0 if the argument fits the parameter as it is, the widening steps it takes, or -1 if it can't fit. */
    private static int cost(Class<?> param, Object arg) {
        if (arg == null)
            return param.isPrimitive() ? -1 : 0;
        if (!param.isPrimitive())
            return param.isInstance(arg) ? 0 : -1;
        Class<?> prim = MethodType.methodType(arg.getClass()).unwrap().returnType();
        if (prim == param)
            return 0;
        int from = NUMBERS.indexOf(prim), to = NUMBERS.indexOf(param);
        return from >= 0 && to > from ? to - from : -1;
    }
}
