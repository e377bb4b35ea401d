/*
 * Provides static helpers that concatenate a message with values and throw the matching exception,
 * plus one class implementing several single-method callback interfaces whose behaviour is chosen
 * by kind. Only a and f branch on kind, and the other overrides act the same for every instance.
 * The helpers never return normally. then does the most work: it logs the result of enqueuing a
 * Crashlytics report and deletes the report's file.
 */
package unnamed;

import android.text.Editable;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.constraintlayout.core.state.CorePixelDp;
import androidx.core.splashscreen.SplashScreen;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.components.DependencyException;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;

import java.io.File;
import java.security.GeneralSecurityException;

public final class ThrowHelpersAdapter implements Deferred.DeferredHandler, DoubleFunction, Continuation, SplashScreen.KeepOnScreenCondition, CorePixelDp, TextInclusionStrategy, TextInputLayout.LengthCounter, TransportScheduleCallback {
    /**
     * Only 25 (in a) and 4 (in f) are tested; every other value takes the default branch there.
     */
    public final int kind;

    public ThrowHelpersAdapter(int kind) {
        this.kind = kind;
    }

    // Shared helpers that build a message and throw.
    public static void throwIllegalStateWithValue(Object value, String message) {
        // The message comes first and the value is appended after it: message "size=" with 3 gives
        // "size=3", and a null value appends "null".
        throw new IllegalStateException(new StringBuilder(message).append(value).toString());
    }

    private final void ignoreProvider(Provider provider) {
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalArgumentRange(int start, int end, Object separator, String message) {
        // The caller supplies any opening text and only the closing parenthesis is added: message
        // "range(", start 2, separator ", " and end 5 give "range(2, 5)".
        String text = new StringBuilder(message).append(start).append(separator).append(end).append(')').toString();
        throw new IllegalArgumentException(text.toString());
    }

    public static void throwIllegalStateWithInt(int value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(text.toString());
    }

    public static void throwIndexOutOfBounds(int index, StringBuilder builder) {
        // Appends into the caller's builder, so that builder still holds the index after the
        // throw.
        builder.append(index);
        String text = builder.toString();
        throw new IndexOutOfBoundsException(text);
    }

    public static void throwIllegalStateWithCause(Object first, Object second, Object third, Throwable cause) {
        // String concatenation turns null parts into "null", and the cause is kept on the
        // exception.
        String text = "" + first + second + third;
        throw new IllegalStateException(text, cause);
    }

    public static void throwIllegalStateWithObject(Object value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(text.toString());
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalStateWithIntAndValues(String message, int number, Object first, Object second) {
        // number is appended as digits between the message and the two objects: "id ", 4, "a", "b"
        // give "id 4ab".
        String text = new StringBuilder(message).append(number).append(first).append(second).toString();
        throw new IllegalStateException(text);
    }

    public static void throwIllegalStateWithTwoValues(String message, Object first, Object second) {
        throw new IllegalStateException(new StringBuilder(message).append(first).append(second).toString().toString());
    }

    public static void throwIllegalStateWithThreeValues(String message, Object first, Object second, Object third) {
        String text = new StringBuilder(message).append(first).append(second).append(third).toString();
        throw new IllegalStateException(text.toString());
    }

    public static void throwIllegalArgumentWithChar(String message, Object first, Object second, Object third, int ch) {
        // ch is appended as a char, not as digits: 65 appends A, not 65.
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).append((char) ch)
                .toString());
    }

    public static void throwRuntimeWithValue(String message, Object value, Throwable cause) {
        // Both runtime helpers keep the cause, so the original stack trace stays attached.
        throw new RuntimeException(new StringBuilder(message).append(value).toString(), cause);
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void throwIllegalArgumentWithValue(Object value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalArgumentException(text.toString());
    }

    public static void throwDependency(String message, Object first, Object second) {
        throw new DependencyException(new StringBuilder(message).append(first).append(second).toString());
    }

    public static void throwIllegalArgumentWithThreeValues(String message, Object first, Object second, Object third) {
        String text = new StringBuilder(message).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(text.toString());
    }

    public static void throwGeneralSecurity(Object value, String message) throws GeneralSecurityException {
        // GeneralSecurityException is checked, so callers must handle or declare it.
        throw new GeneralSecurityException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIllegalArgumentWithTwoValues(String message, Object first, Object second) {
        String text = new StringBuilder(message).append(first).append(second).toString();
        throw new IllegalArgumentException(text.toString());
    }

    public static void throwIllegalStateWithParts(String message, Object first, Object second, Object third) {
        String text = new StringBuilder(message).append(first).append(second).append(third).toString();
        throw new IllegalStateException(text);
    }

    @Override  // androidx.compose.ui.text.TextInclusionStrategy
    public boolean a(Rect rect, Rect other) {
        switch(this.kind) {
            case 25: {
                return rect.h(other);
            }
            default: {
                return other.a(rect.c());
            }
        }
    }

    @Override  // androidx.core.splashscreen.SplashScreen$KeepOnScreenCondition
    public boolean g() {
        return false;
    }

    @Override  // com.google.android.datatransport.TransportScheduleCallback
    public void c(Exception e) {
    }

    @Override  // com.google.android.material.textfield.TextInputLayout$LengthCounter
    public int b(Editable editable) {
        int[][] ignored = TextInputLayout.H0;
        return editable == null ? 0 : editable.length();
    }

    @Override  // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        if(task.isSuccessful()) {
            // getResult is cast, so a task completing with another type throws ClassCastException
            // here.
            CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId)task.getResult();
            Logger.a.b("Crashlytics report successfully enqueued to DataTransport: " + report.c(), null);
            File file = report.b();
            if(file.delete()) {
                Logger.a.b("Deleted report file: " + file.getPath(), null);
            }
            else {
                Logger.a.f(null, "Crashlytics could not delete report file: " + file.getPath());
            }
            return true;
        }
        Logger.a.f(task.getException(), "Crashlytics report could not be enqueued to DataTransport");
        return false;
    }

    @Override  // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double d(double value) {
        return value;
    }

    @Override  // com.google.firebase.inject.Deferred$DeferredHandler
    public void f(Provider provider) {
        switch(this.kind) {
            case 4: {
                return;
            }
            default: {
                ((FirebaseRemoteConfigInterop)provider.get()).a();
                Logger.a.b("Registering RemoteConfig Rollouts subscriber", null);
            }
        }
    }

    public ThrowHelpersAdapter(int kind, Object unused) {
        this.kind = kind;
    }
}
