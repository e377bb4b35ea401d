/*
 * Builds the cases onboarding screen inside a BoxWithConstraints scope: a CDN image sized from the
 * scope's width value, then a padded column holding a top bar wired to onBackClick, a title, a
 * list of three localized paragraphs and a stroked button wired to onOpenCasesClick. invoke first
 * folds the scope's change state into the incoming flags; when composer.C rejects them it calls
 * composer.v and emits nothing. Both callbacks are forwarded unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.CdnImageKt;
import com.callevik.design.generated.resources.Res;
import com.callevik.design.generated.resources.String0_commonMainKt;
import com.callevik.design.theme.UniqUnitsTypographyAndroidKt;
import com.callevik.design.uikit.UniqButtonsKt;
import com.callevik.uniqunits.presentation.screens.onboarding.cases.CasesOnboardingScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.jetbrains.compose.resources.StringResourcesKt;

public final class CasesOnboardingContentLambda implements Function3 {
    /**
     * Passed with a fixed integer to composer.q just before the image; nothing else reads it.
     */
    public final int key;
    public final Function0 onBackClick;
    public final Function0 onOpenCasesClick;

    public CasesOnboardingContentLambda(int key, Function0 onBackClick, Function0 onOpenCasesClick) {
        this.key = key;
        this.onBackClick = onBackClick;
        this.onOpenCasesClick = onOpenCasesClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The scope is checked only when bits 2 and 4 of the incoming flags are both clear:
        // composer.J on it then sets 4 when true and 2 when false, so incoming 0 becomes 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.J(BoxWithConstraints) ? 4 : 2;
        }
        // The second argument is false only when bits 1, 2 and 16 read exactly 2 and 16: flags 18
        // give false, while 20 give true because 20 & 19 is 16.
        if (composer.C(intValue & 1, (intValue & 19) != 18)) {
            float width = BoxWithConstraints.b();
            composer.q(958053692, this.key);
            BiasAlignment alignment = Alignment.Companion.h;
            Modifier.Companion modifier = Modifier.Companion.c;
            // The image gets twice the scope's width value, so a width of 360 asks for 720, is
            // then passed through OffsetKt.c with 50.0f, and is aligned through the scope with
            // Alignment.Companion.h.
            CdnImageKt.CdnImage("https://cdn.app.example/onboarding/onboarding_cases.webp", OffsetKt.c(SizeKt.o(BoxWithConstraints.c(modifier, alignment), width * 2.0f), 0.0f, 50.0f, 1), ContentScale.Companion.d, null, composer, 390, 24);
            composer.G();
            // The column starts from SizeKt.c and is padded with 20, 20, 20 and 28.
            Modifier padded = PaddingKt.i(SizeKt.c, 20.0f, 20.0f, 20.0f, 28.0f);
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap localMap = composer.z();
            Modifier materialized = ComposedModifierKt.c(composer, padded);
            ComposeUiNode.b.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            // Emitting the column requires composer.t to be non-null; otherwise ComposablesKt.b
            // runs, and throw null raises a NullPointerException if it returns.
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            // composer.m picks between composer.u with the ComposeUiNode constructor and
            // composer.A; either way the Updater calls below then run.
            if (composer.m()) {
                composer.u(constructor);
            } else {
                composer.A();
            }
            // These write the measure policy, local map, key hash and materialized modifier
            // computed above through ComposeUiNode.Companion members; Updater.c takes no value of
            // its own.
            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, materialized, ComposeUiNode.Companion.d);
            CasesOnboardingScreenKt.SectionTopBar(this.onBackClick, composer, 0);
            SpacerKt.a(composer, SizeKt.h(modifier, 20.0f));
            String[] paragraphs = new String[3];
            Res.string strings = Res.string.INSTANCE;
            String title = StringResourcesKt.stringResource(String0_commonMainKt.getCases_onboarding_title(strings), composer, 0);
            Modifier titleModifier = SizeKt.f(modifier, 1.0f);
            FontListFontFamily fontListFontFamily = UniqUnitsTypographyAndroidKt.primaryFontFamily;
            FontWeight weight = FontWeight.n;
            long fontSize = TextUnitKt.c(19.55);
            long lineHeight = TextUnitKt.c(21.114);
            // The title uses the primary font family, FontWeight.n, sizes 19.55 and 21.114 built
            // by TextUnitKt.c, and CasesOnboardingScreenKt.TitleColor.
            TextKt.b(title, titleModifier, CasesOnboardingScreenKt.TitleColor, fontSize, null, weight, fontListFontFamily, 0L, null, new TextAlign(3), lineHeight, 0, false, 0, 0, null, null, composer, 1597872, 48, 258856);
            SpacerKt.a(composer, SizeKt.h(modifier, 20.0f));
            paragraphs[0] = StringResourcesKt.stringResource(String0_commonMainKt.getCases_onboarding_paragraph_1(strings), composer, 0);
            paragraphs[1] = StringResourcesKt.stringResource(String0_commonMainKt.getCases_onboarding_paragraph_2(strings), composer, 0);
            paragraphs[2] = StringResourcesKt.stringResource(String0_commonMainKt.getCases_onboarding_paragraph_3(strings), composer, 0);
            // The three-slot array filled above becomes the list that CasesList renders, one entry
            // per paragraph.
            List listOf = CollectionsKt.listOf(paragraphs);
            Modifier listModifier = SizeKt.f(modifier, 1.0f);
            // The list's modifier goes through the column scope with 1.0f and true, then
            // PaddingKt.j with 20.0f; CasesList also receives 25.0f.
            CasesOnboardingScreenKt.CasesList(listOf, PaddingKt.j(ColumnScopeInstance.a.a(listModifier, 1.0f, true), 0.0f, 0.0f, 0.0f, 20.0f, 7), 25.0f, composer, 384);
            // The button spans the width through SizeKt.f with 1.0f, shows the localized
            // open-cases string and receives onOpenCasesClick as its action.
            UniqButtonsKt.StrokedButton(SizeKt.f(modifier, 1.0f), StringResourcesKt.stringResource(String0_commonMainKt.getCases_onboarding_open_cases(strings), composer, 0), false, false, 50.0f, null, null, this.onOpenCasesClick, composer, 196614, 220);
            composer.I();
        } else {
            // composer.v is the only call when composer.C returns false, so no part of the column
            // is emitted then.
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
