/*
 * Writes a value derived from its single argument into one shared MutableState, and variant
 * chooses how that argument is read and converted. Most variants store the argument as is after a
 * cast, and some first force a null check. A few rebuild a wrapper, filter digits or copy a
 * DrawingStyle with one color changed, while variant 4 instead reads the state as a List to
 * declare lazy list items. Any variant outside 0 to 28 falls into the last branch.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.TextUnit;

import co.touchlab.kermit.Logger;

import com.callevik.auth.impl.presentation.screens.CountryPickerDialogKt;
import com.callevik.chart.drawing.model.DrawingStyle;
import com.callevik.chart.impl.presentation.screens.chart.ChartScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.datetime.LocalDate;

public final class StateSetterLambda implements Function1 {
    public final int variant;
    /**
     * Every variant reads or writes this one state, so its held type must match what the chosen
     * variant casts to or stores; variant 4 needs a List, and 25 to 27 need a DrawingStyle.
     */
    public final MutableState state;

    public StateSetterLambda(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Variants 0 and 5 store the coordinates without a null check, so a null argument
                // is written as is; variant 28 does the same after a null check.
                this.state.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                // getClass on a null argument throws NullPointerException, so a null string never
                // reaches the state; variants 2, 19, 20, 21 and 22 follow the same pattern.
                str.getClass();
                this.state.setValue(str);
                return Unit.INSTANCE;
            case 2:
                String str2 = (String) obj;
                str2.getClass();
                this.state.setValue(str2);
                return Unit.INSTANCE;
            case 3:
                FocusState focusState = (FocusState) obj;
                focusState.getClass();
                // Only the isFocused boolean is stored, so focus held by a descendant while the
                // target itself is not focused writes false.
                this.state.setValue(Boolean.valueOf(focusState.isFocused()));
                return Unit.INSTANCE;
            case 4:
                LazyListScope lazyListScope = (LazyListScope) obj;
                lazyListScope.getClass();
                // The item count passed to LazyListScope.b is fixed at this read, and the same
                // state is also handed to CursorProvider.
                int size = ((List) this.state.getValue()).size();
                MutableState mutableState = this.state;
                CursorProvider cursorProvider = new CursorProvider(0, mutableState);
                LazyListScope.b(lazyListScope, size, null, new ComposableLambdaImpl(cursorProvider, true, -518689701), 6);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 6:
                TextAnnotatedStringNode.TextSubstitutionValue textSubstitutionValue = (TextAnnotatedStringNode.TextSubstitutionValue) obj;
                this.state.setValue(textSubstitutionValue.c ? textSubstitutionValue.b : textSubstitutionValue.a);
                return Unit.INSTANCE;
            case 7:
                // The only variant that checks the state for null; with a null state the list is
                // not stored anywhere.
                List list = (List) obj;
                MutableState mutableState2 = this.state;
                if (mutableState2 != null) {
                    mutableState2.setValue(list);
                }
                return Unit.INSTANCE;
            case 8:
                // A new Dp is built around the incoming value instead of storing the argument
                // object; variants 9 to 12 do the same, with 11 and 12 using TextUnit.
                Dp dp = new Dp(((Dp) obj).c);
                MutableState mutableState3 = this.state;
                List list2 = ChartScreenKt.chartItems;
                mutableState3.setValue(dp);
                return Unit.INSTANCE;
            case 9:
                Dp dp2 = new Dp(((Dp) obj).c);
                MutableState mutableState4 = this.state;
                List list3 = ChartScreenKt.chartItems;
                mutableState4.setValue(dp2);
                return Unit.INSTANCE;
            case 10:
                Dp dp3 = new Dp(((Dp) obj).c);
                MutableState mutableState5 = this.state;
                List list4 = ChartScreenKt.chartItems;
                mutableState5.setValue(dp3);
                return Unit.INSTANCE;
            case 11:
                TextUnit textUnit = new TextUnit(((TextUnit) obj).a);
                MutableState mutableState6 = this.state;
                List list5 = ChartScreenKt.chartItems;
                mutableState6.setValue(textUnit);
                return Unit.INSTANCE;
            case 12:
                TextUnit textUnit2 = new TextUnit(((TextUnit) obj).a);
                MutableState mutableState7 = this.state;
                List list6 = ChartScreenKt.chartItems;
                mutableState7.setValue(textUnit2);
                return Unit.INSTANCE;
            case 13:
                LocalDate localDate = (LocalDate) obj;
                MutableState mutableState8 = this.state;
                List list7 = ChartScreenKt.chartItems;
                localDate.getClass();
                mutableState8.setValue(localDate);
                return Unit.INSTANCE;
            // For variants 14, 15, 17 and 18 the unboxing call before the store throws on null, so
            // the state never receives null.
            case 14:
                ((Boolean) obj).booleanValue();
                MutableState mutableState9 = this.state;
                List list8 = ChartScreenKt.chartItems;
                mutableState9.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 15:
                ((Double) obj).doubleValue();
                MutableState mutableState10 = this.state;
                List list9 = ChartScreenKt.chartItems;
                mutableState10.setValue((Double) obj);
                return Unit.INSTANCE;
            case 16:
                Float f = (Float) obj;
                // Variant 16 gets the same null check through getClass instead of unboxing.
                f.getClass();
                MutableState mutableState11 = this.state;
                List list10 = ChartScreenKt.chartItems;
                mutableState11.setValue(f);
                return Unit.INSTANCE;
            case 17:
                ((Float) obj).floatValue();
                MutableState mutableState12 = this.state;
                List list11 = ChartScreenKt.chartItems;
                mutableState12.setValue((Float) obj);
                return Unit.INSTANCE;
            case 18:
                ((Float) obj).floatValue();
                MutableState mutableState13 = this.state;
                List list12 = ChartScreenKt.chartItems;
                mutableState13.setValue((Float) obj);
                return Unit.INSTANCE;
            case 19:
                String str3 = (String) obj;
                Logger logger = CountryPickerDialogKt.logger;
                str3.getClass();
                this.state.setValue(str3);
                return Unit.INSTANCE;
            case 20:
                String str4 = (String) obj;
                str4.getClass();
                this.state.setValue(str4);
                return Unit.INSTANCE;
            case 21:
                String str5 = (String) obj;
                str5.getClass();
                this.state.setValue(str5);
                return Unit.INSTANCE;
            case 22:
                String str6 = (String) obj;
                str6.getClass();
                this.state.setValue(str6);
                return Unit.INSTANCE;
            case 23:
                String str7 = (String) obj;
                str7.getClass();
                // Keep only the digits of the input
                StringBuilder digits = new StringBuilder();
                // Character.isDigit also accepts digits from non-Latin scripts, so those are kept
                // too; for example "a1-2 b3" yields "123", which is then passed to StringsKt.c0
                // with 4.
                int length = str7.length();
                for (int i = 0; i < length; i++) {
                    char charAt = str7.charAt(i);
                    if (Character.isDigit(charAt)) {
                        digits.append(charAt);
                    }
                }
                this.state.setValue(StringsKt.c0(4, digits.toString()));
                return Unit.INSTANCE;
            case 24:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                textLayoutResult.getClass();
                this.state.setValue(textLayoutResult);
                return Unit.INSTANCE;
            case 25:
                // Replace the alpha of the style's primary color
                MutableState mutableState14 = this.state;
                // A null or non-Float argument throws here, before the state is read or written.
                float floatValue = ((Float) obj).floatValue();
                long color = ((DrawingStyle) this.state.getValue()).primaryColor;
                // Mask 254 has every bit set except bit 0, so only the first value argument
                // replaces a field, and all other fields keep the current style's values.
                mutableState14.setValue(DrawingStyle.copy$default((DrawingStyle) this.state.getValue(), ColorKt.a(Color.h(color), Color.g(color), Color.e(color), floatValue, ColorSpaces.e), 0L, null, null, 0L, null, 0, 254));
                return Unit.INSTANCE;
            case 26:
                // Replace the alpha of the style's tertiary color
                MutableState mutableState15 = this.state;
                float floatValue2 = ((Float) obj).floatValue();
                long color2 = ((DrawingStyle) this.state.getValue()).tertiaryColor;
                // Mask 239 clears only bit 4, so only the fifth value argument, the rebuilt
                // tertiary color, is applied.
                mutableState15.setValue(DrawingStyle.copy$default((DrawingStyle) this.state.getValue(), 0L, 0L, null, null, ColorKt.a(Color.h(color2), Color.g(color2), Color.e(color2), floatValue2, ColorSpaces.e), null, 0, 239));
                return Unit.INSTANCE;
            case 27:
                // Replace the alpha of the style's secondary color
                MutableState mutableState16 = this.state;
                float floatValue3 = ((Float) obj).floatValue();
                long color3 = ((DrawingStyle) this.state.getValue()).secondaryColor;
                // Mask 253 clears only bit 1, so only the second value argument, the rebuilt
                // secondary color, is applied.
                mutableState16.setValue(DrawingStyle.copy$default((DrawingStyle) this.state.getValue(), 0L, ColorKt.a(Color.h(color3), Color.g(color3), Color.e(color3), floatValue3, ColorSpaces.e), null, null, 0L, null, 0, 253));
                return Unit.INSTANCE;
            case 28:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                layoutCoordinates.getClass();
                this.state.setValue(layoutCoordinates);
                return Unit.INSTANCE;
            // Reached by every variant other than 0 to 28, including negative ones.
            default:
                // The upper 32 bits of the IntSize's a value become the stored Integer; for a =
                // (300L << 32) | 120 the stored value is 300.
                this.state.setValue(Integer.valueOf((int) (((IntSize) obj).a >> 32)));
                return Unit.INSTANCE;
        }
    }
}
