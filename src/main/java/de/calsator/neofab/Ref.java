/*
 * Small reflection helpers for reaching game internals that have no public accessor. Fields and
 * methods are searched from the object's class up through its superclasses, private ones included.
 */
package de.calsator.neofab;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Zugriff per Reflexion auf Felder und Methoden, auch private und geerbte.
 */
public final class Ref {
    private Ref() {
    }

    /**
     * Liest ein Feld nach Namen.
     *
     * @return der Wert, oder {@code null}, wenn es kein solches Feld gibt
     */
    public static Object feld(Object ziel, String name) {
        for (Class<?> k = ziel.getClass(); k != null; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(ziel);
            } catch (NoSuchFieldException e) {
                // In der Oberklasse weitersuchen.
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    /**
     * Ruft eine Methode nach Namen und Parametertypen auf.
     *
     * @throws RuntimeException wenn die Methode fehlt oder der Aufruf scheitert
     */
    public static Object aufruf(Object ziel, String name, Class<?>[] typen, Object... argumente) {
        for (Class<?> k = ziel.getClass(); k != null; k = k.getSuperclass()) {
            try {
                Method m = k.getDeclaredMethod(name, typen);
                m.setAccessible(true);
                return m.invoke(ziel, argumente);
            } catch (NoSuchMethodException e) {
                // In der Oberklasse weitersuchen.
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        throw new RuntimeException("Methode " + name + " fehlt an " + ziel.getClass().getName());
    }
}
