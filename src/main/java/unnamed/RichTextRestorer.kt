/*
 * Implements many restore steps in one Function1: invoke branches on the kind fixed at
 * construction, casts the incoming value to the type that branch expects and builds a Compose
 * text, focus, serializer or locale object from it. A value of the wrong type ends in
 * ClassCastException, and a list-shaped value with too few entries ends in
 * IndexOutOfBoundsException. List branches read entries by fixed position. Many of them pass each
 * entry to the b member of an object held in SaversKt and cast what comes back.
 */
package unnamed

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.savedstate.serialization.serializers.MutableStateFlowSerializer
import androidx.savedstate.serialization.serializers.SparseArraySerializer
import androidx.sqlite.SQLiteStatement

import com.mohamedrejeb.richeditor.model.RichTextConfig
import com.mohamedrejeb.richeditor.model.RichTextState

import kotlin.collections.CollectionsKt

import kotlinx.serialization.KSerializer

// Restore and factory functions, selected by [kind].
class RichTextRestorer(@JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Always selects kind 6, whatever database is passed.
     */
    constructor(database: RoomDatabase) : this(6)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // Kinds 0 and 1 cast only to reject a value that is not a RichTextConfig. The returned
            // SpanStyle uses no field of it.
            value as RichTextConfig
            SpanStyle()
        }
        1 -> {
            value as RichTextConfig
            SpanStyle()
        }
        2 -> {
            val config = value as RichTextConfig
            // config.a becomes the color and config.b the text decoration. Every other SpanStyle
            // field keeps its default.
            SpanStyle(color = config.a, textDecoration = config.b)
        }
        3 -> {
            // Expects [text, start, end] with start and end as decimal strings, e.g. ["hello",
            // "1", "3"] selects 1..3. A non-numeric entry throws NumberFormatException.
            val list = value as List<*>
            val text = list[0] as String
            val selection = TextRange((list[1] as String).toInt(), (list[2] as String).toInt())
            val state = RichTextState()
            // The text is passed to z before s() is read, so the selection is copied onto whatever
            // s() returns after the text is set.
            state.z(text)
            state.H(state.s().copy(selection = selection))
            state
        }
        // Kinds 4 and 5 behave the same: canFocus is cleared and Unit is returned.
        4 -> {
            (value as FocusProperties).canFocus = false
            Unit
        }
        5 -> {
            (value as FocusProperties).canFocus = false
            Unit
        }
        6 -> {
            value as DatabaseConfiguration
            throw NotImplementedError()
        }
        7 -> {
            value as SQLiteStatement
            throw NullPointerException()
        }
        8 -> {
            val list = value as List<*>
            // Kinds 8 and 9 differ only in the wrapper. Both cast the result of CollectionsKt.y on
            // the list to KSerializer and wrap it.
            val serializer = CollectionsKt.y(list) as KSerializer<Any?>
            MutableStateFlowSerializer(serializer)
        }
        9 -> {
            val list = value as List<*>
            val serializer = CollectionsKt.y(list) as KSerializer<Any?>
            SparseArraySerializer(serializer)
        }
        // Returns the value unchanged, null included.
        10 -> value
        11 -> {
            val list = value as List<*>
            val first = list[0]
            val saver = SaversKt.i
            val restore = saver.b
            // An entry becomes null when it is null, or when it is false and the saver is not a
            // NonNullValueClassSaver. Otherwise it goes through restore and must yield a
            // SpanStyle. With a plain saver, [null, s, false, t] leaves the first and third styles
            // null.
            val style1 = if (first == false && (saver as Any) !is NonNullValueClassSaver<*, *> || first == null) null
                else restore.invoke(first) as SpanStyle
            val second = list[1]
            val style2 = if (second == false && (saver as Any) !is NonNullValueClassSaver<*, *> || second == null) null
                else restore.invoke(second) as SpanStyle
            val third = list[2]
            val style3 = if (third == false && (saver as Any) !is NonNullValueClassSaver<*, *> || third == null) null
                else restore.invoke(third) as SpanStyle
            val fourth = list[3]
            // The negation of the three checks above, so it selects the same cases. The list needs
            // at least four entries.
            val style4 = if ((fourth != false || (saver as Any) is NonNullValueClassSaver<*, *>) && fourth != null)
                restore.invoke(fourth) as SpanStyle else null
            TextLinkStyles(style1, style2, style3, style4)
        }
        12 -> {
            val list = value as List<*>
            val second = list[1]
            val rangesSaver = SaversKt.b
            // Entry 1 is read before entry 0. ranges may be null under the same false-or-null
            // rule, but text may not, or !! throws NullPointerException.
            val ranges = if (second == false && (rangesSaver as Any) !is NonNullValueClassSaver<*, *> || second == null) null
                else rangesSaver.b.invoke(second) as List<AnnotatedString.Range<out AnnotatedString.Annotation>>
            val first = list[0]
            val text = if (first != null) first as String else null
            AnnotatedString(ranges, text!!)
        }
        // Kinds 13, 16, 19, 21, 22, 24 and 25 wrap a boxed Int directly, so a Long or other number
        // fails the cast.
        13 -> TextDecoration(value as Int)
        14 -> {
            val list = value as List<*>
            // Entries may be any Number, so a saved Double or Int converts here. Kinds 26 and 28
            // instead require a Float itself.
            val scaleX = (list[0] as Number).toFloat()
            val skewX = (list[1] as Number).toFloat()
            TextGeometricTransform(scaleX, skewX)
        }
        15 -> {
            val list = value as List<*>
            val first = list[0]
            // Both entries use the same restore. Only null is checked here, not false, and a null
            // entry throws at !!.
            val restoreUnit = SaversKt.x.b
            val firstLine = (if (first != null) restoreUnit.invoke(first) as TextUnit else null)!!
            val second = list[1]
            val restLine = (if (second != null) restoreUnit.invoke(second) as TextUnit else null)!!
            TextIndent(firstLine, restLine)
        }
        16 -> FontWeight(value as Int)
        // Only a boxed Float passes; a Double fails the cast.
        17 -> BaselineShift(value as Float)
        18 -> {
            val list = value as List<*>
            val first = list[0]
            // Both ends are required Ints: [3, 7] gives TextRange(3, 7), and a null end throws
            // NullPointerException.
            val start = (if (first != null) first as Int else null)!!
            val second = list[1]
            val end = (if (second != null) second as Int else null)!!
            TextRange(start, end)
        }
        19 -> TextAlign(value as Int)
        20 -> {
            val list = value as List<*>
            val first = list[0]
            // The URL is required and the link styles are optional under the false-or-null rule.
            // No interaction listener is set.
            val url = (if (first != null) first as String else null)!!
            val second = list[1]
            val stylesSaver = SaversKt.j
            val styles = if (second == false && (stylesSaver as Any) !is NonNullValueClassSaver<*, *> || second == null) null
                else stylesSaver.b.invoke(second) as TextLinkStyles
            LinkAnnotation.Url(url, styles, null)
        }
        21 -> TextDirection(value as Int)
        22 -> Hyphens(value as Int)
        23 -> {
            val list = value as List<*>
            // The result list is sized to the input. Each item must restore to a non-null range or
            // !! throws, so the result matches the input in length and order.
            val ranges = ArrayList<AnnotatedString.Range<*>>(list.size)
            for (index in 0 until list.size) {
                val item = list[index]
                val rangeSaver = SaversKt.c
                val range = if (item == false && (rangeSaver as Any) !is NonNullValueClassSaver<*, *> || item == null) null
                    else rangeSaver.b.invoke(item) as AnnotatedString.Range<*>
                ranges.add(range!!)
            }
            ranges
        }
        24 -> FontStyle(value as Int)
        25 -> FontSynthesis(value as Int)
        26 -> {
            // false stands for TextUnit.Unspecified. Any other value must be a list holding a
            // Float and a saved type.
            if (value == false) {
                TextUnit.Unspecified
            } else {
                val list = value as List<*>
                val first = list[0]
                val number = (if (first != null) first as Float else null)!!
                val second = list[1]
                val typeSaver = SaversKt.y
                val type = (if (second != null) typeSaver.b.invoke(second) as TextUnitType else null)!!
                TextUnit(number, type)
            }
        }
        // value is matched by equality with boxed Ints 0 and 1. Anything else, including null or a
        // Long 0, falls to the last branch.
        27 -> when (value) {
            0 -> TextUnitType(8589934592L)
            1 -> TextUnitType(4294967296L)
            else -> TextUnitType(0L)
        }
        28 -> {
            if (value == false) {
                // false maps to one fixed Offset instead of reading a list.
                Offset(9205357640488583168L)
            } else {
                val list = value as List<*>
                val first = list[0]
                val x = (if (first != null) first as Float else null)!!
                val second = list[1]
                val y = (if (second != null) second as Float else null)!!
                // x in the high 32 bits, y in the low 32 bits
                val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                // Masking y keeps its sign extension out of x's half. x = 1f (0x3F800000) and y =
                // -1f (0xBF800000) pack to 0x3F800000BF800000.
                Offset(packed)
            }
        }
        else -> {
            // Uses the same per-item rule as kind 23 and produces a LocaleList in input order.
            val list = value as List<*>
            val locales = ArrayList<Locale>(list.size)
            for (index in 0 until list.size) {
                val item = list[index]
                val localeSaver = SaversKt.B
                val locale = if (item == false && (localeSaver as Any) !is NonNullValueClassSaver<*, *> || item == null) null
                    else localeSaver.b.invoke(item) as Locale
                locales.add(locale!!)
            }
            LocaleList(locales)
        }
    }

}
