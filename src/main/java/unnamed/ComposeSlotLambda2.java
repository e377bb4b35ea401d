/*
 * Wraps one Function0 and an index, and invoke reads its three arguments differently per index.
 * Index 0 returns a Modifier from ClickableKt.a, index 1 chains BackgroundKt, BorderKt and
 * ClickableKt modifiers around a box holding an icon, index 2 forwards to
 * FinalTestImportantInfoContent, indices 3 and 5 run identical BoxKt.a calls on a clickable
 * background, index 4 forwards to LearnCasesPopupContent, and any other index acts as a measure
 * block. Each branch casts the arguments itself, so callers must pass the types that branch
 * expects.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.outlined.AddPhotoAlternateKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnit;

import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestImportantInfoKt;
import com.callevik.design.generated.resources.Res;
import com.callevik.design.generated.resources.String2_commonMainKt;
import com.callevik.design.theme.UniqUnitsTheme;
import com.callevik.uniqunits.presentation.screens.feedback.FeedbackScreenKt;
import com.callevik.uniqunits.presentation.screens.main.LearnCasesPopupKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.jetbrains.compose.resources.StringResourcesKt;

/** Composable and layout lambdas that share one captured callback; the index selects which one runs. */
public final class ComposeSlotLambda2 implements Function3 {
    /**
     * Shared callback: the last argument to the ClickableKt calls in cases 0, 1, 3 and 5,
     * forwarded to the content composables in cases 2 and 4, and invoked for a Dp in the default
     * branch.
     */
    public final /* synthetic */ Function0 ChartPanTo;
    /**
     * Read on every invoke; values 0 to 5 pick a composable branch and any other value, such as 6
     * or -1, falls to the measure branch.
     */
    public final /* synthetic */ int ChartErrorEvent;

