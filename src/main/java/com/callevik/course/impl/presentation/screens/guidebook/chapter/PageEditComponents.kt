package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.callevik.course.api.model.CardElement
import com.callevik.course.api.model.ChapterWithLessonsModel
import com.callevik.course.api.model.LocalizedText.Companion.toLocalizedText
import com.callevik.course.impl.presentation.screens.guidebook.editmode.EditTextToolbar
import com.callevik.course.impl.presentation.screens.guidebook.kit.AddElementDialog
import com.callevik.course.impl.presentation.screens.guidebook.kit.DefinableText
import com.callevik.course.impl.presentation.screens.guidebook.kit.richtext.RichTextStyleRow
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.common_cancel
import com.callevik.design.generated.resources.common_save
import com.callevik.design.generated.resources.course_add_element
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.uikit.drawShadow
import com.callevik.uniqunits.data.model.Chapter
import com.mohamedrejeb.ksoup.entities.KsoupEntities
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.mohamedrejeb.richeditor.ui.BasicRichTextEditor
import org.jetbrains.compose.resources.stringResource
import kotlin.math.roundToInt

/**
 * A text element without definitions (or any text element in edit mode, [isList]): the same text
 * layout as [DefinableText] with no marked words; a long press goes to [onLongPress].
 */
@Composable
internal fun PageEditComponents(
    text: String,
    isAccent: Boolean,
    style: String?,
    paddingTop: Int?,
    paddingBottom: Int?,
    insetName: String?,
    isList: Boolean,
    onLinkPress: (String) -> Unit,
    onLongPress: () -> Unit,
    fontFamily: String?,
    fontSize: Int?,
    lineHeightPercent: Int?,
    isFirst: Boolean,
    fontColor: String?,
) {
    Box(
        Modifier.pointerInput(onLongPress) {
            // The text's own tap detector consumes the down, so the press is taken consumed or
            // not; a press held past the long-press timeout is a long press.
            awaitEachGesture {
                awaitFirstDown(requireUnconsumed = false)
                var released = false
                withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) { waitForUpOrCancellation(); released = true }
                if (!released) onLongPress()
            }
        },
    ) {
        DefinableText(
            text, emptyList(), isAccent, style, paddingTop, paddingBottom, insetName,
            fontFamily, fontSize, lineHeightPercent, isFirst, fontColor,
        )
    }
}

/**
 * Edit mode: the text of [element] (for [locale]) in a rich-text editor, with the edit panel
 * floating below it. Save hands back the edited HTML and both paddings; Cancel drops the edit.
 * Add element opens [AddElementDialog], whose pick goes to [onAddElement].
 */
@Composable
internal fun TextElementEditor(
    element: CardElement.Text,
    locale: String,
    onCancel: () -> Unit,
    onAddElement: (Chapter.Element.ElementKind, Chapter.Block.BlockOrigin) -> Unit,
    onSave: (TextEditResult) -> Unit,
) {
    var adding by remember { mutableStateOf(false) }
    if (adding) AddElementDialog({ adding = false }) { kind, origin -> adding = false; onAddElement(kind, origin) }
    val richTextState = rememberRichTextState()
    val textState = remember { mutableStateOf("") }
    val text = element.text.getLocaleString(locale)
    LaunchedEffect(text) { FixedRichTextUpdate(richTextState, text, textState)(this) }
    // An edge left untouched keeps its null.
    var paddingTop by remember { mutableStateOf(element.paddingTop) }
    var paddingBottom by remember { mutableStateOf(element.paddingBottom) }
    val dragX = remember { mutableFloatStateOf(0f) }
    val dragY = remember { mutableFloatStateOf(0f) }
    var editorHeight by remember { mutableIntStateOf(0) }
    CompositionLocalProvider(LocalTextToolbar provides remember { EditTextToolbar() }) {
        BasicRichTextEditor(
            state = richTextState,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).onSizeChanged { editorHeight = it.height },
        )
    }
    Popup(
        alignment = Alignment.TopCenter,
        offset = IntOffset(dragX.floatValue.roundToInt(), editorHeight + dragY.floatValue.roundToInt()),
        properties = PopupProperties(focusable = false),
    ) {
        RichTextEditPanel(
            LocalConfiguration.current.screenWidthDp.dp, dragX, dragY, richTextState,
            paddingTop ?: 0, paddingBottom ?: 0, { paddingTop = it }, { paddingBottom = it }, { adding = true }, onCancel,
        ) {
            // The editor writes characters as HTML entities ("&colon;"); the chapter's texts hold
            // plain characters, as the reader reads them.
            onSave(TextEditResult(KsoupEntities.decodeHtml(richTextState.toHtml()), paddingTop, paddingBottom))
        }
    }
}

/**
 * Composable body of the rich-text edit panel: one column holding a drag handle, a cancel/save row
 * and the style settings, in that order. A drag anywhere on the panel moves it by [dragX]/[dragY].
 */
