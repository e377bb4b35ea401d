/*
 * Copies a String to the clipboard by wrapping it in an AnnotatedString and passing it to the
 * captured ClipboardManager. Both kind values take the same path.
 */
package unnamed;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClipboardCopyAction implements Function1 {
    public final int kind;
    public final ClipboardManager clipboardManager;

    @Override
    public final Object invoke(final Object o) {
        final ClipboardManager clipboardManager = this.clipboardManager;
        // The argument must be a String, or the cast fails.
        final String s = (String) o;
        switch (this.kind) {
            default: {
                // Dereferencing the argument makes a null input throw NullPointerException before
                // setText is reached.
                s.getClass();
                clipboardManager.setText(new AnnotatedString(s));
                return Unit.INSTANCE;
            }
            case 0: {
                s.getClass();
                clipboardManager.setText(new AnnotatedString(s));
                return Unit.INSTANCE;
            }
        }
    }

    public ClipboardCopyAction(final ClipboardManager clipboardManager, final int n) {
        this.kind = n;
        this.clipboardManager = clipboardManager;
    }
}
