/*
 * Draw-phase lambda for an outlined text field with a floating label. When the label has a
 * positive width, it works out a rectangle around the label gap from the label size and the start
 * padding, gives that rectangle to the canvas, draws the content, and then restores the draw
 * context. The label size comes packed in one long, with the width float bits in the high 32 bits
 * and the height in the low 32 bits. The two branches do the same arithmetic and differ only in
 * which library's layout-direction mapping table they index.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import com.mohamedrejeb.richeditor.ui.material3.OutlinedRichTextEditorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Cuts the label's gap out of the outlined border before drawing the content.
public final class OutlinedFieldIndicatorDraw implements Function1 {

    /**
     * High 32 bits hold the label width as float bits and low 32 bits hold its height; a width of
     * 0 or less turns the gap step off.
     */
    public final long labelSize;
    /**
     * Value 0 selects the rich-text-editor mapping table, and any other value selects the material
     * OutlinedTextField table.
     */
    public final int variant;

    /**
     * Its start value for the current layout direction sets where the gap begins.
     */
    public final PaddingValues paddingValues;

    public OutlinedFieldIndicatorDraw(long labelSize, PaddingValues paddingValues, int variant) {
        this.variant = variant;
        this.labelSize = labelSize;
        this.paddingValues = paddingValues;
    }

    @Override
    public final Object invoke(Object obj) {
        float left;
        float right;
        switch (this.variant) {
            case 0:
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                contentDrawScope.getClass();
                float inset = 0.0f;
                // Taking the top 32 bits and reading them as float bits recovers the width, so a
                // packed width of 50.0f comes back as 50.0f.
                float labelWidth = Float.intBitsToFloat((int) (this.labelSize >> 32));
                if (labelWidth > 0.0f) {
                    // The gap is computed with z1(4.0f) and is taken off the start and added twice
                    // to the span, so the gap reaches past the label on both sides.
                    float gap = contentDrawScope.z1(4.0f);
                    float start = contentDrawScope.z1(this.paddingValues.b(contentDrawScope.getLayoutDirection())) - gap;
                    // With gap 8, start padding 32 and width 50: start = 24 and end = 50 + 24 + 16
                    // = 90.
                    float end = (labelWidth + start) + (gap * 2);
                    switch (OutlinedRichTextEditorKt.WhenMappings.$EnumSwitchMapping$0[contentDrawScope.getLayoutDirection().ordinal()]) {
                        case 1:
                            // For mapped case 1 the span is mirrored from the right edge, taking
                            // d()'s width as 300 in this example: left = 300 - 90 = 210.
                            left = Float.intBitsToFloat((int) (contentDrawScope.d() >> 32)) - end;
                            break;
                        default:
                            // A negative start is clamped to 0 for the left edge; end is not
                            // clamped.
                            left = start < 0.0f ? 0.0f : start;
                            break;
                    }
                    switch (OutlinedRichTextEditorKt.WhenMappings.$EnumSwitchMapping$0[contentDrawScope.getLayoutDirection().ordinal()]) {
                        case 1:
                            // In case 1 a negative start counts as 0, so right becomes the full
                            // width; in the example, right = 300 - 24 = 276.
                            if (!(start < 0.0f)) {
                                inset = start;
                            }
                            right = Float.intBitsToFloat((int) (contentDrawScope.d() >> 32)) - inset;
                            break;
                        default:
                            // In the default case the span is simply start to end, which is 24 to
                            // 90 in the example.
                            right = end;
                            break;
                    }
                    float labelHeight = Float.intBitsToFloat((int) (this.labelSize & 4294967295L));
                    // The rectangle is centred vertically on y = 0, spanning half the label height
                    // above and below it; a height of 20 gives -10 to 10.
                    float top = (-labelHeight) / 2.0f;
                    float bottom = labelHeight / 2.0f;
                    CanvasDrawScope$drawContext$1 drawContext = contentDrawScope.D1();
                    // The draw context's size is saved before the canvas call and passed to
                    // DrawTransformHelper.restore in finally, so that restore runs even if the
                    // content draw throws.
                    long savedSize = drawContext.d();
                    drawContext.a().k();
                    try {
                        drawContext.a.a(left, top, right, bottom, 0);
                        contentDrawScope.m2();
                    } finally {
                        DrawTransformHelper.restore(drawContext, savedSize);
                    }
                } else {
                    // With no label width the content is drawn without the rectangle step.
                    contentDrawScope.m2();
                }
                return Unit.INSTANCE;
            // Same steps as variant 0, but indexed through OutlinedTextFieldKt's layout-direction
            // mapping.
            default:
                ContentDrawScope contentDrawScope2 = (ContentDrawScope) obj;
                int ignored = OutlinedTextFieldKt.a;
                float inset2 = 0.0f;
                float labelWidth2 = Float.intBitsToFloat((int) (this.labelSize >> 32));
                if (labelWidth2 > 0.0f) {
                    float gap2 = contentDrawScope2.z1(4.0f);
                    float start2 = contentDrawScope2.z1(this.paddingValues.b(contentDrawScope2.getLayoutDirection())) - gap2;
                    float end2 = (labelWidth2 + start2) + (gap2 * 2);
                    switch (OutlinedTextFieldKt.WhenMappings.$EnumSwitchMapping$0[contentDrawScope2.getLayoutDirection().ordinal()]) {
                        case 1:
                            left = Float.intBitsToFloat((int) (contentDrawScope2.d() >> 32)) - end2;
                            break;
                        default:
                            left = start2 < 0.0f ? 0.0f : start2;
                            break;
                    }
                    switch (OutlinedTextFieldKt.WhenMappings.$EnumSwitchMapping$0[contentDrawScope2.getLayoutDirection().ordinal()]) {
                        case 1:
                            if (!(start2 < 0.0f)) {
                                inset2 = start2;
                            }
                            right = Float.intBitsToFloat((int) (contentDrawScope2.d() >> 32)) - inset2;
                            break;
                        default:
                            right = end2;
                            break;
                    }
                    float labelHeight2 = Float.intBitsToFloat((int) (this.labelSize & 4294967295L));
                    float top2 = (-labelHeight2) / 2.0f;
                    float bottom2 = labelHeight2 / 2.0f;
                    CanvasDrawScope$drawContext$1 drawContext2 = contentDrawScope2.D1();
                    long savedSize2 = drawContext2.d();
                    drawContext2.a().k();
                    try {
                        drawContext2.a.a(left, top2, right, bottom2, 0);
                        contentDrawScope2.m2();
                    } finally {
                        DrawTransformHelper.restore(drawContext2, savedSize2);
                    }
                } else {
                    contentDrawScope2.m2();
                }
                return Unit.INSTANCE;
        }
    }
}
