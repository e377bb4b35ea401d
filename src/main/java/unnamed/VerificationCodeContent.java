/*
 * Emits the body of a verification-code screen inside a Column scope. It builds a card holding a
 * title, injected content, a code field, an optional error row, a retry section and a continue
 * button, then adds a spacer sized through columnScope.a and a code input pad. All inputs are
 * fixed fields, so one instance renders one snapshot of state. Each child node is built by the
 * same inline sequence, and these sequences nest in the order they are opened.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.callevik.design.generated.resources.Res;
import com.callevik.design.generated.resources.String1_commonMainKt;
import com.callevik.design.theme.UniqUnitsTheme;
import com.callevik.design.theme.UniqUnitsTypographyKt;
import com.callevik.design.uikit.ModifiersAndroidKt;
import com.callevik.profile.impl.presentation.VerificationCodeScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.compose.resources.StringResourcesKt;

public final class VerificationCodeContent implements Function3 {
    public final Function1 onCodeChange;
    public final Function0 onClose;
    public final String title;
    public final ComposableLambdaImpl content;
    /**
     * Passed straight to RetrySection together with onRetry; this class reads it nowhere else.
     */
    public final boolean showSpinner;
    public final Function0 onRetry;
    /**
     * Must be non-null: its elements form the displayed code, and its size is compared with
     * exactly 4 for the button, so 3 or 5 digits give the same result.
     */
    public final List digits;
    public final Function0 onContinue;
    /**
     * Null means no error; any non-null value switches the code border to the error constant and
     * emits the error row.
     */
    public final String errorMessage;

    public VerificationCodeContent(Function1 onCodeChange, Function0 onClose, String title, ComposableLambdaImpl content, boolean showSpinner, Function0 onRetry, List digits, Function0 onContinue, String errorMessage) {
        this.onCodeChange = onCodeChange;
        this.onClose = onClose;
        this.title = title;
        this.content = content;
        this.showSpinner = showSpinner;
        this.onRetry = onRetry;
        this.digits = digits;
        this.onContinue = onContinue;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        columnScope.getClass();
        // When neither bit of mask 6 is set, 4 or 2 is ORed in according to composer.J on the
        // scope, so flags 0 become 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.J(columnScope) ? 4 : 2;
        }
        // The second argument is false only when the bits of mask 19 read exactly 18, so flags 18
        // give false and flags 20 give true. If composer.C returns false, the whole body is
        // replaced by composer.v.
        if (composer.C(intValue & 1, (intValue & 19) != 18)) {
            Modifier.Companion companion = Modifier.Companion.c;
            SpacerKt.a(composer, SizeKt.h(companion, 8.0f));
            Modifier drawShadow = ModifiersAndroidKt.drawShadow(PaddingKt.h(SizeKt.f(companion, 1.0f), 24.0f, 0.0f, 2), ColorKt.b(310674564), 0.0f, 24.0f, 0.0f, 0.0f, null, 122);
            long cardColor = ColorKt.d(4294901501L);
            Modifier cardBackground = BackgroundKt.b(drawShadow, cardColor, RoundedCornerShapeKt.b(24.0f));
            // This border color constant is reused below as the code field's default border.
            Modifier cardModifier = PaddingKt.g(BorderKt.a(0.9f, ColorKt.d(4292730074L), cardBackground, RoundedCornerShapeKt.b(24.0f)), 28.0f, 24.0f);
            ColumnMeasurePolicy cardPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 48);
            // Each node block captures the composer key hash, the current local map and the
            // materialized modifier. After composer.u(nodeFactory) or composer.A(), it writes the
            // measure policy, local map, key hash and modifier through the ComposeUiNode setters
            // fetched here. The four later node blocks reuse those setter references.
            int hashCode = Long.hashCode(composer.x());
            PersistentCompositionLocalMap localMap = composer.z();
            Modifier cardMaterialized = ComposedModifierKt.c(composer, cardModifier);
            ComposeUiNode.b.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // If composer.t() is null, ComposablesKt.b runs and the following throw null raises a
            // NullPointerException, so no node setup happens; every node block repeats this guard.
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(nodeFactory);
            } else {
                composer.A();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.d(composer, cardPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.d(composer, localMap, setLocalMap);
            Integer keyHash = Integer.valueOf(hashCode);
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, keyHash, setKeyHash);
            Function1 applyNode = ComposeUiNode.Companion.h;
            Updater.c(composer, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.d(composer, cardMaterialized, setModifier);
            long titleSize = TextUnitKt.e(30);
            // This weight is reused for the continue label below.
            FontWeight fontWeight = FontWeight.n;
            FontListFontFamily interFontFamily = UniqUnitsTypographyKt.interFontFamily(composer);
            long letterSpacing = TextUnitKt.c(-0.3d);
            long textColor = UniqUnitsTheme.getCurrentColors(composer).textPrimary;
            TextAlign textAlign = new TextAlign(3);
            TextKt.b(this.title, null, textColor, titleSize, null, fontWeight, interFontFamily, letterSpacing, null, textAlign, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 260650);
            SpacerKt.a(composer, SizeKt.h(companion, 16.0f));
            // Caller-supplied content sits between the title and the code field and is invoked
            // with change flags 0.
            this.content.invoke(composer, 0);
            SpacerKt.a(composer, SizeKt.h(companion, 24.0f));
            ColumnMeasurePolicy codePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int hashCode2 = Long.hashCode(composer.x());
            PersistentCompositionLocalMap localMap2 = composer.z();
            Modifier codeMaterialized = ComposedModifierKt.c(composer, companion);
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(nodeFactory);
            } else {
                composer.A();
            }
            Updater.d(composer, codePolicy, setMeasurePolicy);
            Updater.d(composer, localMap2, setLocalMap);
            // Passes the same key-hash setter and apply function that the card block hands to
            // Updater.a and Updater.c, here routed through ComposeNodeUpdater.applyKeyHash.
            ComposeNodeUpdater.applyKeyHash(hashCode2, composer, setKeyHash, composer, applyNode);
            Updater.d(composer, codeMaterialized, setModifier);
            Modifier codeBoxClip = ClipKt.a(SizeKt.h(SizeKt.f(companion, 1.0f), 40.0f), RoundedCornerShapeKt.b(12.0f));
            // Error state is decided once here and reused for both the border color and the error
            // row below.
            boolean hasError = this.errorMessage != null;
            long borderColor = ColorKt.d(4294530389L);
            long defaultBorderColor = ColorKt.d(4292730074L);
            if (!hasError) {
                borderColor = defaultBorderColor;
            }
            // With errorMessage null the border takes the default constant also used on the card.
            // A non-null errorMessage gives the error constant, which the glyph and message text
            // also use.
            Modifier codeBoxModifier = PaddingKt.h(BorderKt.a(1.0f, borderColor, codeBoxClip, RoundedCornerShapeKt.b(12.0f)), 16.0f, 0.0f, 2);
            MeasurePolicy codeBoxPolicy = BoxKt.d(Alignment.Companion.d, false);
            int hashCode3 = Long.hashCode(composer.x());
            PersistentCompositionLocalMap localMap3 = composer.z();
            Modifier codeBoxMaterialized = ComposedModifierKt.c(composer, codeBoxModifier);
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(nodeFactory);
            } else {
                composer.A();
            }
            Updater.d(composer, codeBoxPolicy, setMeasurePolicy);
            Updater.d(composer, localMap3, setLocalMap);
            ComposeNodeUpdater.applyKeyHash(hashCode3, composer, setKeyHash, composer, applyNode);
            Updater.d(composer, codeBoxMaterialized, setModifier);
            // The digits list becomes the shown code through CollectionsKt.H with an empty string;
            // an empty list still reaches TextKt.b.
            String joinedDigits = CollectionsKt.H(this.digits, "", null, null, null, 62);
            TextStyle codeStyle = new TextStyle(0L, 0L, null, null, UniqUnitsTypographyKt.interFontFamily(composer), 0L, null, 0, 0, 0L, null, null, 16777183);
            FontWeight fontWeight2 = FontWeight.m;
            long codeSize = TextUnitKt.e(14);
            TextKt.b(joinedDigits, null, UniqUnitsTheme.getCurrentColors(composer).textPrimary, codeSize, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, codeStyle, composer, 1597440, 0, 130986);
            // Matches the code box opened above. The next such call after the error branch matches
            // the code column, so the error row is a child of that column, after the box.
            composer.I();
            if (hasError) {
                // Each branch opens with composer.K using its own fixed number and closes with
                // composer.D, keeping the calls paired on either side of the error condition.
                composer.K(-878588412);
                Modifier errorRowModifier = PaddingKt.j(companion, 4.0f, 6.0f, 0.0f, 0.0f, 12);
                RowMeasurePolicy errorRowPolicy = RowKt.a(Arrangement.g(4.0f), Alignment.Companion.k, composer, 54);
                int hashCode4 = Long.hashCode(composer.x());
                PersistentCompositionLocalMap localMap4 = composer.z();
                Modifier errorRowMaterialized = ComposedModifierKt.c(composer, errorRowModifier);
                if (composer.t() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.r();
                if (composer.m()) {
                    composer.u(nodeFactory);
                } else {
                    composer.A();
                }
                Updater.d(composer, errorRowPolicy, setMeasurePolicy);
                Updater.d(composer, localMap4, setLocalMap);
                ComposeNodeUpdater.applyKeyHash(hashCode4, composer, setKeyHash, composer, applyNode);
                Updater.d(composer, errorRowMaterialized, setModifier);
                long errorSize = TextUnitKt.e(12);
                TextKt.b("\u26a0", null, ColorKt.d(4294530389L), errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                TextStyle errorStyle = new TextStyle(0L, 0L, null, null, UniqUnitsTypographyKt.interFontFamily(composer), 0L, null, 0, 0, 0L, null, null, 16777183);
                TextKt.b(this.errorMessage, null, ColorKt.d(4294530389L), TextUnitKt.e(12), null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 1597824, 0, 130986);
                composer.I();
                composer.D();
            } else {
                composer.K(-877791185);
                composer.D();
            }
            composer.I();
            SpacerKt.a(composer, SizeKt.h(companion, 12.0f));
            VerificationCodeScreenKt.RetrySection(this.showSpinner, this.onRetry, composer, 0);
            SpacerKt.a(composer, SizeKt.h(companion, 16.0f));
            Modifier buttonSize = SizeKt.h(SizeKt.f(companion, 1.0f), 46.0f);
            long buttonColor;
            // The same size-4 test chooses the color branch here and supplies the click flag
            // below; with 3 digits the color goes through Color.b with 0.7 and the click flag is
            // false.
            if (this.digits.size() == 4) {
                composer.K(-423420905);
                buttonColor = UniqUnitsTheme.getCurrentColors(composer).accent;
            } else {
                composer.K(-423419557);
                buttonColor = Color.b(0.7f, UniqUnitsTheme.getCurrentColors(composer).accent);
            }
            composer.D();
            // The click flag and onContinue are handed to ClickableKt.d after the background and
            // clip modifiers are applied.
            Modifier buttonModifier = ClickableKt.d(ClipKt.a(BackgroundKt.b(buttonSize, buttonColor, RoundedCornerShapeKt.b(27.0f)), RoundedCornerShapeKt.b(27.0f)), this.digits.size() == 4, null, null, this.onContinue, 14);
            MeasurePolicy buttonPolicy = BoxKt.d(Alignment.Companion.e, false);
            int hashCode5 = Long.hashCode(composer.x());
            PersistentCompositionLocalMap localMap5 = composer.z();
            Modifier buttonMaterialized = ComposedModifierKt.c(composer, buttonModifier);
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(nodeFactory);
            } else {
                composer.A();
            }
            Updater.d(composer, buttonPolicy, setMeasurePolicy);
            Updater.d(composer, localMap5, setLocalMap);
            ComposeNodeUpdater.applyKeyHash(hashCode5, composer, setKeyHash, composer, applyNode);
            Updater.d(composer, buttonMaterialized, setModifier);
            // Label text comes from the common continue string resource, looked up through
            // stringResource each time this body runs.
            String continueText = StringResourcesKt.stringResource(String1_commonMainKt.getCommon_continue(Res.string.INSTANCE), composer, 0);
            long buttonTextSize = TextUnitKt.e(16);
            FontListFontFamily buttonFontFamily = UniqUnitsTypographyKt.interFontFamily(composer);
            TextKt.b(continueText, null, Color.d, buttonTextSize, null, fontWeight, buttonFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261930);
            // The first call matches the button node and the second matches the card opened at the
            // top, so the retry section and the button are children of the card.
            composer.I();
            composer.I();
            // Emitted after the card closes, so this spacer and CodeInputPad are siblings of the
            // card in the caller's column.
            SpacerKt.a(composer, columnScope.a(companion, 1.0f, true));
            // This class passes onCodeChange and onClose nowhere else, just as onContinue goes
            // only to the button.
            VerificationCodeScreenKt.CodeInputPad(PaddingKt.g(companion, 24.0f, 16.0f), this.onCodeChange, this.onClose, composer, 6);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
