/*
 * Presents the value of richTextState.j() as the visible text in place of the AnnotatedString that
 * filter receives. Each call wraps it with OffsetMapping.Companion.a in a new TransformedText, for
 * every value of mode.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import com.mohamedrejeb.richeditor.model.RichTextState;

public final class RichTextVisualTransformation implements VisualTransformation {
    public final int mode;
    public final RichTextState richTextState;

    public RichTextVisualTransformation(RichTextState state, int mode) {
        this.mode = mode;
        this.richTextState = state;
    }

    @Override
    public final TransformedText filter(AnnotatedString annotatedString) {
        int i = this.mode;
        RichTextState richTextState = this.richTextState;
        switch (i) {
            case 0:
                // richTextState.j() is read at the moment filter runs, so a later state change
                // shows on the next filter call rather than this one.
                return new TransformedText(richTextState.j(), OffsetMapping.Companion.a);
            default:
                return new TransformedText(richTextState.j(), OffsetMapping.Companion.a);
        }
    }
}
