/*
 * Draws the two steps of adding a chapter element: a row of buttons, one per element kind plus a
 * pages button, and then a column of previews showing where a new element of the chosen kind would
 * sit next to the edited one. The label extension maps each kind to its string resource, which
 * feeds both the buttons and the preview titles. The picker reports a kind, or null for pages, and
 * a preview reports the kind together with one block origin.
 */
package com.callevik.course.impl.presentation.screens.guidebook.kit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.course.impl.presentation.screens.guidebook.chapter.EditButton
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.course_add_element
import com.callevik.design.generated.resources.course_element_chart
import com.callevik.design.generated.resources.course_element_image
import com.callevik.design.generated.resources.course_element_pages
import com.callevik.design.generated.resources.course_element_text
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.uniqunits.data.model.Chapter.Element
import com.callevik.uniqunits.data.model.Chapter.Block as ChapterBlock
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** The name an element kind goes by in the add-element dialog. */
internal val Element.ElementKind.label: StringResource
    get() = when (this) {
        // The when has no else branch, so adding a kind to ElementKind stops compiling until it
        // gets a label here. Each label is also the text of that kind's picker button and preview
        // bar.
        Element.ElementKind.Text -> Res.string.course_element_text
        Element.ElementKind.Image -> Res.string.course_element_image
        Element.ElementKind.Chart -> Res.string.course_element_chart
    }

/**
 * First step of [AddElementDialog]: one button a kind; "Pages" picks null (back to the pages).
 */
@Composable
internal fun AddElementPicker(onKindSelected: (Element.ElementKind?) -> Unit) {
    Column(Modifier.padding(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(Res.string.course_add_element), fontSize = 18.sp, color = UniqUnitsTheme.currentColors.textPrimary)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Buttons follow the declaration order of entries, so reordering the enum reorders
            // them. Every kind button passes true as the second EditButton argument, and the pages
            // button passes false.
            Element.ElementKind.entries.forEach { kind ->
                EditButton(stringResource(kind.label), true) { onKindSelected(kind) }
            }
            // Pages sends null, so the callback has to treat null as leaving the picker rather
            // than as a kind.
            EditButton(stringResource(Res.string.course_element_pages), false) { onKindSelected(null) }
        }
    }
}

/**
 * Second step of [AddElementDialog]: a preview of the new [kind] element before and after the
 * edited one; a tap on a preview confirms the kind with that origin.
 */
@Composable
internal fun ElementPreviewsColumn(
    kind: Element.ElementKind,
    onConfirm: (Element.ElementKind, ChapterBlock.BlockOrigin) -> Unit,
) {
    val colors = UniqUnitsTheme.currentColors
    Column(Modifier.padding(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(kind.label), fontSize = 18.sp, color = colors.textPrimary)
        // There is one tappable preview per BlockOrigin entry, in declaration order, and its test
        // tag embeds the origin name, e.g. element_preview_Before. Clickable comes before padding
        // in the chain, so the 12dp padding is part of the tap area.
        ChapterBlock.BlockOrigin.entries.forEach { origin ->
            Column(
                Modifier.width(260.dp).testTag("element_preview_${origin.name}")
                    .border(1.dp, colors.border, RoundedCornerShape(12.dp))
                    .clickable { onConfirm(kind, origin) }
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // The new element, then the edited one (a grey bar), or the other way round.
                val newBlock = @Composable {
                    // 236dp is the 260dp preview width less 12dp of padding on each side, so the
                    // bar fills the inner width exactly.
                    Box(
                        Modifier.width(236.dp).height(36.dp).background(colors.accent, RoundedCornerShape(8.dp)),
                        contentAlignment = Alignment.Center,
                    ) { Text(stringResource(kind.label), fontSize = 14.sp, color = colors.textPrimary) }
                }
                // The edited element is only a thinner 20dp bar in the border colour, with no
                // text, marking its position.
                val edited = @Composable {
                    Box(Modifier.width(236.dp).height(20.dp).background(colors.border, RoundedCornerShape(8.dp)))
                }
                // Only Before puts the new element on top. Every other origin takes the else
                // branch and draws it below the edited bar.
                if (origin == ChapterBlock.BlockOrigin.Before) { newBlock(); edited() } else { edited(); newBlock() }
            }
        }
    }
}
