/*
 * One Function1 whose variant picks an unrelated small block. Variants 0 to 9 feed steps into a
 * kotlinx-datetime format builder, 10 declares the elements of a date-time period descriptor, and
 * 11 to 13 log an exception at Error severity. Variants 15 and 16 render a byte as hex, 17
 * configures a Ktor client plugin, and 25 sets two JsonBuilder fields. Several others ignore their
 * argument and return Unit or true, and the default hands back its Integer unchanged. Variant 1
 * creates variants 7, 8 and 9 itself, so those are reached as nested blocks of its format.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.layout.Placeable;

import co.touchlab.kermit.BaseLogger;
import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.callevik.chart.drawing.serialization.DrawingSerializer;
import com.callevik.design.uikit.ErrorInfoCardKt;

import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.plugins.SaveBodyPluginConfig;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.util.AttributeKey;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.format.DateTimeComponents;
import kotlinx.datetime.format.DateTimeComponentsFormat;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.DayOfWeekNames;
import kotlinx.datetime.format.MonthNames;
import kotlinx.datetime.format.Padding;
import kotlinx.datetime.format.UtcOffsetFormat;
import kotlinx.datetime.format.UtcOffsetFormatKt;
import kotlinx.datetime.serializers.DateTimePeriodComponentSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;

public final class SharedConfigBlock implements Function1 {
    /**
     * Only 0 to 28 have their own branch; 29 and every larger or negative value reach the default.
     */
    public final int variant;

    public SharedConfigBlock(int i) {
        variant = i;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                {
                    // Passes the UtcOffsetFormat read from UtcOffsetFormatKt.c to the builder;
                    // variant 6 is the same step using UtcOffsetFormatKt.a instead.
                    DateTimeFormatBuilder.WithUtcOffset offset = (DateTimeFormatBuilder.WithDateTimeComponents) p1;
                    DateTimeComponentsFormat formats = DateTimeComponents.Formats.a;
                    offset.getClass();
                    offset.i((UtcOffsetFormat) UtcOffsetFormatKt.c.getValue());
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    DateTimeFormatBuilder.WithDateTimeComponents components = (DateTimeFormatBuilder.WithDateTimeComponents) p1;
                    DateTimeComponentsFormat formats = DateTimeComponents.Formats.a;
                    components.getClass();
                    // The leading part comes from two nested blocks: variant 7 adds nothing, and
                    // variant 8 adds day-of-week names from DayOfWeekNames.b followed by ", ".
                    DateTimeFormatBuilderKt.a(components, new Function1[]{new SharedConfigBlock(7)}, new SharedConfigBlock(8));
                    // Call order here is the order the pieces appear in the format: an unpadded
                    // field, ' ', a month name, ' ', WithYearMonth.v, ' ', WithTime.D, ':',
                    // WithTime.x, variant 9's block, a space, then the FormatBlock 27 to 29 group.
                    components.c(Padding.NONE);
                    DateTimeFormatBuilderKt.b(components, ' ');
                    components.o(MonthNames.b);
                    DateTimeFormatBuilderKt.b(components, ' ');
                    DateTimeFormatBuilder.WithYearMonth.v(components);
                    DateTimeFormatBuilderKt.b(components, ' ');
                    DateTimeFormatBuilder.WithTime.D(components);
                    DateTimeFormatBuilderKt.b(components, ':');
                    DateTimeFormatBuilder.WithTime.x(components);
                    // Variant 9 contributes ':' then WithTime.B, so this block adds a third
                    // colon-separated field after WithTime.x.
                    DateTimeFormatBuilderKt.c(components, "", new SharedConfigBlock(9));
                    components.a(" ");
                    DateTimeFormatBuilderKt.a(components, new Function1[]{new FormatBlock(27), new FormatBlock(28)},
                            new FormatBlock(29));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    DateTimeFormatBuilder.WithDateTimeComponents components = (DateTimeFormatBuilder.WithDateTimeComponents) p1;
                    DateTimeComponentsFormat formats = DateTimeComponents.Formats.a;
                    components.getClass();
                    // Variants 2 and 3 differ only in the letter handed over: lowercase 't' here
                    // and uppercase 'T' in variant 3.
                    DateTimeFormatBuilderKt.b(components, 't');
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    DateTimeFormatBuilder.WithDateTimeComponents components = (DateTimeFormatBuilder.WithDateTimeComponents) p1;
                    DateTimeComponentsFormat formats = DateTimeComponents.Formats.a;
                    components.getClass();
                    DateTimeFormatBuilderKt.b(components, 'T');
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    DateTimeFormatBuilder.WithTime time = (DateTimeFormatBuilder.WithDateTimeComponents) p1;
                    DateTimeComponentsFormat formats = DateTimeComponents.Formats.a;
                    time.getClass();
                    // The '.' goes in before time.m(), so it precedes whatever that call adds.
                    DateTimeFormatBuilderKt.b(time, '.');
                    time.m();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    DateTimeFormatBuilder.WithDateTimeComponents components = (DateTimeFormatBuilder.WithDateTimeComponents) p1;
                    DateTimeComponentsFormat formats = DateTimeComponents.Formats.a;
                    components.getClass();
                    DateTimeFormatBuilder.WithUtcOffset.F(components);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    DateTimeFormatBuilder.WithUtcOffset offset = (DateTimeFormatBuilder.WithDateTimeComponents) p1;
                    DateTimeComponentsFormat formats = DateTimeComponents.Formats.a;
                    offset.getClass();
                    offset.i((UtcOffsetFormat) UtcOffsetFormatKt.a.getValue());
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    DateTimeFormatBuilder.WithDateTimeComponents components = (DateTimeFormatBuilder.WithDateTimeComponents) p1;
                    DateTimeComponentsFormat formats = DateTimeComponents.Formats.a;
                    // Adds nothing; variant 1 uses it beside variant 8, so one of its two leading
                    // blocks is empty.
                    components.getClass();
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    DateTimeFormatBuilder.WithDateTimeComponents components = (DateTimeFormatBuilder.WithDateTimeComponents) p1;
                    DateTimeComponentsFormat formats = DateTimeComponents.Formats.a;
                    components.getClass();
                    // The day-of-week names are followed by a comma and a space before the rest of
                    // variant 1's format.
                    components.l(DayOfWeekNames.b);
                    components.a(", ");
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    DateTimeFormatBuilder.WithDateTimeComponents components = (DateTimeFormatBuilder.WithDateTimeComponents) p1;
                    DateTimeComponentsFormat formats = DateTimeComponents.Formats.a;
                    components.getClass();
                    DateTimeFormatBuilderKt.b(components, ':');
                    DateTimeFormatBuilder.WithTime.B(components);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) p1;
                    SerialDescriptorImpl descriptorImpl = DateTimePeriodComponentSerializer.a;
                    builder.getClass();
                    List annotations = CollectionsKt.emptyList();
                    IntSerializer intSerializer = IntSerializer.a;
                    PrimitiveSerialDescriptor intDescriptor = IntSerializer.b;
                    // Six elements share the Int descriptor and nanoseconds alone uses the Long
                    // one. Each element gets an empty annotation list and true as the last
                    // argument, and the call order sets the element order from years to
                    // nanoseconds.
                    builder.a("years", intDescriptor, annotations, true);
                    builder.a("months", intDescriptor, CollectionsKt.emptyList(), true);
                    builder.a("days", intDescriptor, CollectionsKt.emptyList(), true);
                    builder.a("hours", intDescriptor, CollectionsKt.emptyList(), true);
                    builder.a("minutes", intDescriptor, CollectionsKt.emptyList(), true);
                    builder.a("seconds", intDescriptor, CollectionsKt.emptyList(), true);
                    List nanosAnnotations = CollectionsKt.emptyList();
                    LongSerializer longSerializer = LongSerializer.a;
                    builder.a("nanoseconds", LongSerializer.b, nanosAnnotations, true);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Exception e = (Exception) p1;
                    BaseLogger baseLogger = Logger.c;
                    baseLogger.getClass();
                    Severity severity = Severity.Error;
                    // The call is made only when the Severity reached through baseLogger.a.a
                    // compares at or below Error in enum order; otherwise the exception is dropped
                    // silently. Variants 12 and 13 repeat this with the strings "volumes" and
                    // "levels".
                    if (baseLogger.a.a.compareTo(severity) <= 0) {
                        baseLogger.b(severity, "", "volMarks", e);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Exception e = (Exception) p1;
                    BaseLogger baseLogger = Logger.c;
                    baseLogger.getClass();
                    Severity severity = Severity.Error;
                    if (baseLogger.a.a.compareTo(severity) <= 0) {
                        baseLogger.b(severity, "", "volumes", e);
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Exception e = (Exception) p1;
                    BaseLogger baseLogger = Logger.c;
                    baseLogger.getClass();
                    Severity severity = Severity.Error;
                    if (baseLogger.a.a.compareTo(severity) <= 0) {
                        baseLogger.b(severity, "", "levels", e);
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Placement blocks 14, 27 and 28 place nothing and only return Unit.
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) p1;
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Object[] args = new Object[1];
                    Byte value = (Byte) p1;
                    args[0] = value;
                    value.byteValue();
                    // Formats the boxed byte as two lowercase hex digits: 10 gives "0a", and -1
                    // gives "ff" because the formatter adds 256 to negative bytes. Variant 16 is
                    // identical.
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
            case 16:
                {
                    Object[] args = new Object[1];
                    Byte value = (Byte) p1;
                    args[0] = value;
                    value.byteValue();
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
            case 17:
                {
                    ClientPluginBuilder builder = (ClientPluginBuilder) p1;
                    AttributeKey key = DoubleReceivePluginKt.a;
                    builder.getClass();
                    ((SaveBodyPluginConfig) builder.b).getClass();
                    DoubleReceivePluginKt.a()
                            .i("The SaveBodyPlugin plugin is deprecated and can be safely removed. Request bodies are now saved in memory by default for all non-streaming responses.");
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Offset offset = (Offset) p1;
                    // Drag callbacks 18 and 19 ignore the offset and do nothing.
                    float threshold = DragGestureDetectorKt.a;
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Offset offset = (Offset) p1;
                    float threshold = DragGestureDetectorKt.a;
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    PointerType type = (PointerType) p1;
                    // Accepts every pointer type; variant 21 behaves the same.
                    return Boolean.TRUE;
                }
            case 21:
                {
                    PointerType type = (PointerType) p1;
                    return Boolean.TRUE;
                }
            case 22:
                {
                    Offset offset = (Offset) p1;
                    throw null;
                }
            case 23:
                {
                    Offset offset = (Offset) p1;
                    throw null;
                }
            case 24:
                {
                    Offset offset = (Offset) p1;
                    throw null;
                }
            case 25:
                {
                    JsonBuilder builder = (JsonBuilder) p1;
                    Json json = DrawingSerializer.json;
                    builder.getClass();
                    // The builder is changed in place, so the caller's Json setup sees both fields
                    // set to true.
                    builder.b = true;
                    builder.a = true;
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    ((Float) p1).floatValue();
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) p1;
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) p1;
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Returns the same Integer it received; the unboxing only makes a null
                    // argument throw NullPointerException.
                    Integer integer = (Integer) p1;
                    integer.intValue();
                    int contentPadding = ErrorInfoCardKt.contentPadding;
                    return integer;
                }
        }
    }
}
