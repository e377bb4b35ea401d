/*
 * Serves as a single object for several callback interfaces, with kind fixed at construction. d
 * applies a colour transfer curve chosen by kind, i returns a new empty map whose type is chosen
 * by kind, a returns a registrar's components whatever the kind, and cancel does nothing. The
 * static helpers each build a message and throw, so none of them returns normally.
 */
package unnamed;

import androidx.compose.runtime.CancellationHandle;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.gson.JsonIOException;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.util.ConcurrentModificationException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

// Shared implementation of several small library callbacks; the kind selects the behaviour.
public final class SwitchedFunctions implements PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, CancellationHandle, DoubleFunction, ComponentRegistrarProcessor, ObjectConstructor {
    public final int kind;

    public SwitchedFunctions(int kind) {
        this.kind = kind;
    }

    @Override // androidx.compose.runtime.CancellationHandle
    public final void cancel() { }

    /**
     * Kinds 17 and 18 work on the magnitude and restore the sign with copySign, so -0.5 maps to
     * the negative of what 0.5 maps to.
     */
    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double d(double value) {
        float[] colorSpaces = ColorSpaces.a;
        return switch (kind) {
            case 17 -> { // LinearToSrgb
                double magnitude = value < 0.0 ? -value : value;
                // Below 0.0031308 the curve is linear, so 0.001 gives 0.001 / 0.0773994, about
                // 0.0129; above that point a 1/2.4 power is used.
                yield Math.copySign(magnitude >= 0.0031308049535603718 ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991 : magnitude / 0.07739938080495357, value);
            }
            case 18 -> { // SrgbToLinear
                double magnitude = value < 0.0 ? -value : value;
                // 0.5 is past the 0.04045 break, so it becomes (0.9478673 * 0.5 + 0.0521327) ^
                // 2.4, about 0.214.
                yield Math.copySign(magnitude >= 0.04045 ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4) : magnitude * 0.07739938080495357, value);
            }
            // Kinds 19 and 20 use the ColorSpaces.c field; kind 21 and every other kind, 25 to 28
            // included, use ColorSpaces.d, each with a different helper.
            case 19 -> ColorSpaces.b(ColorSpaces.c, value);
            case 20 -> ColorSpaces.a(ColorSpaces.c, value);
            case 21 -> ColorSpaces.d(ColorSpaces.d, value);
            default ->
                    ColorSpaces.c(ColorSpaces.d, value);
        };
    }

    @Override
    public final List a(ComponentRegistrar input) {
        return input.getComponents();
    }

    @Override
    public final Object i() {
        // Each call makes a new empty map. TreeMap and ConcurrentSkipListMap keep keys in natural
        // order, and both concurrent maps reject null keys and values. Every kind outside 25 to 28
        // gets a ConcurrentSkipListMap.
        return switch (kind) {
            case 25 -> new LinkedTreeMap<>(true);
            case 26 -> new LinkedHashMap<>();
            case 27 -> new TreeMap<>();
            case 28 -> new ConcurrentHashMap();
            default -> new ConcurrentSkipListMap<>();
        };
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwIllegalArgumentWithCode(int code, StringBuilder reason) {
        // Appends code to the caller's own builder, so that builder stays changed after the throw:
        // a builder holding "bad code " with code 7 gives "bad code 7".
        String result = reason.append(code).toString();
        throw new IllegalArgumentException(result.toString());
    }

    public static void throwIllegalArgumentValue(Object reason) {
        // A null reason throws NullPointerException from toString instead of
        // IllegalArgumentException.
        String result = reason.toString();
        throw new IllegalArgumentException(result);
    }

    public static void throwIllegalStateWithPrefix(Object reason, String divStr) {
        // The prefix comes first: divStr "Expected " with reason 42 gives "Expected 42", and a
        // null reason is appended as the text null.
        String result = new StringBuilder(divStr).append(reason).toString().toString();
        throw new IllegalStateException(result);
    }

    public static void throwIllegalArgumentAppended(Object reason, StringBuilder divStr) {
        String result = divStr.append(reason).toString();
        throw new IllegalArgumentException(result);
    }

    public static void throwIndexOutOfBounds(String reason) {
        throw new IndexOutOfBoundsException(reason);
    }

    public static void throwArrayIndexOutOfBounds(String formatStr, Object[] reason) {
        // "%d of %d" with {5, 3} gives "5 of 3"; a pattern that does not fit its arguments throws
        // from format before this exception is built.
        String result = String.format(formatStr, reason);
        throw new ArrayIndexOutOfBoundsException(result);
    }

    public static void throwIllegalStateWithCode(int code, StringBuilder reason) {
        String result = reason.append(code).toString();
        throw new IllegalStateException(result.toString());
    }

    public static void throwJsonIOWithPrefix(Object reason, String divStr) {
        // toString is called on reason directly, so a null reason fails with NullPointerException
        // rather than JsonIOException.
        throw new JsonIOException(new StringBuilder(divStr).append(reason.toString()).toString());
    }

    public static void throwIllegalArgument(String batchId) {
        throw new IllegalArgumentException(batchId);
    }

    public static void throwIllegalState(String batchIdSet) {
        throw new IllegalStateException(batchIdSet);
    }

    public static void throwRuntimeException(String reports) {
        throw new RuntimeException(reports);
    }

}
