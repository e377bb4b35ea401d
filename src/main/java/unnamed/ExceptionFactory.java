/*
 * Builds a new Throwable of a chosen type around an existing one through a reflective constructor,
 * with mode picking which constructor shape is called and how the original becomes the cause.
 */
package unnamed;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class ExceptionFactory implements Function1 {
    /**
     * 0: (message, cause); 1: (message) then initCause; 2: (cause); anything else: no-argument
     * constructor then initCause.
     */
    public final int mode;
    public final Constructor constructor;

    public ExceptionFactory(Constructor constructor, int mode) {
        this.mode = mode;
        this.constructor = constructor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int throwableFields = ExceptionsConstructorKt.a;
        Throwable th = (Throwable) obj;
        try {
            int mode = this.mode;
            Constructor constructor = this.constructor;

            switch (mode) {
                case 0:
                    String message = th.getMessage();
                    Object instance = constructor.newInstance(message, th);
                    return (Throwable) instance;
                case 1:
                    String message2 = th.getMessage();
                    Object instance2 = constructor.newInstance(message2);
                    ((Throwable) instance2).initCause(th);
                    return (Throwable) instance2;
                case 2:
                    Object instance3 = constructor.newInstance(th);
                    return (Throwable) instance3;
                default:
                    // Passing null as the varargs array is accepted by Constructor.newInstance for
                    // a constructor with no parameters.
                    Object instance4 = constructor.newInstance(null);
                    ((Throwable) instance4).initCause(th);
                    return (Throwable) instance4;
            }
        } catch (Throwable th2) {
            // Reflection failures, exceptions thrown by the constructor, and an
            // IllegalStateException from initCause on an instance that already has a cause all
            // leave here unwrapped.
            throw sneakyThrow(th2);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any Throwable escapes as-is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
