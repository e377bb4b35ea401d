/*
 * Returns a fixed default value chosen by mode, as a no-argument function object. The values range
 * from plain constants such as 1.0f, 0.0f, true, false, null and Unit, to serializers constructed
 * on the call, a logger looked up by name, a list of labelled date-time formats and default
 * drawables from several generated resource modules. Every result passes through impl, which
 * starts as null, so a branch that assigns nothing returns null. Any mode outside 0 to 28,
 * negative ones included, falls to the else branch.
 */
package unnamed

import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SnapshotStateKt
import com.callevik.design.generated.resources.Drawable0_commonMainKt as DesignDrawables
import com.callevik.markets.impl.generated.resources.Drawable0_commonMainKt as MarketsDrawables
import com.callevik.profile.impl.generated.resources.Drawable0_commonMainKt as ProfileDrawables
import com.callevik.auth.impl.generated.resources.Drawable0_commonMainKt as AuthDrawables
import com.callevik.course.impl.generated.resources.Drawable0_commonMainKt as CourseDrawables
import com.callevik.chart.impl.generated.resources.Drawable0_commonMainKt
import io.ktor.http.CookieEncoding
import kotlin.reflect.KClass
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.DateTimeFormatKt
import kotlinx.datetime.format.LocalDateFormatKt
import kotlinx.datetime.format.LocalTimeFormatKt
import kotlinx.datetime.format.UtcOffsetFormat
import kotlinx.datetime.format.UtcOffsetFormatKt
import kotlinx.datetime.format.YearMonthFormatKt
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer
import org.slf4j.LoggerFactory

