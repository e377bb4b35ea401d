/*
 * Builds a DelegateLastClassLoader from a parent loader and a class path string; noOp has an empty
 * body.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderUtils {
    public static DelegateLastClassLoader createDelegateLastClassLoader(ClassLoader classLoader, String string) {
        return new DelegateLastClassLoader(string, classLoader);
    }

    public static void noOp() {
    }
}
