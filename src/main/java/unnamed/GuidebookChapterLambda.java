/*
 * Compose content lambda that renders MissionCallevikFeatures text in a given locale. Variant 0
 * emits a vertically scrollable column with one icon-list entry per feature item, each with its
 * title and text resolved for the locale. Any other variant emits only the features' title through
 * MissionCallevikContentKt.c. In both branches the content is skipped when the composer check on
 * the changed flags fails, and the result is always Unit.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.callevik.course.api.model.CardElement;
import com.callevik.course.api.model.IconListItem;
import com.callevik.course.api.model.LocalizedText;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.IconListContentKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.MissionCallevikContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GuidebookChapterLambda implements Function2 {
    /**
     * The locale key passed to getLocaleString for every string shown.
     */
    public final String locale;
    public final CardElement.MissionCallevikFeatures features;
    public final int variant;

    public GuidebookChapterLambda(CardElement.MissionCallevikFeatures missionCallevikFeatures, String str, int i) {
        this.variant = i;
        this.features = missionCallevikFeatures;
        this.locale = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // The second argument is true unless the low two bits of the flags equal 2: flags
                // 2 or 6 give false, while 0, 1 or 3 give true. When the call returns false, none
                // of the content below is emitted and composer.v runs instead.
                if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                    String locale = this.locale;
                    Modifier scrollModifier = ScrollKt.b(Modifier.Companion.c, ScrollKt.a(composer), true);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.g(6.0F), Alignment.Companion.m, composer, 6);
                    // The hash, the local map and the materialized modifier are all gathered
                    // before node setup and then handed to the Updater calls below.
                    int hashCode = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, scrollModifier);
                    ComposeUiNode.b.getClass();

                    Function0 constructor = ComposeUiNode.Companion.b;
                    // Node setup proceeds only when composer.t() is non-null. Otherwise
                    // ComposablesKt.b is called and the branch ends in a throw.
                    if (composer.t() != null) {
                        composer.r();
                        if (composer.m()) {
                            composer.u(constructor);
                        } else {
                            composer.A();
                        }
                        Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                        Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.c(composer, ComposeUiNode.Companion.h);
                        Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);
                        composer.K(-2116823030);
                        // Items are emitted in the order getItems returns them, so an empty list
                        // gives an empty column. Title and text both use the captured locale, and
                        // the icon goes through IconListContentKt.d first.
                        for (IconListItem present : this.features.getItems()) {
                            IconListContentKt.c(
                                            present.getTitle().getLocaleString(locale),
                                            present.getText().getLocaleString(locale),
                                            IconListContentKt.d(present.getIcon()),
                                            composer, 0
                                    );
                        }
                        composer.D();
                        composer.I();
                        return Unit.INSTANCE;
                    }
                    ComposablesKt.b();
                    throw null;
                }
                composer.v();
                return Unit.INSTANCE;
            default:
                if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                    LocalizedText title = this.features.getTitle();
                    // getClass throws NullPointerException for a null title before any content is
                    // emitted.
                    title.getClass();
                    MissionCallevikContentKt.c(title.getLocaleString(this.locale), composer, 0);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
        }
    }
}
