/*
 * Supplies a value chosen by $id each time invoke runs. Ids 0 to 11 return the results of string
 * resource calls. Ids 12 to 19 give fixed Compose values, except that 13 gives null and 14 throws.
 * Id 20 gives a class serial descriptor, 21 a message string, 22 a snapshot state observer and 23
 * Boolean.TRUE. Ids 24 to 27 give typography or color defaults, and any other id gives a new
 * concurrent set.
 */
package unnamed;

import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.tokens.TypographyTokensKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;

import com.callevik.design.generated.resources.String3_commonMainKt;
import com.callevik.design.theme.UniqUnitsColorKt;
import com.callevik.design.theme.UniqUnitsColors;
import com.callevik.design.theme.UniqUnitsThemeKt;

import io.ktor.util.collections.ConcurrentSetKt$ConcurrentSet$1;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.LongSerializer;

import org.jetbrains.compose.resources.StringArrayResourcesKt;
import org.jetbrains.compose.resources.StringResourcesKt;

public final class ReflectionCounter implements Function0 {
    /**
     * Fixed at construction and read only by invoke's switch, so one instance always takes the
     * same branch.
     */
    public final int $id;

    public ReflectionCounter(int i) {
        this.$id = i;
    }

    /**
     * Ignores its argument and fixes $id at 14, whose branch runs throw null and so raises
     * NullPointerException.
     */
    public ReflectionCounter(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode) {
        this.$id = 14;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.$id) {
            case 0:
                obj = String3_commonMainKt.d();
                break;
            case 1:
                obj = String3_commonMainKt.y0();
                break;
            case 2:
                obj = String3_commonMainKt.S();
                break;
            case 3:
                obj = String3_commonMainKt.l();
                break;
            case 4:
                obj = String3_commonMainKt.K();
                break;
            case 5:
                obj = String3_commonMainKt.W();
                break;
            case 6:
                obj = String3_commonMainKt.y();
                break;
            case 7:
                obj = String3_commonMainKt.H();
                break;
            case 8:
                obj = String3_commonMainKt.v0();
                break;
            case 9:
                obj = StringArrayResourcesKt.a();
                break;
            case 10:
                obj = StringResourcesKt.b();
                break;
            case 11:
                obj = StringResourcesKt.a();
                break;
            case 12:
                // Only the second assignment is returned; the first just reads SurfaceKt.a. Cases
                // 13, 15 and 16 follow the same pattern.
                obj = SurfaceKt.a;
                obj = new Dp(0.0f);
                break;
            case 13:
                obj = TextContextMenuProviderKt.a;
                obj = null;
                break;
            case 14:
                throw null;
            case 15:
                obj = TextKt.a;
                obj = TypographyTokensKt.a;
                break;
            case 16:
                obj = androidx.compose.material.TextKt.a;
                obj = TypographyKt.a;
                break;
            case 17:
                // Cases 17 and 18 each return a new IntOffset built from the packed value 0.
                obj = new IntOffset(0L);
                break;
            case 18:
                obj = new IntOffset(0L);
                break;
            case 19:
                obj = TextSelectionColorsKt.b;
                break;
            case 20:
                // Builds a descriptor for the serial name kotlinx.datetime.TimeBased with an empty
                // type-parameter array.
                TimeBasedDateTimeUnitSerializer this_$iv = TimeBasedDateTimeUnitSerializer.a;
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                // The blank-name check runs first: on a blank name the message goes to
                // SwitchedFunctions.throwIllegalArgument and obj stays null. This constant name is
                // not blank, so the else branch runs.
                if (StringsKt.z("kotlinx.datetime.TimeBased")) {
                    SwitchedFunctions.throwIllegalArgument("Blank serial names are prohibited");
                    obj = null;
                } else {
                    ClassSerialDescriptorBuilder this_$iv2$iv = new ClassSerialDescriptorBuilder("kotlinx.datetime.TimeBased");
                    TimeBasedDateTimeUnitSerializer unitSerializer = TimeBasedDateTimeUnitSerializer.a;
                    List annotations$iv$iv = CollectionsKt.emptyList();
                    LongSerializer longSerializer = LongSerializer.a;
                    // Adds a single element named nanoseconds, described by LongSerializer.b, with
                    // an empty annotation list.
                    this_$iv2$iv.a("nanoseconds", LongSerializer.b, annotations$iv$iv, false);
                    // The count argument is the size of the builder's list c, read after the
                    // element above has been added.
                    int typeParamsSize$iv$iv = this_$iv2$iv.c.size();
                    obj = new SerialDescriptorImpl("kotlinx.datetime.TimeBased", StructureKind.CLASS.a, typeParamsSize$iv$iv, ArraysKt.R(typeParameters), this_$iv2$iv);
                }
                break;
            case 21:
                obj = "Invalid timezone format";
                break;
            case 22:
                JsonConfigurator configurator = TransitionKt.a;
                // The observer is built around a JsonConfigurator with id 29. Its field h then
                // receives Snapshot.Companion.d applied to its own field d, before the observer is
                // returned.
                JsonConfigurator jsonConfigurator = new JsonConfigurator(29);
                SnapshotStateObserver this_$iv3 = new SnapshotStateObserver(jsonConfigurator);
                this_$iv3.h = Snapshot.Companion.d(this_$iv3.d);
                obj = this_$iv3;
                break;
            case 23:
                obj = Boolean.TRUE;
                break;
            case 24:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = androidx.compose.material3.TypographyKt.a;
                // Cases 24 and 27 each return a new material3 Typography built with the same
                // arguments; case 25 returns a material Typography instead.
                obj = new Typography(null, null, null, null, 32767);
                break;
            case 25:
                TextStyle textStyle = TypographyKt.a;
                obj = new androidx.compose.material.Typography();
                break;
            case 26:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = UniqUnitsColorKt.LocalUniqUnitsColors;
                // Returns UniqUnitsColors.Companion.defaults(); the composition local read just
                // above plays no part in the result.
                obj = UniqUnitsColors.Companion.defaults();
                break;
            case 27:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal2 = UniqUnitsThemeKt.LocalUniqUnitsTypography;
                obj = new Typography(null, null, null, null, 32767);
                break;
            default:
                // Reached for any $id outside 0 to 27, including negative ids.
                obj = new ConcurrentSetKt$ConcurrentSet$1();
                break;
        }
        return obj;
    }
}
