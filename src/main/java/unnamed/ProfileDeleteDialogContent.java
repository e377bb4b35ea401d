/*
 * Lays out the body of a profile-deletion dialog. Its second and third arguments are a Composer
 * and an Integer flag word. Inside a bordered, rounded card, a single column stacks a title, a
 * warning, a confirmation line, the verification code, a send-code button and a cancel button. The
 * send button reaches $onConfirm only through a ClickLock, while the cancel button calls $onCancel
 * directly. Each of the three layout nodes, the column and the two button boxes, follows the same
 * sequence: key hash, locals and modifier, the t() check, r(), the m() choice, the setter writes,
 * the children, and then I().
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.callevik.design.generated.resources.Res;
import com.callevik.design.generated.resources.String1_commonMainKt;
import com.callevik.design.generated.resources.String2_commonMainKt;
import com.callevik.design.theme.UniqUnitsTheme;
import com.callevik.design.theme.UniqUnitsTypographyKt;
import com.callevik.design.uikit.ClickLock;
import com.callevik.design.uikit.ModifiersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.compose.resources.StringResourcesKt;

public final class ProfileDeleteDialogContent implements Function3 {
    /**
     * This value is read only as the first argument of rememberClickLock, paired with $onConfirm.
     */
    public final boolean $canDelete;
    public final Function0 $onCancel;
    public final Function0 $onConfirm;
    /**
     * The code is shown verbatim as the fourth text line, in accentColor; it is not checked or
     * formatted here.
     */
    public final String $verificationCode;

    public ProfileDeleteDialogContent(String verificationCode, boolean canDelete, Function0 onConfirm, Function0 onCancel) {
        this.$verificationCode = verificationCode;
        this.$canDelete = canDelete;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException if the third argument is null.
        int changed = (Integer) changedArg;
        // The second argument to C is false only when bit 4 of changed is set and bit 0 is clear.
        // For example, 16 gives false, while 17 or 0 gives true. When C returns false, only v()
        // runs and nothing is laid out.
        if (composer.C(changed & 1, (changed & 0x11) != 16)) {
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.c, 8.0f));
            Modifier paddedModifier = PaddingKt.h(SizeKt.f(Modifier.Companion.c, 1.0f), 24.0f, 0.0f, 2);
            // cardColor is also used for the cancel label, so the label and the card background
            // share one color.
            long cardColor = Color.d;
            Modifier cardBackground = BackgroundKt.b(paddedModifier, cardColor, RoundedCornerShapeKt.b(24.0f));
            // The card modifier wraps the full-width modifier in the rounded background first,
            // then the border, and then PaddingKt.g with 28 and 32, which comes last, after the
            // border.
            Modifier cardModifier = PaddingKt.g(BorderKt.a(0.9f, ColorKt.d(4292730074L), cardBackground, RoundedCornerShapeKt.b(24.0f)), 28.0f, 32.0f);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 48);
            // The key hash is taken from composer.x() just before this node's sequence; each box
            // below takes its own hash at the same point.
            int columnKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap columnLocals = composer.z();
            Modifier columnModifier = ComposedModifierKt.c(composer, cardModifier);
            // nodeFactory and the setters fetched below are reused for both button boxes, so all
            // three nodes are created and written the same way.
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // If t() returns null, ComposablesKt.b() is called, and if that returns, throw null
            // raises a NullPointerException. Layout never continues past a null t().
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            // m() decides between passing nodeFactory to u() and calling A(); in both cases the
            // same setter writes follow.
            if (composer.m()) {
                composer.u(nodeFactory);
            } else {
                composer.A();
            }
            Function2 measurePolicySetter = ComposeUiNode.Companion.f;
            // Policy, locals, key hash, attach callback and modifier are written in this order for
            // every node in this method.
            Updater.d(composer, columnPolicy, measurePolicySetter);
            Function2 localMapSetter = ComposeUiNode.Companion.e;
            Updater.d(composer, columnLocals, localMapSetter);
            Integer columnKeyHashBoxed = columnKeyHash;
            Function2 keyHashSetter = ComposeUiNode.Companion.g;
            Updater.a(composer, columnKeyHashBoxed, keyHashSetter);
            Function1 attachCallback = ComposeUiNode.Companion.h;
            Updater.c(composer, attachCallback);
            Function2 modifierSetter = ComposeUiNode.Companion.d;
            Updater.d(composer, columnModifier, modifierSetter);
            Res.string strings = Res.string.INSTANCE;
            // All five strings are looked up through StringResourcesKt.stringResource with the
            // single Res.string instance held in strings.
            String title = StringResourcesKt.stringResource(String2_commonMainKt.getProfile_delete_title(strings), composer, 0);
            long titleSize = TextUnitKt.e(30);
            FontWeight titleWeight = FontWeight.n;
            FontListFontFamily titleFont = UniqUnitsTypographyKt.fontFamily(composer);
            long titleLetterSpacing = TextUnitKt.c(-0.3d);
            // The title is the only text with a letter spacing, from TextUnitKt.c(-0.3d). Its
            // FontWeight.n is reused by the cancel label.
            TextKt.b(title, null, UniqUnitsTheme.colors(composer).textColor, titleSize, null, titleWeight, titleFont, titleLetterSpacing, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 260650);
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.c, 20.0f));
            String warning = StringResourcesKt.stringResource(String2_commonMainKt.getProfile_delete_warning(strings), composer, 0);
            long warningSize = TextUnitKt.e(14);
            // bodyWeight is shared by the warning, confirmation, code and send-code texts.
            FontWeight bodyWeight = FontWeight.m;
            FontListFontFamily warningFont = UniqUnitsTypographyKt.fontFamily(composer);
            long warningColor = UniqUnitsTheme.colors(composer).textColor;
            long warningLineHeight = TextUnitKt.e(16);
            // The warning and confirmation calls differ only in their string; both get their line
            // height from TextUnitKt.e(16).
            TextKt.b(warning, null, warningColor, warningSize, null, bodyWeight, warningFont, 0L, null, new TextAlign(3), warningLineHeight, 0, false, 0, 0, null, null, composer, 1597440, 48, 258858);
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.c, 16.0f));
            String confirmation = StringResourcesKt.stringResource(String2_commonMainKt.getProfile_delete_confirmation(strings), composer, 0);
            long confirmationSize = TextUnitKt.e(14);
            FontListFontFamily confirmationFont = UniqUnitsTypographyKt.fontFamily(composer);
            long confirmationColor = UniqUnitsTheme.colors(composer).textColor;
            long confirmationLineHeight = TextUnitKt.e(16);
            TextKt.b(confirmation, null, confirmationColor, confirmationSize, null, bodyWeight, confirmationFont, 0L, null, new TextAlign(3), confirmationLineHeight, 0, false, 0, 0, null, null, composer, 1597440, 48, 258858);
            // No spacer comes before the code text, so it follows the confirmation line directly.
            long codeSize = TextUnitKt.e(14);
            FontListFontFamily codeFont = UniqUnitsTypographyKt.fontFamily(composer);
            long codeColor = UniqUnitsTheme.colors(composer).accentColor;
            long codeLineHeight = TextUnitKt.e(16);
            TextAlign codeAlign = new TextAlign(3);
            TextKt.b(this.$verificationCode, null, codeColor, codeSize, null, bodyWeight, codeFont, 0L, null, codeAlign, codeLineHeight, 0, false, 0, 0, null, null, composer, 1597440, 48, 258858);
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.c, 28.0f));
            // The button below reads only clickLock.enabled and clickLock.onClick, so $onConfirm
            // is never invoked directly in this method.
            ClickLock clickLock = ModifiersKt.rememberClickLock(this.$canDelete, this.$onConfirm, composer, 0, 2);
            // The send button is built outward from this size: border, clip with the same 27
            // radius, alpha, and ClickableKt.d outermost.
            Modifier sendButtonSize = SizeKt.h(SizeKt.f(Modifier.Companion.c, 1.0f), 46.0f);
            // The send-code button is dimmed and not clickable while the click lock is disabled.
            Modifier sendButtonModifier = ClickableKt.d(AlphaKt.a(ClipKt.a(BorderKt.a(1.0f, ColorKt.d(4292730074L), sendButtonSize, RoundedCornerShapeKt.b(27.0f)), RoundedCornerShapeKt.b(27.0f)), clickLock.enabled ? 1.0f : 0.5f), clickLock.enabled, null, null, clickLock.onClick, 14);
            // Both button boxes use this alignment and pass false to BoxKt.d.
            BiasAlignment boxAlignment = Alignment.Companion.e;
            MeasurePolicy sendBoxPolicy = BoxKt.d(boxAlignment, false);
            int sendKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap sendLocals = composer.z();
            Modifier sendModifier = ComposedModifierKt.c(composer, sendButtonModifier);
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
            Updater.d(composer, sendBoxPolicy, measurePolicySetter);
            Updater.d(composer, sendLocals, localMapSetter);
            // The column wrote its key hash and attach callback with Updater.a and Updater.c. The
            // boxes pass the same hash, setters and composer, given twice, through
            // ComposeNodeUpdaters.setKeyHashAndAttach.
            ComposeNodeUpdaters.setKeyHashAndAttach(sendKeyHash, composer, keyHashSetter, composer, attachCallback);
            Updater.d(composer, sendModifier, modifierSetter);
            String sendCode = StringResourcesKt.stringResource(String1_commonMainKt.getCommon_send_code(strings), composer, 0);
            long sendCodeSize = TextUnitKt.e(16);
            FontListFontFamily sendCodeFont = UniqUnitsTypographyKt.fontFamily(composer);
            // The send-code label uses a fixed color from ColorKt.d instead of a theme color, and
            // it passes no TextAlign.
            TextKt.b(sendCode, null, ColorKt.d(4290559164L), sendCodeSize, null, bodyWeight, sendCodeFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261930);
            // This I() follows the send box's only child; the cancel box ends the same way.
            composer.I();
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.c, 12.0f));
            // Unlike the send button, the cancel button has no alpha and no lock. It is sized like
            // the send button, filled with accentColor, clipped to radius 27, and its click goes
            // straight to $onCancel.
            Modifier cancelButtonModifier = ClickableKt.d(ClipKt.a(BackgroundKt.b(SizeKt.h(SizeKt.f(Modifier.Companion.c, 1.0f), 46.0f), UniqUnitsTheme.colors(composer).accentColor, RoundedCornerShapeKt.b(27.0f)), RoundedCornerShapeKt.b(27.0f)), false, null, null, this.$onCancel, 15);
            MeasurePolicy cancelBoxPolicy = BoxKt.d(boxAlignment, false);
            int cancelKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap cancelLocals = composer.z();
            Modifier cancelModifier = ComposedModifierKt.c(composer, cancelButtonModifier);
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
            Updater.d(composer, cancelBoxPolicy, measurePolicySetter);
            Updater.d(composer, cancelLocals, localMapSetter);
            ComposeNodeUpdaters.setKeyHashAndAttach(cancelKeyHash, composer, keyHashSetter, composer, attachCallback);
            Updater.d(composer, cancelModifier, modifierSetter);
            // The cancel label uses cardColor and the title's weight.
            TextKt.b(StringResourcesKt.stringResource(String1_commonMainKt.getCommon_cancel(strings), composer, 0), null, cardColor, TextUnitKt.e(16), null, titleWeight, UniqUnitsTypographyKt.fontFamily(composer), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261930);
            composer.I();
            // This last I() follows the column's final child; moving or dropping any I() would
            // break the nesting of column, send box and cancel box.
            composer.I();
        } else {
            // This is the only call made when C returns false.
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
