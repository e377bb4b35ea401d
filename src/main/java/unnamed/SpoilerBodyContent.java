/*
 * Packs six composable content lambdas that each render the captured text, with classId choosing
 * the branch at invoke time. Branch 0 and the default branch are identical text-field decorations.
 * Branch 1 draws the text beside an error icon inside a bordered rounded box, and branch 2 shows a
 * placeholder for empty text before running inner content. Branch 3 shows plain text in a row, and
 * branch 4 renders the text as parsed HTML. Every branch casts obj2 to Composer and obj3 to
 * Integer and returns Unit.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.outlined.ErrorOutlineKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageListHtmlParserKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.SpoilerListContentKt;
import com.callevik.design.generated.resources.Res;
import com.callevik.design.generated.resources.String2_commonMainKt;
import com.callevik.design.theme.UniqUnitsTheme;
import com.callevik.design.theme.UniqUnitsTypographyKt;
import com.callevik.uniqunits.presentation.screens.feedback.FeedbackScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.compose.resources.StringResourcesKt;

public final class SpoilerBodyContent implements Function3 {
    public final int classId;
    public final String text;

    public SpoilerBodyContent(String str, int i) {
        this.classId = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.classId;
        Modifier.Companion modifier = Modifier.Companion.c;
        String str = this.text;
        switch (i) {
            case 0:
                BoxScope BasicTextField = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Content is emitted only when C, given bit 1 of the flags and whether bits 17
                // differ from 16, returns true; otherwise v is called and nothing is drawn. E.g.
                // flags 16 give 16 & 17 = 16, so the second argument is false.
                if (composer.C(intValue & 1, (intValue & 17) != 16)) {
                    // The style carries only the theme font family; the primaryText color, the
                    // size from TextUnitKt.e(24) and FontWeight.o go to TextKt.b as separate
                    // arguments.
                    TextStyle textStyle = new TextStyle(0L, 0L, null, null, UniqUnitsTypographyKt.fontFamily(composer), 0L, null, 0, 0, 0L, null, null, 16777183);
                    TextKt.b(str, null, UniqUnitsTheme.colors(composer).primaryText, TextUnitKt.e(24), null, FontWeight.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1597440, 0, 130986);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            case 1:
                AnimatedVisibilityScope AnimatedContent = (AnimatedVisibilityScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).getClass();
                // The modifier chain is built inside out: full width first, then a background with
                // a 16-radius rounded shape, then a 1-wide border with the same shape, and finally
                // padding of 20 and 16.
                Modifier paddedModifier = PaddingKt.g(BorderKt.a(1.0f, ColorKt.d(4290006092L), BackgroundKt.b(SizeKt.f(modifier, 1.0f), ColorKt.d(4294530389L), RoundedCornerShapeKt.b(16.0f)), RoundedCornerShapeKt.b(16.0f)), 20.0f, 16.0f);
                MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.a, false);
                // Each layout node in this branch follows one fixed sequence. It reads x, z and
                // the composed modifier and requires t to be non-null, then calls r. It then calls
                // u with the node constructor when m is true, or A otherwise. Last, it pushes
                // measure policy, locals, hash and modifier through Updater.
                int hashCode = Long.hashCode(composer2.x());
                PersistentCompositionLocalMap localMap = composer2.z();
                Modifier boxModifier = ComposedModifierKt.c(composer2, paddedModifier);
                ComposeUiNode.b.getClass();
                Function0 nodeConstructor = ComposeUiNode.Companion.b;
                // With no t value the code calls ComposablesKt.b and then throws null, which
                // raises NullPointerException if b returns.
                if (composer2.t() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer2.r();
                if (composer2.m()) {
                    composer2.u(nodeConstructor);
                } else {
                    composer2.A();
                }
                Updater.d(composer2, boxPolicy, ComposeUiNode.Companion.f);
                Updater.d(composer2, localMap, ComposeUiNode.Companion.e);
                Function2 function2 = ComposeUiNode.Companion.g;
                Updater.a(composer2, Integer.valueOf(hashCode), function2);
                Updater.c(composer2, ComposeUiNode.Companion.h);
                Updater.d(composer2, boxModifier, ComposeUiNode.Companion.d);
                // The row's sequence starts before anything ends the box, and composer2.I is
                // called twice after the text, once for each node started in this branch.
                RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g(12.0f), Alignment.Companion.k, composer2, 54);
                int rowHashCode = Long.hashCode(composer2.x());
                PersistentCompositionLocalMap rowLocalMap = composer2.z();
                Modifier rowModifier = ComposedModifierKt.c(composer2, modifier);
                if (composer2.t() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer2.r();
                if (composer2.m()) {
                    composer2.u(nodeConstructor);
                } else {
                    composer2.A();
                }
                Updater.d(composer2, rowPolicy, ComposeUiNode.Companion.f);
                Updater.d(composer2, rowLocalMap, ComposeUiNode.Companion.e);
                // Helpers.updateTwo receives the row hash, function2 and
                // ComposeUiNode.Companion.h, the same kinds of values the box passed to Updater.a
                // and Updater.c in two separate calls.
                Helpers.updateTwo(rowHashCode, composer2, function2, composer2, ComposeUiNode.Companion.h);
                Updater.d(composer2, rowModifier, ComposeUiNode.Companion.d);
                ImageVector imageVector = ErrorOutlineKt.a;
                // builds and caches the outlined error icon on first use
                if (imageVector == null) {
                    // The builder uses a 24 by 24 size and viewport; the path below is made of
                    // four subpaths, each ended by a(), and is filled with SolidColor(Color.b).
                    ImageVector.Builder builder = new ImageVector.Builder("Outlined.ErrorOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    List pathNodes = VectorKt.a;
                    SolidColor solidColor = new SolidColor(Color.b);
                    PathBuilder pathBuilder = new PathBuilder();
                    pathBuilder.h(11.0f, 15.0f);
                    pathBuilder.e(2.0f);
                    pathBuilder.l(2.0f);
                    pathBuilder.e(-2.0f);
                    pathBuilder.l(-2.0f);
                    pathBuilder.a();
                    pathBuilder.h(11.0f, 7.0f);
                    pathBuilder.e(2.0f);
                    pathBuilder.l(6.0f);
                    pathBuilder.e(-2.0f);
                    pathBuilder.f(11.0f, 7.0f);
                    pathBuilder.a();
                    pathBuilder.h(11.99f, 2.0f);
                    pathBuilder.b(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    pathBuilder.j(4.47f, 10.0f, 9.99f, 10.0f);
                    pathBuilder.b(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                    pathBuilder.i(17.52f, 2.0f, 11.99f, 2.0f);
                    pathBuilder.a();
                    pathBuilder.h(12.0f, 20.0f);
                    pathBuilder.c(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                    pathBuilder.j(3.58f, -8.0f, 8.0f, -8.0f);
                    pathBuilder.j(8.0f, 3.58f, 8.0f, 8.0f);
                    pathBuilder.j(-3.58f, 8.0f, -8.0f, 8.0f);
                    pathBuilder.a();
                    ImageVector.Builder.d(builder, pathBuilder.a, solidColor);
                    imageVector = builder.e();
                    ErrorOutlineKt.a = imageVector;
                }
                // Icon and text share Color.d, so changing it recolors both. The icon is sized 24
                // through SizeKt.p, and the text passes 14 and 18 through TextUnitKt.e.
                long iconColor = Color.d;
                IconKt.b(imageVector, null, SizeKt.p(Modifier.Companion.c, 24.0f), iconColor, composer2, 3504, 0);
                FontListFontFamily fontFamily1 = UniqUnitsTypographyKt.fontFamily(composer2);
                long fontSize = TextUnitKt.e(14);
                FontWeight fontWeight = FontWeight.m;
                TextKt.b(str, null, iconColor, fontSize, null, fontWeight, fontFamily1, 0L, null, null, TextUnitKt.e(18), 0, false, 0, 0, null, null, composer2, 1597824, 48, 259882);
                composer2.I();
                composer2.I();
                return Unit.INSTANCE;
            case 2:
                Function2 content = (Function2) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                int initMarker = FeedbackScreenKt.initMarker;
                // If bits 6 of the flags are clear, 4 or 2 is OR-ed in from composer3.l on
                // content. C then decides from bit 1 and whether bits 19 differ from 18: e.g.
                // flags 0 with l true give 4, and 4 & 19 = 4, so the second argument is true.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer3.l(content) ? 4 : 2;
                }
                if (composer3.C(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // Empty text shows the placeholder resource in accentColor. Each branch opens
                    // K with its own key and closes with D, and the non-empty branch emits nothing
                    // in between. content is invoked after either branch with intValue2 & 14.
                    if (str.length() == 0) {
                        composer3.K(2074947924);
                        String stringResource = StringResourcesKt.stringResource(String2_commonMainKt.getFeedback_message_placeholder(Res.string.INSTANCE), composer3, 0);
                        FontListFontFamily fontFamily2 = UniqUnitsTypographyKt.fontFamily(composer3);
                        TextKt.b(stringResource, null, FeedbackScreenKt.accentColor, TextUnitKt.e(15), null, null, fontFamily2, 0L, null, null, TextUnitKt.e(20), 0, false, 0, 0, null, null, composer3, 24960, 48, 259946);
                        composer3.D();
                    } else {
                        composer3.K(2075257924);
                        composer3.D();
                    }
                    content.invoke(composer3, Integer.valueOf(intValue2 & 14));
                } else {
                    composer3.v();
                }
                return Unit.INSTANCE;
            case 3:
                RowScope Row = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                // Same flag test as branch 0 with the branches swapped: v runs when C is false.
                // Otherwise the text goes to the material, not material3, TextKt.b with every
                // other argument at zero, false or null.
                if (!composer4.C(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer4.v();
                } else {
                    androidx.compose.material.TextKt.b(str, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer4, 0);
                }
                return Unit.INSTANCE;
            case 4:
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
                Composer composer5 = (Composer) obj2;
                ((Integer) obj3).getClass();
                float contentPadding = SpoilerListContentKt.contentPadding;
                long textColor = SpoilerListContentKt.textColor;
                // The text is treated as HTML markup: parseHtml turns it into an AnnotatedString
                // before display.
                AnnotatedString annotatedString = PageListHtmlParserKt.parseHtml(str);
                // PaddingKt.j receives 16, 0, 16 and 12 with mask 2 over a full-width modifier.
                Modifier textModifier = PaddingKt.j(SizeKt.f(modifier, 1.0f), 16.0f, 0.0f, 16.0f, 12.0f, 2);
                FontListFontFamily fontListFontFamily = (FontListFontFamily) UniqUnitsTypographyKt.fontFamily(composer5);
                FontWeight fontWeight2 = FontWeight.m;
                // Color, weight, font family and the values 15 and 21 from TextUnitKt.f all travel
                // inside the TextStyle rather than as separate TextKt.c arguments.
                TextKt.c(annotatedString, textModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, new TextStyle(textColor, TextUnitKt.f(15.0f, 4294967296L), fontWeight2, null, fontListFontFamily, 0L, null, 0, 0, TextUnitKt.f(21.0f, 4294967296L), null, null, 16646104), composer5, 48, 0, 262140);
                return Unit.INSTANCE;
            default:
                BoxScope BasicTextField2 = (BoxScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                // Identical to branch 0 in flag test, style and arguments, so editing one without
                // the other makes the two classIds render differently.
                if (composer6.C(intValue4 & 1, (intValue4 & 17) != 16)) {
                    TextStyle textStyle2 = new TextStyle(0L, 0L, null, null, UniqUnitsTypographyKt.fontFamily(composer6), 0L, null, 0, 0, 0L, null, null, 16777183);
                    TextKt.b(str, null, UniqUnitsTheme.colors(composer6).primaryText, TextUnitKt.e(24), null, FontWeight.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer6, 1597440, 0, 130986);
                } else {
                    composer6.v();
                }
                return Unit.INSTANCE;
        }
    }
}
