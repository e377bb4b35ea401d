/*
 * Fills a LazyListScope with one item per enum entry, and kind decides which enum is used. Kind 0
 * lists the DrawingStyle.LineStyle entries, and any other value lists the DrawingStyle.Thickness
 * entries. The entries go to one helper for content types. Together with the current DrawingStyle
 * and the content callback, they also go to a second helper, which is wrapped in a
 * ComposableLambdaImpl for the item content. Both helpers are then passed to lazyListScope.a along
 * with the entry count.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.callevik.chart.drawing.model.DrawingStyle;
import com.callevik.chart.impl.presentation.screens.chart.LineStyleSelectorKt$LineSelector$lambda$0$0$$inlined$items$default$3;
import com.callevik.chart.impl.presentation.screens.chart.LineStyleSelectorKt$LineSelector$lambda$0$0$$inlined$items$default$4;
import com.callevik.chart.impl.presentation.screens.chart.ThicknessSelectorKt$ThicknessSelector$lambda$0$0$$inlined$items$default$3;
import com.callevik.chart.impl.presentation.screens.chart.ThicknessSelectorKt$ThicknessSelector$lambda$0$0$$inlined$items$default$4;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;

public final class LineAndThicknessItemsBuilder implements Function1 {
    public final DrawingStyle style;
    public final Function1 content;
    /**
     * Only 0 has its own branch; every other value takes the thickness branch.
     */
    public final int kind;

    public LineAndThicknessItemsBuilder(DrawingStyle style, Function1 content, int kind) {
        this.kind = kind;
        this.style = style;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Function1 content = this.content;
        DrawingStyle drawingStyle = this.style;
        LazyListScope lazyListScope = (LazyListScope)object;
        switch (kind) {
            case 0: {
                lazyListScope.getClass();
                EnumEntries<DrawingStyle.LineStyle> enumEntries = DrawingStyle.LineStyle.getEntries();
                // The item count comes straight from the enum, so adding a constant adds one list
                // item without any change here.
                int size = enumEntries.size();
                LineStyleSelectorKt$LineSelector$lambda$0$0$$inlined$items$default$3 contentTypeInlined = new LineStyleSelectorKt$LineSelector$lambda$0$0$$inlined$items$default$3(enumEntries);
                LineStyleSelectorKt$LineSelector$lambda$0$0$$inlined$items$default$4 itemContentInlined = new LineStyleSelectorKt$LineSelector$lambda$0$0$$inlined$items$default$4(enumEntries, drawingStyle, content);
                // Both branches pass null as the second argument and wrap the item content with
                // the same constant and true.
                lazyListScope.a(size, null, contentTypeInlined, new ComposableLambdaImpl(itemContentInlined, true, 802480018));
                return Unit.INSTANCE;
            }
            default: {
                lazyListScope.getClass();
                EnumEntries<DrawingStyle.Thickness> enumEntries = DrawingStyle.Thickness.getEntries();
                int size = enumEntries.size();
                ThicknessSelectorKt$ThicknessSelector$lambda$0$0$$inlined$items$default$3 contentTypeInlined = new ThicknessSelectorKt$ThicknessSelector$lambda$0$0$$inlined$items$default$3(enumEntries);
                ThicknessSelectorKt$ThicknessSelector$lambda$0$0$$inlined$items$default$4 itemContentInlined = new ThicknessSelectorKt$ThicknessSelector$lambda$0$0$$inlined$items$default$4(enumEntries, drawingStyle, content);
                lazyListScope.a(size, null, contentTypeInlined, new ComposableLambdaImpl(itemContentInlined, true, 802480018));
                return Unit.INSTANCE;
            }
        }
    }
}
