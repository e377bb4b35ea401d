/*
 * Captures every argument of a CoreTextFieldKt.a call plus two flag words, so invoking it with a
 * Composer calls CoreTextFieldKt.a again with the same text value, callbacks, style,
 * transformation, interaction source, cursor brush, line limits, IME options, keyboard actions,
 * boolean and decoration box. There is no selector, so every invoke takes the same path. The
 * integer given to invoke is unboxed and ignored; both flag words passed on come from the captured
 * values.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Lambda that recomposes the core text field with the captured arguments. */
public final class CoreTextFieldLambda implements Function2 {
    public final /* synthetic */ TextFieldValue ChartThemeChangedEvent;
    /**
     * One of two Function1 fields; ChartSyncEvent is the other, and only their positions in the
     * call below keep them apart.
     */
    public final /* synthetic */ Function1 ChartSettingsChangedEvent;
    public final /* synthetic */ Modifier ChartPanTo;
    public final /* synthetic */ TextStyle ChartStateChangedEvent;
    public final /* synthetic */ VisualTransformation ChartStyleChangedEvent;
    public final /* synthetic */ Function1 ChartSyncEvent;
    public final /* synthetic */ MutableInteractionSource ChartInitializedEvent;
    public final /* synthetic */ Brush ChartInvalidatedEvent;
    /**
     * One of two booleans with ChartUserInteractionEvent; their positions in the call must not be
     * swapped.
     */
    public final /* synthetic */ boolean ChartDisposedEvent;
    /**
     * Paired int with ChartResumedEvent; both are passed positionally, so their order decides
     * which parameter gets which value.
     */
    public final /* synthetic */ int ChartPausedEvent;
    public final /* synthetic */ int ChartResumedEvent;
    public final /* synthetic */ ImeOptions ChartPanTo_boolean;
    public final /* synthetic */ KeyboardActions ChartRequestInvalidationEvent;
    public final /* synthetic */ boolean ChartUserInteractionEvent;
    public final /* synthetic */ Function3 ChartErrorEvent;
    /**
     * First flag word; invoke ORs it with 1 before RecomposeScopeImplKt.a, so a captured 0 goes in
     * as 1.
     */
    public final /* synthetic */ int ChartRenderTickEvent;
    /**
     * Second flag word; passed to RecomposeScopeImplKt.a without that OR, so a captured 0 goes in
     * as 0.
     */
    public final /* synthetic */ int secondChangedFlags;

    /* synthetic */ public CoreTextFieldLambda(TextFieldValue value, Function1 onValueChange, Modifier modifier, TextStyle textStyle, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush, boolean softWrap, int maxLines, int minLines, ImeOptions imeOptions, KeyboardActions keyboardActions, boolean enabled, Function3 decorationBox, int changed, int secondChanged) {
        // Fields are filled in parameter order, and the call in invoke reads them back in that
        // same order.
        this.ChartThemeChangedEvent = value;
        this.ChartSettingsChangedEvent = onValueChange;
        this.ChartPanTo = modifier;
        this.ChartStateChangedEvent = textStyle;
        this.ChartStyleChangedEvent = visualTransformation;
        this.ChartSyncEvent = onTextLayout;
        this.ChartInitializedEvent = interactionSource;
        this.ChartInvalidatedEvent = cursorBrush;
        this.ChartDisposedEvent = softWrap;
        this.ChartPausedEvent = maxLines;
        this.ChartResumedEvent = minLines;
        this.ChartPanTo_boolean = imeOptions;
        this.ChartRequestInvalidationEvent = keyboardActions;
        this.ChartUserInteractionEvent = enabled;
        this.ChartErrorEvent = decorationBox;
        this.ChartRenderTickEvent = changed;
        this.secondChangedFlags = secondChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The integer argument is unboxed and dropped, so a null or non-Integer there still
        // throws.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int flags = RecomposeScopeImplKt.a(this.ChartRenderTickEvent | 1);
        int secondFlags = RecomposeScopeImplKt.a(this.secondChangedFlags);
        // Fifteen captured values go first, then the composer and both flag words; several share a
        // type (two Function1, two booleans, two ints), so a swapped pair would still compile but
        // reach a different parameter.
        CoreTextFieldKt.a(this.ChartThemeChangedEvent, this.ChartSettingsChangedEvent, this.ChartPanTo, this.ChartStateChangedEvent, this.ChartStyleChangedEvent, this.ChartSyncEvent, this.ChartInitializedEvent, this.ChartInvalidatedEvent, this.ChartDisposedEvent, this.ChartPausedEvent, this.ChartResumedEvent, this.ChartPanTo_boolean, this.ChartRequestInvalidationEvent, this.ChartUserInteractionEvent, this.ChartErrorEvent, composer, flags, secondFlags);
        return Unit.INSTANCE;
    }
}