    /* synthetic */ public ComposeSlotLambda2(int index, Function0 action) {
        this.ChartErrorEvent = index;
        this.ChartPanTo = action;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.ChartErrorEvent) {
            case 0:
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                ((Integer) third).intValue();
                // Sentinel compared with the slot value read below; only when the slot equals it
                // does InteractionSourceKt.a() supply a new source, which is handed to composer.E.
                Object empty = Composer.Companion.a;
                // Stays null when the indication is an IndicationNodeFactory, so ClickableKt.a
                // then receives a null source.
                MutableInteractionSource source = null;
                // Each K call in this branch is followed by a D on the same path, two of each per
                // invoke; keep that pairing when adding or removing branches.
                composer.K(-756081143);
                Indication indication = (Indication) composer.w(IndicationKt.a);
                if (indication instanceof IndicationNodeFactory) {
                    composer.K(-1604682242);
                    composer.D();
                } else {
                    composer.K(-1604549624);
                    // The slot is replaced only when it equals the sentinel, so a later call that
                    // finds a stored source casts and reuses it.
                    Object remembered = composer.g();
                    if (remembered == empty) {
                        remembered = InteractionSourceKt.a();
                        composer.E(remembered);
                    }
                    source = (MutableInteractionSource) remembered;
                    composer.D();
                }
                // Built on Modifier.Companion.c with the source (null or remembered), the
                // indication, true, null and the captured callback; this branch returns the
                // Modifier instead of Unit.
                Modifier clickable = ClickableKt.a(Modifier.Companion.c, source, indication, true, null, this.ChartPanTo);
                composer.D();
                return clickable;
            case 1:
                LazyItemScope itemScope = (LazyItemScope) first;
                Composer composer2 = (Composer) second;
                int changed = ((Integer) third).intValue();
                int feedbackValue = FeedbackScreenKt.initialValue;
                // getClass() only forces a NullPointerException on a null scope; its result is
                // discarded.
                itemScope.getClass();
                // Emission depends on composer2.C: with changed 16 its second argument is false
                // (16 & 17 == 16), with 0 or 17 it is true. When C returns false the branch only
                // calls composer2.v().
                if (composer2.C(changed & 1, (changed & 17) != 16)) {
                    // Background and border take separately built RoundedCornerShapeKt.b(14.0f)
                    // shapes, and ClickableKt.d wraps the bordered chain last, with the captured
                    // callback and 15 as arguments.
                    Modifier background = BackgroundKt.b(SizeKt.p(Modifier.Companion.c, 72.0f), FeedbackScreenKt.fieldBackgroundColor, RoundedCornerShapeKt.b(14.0f));
                    Modifier bordered = ClickableKt.d(BorderKt.a(0.9f, FeedbackScreenKt.borderColor, background, RoundedCornerShapeKt.b(14.0f)), false, null, null, this.ChartPanTo, 15);
                    MeasurePolicy policy = BoxKt.d(Alignment.Companion.e, false);
                    int hash = Long.hashCode(composer2.x());
                    PersistentCompositionLocalMap locals = composer2.z();
                    Modifier materialized = ComposedModifierKt.c(composer2, bordered);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // If composer2.t() returns null, ComposablesKt.b() is called and the branch
                    // ends by throwing, so nothing below runs.
                    if (composer2.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.r();
                    // composer2.m() chooses between u(nodeFactory) and A(); either way the Updater
                    // calls that follow receive the policy, the locals, the hash and the
                    // materialized modifier in that order.
                    if (composer2.m()) {
                        composer2.u(nodeFactory);
                    } else {
                        composer2.A();
                    }
                    Updater.d(composer2, policy, ComposeUiNode.Companion.f);
                    Updater.d(composer2, locals, ComposeUiNode.Companion.e);
                    Updater.a(composer2, hash, ComposeUiNode.Companion.g);
                    Updater.c(composer2, ComposeUiNode.Companion.h);
                    Updater.d(composer2, materialized, ComposeUiNode.Companion.d);
                    // The vector is built only while AddPhotoAlternateKt.a is null and is then
                    // stored back there, so later calls skip the path building and reuse that
                    // ImageVector.
                    ImageVector icon = AddPhotoAlternateKt.a;
                    if (icon == null) {
                        // Compose's ImageVector.Builder takes the name, then default width and
                        // height and viewport width and height, all 24.0f here.
                        ImageVector.Builder builder = new ImageVector.Builder("Outlined.AddPhotoAlternate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        List emptyPath = VectorKt.a;
                        SolidColor fill = new SolidColor(Color.b);
                        // Fixed coordinates make up the path; each of the three groups of commands
                        // ends with path.a(), and path.a is then handed to the builder with the
                        // SolidColor fill.
                        PathBuilder path = new PathBuilder();
                        path.h(18.0f, 20.0f);
                        path.f(4.0f, 20.0f);
                        path.f(4.0f, 6.0f);
                        path.e(9.0f);
                        path.f(13.0f, 4.0f);
                        path.f(4.0f, 4.0f);
                        path.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.l(14.0f);
                        path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.e(14.0f);
                        path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.l(-9.0f);
                        path.e(-2.0f);
                        path.l(9.0f);
                        path.a();
                        path.h(10.21f, 16.83f);
                        path.g(-1.96f, -2.36f);
                        path.f(5.5f, 18.0f);
                        path.e(11.0f);
                        path.g(-3.54f, -4.71f);
                        path.a();
                        path.h(20.0f, 4.0f);
                        path.f(20.0f, 1.0f);
                        path.e(-2.0f);
                        path.l(3.0f);
                        path.e(-3.0f);
                        path.c(0.01f, 0.01f, 0.0f, 2.0f, 0.0f, 2.0f);
                        path.e(3.0f);
                        path.l(2.99f);
                        path.c(0.01f, 0.01f, 2.0f, 0.0f, 2.0f, 0.0f);
                        path.f(20.0f, 6.0f);
                        path.e(3.0f);
                        path.f(23.0f, 4.0f);
                        path.e(-3.0f);
                        path.a();
                        ImageVector.Builder.d(builder, path.a, fill);
                        icon = builder.e();
                        AddPhotoAlternateKt.a = icon;
                    }
                    // The content description comes from the feedback_attach_screenshots string
                    // resource and the tint from UniqUnitsTheme.colors(composer2).iconTint; 384
                    // and 0 are the trailing integer arguments.
                    IconKt.b(icon, StringResourcesKt.stringResource(String2_commonMainKt.getFeedback_attach_screenshots(Res.string.INSTANCE), composer2, 0), SizeKt.p(Modifier.Companion.c, 26.0f), UniqUnitsTheme.colors(composer2).iconTint, composer2, 384, 0);
                    composer2.I();
                } else {
                    composer2.v();
                }
                return Unit.INSTANCE;
            case 2:
                long textUnitValue = ((TextUnit) first).a;
                Composer composer3 = (Composer) second;
                int changed3 = ((Integer) third).intValue();
                int offset = FinalTestImportantInfoKt.zeroOffset;
                // When the bits in mask 6 are empty, composer3.j on the text unit value decides
                // the bit: changed3 0 becomes 4 when j returns true, else 2.
                if ((changed3 & 6) == 0) {
                    changed3 |= composer3.j(textUnitValue) ? 4 : 2;
                }
                // Same gate as case 1 with masks 19 and 18: changed3 2 gives 2 & 19 = 2, not 18,
                // so content is emitted; 18 makes the second argument false.
                if (composer3.C(changed3 & 1, (changed3 & 19) != 18)) {
                    // Only bits under mask 14 go on, so a changed3 of 21 reaches
                    // FinalTestImportantInfoContent as 4.
                    FinalTestImportantInfoKt.FinalTestImportantInfoContent(textUnitValue, this.ChartPanTo, composer3, changed3 & 14);
                } else {
                    composer3.v();
                }
                return Unit.INSTANCE;
            case 3:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) first;
                Composer composer4 = (Composer) second;
                ((Integer) third).intValue();
                int popupValue = LearnCasesPopupKt.initialValue;
                animatedVisibilityScope.getClass();
                // Modifier built from SizeKt.c, Color.b(0.3f, Color.b) and RectangleShapeKt.a;
                // case 5 builds the identical one.
                Modifier dimmed = BackgroundKt.b(SizeKt.c, Color.b(0.3f, Color.b), RectangleShapeKt.a);
                // The slot value from composer4.g() is replaced only when it equals
                // Composer.Companion.a, so a source stored on an earlier call is read back and
                // reused.
                Object remembered4 = composer4.g();
                if (remembered4 == Composer.Companion.a) {
                    remembered4 = InteractionSourceKt.a();
                    composer4.E(remembered4);
                }
                // ClickableKt.b receives that source, a null indication, false, null, the captured
                // callback and 28; BoxKt.a is then called with 0.
                BoxKt.a(ClickableKt.b(dimmed, (MutableInteractionSource) remembered4, null, false, null, this.ChartPanTo, 28), composer4, 0);
                return Unit.INSTANCE;
            case 4:
                AnimatedVisibilityScope animatedVisibilityScope2 = (AnimatedVisibilityScope) first;
                ((Integer) third).intValue();
                int popupValue2 = LearnCasesPopupKt.initialValue;
                animatedVisibilityScope2.getClass();
                // Only the captured callback and 0 are forwarded; the scope is null-checked but
                // not passed on, and the integer argument is unboxed and dropped.
                LearnCasesPopupKt.LearnCasesPopupContent(this.ChartPanTo, (Composer) second, 0);
                return Unit.INSTANCE;
            case 5:
                AnimatedVisibilityScope animatedVisibilityScope3 = (AnimatedVisibilityScope) first;
                Composer composer5 = (Composer) second;
                ((Integer) third).intValue();
                animatedVisibilityScope3.getClass();
                // Same steps as case 3, repeated for index 5 with this branch's own slot read.
                Modifier dimmed5 = BackgroundKt.b(SizeKt.c, Color.b(0.3f, Color.b), RectangleShapeKt.a);
                Object remembered5 = composer5.g();
                if (remembered5 == Composer.Companion.a) {
                    remembered5 = InteractionSourceKt.a();
                    composer5.E(remembered5);
                }
                BoxKt.a(ClickableKt.b(dimmed5, (MutableInteractionSource) remembered5, null, false, null, this.ChartPanTo, 28), composer5, 0);
                return Unit.INSTANCE;
            default:
                // Measure branch: the arguments must be a MeasureScope, a Measurable and
                // Constraints, unlike every composable branch.
                MeasureScope measureScope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Constraints constraints = (Constraints) third;
                // The captured callback must return a Dp here, or the cast throws
                // ClassCastException; its float field c becomes the limit.
                float limit = ((Dp) this.ChartPanTo.invoke()).c;
                // When Dp.f(limit, Float.NaN) is false, measureScope.N1(limit) is passed to
                // ConstraintsKt.f with the incoming constraints word; otherwise 0 is passed.
                int bounded = ConstraintsKt.f(constraints.a, !Dp.f(limit, Float.NaN) ? measureScope.N1(limit) : 0);
                // The child is measured with Constraints.b on the incoming word, where bounded is
                // the fourth argument, 11 the last and the other slots 0.
                Placeable placeable = measurable.M(Constraints.b(constraints.a, 0, 0, bounded, 0, 11));
                // The result uses placeable.c and placeable.f_2 and hands the placeable to
                // PlacementLambda with selector 17.
                return MeasureScope.w1(measureScope, placeable.c, placeable.f_2, new PlacementLambda(placeable, 17));
        }
    }
}
