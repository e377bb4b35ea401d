/*
 * One Function1 serving three roles for a text field selection manager, chosen by variant. Variant
 * 0 returns a new onDispose object holding the manager. Variant 1 calls s() on the manager and
 * returns Unit. Any other value computes a rectangle around the current selection, placed relative
 * to the LayoutCoordinates passed in. That third path reads the manager's state d, its offset
 * mapping b and its selection o() again on each call. It returns null when d or d's coordinates
 * are missing.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$lambda$21$0$$inlined$onDispose$1;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldSelectionHandler implements Function1 {
    public final int variant;
    public final TextFieldSelectionManager manager;

    public TextFieldSelectionHandler(TextFieldSelectionManager textFieldSelectionManager, int i) {
        this.variant = i;
        this.manager = textFieldSelectionManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextFieldSelectionManager textFieldSelectionManager = this.manager;
        switch (this.variant) {
            case 0:
                // The invoke argument is ignored here and in case 1; only the default branch uses
                // it.
                return new CoreTextFieldKt$CoreTextField$lambda$21$0$$inlined$onDispose$1(textFieldSelectionManager);
            case 1:
                textFieldSelectionManager.s();
                return Unit.INSTANCE;
            default:
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                LegacyTextFieldState textLayoutState = textFieldSelectionManager.d;
                Rect empty = Rect.e;
                Rect bounds = empty;
                if (textLayoutState != null) {
                    // When the p flag of d is set, the state is treated as absent, so bounds keeps
                    // the Rect.e value held in empty.
                    if (textLayoutState.p) {
                        textLayoutState = null;
                    }
                    if (textLayoutState != null) {
                        // Bounds spanning both selection handles.
                        OffsetMapping offsetMapping = textFieldSelectionManager.b;
                        long selection = textFieldSelectionManager.o().b;
                        // The selection start is the high 32 bits of o().b and the end is the low
                        // 32 bits; each goes through b of the offset mapping before use.
                        int startOffset = offsetMapping.b((int) (selection >> 32));
                        int endOffset = textFieldSelectionManager.b.b((int) (textFieldSelectionManager.o().b & 4294967295L));
                        LegacyTextFieldState legacyTextFieldState = textFieldSelectionManager.d;
                        long endHandle = 0L;
                        LayoutCoordinates startCoordinates;
                        long startHandle;
                        if (legacyTextFieldState != null && (startCoordinates = legacyTextFieldState.c()) != null) {
                            // Each handle position falls back to 0, meaning both packed
                            // coordinates are zero, when d or the coordinates from its c() are
                            // null.
                            startHandle = startCoordinates.W(textFieldSelectionManager.m(true));
                        } else {
                            startHandle = 0L;
                        }
                        LegacyTextFieldState legacyTextFieldState2 = textFieldSelectionManager.d;
                        if (legacyTextFieldState2 != null) {
                            LayoutCoordinates endCoordinates = legacyTextFieldState2.c();
                            if (endCoordinates != null) {
                                endHandle = endCoordinates.W(textFieldSelectionManager.m(false));
                            }
                        }
                        LegacyTextFieldState legacyTextFieldState3 = textFieldSelectionManager.d;
                        float endTop = 0.0f;
                        LayoutCoordinates startLineCoordinates;
                        float startTop;
                        if (legacyTextFieldState3 != null && (startLineCoordinates = legacyTextFieldState3.c()) != null) {
                            TextLayoutResultProxy startLayout = textLayoutState.d();
                            // A line top is the b value of c(offset) from the layout proxy, or 0
                            // when d() has no layout. It goes through W with x set to 0, and only
                            // the low 32 bits, the y, are kept.
                            float startLineTop = startLayout != null ? startLayout.a.c(startOffset).b : 0.0f;
                            startTop = Float.intBitsToFloat((int) (startLineCoordinates.W(((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(startLineTop) & 4294967295L)) & 4294967295L));
                        } else {
                            startTop = 0.0f;
                        }
                        LegacyTextFieldState legacyTextFieldState4 = textFieldSelectionManager.d;
                        if (legacyTextFieldState4 != null) {
                            LayoutCoordinates endLineCoordinates = legacyTextFieldState4.c();
                            if (endLineCoordinates != null) {
                                TextLayoutResultProxy endLayout = textLayoutState.d();
                                float endLineTop = endLayout != null ? endLayout.a.c(endOffset).b : 0.0f;
                                endTop = Float.intBitsToFloat((int) (endLineCoordinates.W(((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(endLineTop) & 4294967295L)) & 4294967295L));
                            }
                        }
                        // Horizontally the rectangle spans the two handle x values. Its top is the
                        // smaller of the two line tops, and its bottom is the larger handle y plus
                        // 25 times the density.
                        float minX = Math.min(Float.intBitsToFloat((int) (startHandle >> 32)), Float.intBitsToFloat((int) (endHandle >> 32)));
                        float maxX = Math.max(Float.intBitsToFloat((int) (startHandle >> 32)), Float.intBitsToFloat((int) (endHandle >> 32)));
                        float minY = Math.min(startTop, endTop);
                        float maxY = Math.max(Float.intBitsToFloat((int) (startHandle & 4294967295L)), Float.intBitsToFloat((int) (endHandle & 4294967295L)));
                        // Example: handle y values of 100 and 140 at density 2 give a bottom of
                        // 140 + 50 = 190.
                        bounds = new Rect(minX, minY, maxX, textLayoutState.a.g.getDensity() * 25.0f + maxY);
                    }
                }
                LegacyTextFieldState legacyTextFieldState5 = textFieldSelectionManager.d;
                if (legacyTextFieldState5 != null) {
                    LayoutCoordinates fieldCoordinates = legacyTextFieldState5.c();
                    if (fieldCoordinates != null) {
                        Rect result = empty;
                        // Only when both the field coordinates and the passed coordinates report
                        // e() is the rectangle moved. Its e() corner goes through t together with
                        // LayoutCoordinatesKt.c of the field coordinates, and its d() size is
                        // kept. Otherwise the Rect.e value is returned.
                        if (fieldCoordinates.e() && coordinates.e()) {
                            long topLeft = bounds.e();
                            result = RectKt.b(coordinates.t(LayoutCoordinatesKt.c(fieldCoordinates), topLeft), bounds.d());
                        }
                        return result;
                    }
                }
                // Returns null, not a rectangle, when the manager has no state or the state has no
                // coordinates, even when bounds was computed above.
                return null;
        }
    }
}