class DefaultProvider(
    val mode: Int,
) : Function0<Any?> {
    /**
     * impl is the single result slot; a branch either assigns it, throws, or leaves it null.
     */
    override fun invoke(): Any? {
        var impl: Any? = null
        when (this.mode) {
            0 -> {
                // Mode 0 assigns nothing, so if ComposerKt.b returns, the call yields null.
                ComposerKt.b("Unexpected call to default provider")
            }
            1 -> {
                // Modes 1 and 6 return boxed Float constants, 1.0f and 0.0f; since the return type
                // is Any?, callers must cast.
                impl = 1.0f
            }
            2 -> {
                // The serial name is the fully qualified CookieEncoding name, and the constants
                // come from values(), so the enum's declaration order sets the element indices.
                impl = EnumSerializer("io.ktor.http.CookieEncoding", CookieEncoding.values())
            }
            3 -> {
                // Builds a map serializer with String keys and values passed through
                // BuiltinSerializersKt.a, decoding into a LinkedHashMap that keeps insertion
                // order.
                impl = LinkedHashMapSerializer(StringSerializer, BuiltinSerializersKt.a(StringSerializer))
            }
            4 -> {
                // Modes 4, 13, 15 to 17 and 19 to 21 all return Unit.
                impl = Unit
            }
            5 -> {
                // The subclass array and the serializer array are matched by position and must
                // have equal length: DayBased pairs with DayBasedDateTimeUnitSerializer and
                // MonthBased with MonthBasedDateTimeUnitSerializer, so reordering one array
                // without the other mispairs them.
                impl = SealedClassSerializer(
                    "kotlinx.datetime.DateTimeUnit.DateBased",
                    DateTimeUnit.DateBased::class,
                    arrayOf<KClass<out DateTimeUnit.DateBased>>(
                        DateTimeUnit.DayBased::class,
                        DateTimeUnit.MonthBased::class
                    ),
                    arrayOf<KSerializer<*>>(DayBasedDateTimeUnitSerializer, MonthBasedDateTimeUnitSerializer)
                )
            }
            6 -> {
                impl = 0.0f
            }
            7 -> {
                // Builds ten label and format pairs in a fixed order; each label names the format
                // that DateTimeFormatKt.a receives for that entry, and the labels are the only way
                // to tell the entries apart.
                impl = listOf(
                    Pair(
                        "dateTimeComponents(DateTimeComponents.Formats.RFC_1123)",
                        DateTimeFormatKt.a(DateTimeComponents.Formats.b)
                    ),
                    Pair(
                        "dateTimeComponents(DateTimeComponents.Formats.ISO_DATE_TIME_OFFSET)",
                        DateTimeFormatKt.a(DateTimeComponents.Formats.a)
                    ),
                    Pair("date(LocalDateTime.Formats.ISO)", DateTimeFormatKt.a(LocalDateTime.Formats.a)),
                    Pair("date(LocalDate.Formats.ISO)", DateTimeFormatKt.a(LocalDateFormatKt.a())),
                    Pair("date(LocalDate.Formats.ISO_BASIC)", DateTimeFormatKt.a(LocalDate.Formats.a)),
                    Pair("time(LocalTime.Formats.ISO)", DateTimeFormatKt.a(LocalTimeFormatKt.a())),
                    Pair(
                        "offset(UtcOffset.Formats.ISO)",
                        DateTimeFormatKt.a(UtcOffsetFormatKt.a.value as UtcOffsetFormat)
                    ),
                    Pair(
                        "offset(UtcOffset.Formats.ISO_BASIC)",
                        DateTimeFormatKt.a(UtcOffsetFormatKt.b.value as UtcOffsetFormat)
                    ),
                    Pair(
                        "offset(UtcOffset.Formats.FOUR_DIGITS)",
                        DateTimeFormatKt.a(UtcOffsetFormatKt.c.value as UtcOffsetFormat)
                    ),
                    Pair(
                        "yearMonth(YearMonth.Formats.ISO)",
                        DateTimeFormatKt.a(YearMonthFormatKt.b.value as DateTimeFormat<*>)
                    )
                )
            }
            8 -> {
                // Same positional pairing as mode 5, but over all three DateTimeUnit subclasses,
                // so TimeBased is covered here and not in mode 5.
                impl = SealedClassSerializer(
                    "kotlinx.datetime.DateTimeUnit",
                    DateTimeUnit::class,
                    arrayOf<KClass<out DateTimeUnit>>(
                        DateTimeUnit.DayBased::class,
                        DateTimeUnit.MonthBased::class,
                        DateTimeUnit.TimeBased::class
                    ),
                    arrayOf<KSerializer<*>>(
                        DayBasedDateTimeUnitSerializer,
                        MonthBasedDateTimeUnitSerializer,
                        TimeBasedDateTimeUnitSerializer
                    )
                )
            }
            9 -> {
                // No type parameters exist for this descriptor, so an empty array is passed on as
                // an empty list.
                val descriptors = arrayOf<SerialDescriptor>()
                if (!"kotlinx.datetime.DayBased".isBlank()) {
                    val builder = ClassSerialDescriptorBuilder("kotlinx.datetime.DayBased")
                    // The descriptor gets a single element named days using the Int descriptor,
                    // with no annotations and not optional.
                    builder.element("days", IntSerializer.descriptor, emptyList(), false)
                    // size is taken after the element call, so the days entry is counted.
                    val size = builder.c.size
                    impl = SerialDescriptorImpl(
                        "kotlinx.datetime.DayBased",
                        StructureKind.CLASS,
                        size,
                        descriptors.toList(),
                        builder
                    )
                } else {
                    Preconditions.fail("Blank serial names are prohibited")
                }
            }
            10 -> {
                impl = SnapshotStateKt.g(false)
            }
            11 -> {
                impl = false
            }
            12 -> {
                impl = null
            }
            13 -> {
                impl = Unit
            }
            14 -> {
                // The logger is looked up by the string name io.ktor.client.plugins.SaveBody
                // rather than by a class.
                impl = LoggerFactory.getLogger("io.ktor.client.plugins.SaveBody")
            }
            15 -> {
                impl = Unit
            }
            16 -> {
                impl = Unit
            }
            17 -> {
                impl = Unit
            }
            18 -> {
                impl = true
            }
            19 -> {
                impl = Unit
            }
            20 -> {
                impl = Unit
            }
            21 -> {
                impl = Unit
            }
            22 -> {
                throw NullPointerException()
            }
            23 -> {
                throw NullPointerException()
            }
            24 -> {
                // Modes 24 to 28 and the else branch each return defaultDrawable() from a
                // different import: the unaliased one for 24, then CourseDrawables,
                // DesignDrawables, MarketsDrawables and ProfileDrawables, with AuthDrawables for
                // any other mode.
                impl = Drawable0_commonMainKt.defaultDrawable()
            }
            25 -> {
                impl = CourseDrawables.defaultDrawable()
            }
            26 -> {
                impl = DesignDrawables.defaultDrawable()
            }
            27 -> {
                impl = MarketsDrawables.defaultDrawable()
            }
            28 -> {
                impl = ProfileDrawables.defaultDrawable()
            }
            else -> {
                impl = AuthDrawables.defaultDrawable()
            }
        }
        return impl
    }
}
