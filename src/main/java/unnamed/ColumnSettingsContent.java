/*
 * Column content lambda with three layouts chosen by kind, all sharing one MutableState and one
 * Function1. Kind 0 shows a slider bound to the volume minute-mark thickness of the chart style.
 * Kind 1 lists one item per ErrorDto.ErrorType entry, and any other kind lists one menu entry per
 * value in RichTextStyleRowKt.menuValues. Every branch builds its handler from the state and
 * listener and keeps it in the composer between passes. The handler is rebuilt when a check
 * reports a changed input or the slot holds the empty sentinel.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.callevik.chart.api.ChartStyleSettings;
import com.callevik.chart.impl.presentation.screens.chart.components.ChartSettingsOverlayKt;
import com.callevik.course.impl.presentation.screens.guidebook.kit.richtext.RichTextStyleRowKt;
import com.callevik.uniqunits.data.model.ErrorDto;
import com.callevik.uniqunits.presentation.screens.error.ErrorScreenKt;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ColumnSettingsContent implements Function3 {
    /**
     * Set to 0 by the two-argument constructor; only the three-argument one can select the
     * error-type list (1) or the menu (any other value).
     */
    public final int kind;
    public final MutableState styleState;
    public final Function1 onChange;

    public ColumnSettingsContent(MutableState state, Function1 listener) {
        kind = 0;
        this.styleState = state;
        this.onChange = listener;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return g(p1, p2, p3);
    }

    public final Object g(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        Composer$Companion$Empty$1 empty = Composer.Companion.a;
        boolean defaultResult = false;
        MutableState styleState = this.styleState;
        Function1 onChange = this.onChange;
        switch (kind) {
            case 0:
                {
                    ColumnScope scope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    // The low flag bit and the 0x11 mask feed composer.C. For example, flags 16
                    // gives (16 & 0x11) == 16, so false is passed, while 0, 1 or 17 pass true.
                    // When C returns false the branch draws nothing and calls composer.v instead.
                    if (composer.C(flags & 1, (flags & 0x11) != 16)) {
                        float value = ((ChartStyleSettings) styleState.getValue()).thicknessVolumeMinuteMark;
                        // The handler is tied to both the state and the listener, so a change in
                        // either yields a new handler for SliderRow.
                        boolean shouldCreate = composer.J(styleState) | composer.J(onChange);
                        Object handler = composer.g();
                        if (shouldCreate || handler == empty) {
                            handler = new ChartScreenHandler(styleState, onChange, 8);
                            composer.E(handler);
                        }
                        ChartSettingsOverlayKt.SliderRow(value, (Function1) handler, composer, 0);
                    } else {
                        composer.v();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ColumnScope scope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    SimpleDateFormat dateFormat = ErrorScreenKt.dateFormat;
                    scope.getClass();
                    if (composer.C(flags & 1, (flags & 0x11) != 16)) {
                        // Items appear in the enum's declaration order, one ErrorTypeItem each,
                        // labelled by the entry's text.
                        for (ErrorDto.ErrorType type : ErrorDto.ErrorType.getEntries()) {
                            String text = type.getText();
                            // The ordinal joins the check, so if the entry at this slot differs
                            // from the last pass, the handler is rebuilt with the new type.
                            boolean shouldCreate = composer.J(onChange) | composer.i(type.ordinal())
                                    | composer.J(styleState);
                            Object handler = composer.g();
                            if (shouldCreate || handler == empty) {
                                handler = new SelectionAction(onChange, type, styleState, 5);
                                composer.E(handler);
                            }
                            ErrorScreenKt.ErrorTypeItem(0, composer, text, (Function0) handler);
                        }
                    } else {
                        composer.v();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ColumnScope scope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    List styleList = RichTextStyleRowKt.styleList;
                    scope.getClass();
                    // This conditional is equal to the plain mask test used in the other branches,
                    // since defaultResult is always false.
                    if (composer.C(flags & 1, (flags & 0x11) != 16 ? true : defaultResult)) {
                        Iterator iterator = RichTextStyleRowKt.menuValues.iterator();
                        while (iterator.hasNext()) {
                            // Each number is used twice: as the label content through
                            // IntLabelContent and as the value given to this entry's
                            // ValueSelectAction.
                            int menuValue = ((Number) iterator.next()).intValue();
                            ComposableLambdaImpl label = ComposableLambdaKt.b(305856761, new IntLabelContent(menuValue, 1),
                                    composer);
                            boolean shouldCreate = composer.J(onChange) | composer.i(menuValue)
                                    | composer.J(styleState);
                            Object handler = composer.g();
                            if (shouldCreate || handler == empty) {
                                handler = new ValueSelectAction(styleState, onChange, menuValue);
                                composer.E(handler);
                            }
                            AndroidMenu_androidKt.b(label, (Function0) handler, null, null, false, null, null, composer, 6,
                                    508);
                        }
                    } else {
                        composer.v();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Argument order differs from the two-argument constructor: listener before state, then the
     * kind.
     */
    public ColumnSettingsContent(Function1 listener, MutableState state, int kind) {
        this.kind = kind;
        onChange = listener;
        styleState = state;
    }
}
