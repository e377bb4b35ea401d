/*
 * Covers twenty unrelated callbacks with one class that holds just two object slots and an int.
 * Most variants re-run a composable with the two captured objects, forwarding the composer and a
 * changed mask derived from intParam. Variants 3, 10, 14 and 18 instead pass intParam as an
 * ordinary argument and use a fixed mask of 1. Variant 4 is a pointer handler, not a composable,
 * and turns a horizontal position into a colour. Variant 12 is the one branch that reads the Int
 * handed to invoke.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.text.AnnotatedString;

import com.callevik.auth.impl.presentation.screens.util.AuthOtpContentKt;
import com.callevik.chart.api.model.ETrendBarPeriod;
import com.callevik.chart.core.model.IvlMode;
import com.callevik.chart.drawing.model.DrawingStyle;
import com.callevik.chart.impl.presentation.screens.chart.IvlChooserOverlayKt;
import com.callevik.chart.impl.presentation.screens.chart.PeriodChooserOverlayKt;
import com.callevik.chart.impl.presentation.screens.chart.TextSizeSelectorKt;
import com.callevik.chart.impl.presentation.screens.chart.components.overlays.LevelInteractionSectionKt;
import com.callevik.chart.impl.presentation.screens.chart.handlers.LevelInteractionState;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.GuidebookTradingCasesScreenKt;
import com.callevik.data.chart.preferences.CompressionFormat;
import com.callevik.profile.impl.presentation.ProfileScreenKt;
import com.callevik.profile.impl.presentation.ProfileViewModel;
import com.callevik.profile.impl.presentation.subscription.PopupSubscriptionScreenRootKt;
import com.callevik.uniqunits.presentation.screens.debug.DebugSettingsScreenKt;
import com.callevik.uniqunits.presentation.screens.onboarding.cases.CasesOnboardingScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

// Shared two-argument lambda; the variant selects which composable is re-invoked.
public final class ComposableDelegate implements Function2 {
    public final int variant;
    /**
     * For most variants this is the caller's changed mask. For 3, 10, 12, 14 and 18 it is a plain
     * int argument, and for 4 it supplies the low bits of the colour.
     */
    public final int intParam;
    public final Object first;
    public final Object second;

    /**
     * One of four constructors that fill the same four fields and differ only in argument order;
     * here the int comes first and the extra int mask is not stored.
     */
    public ComposableDelegate(int intParam, Object first, Function second, int unusedMask, int variant) {
        this.variant = variant;
        this.intParam = intParam;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Fields are copied to locals before the switch, so each branch casts from those locals. A
        // variant outside 0 to 18 falls to the default branch, which expects a Transition.
        int variant = this.variant;
        int intParam = this.intParam;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    AnnotatedString text = (AnnotatedString) first;
                    List list = (List) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // As in most branches, bit 0 is ORed into intParam before updateChangedFlags;
                    // intParam 4 becomes 5.
                    AnnotatedStringResolveInlineContentKt.a(text, list, composer, RecomposeScopeImplKt.updateChangedFlags(intParam | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function1 function1 = (Function1) first;
                    Function0 function0 = (Function0) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    AuthOtpContentKt.AuthOtpContent(function1, function0, composer, RecomposeScopeImplKt.updateChangedFlags(intParam | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) first;
                    Function1 function1 = (Function1) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    CanvasKt.Canvas(modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(intParam | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Function0 function0 = (Function0) first;
                    Function0 function02 = (Function0) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // intParam is passed as the first argument, so the mask is the fixed value 1
                    // run through updateChangedFlags.
                    CasesOnboardingScreenKt.CasesOnboardingPage(intParam, function0, function02, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Function1 function1 = (Function1) first;
                    FloatState widthState = (MutableFloatState) second;
                    // Here obj is a PointerInputChange and obj2 a Float, not a Composer and an
                    // Int, so this variant must be installed where a pointer callback of that
                    // shape is expected.
                    PointerInputChange change = (PointerInputChange) obj;
                    ((Float) obj2).floatValue();
                    change.getClass();
                    change.a();
                    float width = widthState.c();
                    // Clamps the width read from widthState to at least 1, which keeps the
                    // division finite when the width is 0.
                    float safeWidth = width < 1.0F ? 1.0F : width;
                    // Horizontal pointer position over the width becomes the alpha byte of the colour.
                    function1.invoke((int) (RangesKt.coerceIn(Float.intBitsToFloat((int) (change.c >> 32)) / safeWidth, 0.0F, 1.0F)
                            * 255.0F) << 24 | intParam);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) first;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Unlike the other branches, bit 0 is ORed after updateChangedFlags, not
                    // before it. second is passed through untyped as the lambda's first argument.
                    composableLambdaImpl.d(second, composer, RecomposeScopeImplKt.updateChangedFlags(intParam) | 1);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ProvidedValue providedValue = (ProvidedValue) first;
                    Function2 function2 = (Function2) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Single-value overload, chosen because first is cast to one ProvidedValue.
                    CompositionLocalKt.CompositionLocalProvider(providedValue, function2, composer, RecomposeScopeImplKt.updateChangedFlags(intParam | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ProvidedValue[] providedValues = (ProvidedValue[]) first;
                    Function2 function2 = (Function2) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Array overload: first must hold a ProvidedValue[] for this variant.
                    CompositionLocalKt.CompositionLocalProvider(providedValues, function2, composer, RecomposeScopeImplKt.updateChangedFlags(intParam | 1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    CompressionFormat format = (CompressionFormat) first;
                    Function1 function1 = (Function1) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    DebugSettingsScreenKt.CompressionFormatSetting(format, function1, composer, RecomposeScopeImplKt.updateChangedFlags(intParam | 1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    String text = (String) first;
                    Function1 function1 = (Function1) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    DebugSettingsScreenKt.DebugTextSetting(text, function1, composer, RecomposeScopeImplKt.updateChangedFlags(intParam | 1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    LazyListState listState = (LazyListState) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // intParam is passed between the list state and the modifier, and the mask is
                    // fixed at 1.
                    GuidebookTradingCasesScreenKt.TradingCasesList(listState, intParam, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    IvlMode mode = (IvlMode) first;
                    Function1 function1 = (Function1) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    IvlChooserOverlayKt.IvlChooserOverlay(mode, function1, composer, RecomposeScopeImplKt.updateChangedFlags(intParam | 1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    LazyLayoutItemProvider itemProvider = (LazyLayoutItemProvider) first;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Bit 0 of the incoming Int and the test (changed & 3) != 2 go to composer.C,
                    // and its result chooses between drawing item intParam and calling composer.v.
                    // For example, changed = 2 passes 0 and false, while changed = 3 passes 1 and
                    // true.
                    if (composer.C(changed & 1, (changed & 3) != 2)) {
                        // Passes 0 as the mask rather than anything derived from intParam, because
                        // intParam is the item argument here.
                        itemProvider.h(intParam, second, composer, 0);
                    } else {
                        composer.v();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    LevelInteractionState interactionState = (LevelInteractionState) first;
                    Function1 function1 = (Function1) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    LevelInteractionSectionKt.LevelInteractionSection(interactionState, function1, composer, RecomposeScopeImplKt.updateChangedFlags(intParam | 1));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    PagerLazyLayoutItemProvider itemProvider = (PagerLazyLayoutItemProvider) first;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // intParam is the first argument to h, with second passed untyped after it and
                    // a fixed mask of 1.
                    itemProvider.h(intParam, second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ETrendBarPeriod period = (ETrendBarPeriod) first;
                    Function1 function1 = (Function1) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    PeriodChooserOverlayKt.PeriodChooserOverlay(period, function1, composer, RecomposeScopeImplKt.updateChangedFlags(intParam | 1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Function0 function0 = (Function0) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    PopupSubscriptionScreenRootKt.PopupSubscriptionScreenRoot(function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(intParam | 1));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    ProfileViewModel.UiState uiState = (ProfileViewModel.UiState) first;
                    Function1 function1 = (Function1) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ProfileScreenKt.ProfileContent(uiState, function1, composer, RecomposeScopeImplKt.updateChangedFlags(intParam | 1));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    DrawingStyle style = (DrawingStyle) first;
                    Function1 function1 = (Function1) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // intParam leads the arguments, ahead of the style and the callback, with the
                    // mask fixed at 1.
                    TextSizeSelectorKt.TextSizeSelector(intParam, style, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Transition transition = (Transition) first;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // second is passed untyped to the Transition's method, along with a mask built
                    // from intParam | 1.
                    transition.a(second, composer, RecomposeScopeImplKt.updateChangedFlags(intParam | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Same four fields, with argument order (object, int, object).
     */
    public ComposableDelegate(Object first, int intParam, Object second, int variant) {
        this.variant = variant;
        this.first = first;
        this.intParam = intParam;
        this.second = second;
    }

    /**
     * Like the previous constructor but with an extra int mask that is not stored.
     */
    public ComposableDelegate(Object first, int intParam, Object second, int unusedMask, int variant) {
        this.variant = variant;
        this.first = first;
        this.intParam = intParam;
        this.second = second;
    }

    /**
     * Argument order (object, object, int).
     */
    public ComposableDelegate(Object first, Object second, int intParam, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.intParam = intParam;
    }
}
