/*
 * Composable content for a rich-text field, with the branch chosen by $isEditable. The read-only
 * branch parses $html into an AnnotatedString and shows it through TextKt.c with a cached
 * TextLayoutLogger. The editable branch chains the focus requester and a cached focus handler onto
 * the modifier and hands $richTextState to BasicRichTextEditorKt.b. Both branches start from
 * $combinedModifier passed through SizeKt.f with 1.0f, and both use $textStyle.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.SaverKt$Saver$1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import co.touchlab.kermit.Logger;

import com.mohamedrejeb.richeditor.model.RichTextState;
import com.mohamedrejeb.richeditor.ui.BasicRichTextEditorKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageEditComponentsKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageListHtmlParserKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Содержимое rich-text поля:
 * - Нередактируемый режим (Text по разобранному HTML)
 * - Редактируемый режим (BasicRichTextEditor с отслеживанием фокуса)
 */
public final class RichTextFieldLambda implements Function2 {
    public final Modifier $combinedModifier;
    public final boolean $isEditable;
    public final String $html;
    public final boolean $showFormatting;
    public final float $fontSize;
    public final FontWeight $fontWeight;
    public final TextStyle $textStyle;
    public final FocusRequester $focusRequester;
    public final RichTextState $richTextState;
    public final MutableState $isFocused$delegate;

    public RichTextFieldLambda(Modifier combinedModifier, boolean isEditable, String html, boolean showFormatting, float fontSize, FontWeight fontWeight, TextStyle textStyle, FocusRequester focusRequester, RichTextState richTextState, MutableState isFocused) {
        this.$combinedModifier = combinedModifier;
        this.$isEditable = isEditable;
        this.$html = html;
        this.$showFormatting = showFormatting;
        this.$fontSize = fontSize;
        this.$fontWeight = fontWeight;
        this.$textStyle = textStyle;
        this.$focusRequester = focusRequester;
        this.$richTextState = richTextState;
        this.$isFocused$delegate = isFocused;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        Logger logger = PageEditComponentsKt.logger;
        // Neither branch runs unless composer.C returns true. Its second argument is false only
        // when the low two bits of changed are 2, and then only v() is called.
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = this.$combinedModifier;
            boolean isEditable = this.$isEditable;
            TextStyle textStyle = this.$textStyle;
            Composer.Companion companion = Composer.Companion;
            if (!isEditable) {
                // Each branch opens with its own key passed to K and closes with D, so the two
                // branches never share a key.
                composer.K(1847444316);
                String html = this.$html;
                // Parsing is not cached: it repeats on every pass through this branch, and only
                // the layout callback below is remembered.
                AnnotatedString parsedText = PageListHtmlParserKt.parseHtml(html);
                Modifier fillModifier = SizeKt.f(modifier, 1.0f);
                boolean showFormatting = this.$showFormatting;
                boolean formattingChanged = composer.d(showFormatting);
                float fontSize = this.$fontSize;
                boolean sizeChanged = formattingChanged | composer.h(fontSize);
                FontWeight fontWeight = this.$fontWeight;
                // The TextLayoutLogger is rebuilt when showFormatting, fontSize, fontWeight or
                // html compares as changed, or when the slot holds the sentinel. The | operator
                // keeps all four checks running on each pass.
                boolean invalid = sizeChanged | composer.J(fontWeight) | composer.J(html);
                Object onTextLayout = composer.g();
                if (invalid || onTextLayout == companion.a) {
                    onTextLayout = new TextLayoutLogger(showFormatting, fontSize, fontWeight, html);
                    composer.E(onTextLayout);
                }
                TextKt.c(parsedText, fillModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Function1) onTextLayout, textStyle, composer, 0, 0, 131068);
                composer.D();
            } else {
                composer.K(1848198639);
                Modifier focusModifier = FocusRequesterModifierKt.a(SizeKt.f(modifier, 1.0f), this.$focusRequester);
                Object onFocusChanged = composer.g();
                // The focus handler is created once and is not keyed on $isFocused$delegate, so a
                // different state object passed later keeps the first handler.
                if (onFocusChanged == companion.a) {
                    onFocusChanged = new SizeChangeHandler(this.$isFocused$delegate, 9);
                    composer.E(onFocusChanged);
                }
                Modifier editorModifier = FocusChangedModifierKt.a(focusModifier, (Function1) onFocusChanged);
                SaverKt$Saver$1 saver = RichTextState.C;
                // isEditable is always true here, because this branch is reached only when
                // !isEditable is false.
                BasicRichTextEditorKt.b(this.$richTextState, editorModifier, isEditable, textStyle, null, null, 0, 0, 0, null, null, null, null, composer, 8);
                composer.D();
            }
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
