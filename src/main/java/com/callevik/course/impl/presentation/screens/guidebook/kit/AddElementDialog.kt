/*
 * Shows a dialog that first asks for an element kind and then shows previews for that kind, which
 * end in onConfirm. The chosen kind is kept in remembered state. While it is null the picker is
 * shown, and a null choice from the picker closes the dialog through onDismiss. Once a kind is
 * set, the content switches to ElementPreviewsColumn, which gets onConfirm directly, so this
 * dialog never calls onConfirm itself.
 */
package com.callevik.course.impl.presentation.screens.guidebook.kit

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.callevik.uniqunits.data.model.Chapter.Element
import com.callevik.uniqunits.data.model.Chapter.Block as ChapterBlock

@Composable internal fun AddElementDialog(onDismiss: () -> Unit, onConfirm: (Element.ElementKind, ChapterBlock.BlockOrigin) -> Unit) {
    var selectedKind by remember { mutableStateOf<Element.ElementKind?>(null) }

    // Turning off the platform default width lets the 0.95 width fraction below take effect.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Column(
            modifier = Modifier.fillMaxWidth(0.95f).background(Color(0xFFFFFFFF), RoundedCornerShape(20.dp))
                .padding(top = 24.dp, bottom = 20.dp).horizontalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            if (selectedKind == null) {
                AddElementPicker(
                    onKindSelected = { kind -> if (kind == null) onDismiss() else selectedKind = kind }
                )
            } else {
                // A delegated local var cannot be smart-cast, so the assertion is needed; this
                // branch runs only when selectedKind is non-null.
                ElementPreviewsColumn(selectedKind!!, onConfirm)
            }
        }
    }
}
