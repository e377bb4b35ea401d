/*
 * Collects small static helpers: string building through StringBuilder, integer, long and float
 * arithmetic, pairing values into lists, and thin wrappers that pass Compose composers,
 * measurables and lambdas on to other calls in a fixed order. The object has no fields, so no
 * helper keeps state of its own between calls. Helpers that take a StringBuilder append to it in
 * place. Where they return a String, it is the builder's whole content, not just the part they
 * added.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.fragment.app.Fragment

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream

import kotlin.jvm.internal.Intrinsics

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MiscUtils{
    @JvmStatic
    fun addPairs(a: String, b: String, list: ArrayList<Pair<String,String>>, c: String, d: String){
        // Appends (a, b) before (c, d), so the first pair lands at the lower index. Equal pairs
        // are both kept; the ArrayList does not merge them.
        list.add(a to b)
        list.add(c to d)
    }

    /**
     * Puts the number between the two strings, e.g. ("x=", 3, "!") gives "x=3!".
     */
    @JvmStatic
    fun concatStringIntString(a: String, i: Int, b: String): String
            = StringBuilder(a).append(i).append(b).toString()

    /**
     * Interleaves three strings with two numbers, e.g. ("[", 1, "..", 9, "]") gives "[1..9]".
     */
    @JvmStatic
    fun concatMixed(prefix: String, first: Int, middle: String, second: Int, suffix: String): String =
        StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()

    /**
     * Appends to the caller's builder, so the additions stay in it. With "a" already in the
     * builder, (7, ';') returns "a7;".
     */
    @JvmStatic
    fun appendIntChar(sb: StringBuilder, i: Int, c: Char): String {
        sb.append(i); sb.append(c); return sb.toString()
    }

    @JvmStatic
    fun appendStringChar(sb: StringBuilder, s: String, c: Char): String {
        sb.append(s); sb.append(c); return sb.toString()
    }

    /**
     * A Boolean appends as "true" or "false".
     */
    @JvmStatic
    fun appendBoolChar(sb: StringBuilder, b: Boolean, c: Char): String {
        sb.append(b); sb.append(c); return sb.toString()
    }

    /**
     * A Float appends in its usual text form, so 2f appears as "2.0".
     */
    @JvmStatic
    fun appendFloatString(f: Float, s: String, sb: StringBuilder): String {
        sb.append(f); sb.append(s); return sb.toString()
    }

    @JvmStatic
    fun appendIntString(i: Int, s: String, sb: StringBuilder): String {
        sb.append(i); sb.append(s); return sb.toString()
    }

    /**
     * The string comes first and the number after it, the reverse of the parameter order: (42,
     * "id=") gives "id=42".
     */
    @JvmStatic
    fun concatLong(a: Long, b: String): String = StringBuilder(b).append(a).toString()

    /**
     * Only a goes through CodedOutputStream.c0; b, c and d are added to that result as they are.
     */
    @JvmStatic
    fun varintSizeSum4(a: Int, b: Int, c: Int, d: Int): Int =
        CodedOutputStream.c0(a) + b + c + d

    /**
     * Int.hashCode returns the value itself, so this is (a + b) * c, e.g. (3, 4, 31) gives 217.
     * Results outside the Int range wrap.
     */
    @JvmStatic
    fun hashCombine(a: Int, b: Int, c: Int): Int = (a.hashCode() + b) * c

    @JvmStatic
    fun varintSizeSum3(a: Int, b: Int, c: Int): Int =
        CodedOutputStream.a0(a) + b + c

    @JvmStatic
    fun concatIntChar(a: String, i: Int, c: Char): String =
        StringBuilder(a).append(i).append(c).toString()

    /**
     * Float.hashCode is the float's bit pattern as an Int, so 0f and -0f give different results
     * even though they compare equal.
     */
    @JvmStatic
    fun hashFloatCombine(h: Float, m: Int, n: Int): Int = (h.hashCode() + m) * n

    @JvmStatic
    fun checkKeyCodes(a: Int, b: Int, c: Int, d: Int, e: Int) {
        Key(a); Key(b); Key(c); Key(d); Key(e)
    }

    @JvmStatic
    fun concatFragment(prefix: String, fragment: Fragment, suffix: String) = StringBuilder(prefix).append(fragment).append(suffix).toString()

    @JvmStatic
    fun concatFourStrings(a: String, b: String, c: String, d: String, e: String) =
        StringBuilder(a).append(b).append(c).append(d).append(e).toString()

    /**
     * Shifts a by b, scales by c, then adds d: (5, 1, 2, 3) gives 11.
     */
    @JvmStatic
    fun scaleOffset(a: Float, b: Float, c: Float, d: Float): Float = (a - b) * c + d

    /**
     * The return value depends only on offset and length, e.g. 10 and 5 give 15. The result of M
     * is only appended to the end of placeables.
     */
    @JvmStatic
    fun measureInto(measurable: Measurable, constraints: Long, placeables: ArrayList<Placeable>, offset: Int, length: Int): Int {
        placeables.add(measurable.M(constraints))
        return offset + length
    }

    /**
     * Multiplication comes before both additions: (2, 3, 4, 5) gives 15. Long overflow wraps
     * without error.
     */
    @JvmStatic
    fun longLinear(a: Long, b: Long, c: Long, d: Long): Long = a * b + c + d

    // Always throws.
    @JvmStatic
    fun rejectScope(scope: Scope, params: ParametersHolder): Nothing {
        // If Intrinsics.e returns, the NullPointerException below still ends the call, as the
        // Nothing return type requires. Neither scope nor params is read.
        Intrinsics.e()
        throw NullPointerException()
    }

    /**
     * Returns the open builder holding str rather than a String, so callers can keep appending.
     */
    @JvmStatic
    fun newBuilderFrom(str: String): StringBuilder = StringBuilder().append(str)

    @JvmStatic
    fun colorPair(r: Int, g: Int, b: Int, name: String): Pair<String, Color> {
        // Alpha is fixed at 255, so every color built here is fully opaque. The name becomes the
        // pair's first element.
        val color = Color(r, g, b, 255)
        return name to color
    }

    @JvmStatic
    fun buildMixedBuilder(prefix: String, middle: Int, suffix1: String, min: Int, suffix2: String): StringBuilder {
        // Returns the builder unfinished. ("a", 3, "b", 1, "c") reads "a3b1c".
        return StringBuilder(prefix).append(middle).append(suffix1).append(min).append(suffix2)
    }

    @JvmStatic
    fun appendMixed(sb: StringBuilder, value: Float, unit: String, sec: Float, secUnit: String) {
        // Appends in argument order and returns nothing, so the caller reads the builder
        // afterwards. (1.5, "a", 2.0, "b") adds "1.5a2.0b".
        sb.append(value)
        sb.append(unit)
        sb.append(sec)
        sb.append(secUnit)
    }

    @JvmStatic
    fun quadraticScaled(min: Int, scale: Int, offset: Int, max: Int, extra: Int): Int {
        // With min 2, scale 3 and offset 1 the scaled value is 7. With max 2 and extra 1 the
        // result is 49 * 2 + 1 = 99.
        val scaled = min * scale + offset
        return scaled * scaled * max + extra
    }

    @JvmStatic
    fun squareOfLinear(min: Int, scale: Int, offset: Int): Int {
        // Uses the same scaled value as quadraticScaled but only squares it: (2, 3, 1) gives 49.
        val scaled = min * scale + offset
        return scaled * scaled
    }

    @JvmStatic
    fun invokeAndEnd(group: Int, parentContext: Composer, content: Function2<Composer, Int, Unit>) {
        content.invoke(parentContext, group)
        parentContext.I()
    }

    @JvmStatic
    fun updateComposer(
        updateGroup: Int,
        composer: ComposerImpl,
        update: Function2<Composer?, Int, Unit>,
        transfer: ComposerImpl,
        reset: Function1<Any?, Unit>
    ) {
        // a receives composer, updateGroup and update before c receives transfer and reset. The
        // two calls may act on different composers.
        Updater.a(composer, updateGroup, update)
        Updater.c(transfer, reset)
    }

    @JvmStatic
    fun invokeWithBooleans(group: Int, content: Function2<Composer, Int, Unit>, loaderComposer: ComposerImpl, b1: Boolean, b2: Boolean) {
        // content runs before either V call, and V gets b1 before b2.
        content.invoke(loaderComposer, group)
        loaderComposer.V(b1)
        loaderComposer.V(b2)
    }
}
