package app.util2;

import logging.Logger;

public final class ReflectionHelper {

    /**
     * The class named className, or null when it can't be loaded.
     */
    public static Class<?> loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            Logger.warn("ReflectionUtils", "className not found:" + className);
            return null;
        }
    }
}
