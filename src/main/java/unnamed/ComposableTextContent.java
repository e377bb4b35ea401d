/*
 * Supplies eight small composable bodies, each driven by one captured string, with the body picked
 * by the variant given to either constructor. Branches 0, 3, 4 and 6 draw directly. They first
 * pass bit 0 of the changed value and a test of its low two bits to composer.C, and call
 * composer.v() when C returns false. Branches 1, 2 and 5 and the default delegate to popupText,
 * missionHtmlText, BulletLabel and TopicLeftIconRightTextRow, each with a fixed flag value. The
 * incoming Integer is only type-checked there.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.CdnImageKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.MissionCallevikContentKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageListUnorderedKt;
import com.callevik.course.impl.presentation.screens.guidebook.kit.TopicLeftIconRightTextRowKt;
import com.callevik.uniqunits.presentation.screens.error.ErrorScreenKt;
import com.callevik.uniqunits.presentation.screens.main.LearnCasesPopupKt;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableTextContent implements Function2 {
    // Selects which of the grouped lambda bodies runs.
    public final int variant;
    public final String text;

    public ComposableTextContent(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    /**
     * extra is not stored; only variant and text are kept.
     */
    public ComposableTextContent(String text, int extra, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.variant;
        Modifier.Companion companion = Modifier.Companion.c;
        String text = this.text;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                SimpleDateFormat simpleDateFormat = ErrorScreenKt.dateFormat;
                // The second argument is (changed & 3) != 2; e.g. changed 2 gives false, while 0,
                // 1 or 3 give true.
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    TextKt.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Passes RecomposeScopeImplKt.a(1) whatever the incoming value was.
                LearnCasesPopupKt.popupText(text, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                MissionCallevikContentKt.missionHtmlText(text, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // Variants 3 and 4 are identical: both call cdnImage with the text and
                // Modifier.Companion passed through SizeKt.f with 1.0f.
                if (composer.C(1 & changed, (changed & 3) != 2)) {
                    CdnImageKt.cdnImage(this.text, SizeKt.f(companion, 1.0f), null, composer, 432, 24);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.C(1 & changed, (changed & 3) != 2)) {
                    CdnImageKt.cdnImage(text, SizeKt.f(companion, 1.0f), null, composer, 432, 24);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                PageListUnorderedKt.BulletLabel(text, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    // Badge styling: a font size of 12 through TextUnitKt.e, FontWeight.o, and a
                    // color read from the composition with composer.w(ContentColorKt.a).
                    long fontSize = TextUnitKt.e(12);
                    FontWeight fontWeight = FontWeight.o;
                    long contentColor = ((Color) composer.w(ContentColorKt.a)).a;
                    composer.K(889249353);
                    composer.D();
                    // BackgroundKt.b with Color.h and RoundedCornerShapeKt.a is applied to the
                    // modifier first, then PaddingKt.f with 4.0f is chained after it.
                    Modifier modifier = PaddingKt.f(BackgroundKt.b(companion, Color.h, RoundedCornerShapeKt.a), 4.0f);
                    TextKt.b(text, modifier, contentColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Unlike the other delegating branches, this one passes RecomposeScopeImplKt.a(7)
                // rather than a(1).
                TopicLeftIconRightTextRowKt.TopicLeftIconRightTextRow(text, composer, RecomposeScopeImplKt.a(7));
                return Unit.INSTANCE;
            }
        }
    }
}
