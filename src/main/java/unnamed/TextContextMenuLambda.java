/*
 * Three lambdas of five arguments, chosen by the variant. Variants 0 and 1 are identical
 * composable bodies: they compute Compose changed flags for a context-menu session, a data
 * provider and a dismiss callback, then either call
 * DefaultTextContextMenuDropdownProvider_androidKt.c or the composer's v method. Any other variant
 * starts a process-text activity on the selected part of a text, addressed to one resolved
 * activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextRange;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class TextContextMenuLambda implements Function5 {

    /** Selects which of the merged lambda bodies runs. */
    public final int variant;

    public TextContextMenuLambda(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object serializable) {
        int variant = this.variant;
        int intValue;
        switch (variant) {
            case 0:
                TextContextMenuSession textContextMenuSession = (TextContextMenuSession) first;
                TextContextMenuDataProvider textContextMenuDataProvider = (TextContextMenuDataProvider) second;
                Function0 dismiss = (Function0) third;
                Composer composer = (Composer) fourth;
                intValue = ((Integer) serializable).intValue();
                // Each parameter owns a group of flag bits: 6 for the session, 48 for the provider
                // and 384 for dismiss. When a group is zero, the composer is asked whether that
                // value changed, through J or l depending on bit 8 or 64, and the answer sets 4,
                // 32 or 256 if it changed and 2, 16 or 128 if not.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.J(textContextMenuSession) : composer.l(textContextMenuSession)) ? 4 : 2;
                }
                if ((intValue & 48) == 0) {
                    intValue |= ((intValue & 64) == 0 ? composer.J(textContextMenuDataProvider) : composer.l(textContextMenuDataProvider)) ? 32 : 16;
                }
                if ((intValue & 384) == 0) {
                    intValue |= composer.l(dismiss) ? 256 : 128;
                }
                // Masking with 1171 keeps bit 0 and the unchanged bits 2, 16, 128 and 1024, and
                // the result equals 1170 only when all four are set and bit 0 is clear. For
                // example, incoming 0 with only the session changed gives 4 | 16 | 128 = 148, and
                // 148 & 1171 = 144, so the condition is true.
                if (composer.C(intValue & 1, (intValue & 1171) != 1170 ? true : false)) {
                    // Masking with 1022 clears bit 0 and every bit from 1024 upward before the
                    // per-parameter flags are forwarded.
                    DefaultTextContextMenuDropdownProvider_androidKt.c(textContextMenuSession, textContextMenuDataProvider, dismiss, composer, intValue & 1022);
                    break;
                } else {
                    composer.v();
                    break;
                }
            case 1:
                // Same flag computation and dispatch as variant 0.
                TextContextMenuSession dropdownSession = (TextContextMenuSession) first;
                TextContextMenuDataProvider dropdownDataProvider = (TextContextMenuDataProvider) second;
                Function0 dropdownDismiss = (Function0) third;
                Composer dropdownComposer = (Composer) fourth;
                intValue = ((Integer) serializable).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? dropdownComposer.J(dropdownSession) : dropdownComposer.l(dropdownSession)) ? 4 : 2;
                }
                if ((intValue & 48) == 0) {
                    intValue |= ((intValue & 64) == 0 ? dropdownComposer.J(dropdownDataProvider) : dropdownComposer.l(dropdownDataProvider)) ? 32 : 16;
                }
                if ((intValue & 384) == 0) {
                    intValue |= dropdownComposer.l(dropdownDismiss) ? 256 : 128;
                }
                if (dropdownComposer.C(intValue & 1, (intValue & 1171) != 1170 ? true : false)) {
                    DefaultTextContextMenuDropdownProvider_androidKt.c(dropdownSession, dropdownDataProvider, dropdownDismiss, dropdownComposer, intValue & 1022);
                    break;
                } else {
                    dropdownComposer.v();
                    break;
                }
            default:
                Context context = (Context) first;
                ResolveInfo resolveInfo = (ResolveInfo) second;
                boolean booleanValue = ((Boolean) third).booleanValue();
                CharSequence text = (CharSequence) fourth;
                long range = ((TextRange) (Object) serializable).a;
                // The text between TextRange.h and TextRange.g of the packed range is copied into
                // a String for the intent extra.
                String string = text.subSequence(TextRange.h(range), TextRange.g(range)).toString();
                // The intent names the resolved activity's package and class explicitly, so only
                // that activity receives the text; the boolean argument becomes the read-only
                // extra.
                context.startActivity(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue).setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name).putExtra("android.intent.extra.PROCESS_TEXT", string));
                break;
        }
        return Unit.INSTANCE;
    }
}
