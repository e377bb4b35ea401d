/*
 * Serves several unrelated callback interfaces from one class, with the int kind fixed at
 * construction. As a Firebase ComponentFactory, create uses kind to pick one of three
 * TransportRegistrar factory methods. As a Tasks Continuation, then turns a registration reply
 * Bundle into a string or reports an error string through ComposeGuard.throwIoException. The
 * static helpers only throw, either IllegalStateException or IOException.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import androidx.customview.poolingcontainer.PoolingContainerListener;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.messaging.GmsRpc;

import java.io.IOException;

import okhttp3.EventListener;

public final class MessagingRegistrationHandler implements ComponentFactory, EventListener.Factory, PoolingContainerListener, Continuation {
    public final int kind;

    public MessagingRegistrationHandler(int i) {
        this.kind = i;
    }

    /**
     * Fixes kind to 9, which create sends to its default branch.
     */
    public MessagingRegistrationHandler(GmsRpc gmsRpc) {
        this.kind = 9;
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void failWithMessage(Object message) {
        throw new IllegalStateException(message.toString());
    }

    /**
     * The message is prefix followed by e's string form; for example, prefix "Bad: " with e = 5
     * gives "Bad: 5". The catch passes the IOException through sneakyThrow, so the checked
     * exception leaves a method that has no throws clause.
     */
    public static void throwIoError(Object e, String prefix) {
        try {
            throw new IOException(new StringBuilder(prefix).append(e).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * message is appended to the caller's builder before the throw, so the caller's builder is
     * left modified.
     */
    public static void failWithBuilder(Object message, StringBuilder builder) {
        builder.append(message);
        String s = builder.toString();
        throw new IllegalStateException(s);
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // kind 0 and kind 1 pick specific factories; every other value, including 9, reaches
        // TransportRegistrar.a.
        switch (this.kind) {
            case 0:
                return TransportRegistrar.c(componentContainer);
            case 1:
                return TransportRegistrar.b(componentContainer);
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }

    // Maps the registration response to a token or an error
    @Override
    public Object then(Task task) throws IOException {
        // getResult(IOException.class) rethrows a task failure of that type directly rather than
        // wrapped.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (bundle == null) {
            ComposeGuard.throwIoException("SERVICE_NOT_AVAILABLE");
            return null;
        }
        // Keys are checked in a fixed order: registration_id wins over unregistered, which wins
        // over error. A bundle holding both registration_id and error therefore yields the id.
        String string = bundle.getString("registration_id");
        if (string != null) {
            return string;
        }
        String string2 = bundle.getString("unregistered");
        if (string2 != null) {
            return string2;
        }
        String string3 = bundle.getString("error");
        // The error value RST is reported as INSTANCE_ID_RESET; any other non-null error string is
        // reported as is.
        if ("RST".equals(string3)) {
            ComposeGuard.throwIoException("INSTANCE_ID_RESET");
            return null;
        } else if (string3 != null) {
            ComposeGuard.throwIoException(string3);
            return null;
        } else {
            // A bundle with none of the three keys is logged with a fresh stack trace and reported
            // as SERVICE_NOT_AVAILABLE, the same as a null bundle.
            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
            ComposeGuard.throwIoException("SERVICE_NOT_AVAILABLE");
            return null;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
