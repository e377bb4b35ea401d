/*
 * One class fills several small callback roles: a Gson collection constructor, a datatransport
 * byte transformer, a Compose easing, a Firebase component factory and a Tasks continuation. The
 * int mode fixed at construction chooses the branch inside whichever of these methods is called. A
 * mode only matters to the method whose switch tests it, and any value a switch does not list
 * falls to its default branch. The static helpers each build a message with StringBuilder and
 * throw, so none of them returns normally.
 */
package unnamed;

import android.util.Log;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;

import coil3.EventListener;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.common.server.response.FastParser;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.firebase.sessions.SessionEvents;
import com.google.gson.internal.ObjectConstructor;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.NoSuchElementException;
import java.util.TreeSet;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.KotlinNothingValueException;
import kotlin.text.Charsets;

import kotlinx.serialization.UnknownFieldException;

public final class MultiModeDispatcher implements ObjectConstructor, Transformer, Easing, EventListener.Factory, ComponentFactory, Continuation {
    public final int mode;

    /**
     * Mode 18 matches no listed case, so apply takes its session-event default branch and
     * transform returns its input unchanged.
     */
    public MultiModeDispatcher(EventGDTLogger logger) {
        this.mode = 18;
    }

    public MultiModeDispatcher(int mode) {
        this.mode = mode;
    }

    public static void throwNothingValue() {
        throw new KotlinNothingValueException();
    }

    public static void throwUnknownField(int index) {
        // The message comes from TextConcat.appendInt, given the index and the prefix text.
        throw new UnknownFieldException(TextConcat.appendInt(index, "An unknown field for index "));
    }

    public static void throwParseException(int c, String prefix) throws FastParser.ParseException {
        // The int is narrowed to a char before appending, so 65 adds 'A' and values above 0xFFFF
        // keep only their low 16 bits.
        throw new FastParser.ParseException(new StringBuilder(prefix).append((char) c).toString());
    }

    public static void throwIllegalArgument(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwStateError(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalArgumentOfThree(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwIllegalArgumentOfFour(String prefix, Object first, Object second, Object third, Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateQuoted(Object value, String prefix) {
        // An apostrophe follows the value, so prefix "bad '" with value x gives the message bad
        // 'x'.
        throw new IllegalStateException(new StringBuilder(prefix).append(value).append('\'').toString().toString());
    }

    public static void throwIllegalStateOfTwo(String prefix, Object first, Object second) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwIllegalStateOfThree(String prefix, Object first, Object second, Object third) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwIllegalState(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    public static void throwIOException(Object value, String prefix) throws IOException {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IOException(message);
    }

    public static void throwRuntime(Object value, String prefix) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwFileNotFound(Object value, String prefix) {
        // FileNotFoundException is checked, so it is thrown inside try and handed to sneakyThrow.
        // The caller still receives that same FileNotFoundException even though this method
        // declares no throws clause.
        try {
            throw new FileNotFoundException(new StringBuilder(prefix).append(value).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // androidx.compose.animation.core.Easing
    public float transform(float f) {
        switch (mode) {
            case 16: {
                CubicBezierEasing easing = EasingFunctionsKt.a;
                // piecewise bounce curve
                float result;
                // The breakpoints are 1/2.75, 2/2.75 and 2.5/2.75, and 7.5625 is 2.75 squared, so
                // every arc reaches exactly 1 at its edges. For example, f = 0.5 gives 7.5625 ×
                // 0.04545456² + 0.75 = 0.765625, and f = 1 gives 0.015625 + 0.984375 = 1.
                if (f < 0.36363637F) {
                    result = 7.5625F * f * f;
                } else {
                    float scaled;
                    float offset;
                    if (f < 0.72727275F) {
                        float shifted = f - 0.54545456F;
                        scaled = 7.5625F * shifted * shifted;
                        offset = 0.75F;
                    } else if (f < 0.90909094F) {
                        float shifted = f - 0.8181818F;
                        scaled = 7.5625F * shifted * shifted;
                        offset = 0.9375F;
                    } else {
                        float shifted = f - 0.95454544F;
                        scaled = 7.5625F * shifted * shifted;
                        offset = 0.984375F;
                    }
                    result = scaled + offset;
                }
                return result;
            }
            default: {
                // Every mode other than 16 is linear, returning its input.
                CubicBezierEasing easing = EasingKt.a;
                return f;
            }
        }
    }

    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object obj) {
        switch (this.mode) {
            case 10: {
                // Mode 10 turns a Crashlytics report into a string through
                // CrashlyticsReportJsonTransform.a.b and returns its UTF-8 bytes, looking the
                // charset up by name on each call.
                CrashlyticsReport report = (CrashlyticsReport) obj;
                return CrashlyticsReportJsonTransform.a.b(report).getBytes(Charset.forName("UTF-8"));
            }
            default: {
                // Every other mode, 18 included, treats the input as a SessionEvent. It writes a
                // debug line with the name of its field a under the FirebaseSessions tag and
                // returns the UTF-8 bytes of the string from SessionEvents.b.b.
                SessionEvent event = (SessionEvent) obj;
                String json = SessionEvents.b.b(event);
                Log.d("FirebaseSessions", "Session Event Type: " + event.a.name());
                return json.getBytes(Charsets.UTF_8);
            }
        }
    }

    @Override // com.google.firebase.components.ComponentFactory
    public Object create(ComponentContainer container) {
        switch (mode) {
            case 20:
                // Modes 20, 21 and 22 read ExecutorsRegistrar fields a, c and b in that order, not
                // alphabetically, and the container is never consulted. A stored value that is not
                // a ScheduledExecutorService makes the cast throw ClassCastException.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 21:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 22:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default: {
                Lazy executor = ExecutorsRegistrar.a;
                return UiExecutor.INSTANCE;
            }
        }
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        switch (mode) {
            // Each call creates a new collection. Mode 0 keeps order and duplicates, mode 1 keeps
            // insertion order without duplicates, and mode 2 sorts, so elements that are not
            // mutually comparable throw ClassCastException. Any other mode gives an ArrayDeque,
            // which rejects null elements.
            case 0:
                return new ArrayList<>();
            case 1:
                return new LinkedHashSet<>();
            case 2:
                return new TreeSet<>();
            default:
                return new ArrayDeque<>();
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        int result;
        switch (mode) {
            case 26:
                // The Task is ignored: mode 26 yields 403 and every other mode -1, returned boxed
                // as an Integer.
                result = 403;
                break;
            default:
                result = -1;
                break;
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original exception
        // object is thrown as is.
        throw (T) thrown;
    }
}