@Composable
internal fun RichTextEditPanel(
    width: Dp,
    dragX: MutableFloatState,
    dragY: MutableFloatState,
    richTextState: RichTextState,
    paddingTop: Int,
    paddingBottom: Int,
    onPaddingTopChange: (Int) -> Unit,
    onPaddingBottomChange: (Int) -> Unit,
    onAddElement: () -> Unit,
    onCancel: () -> Unit,
    onSave: () -> Unit,
) {
    // The drag handler is built once and keeps the states it first captured.
    val dragHandler = remember { RichTextEditPanelDragHandler(dragX, dragY) }
    // The chain starts from the caller's width, so the panel does not size itself from its
    // content. The shadow comes before the background and rounded shape, and the final 8 inset is
    // applied after them. Drag input covers the whole panel, and its key is the constant Unit.
    Column(
        Modifier.width(width).padding(horizontal = 16.dp)
            .drawShadow(Color(0x40000000), 16f, 8f, 2f)
            .background(Color(0xFFF5F5F5), RoundedCornerShape(16.dp))
            .padding(8.dp)
            .pointerInput(Unit, dragHandler),
    ) {
        // Drag handle bar
        Box(Modifier.fillMaxWidth().padding(bottom = 4.dp), contentAlignment = Alignment.Center) {
            Box(Modifier.width(40.dp).height(4.dp).background(UniqUnitsTheme.currentColors.border, RoundedCornerShape(2.dp)))
        }
        // Cancel / save buttons
        Row(
            Modifier.fillMaxWidth().padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            EditButton(stringResource(Res.string.course_add_element), false, onAddElement)
            Spacer(Modifier.width(8.dp))
            EditButton(stringResource(Res.string.common_cancel), false, onCancel)
            Spacer(Modifier.width(8.dp))
            EditButton(stringResource(Res.string.common_save), true, onSave)
        }
        RichTextStyleRow(
            Modifier.fillMaxWidth(), richTextState, paddingTop, paddingBottom, onPaddingTopChange, onPaddingBottomChange,
        )
    }
}

/**
 * A button of the edit panel; [isPrimary] (Save) fills it with the accent colour.
 */
@Composable
internal fun EditButton(label: String, isPrimary: Boolean, onClick: () -> Unit) {
    Text(
        label,
        color = if (isPrimary) Color.White else UniqUnitsTheme.currentColors.textPrimary,
        fontSize = 14.sp,
        modifier = Modifier
            .background(if (isPrimary) UniqUnitsTheme.currentColors.accent else Color.White, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
    )
}

/**
 * [chapter] with the Text element at [elementIndex] of the lesson numbered [lessonOrderNum] set to
 * the edited HTML (the same text for both languages) and paddings. Anything else leaves the
 * chapter as it is.
 */
internal fun applyTextEdit(
    chapter: ChapterWithLessonsModel,
    lessonOrderNum: Int,
    elementIndex: Int,
    edit: TextEditResult,
): ChapterWithLessonsModel {
    val lessons = chapter.lessons.map { lesson ->
        val element = lesson.content.getOrNull(elementIndex)
        if (lesson.orderNum != lessonOrderNum || element !is CardElement.Text) return@map lesson
        val edited = element.copy(
            text = edit.html.toLocalizedText(),
            paddingTop = edit.paddingTop,
            paddingBottom = edit.paddingBottom,
        )
        lesson.copy(content = lesson.content.toMutableList().also { it[elementIndex] = edited })
    }
    return chapter.copy(chapter = chapter.chapter.copy(lessons = lessons), lessons = lessons)
}

/**
 * [chapter] with a new element of [kind] added before or after ([origin]) the element at
 * [elementIndex] of the lesson numbered [lessonOrderNum]: a Text holding [text] (the same for
 * both languages), an Image without a url or a ChartExample without a snapshot. An index outside
 * the lesson leaves the chapter as it is.
 */
internal fun insertElement(
    chapter: ChapterWithLessonsModel,
    lessonOrderNum: Int,
    elementIndex: Int,
    kind: Chapter.Element.ElementKind,
    origin: Chapter.Block.BlockOrigin,
    text: String,
): ChapterWithLessonsModel {
    val element = when (kind) {
        Chapter.Element.ElementKind.Text -> CardElement.Text(text = text.toLocalizedText())
        Chapter.Element.ElementKind.Image -> CardElement.Image(url = "".toLocalizedText())
        Chapter.Element.ElementKind.Chart -> CardElement.ChartExample()
    }
    val at = if (origin == Chapter.Block.BlockOrigin.Before) elementIndex else elementIndex + 1
    val lessons = chapter.lessons.map { lesson ->
        if (lesson.orderNum != lessonOrderNum || elementIndex !in lesson.content.indices) return@map lesson
        lesson.copy(content = lesson.content.toMutableList().also { it.add(at, element) })
    }
    return chapter.copy(chapter = chapter.chapter.copy(lessons = lessons), lessons = lessons)
}
