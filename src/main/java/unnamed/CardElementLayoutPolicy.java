/*
 * Measures a card's parts in a subcomposition and picks one of three layouts by whether their
 * stacked height fits within h. The three layouts are everything, everything but the bottom text,
 * or the title and button around a scrollable block. invoke subcomposes each part under its own
 * slot id, measures it, and sums the heights and gaps. It then hands the Placeables and offsets to
 * PlaceChildrenAction, PageListLambda or CardElementScrollLayout, which do the placing. The fields
 * only configure one measure pass, and features and title are captured into most child lambdas.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

import com.callevik.course.api.model.CardElement;
import com.callevik.course.api.model.IconListItem;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardElementContentKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardElementLayoutPolicy implements Function2 {
    public final boolean showButton;
    public final boolean showTitle;
    public final CardElement.MissionCallevikFeatures features;
    public final boolean showBottomText;
    public final String title;
    public final boolean isHighlighted;
    public final boolean isEnabled;
    public final boolean isLocked;
    public final Function1 onButtonClick;

    public CardElementLayoutPolicy(boolean showButton, boolean showTitle, CardElement.MissionCallevikFeatures features, boolean showBottomText, String title, boolean isHighlighted, boolean isEnabled, boolean isLocked, Function1 onButtonClick) {
        this.showButton = showButton;
        this.showTitle = showTitle;
        this.features = features;
        this.showBottomText = showBottomText;
        this.title = title;
        this.isHighlighted = isHighlighted;
        this.isEnabled = isEnabled;
        this.isLocked = isLocked;
        this.onButtonClick = onButtonClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope) obj;
        long j = ((Constraints) obj2).a;
        measureScope.getClass();
        int i2 = Constraints.i(j);
        int h = Constraints.h(j);
        float f = CardElementContentKt.quoteBarWidth;
        int n1 = measureScope.N1(16.0f);
        int n12 = measureScope.N1(12.0f);
        int n13 = measureScope.N1(16.0f);
        int n14 = measureScope.N1(18.0f);
        int n15 = measureScope.N1(8.7f);
        int n16 = measureScope.N1(6.0f);
        int n17 = measureScope.N1(6.0f);
        // n18 is a bottom reserve that is added to both height totals and subtracted in the scroll
        // case; its argument is 20 with a button and 26 without.
        int n18 = measureScope.N1(this.showButton ? 20.0f : 26.0f);
        // The title width is i2 minus n12 on both sides, floored at 1 so a very narrow i2 never
        // gives zero or a negative value; for example, i2=300 and n12=30 give 240.
        int i3 = i2 - (n12 * 2);
        if (i3 < 1) {
            i3 = 1;
        }
        long b = ConstraintsKt.b(i3, 0, 13);
        // Items, bottom text and button use i2 minus n13 on both sides, also floored at 1; images
        // are measured against the full i2.
        int i4 = i2 - (n13 * 2);
        if (i4 < 1) {
            i4 = 1;
        }
        long b2 = ConstraintsKt.b(i4, 0, 13);
        String str = this.title;
        Placeable M = this.showTitle ? ((Measurable) CollectionsKt.y(measureScope.X("title", new ComposableLambdaImpl(new GuidebookChapterLambda(this.features, str, 1), true, 855751820)))).M(b) : null;
        int i5 = 0;
        // i6 is where content starts below the title: the title height plus the gap n1, or 0 when
        // there is no title.
        int i6 = M != null ? M.f_2 + n1 : 0;
        CardElement.MissionCallevikFeatures missionCallevikFeatures = this.features;
        String img = missionCallevikFeatures.getImg();
        Placeable M2 = img != null ? ((Measurable) CollectionsKt.y(measureScope.X("image", new ComposableLambdaImpl(new ComposableTextContent(img, 3), true, -677756059)))).M(ConstraintsKt.b(i2, 0, 13)) : null;
        // i7 moves content down by n17 only when an image was measured; the placers receive it as
        // an offset.
        int i7 = i6 + (M2 != null ? n17 : 0);
        String bottomImg = missionCallevikFeatures.getBottomImg();
        Placeable M3 = bottomImg != null ? ((Measurable) CollectionsKt.y(measureScope.X("bottomImage", new ComposableLambdaImpl(new ComposableTextContent(bottomImg, 4), true, -881440272)))).M(ConstraintsKt.b(i2, 0, 13)) : null;
        List<IconListItem> items = missionCallevikFeatures.getItems();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        int i8 = 0;
        for (IconListItem iconListItem : items) {
            int i9 = i8 + 1;
            if (i8 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Each item gets a distinct slot id (item_0, item_1, …) so that no two items share one
            // within a single pass.
            arrayList.add(((Measurable) CollectionsKt.y(measureScope.X(CanvasStateRestorer.concat(i8, "item_"), new ComposableLambdaImpl(new ViewModelActionLambda(22, iconListItem, str), true, 1770348653)))).M(b2));
            i8 = i9;
        }
        Iterator it = arrayList.iterator();
        int i10 = 0;
        while (it.hasNext()) {
            i10 += ((Placeable) it.next()).f_2;
        }
        // i11 is the sum of the item heights plus n16 between each pair, so 3 items of 30 with
        // n16=6 give 90+2*6=102. With no items, size-1 is -1 and is clamped to 0, so i11 is 0.
        int size = missionCallevikFeatures.getItems().size() - 1;
        if (size >= 0) {
            i5 = size;
        }
        int i11 = i10 + (i5 * n16);
        Placeable M4 = this.showBottomText ? ((Measurable) CollectionsKt.y(measureScope.X("bottomText", new ComposableLambdaImpl(new MissionCallevikLambda(missionCallevikFeatures, str, this.isHighlighted, this.isEnabled, this.showButton, this.isLocked), true, 817573054)))).M(b2) : null;
        int i12 = M4 != null ? M4.f_2 : 0;
        boolean z = this.showButton;
        Function1 function1 = this.onButtonClick;
        Placeable M5 = z ? ((Measurable) CollectionsKt.y(measureScope.X("button", new ComposableLambdaImpl(new ScreenLambda(missionCallevikFeatures, str, function1, 14), true, -317073212)))).M(b2) : null;
        int i13 = M5 != null ? M5.f_2 : 0;
        // i14 is the bottom block: bottom text plus button, with n15 between them only when both
        // heights are nonzero. For example, 40 and 48 with n15=9 give 97, while 0 and 48 give 48.
        int i14 = i12 + ((i12 <= 0 || i13 <= 0) ? 0 : n15) + i13;
        // The gap n14 before the bottom block is counted only when that block has height: i15 for
        // the full layout, i16 for the button-only one.
        int i15 = i14 > 0 ? n14 : 0;
        int i16 = i13 > 0 ? n14 : 0;
        // i17 is the total height without the bottom text and i18 the total with it; both include
        // the title offset, the items and n18.
        int i17 = i6 + i11 + i16 + i13 + n18;
        int i18 = i6 + i11 + i15 + i14 + n18;
        // Everything fits: place all children.
        if (i18 <= h) {
            return measureScope.n0(i2, h, MapsKt.b(), new PlaceChildrenAction(M2, i7, h, n18, i14, M3, M, n12, n1, this.showTitle, i15, i11, arrayList, M4, M5, n13, n16, i13, n15));
        }
        // Fits once the bottom text is left out.
        if (this.showBottomText && i17 <= h) {
            return measureScope.n0(i2, h, MapsKt.b(), new PageListLambda(M2, i7, M, n12, n1, h, n18, i13, this.showTitle, i16, i11, arrayList, M5, n13, n16));
        }
        // Otherwise the content goes into a scrollable area between the title and the button.
        if (!this.showTitle) {
            // With no title, the scroll area still starts n1 below the top rather than at 0.
            i6 = n1;
        }
        // The scroll height is what is left after the top offset, the reserve and, with a button,
        // its height plus n14, clamped to at least 1. For example, h=600, i6=50, n18=26, a button
        // of 48 and n14=18 give 458.
        int i19 = h - i6 - n18;
        if (this.showButton) {
            i19 -= i13 + n14;
        }
        int i20 = i19 >= 0 ? i19 : 0;
        int i21 = i4 < 1 ? 1 : i4;
        if (i20 < 1) {
            i20 = 1;
        }
        // The scrollable child is subcomposed only in this branch, so the first two layouts never
        // build it; its constraints come from i21 and i20.
        Placeable scrollable = ((Measurable) CollectionsKt.y(measureScope.X("scrollable", new ComposableLambdaImpl(new GuidebookChapterLambda(missionCallevikFeatures, str, 0), true, -482557137)))).M(ConstraintsKt.b(i21, i20, 5));
        return measureScope.n0(i2, h, MapsKt.b(), new CardElementScrollLayout(M2, i7, M, n12, n1, scrollable, n13, i6, this.showButton, M5, h, n18, i13));
    }
}
