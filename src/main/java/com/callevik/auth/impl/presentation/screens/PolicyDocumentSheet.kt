/*
 * Shows a legal document in a modal bottom sheet, with a title row and share button above a PDF
 * web view. showPolicyDocumentSheet passes the document's address in as subtitle.
 * PolicyDocumentSheet wraps the content in a sheet that opens fully expanded and supplies a share
 * callback. PolicyDocumentSheetContent lays out the title, share icon and viewer. The same address
 * string is both what gets shared and what the viewer loads.
 */
package com.callevik.auth.impl.presentation.screens

import android.content.Intent
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.callevik.auth.impl.generated.resources.Res
import com.callevik.auth.impl.generated.resources.ic_auth_share
import org.jetbrains.compose.resources.painterResource
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PolicyDocumentSheet(
    title: String?,
    subtitle: String,
    onBack: () -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open straight to its expanded state instead of
    // stopping at a half-height step.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The Android context is needed to start the chooser activity, and the share callback is
    // re-created when it changes.
    val context = LocalContext.current
    // Hands the given text to the system share sheet.
    val onShare = remember(context) {
        { subject: String, text: String ->
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
                putExtra(Intent.EXTRA_SUBJECT, subject)
            }
            // Wraps the send intent in a chooser titled with the subject, so the user picks the
            // receiving app.
            context.startActivity(Intent.createChooser(intent, subject))
            Unit
        }
    }
    // Swiping the sheet away or tapping outside it calls onBack.
    ModalBottomSheet(
        onDismissRequest = onBack,
        sheetState = sheetState,
        // Rounded top corners, flat bottom edge.
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        containerColor = Color.LightGray,
    ) {
        PolicyDocumentSheetContent(
            title = title,
            onShare = onShare,
            backText = subtitle,
        )
    }
}

/**
 * Opens the legal document at [pdfUrl] in the bottom sheet; [onClose] when it is dismissed.
 */
@Composable
fun showPolicyDocumentSheet(title: String, pdfUrl: String, onClose: () -> Unit) {
    PolicyDocumentSheet(title = title, subtitle = pdfUrl, onBack = onClose)
}

/**
 * Title row with a share button, then the document itself. [backText] is the document's address:
 * it is what gets shared and what the viewer loads.
 */
@Composable
internal fun PolicyDocumentSheetContent(
    title: String?,
    onShare: (String, String) -> Unit,
    backText: String,
) {
    // The column takes 90% of the available height, and the viewer below gets whatever space the
    // title row leaves.
    Column(Modifier.fillMaxWidth().fillMaxHeight(0.9f)) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null title shows as empty text, and the weight pushes the share icon to the row's
            // end.
            Text(text = title.orEmpty(), fontSize = 16.sp, modifier = Modifier.weight(1f))
            // The share icon has no content description. Tapping it shares the title, or an empty
            // string, as the subject and the address as the text.
            Image(
                painter = painterResource(Res.drawable.ic_auth_share),
                contentDescription = null,
                modifier = Modifier.size(24.dp).clickable { onShare(title.orEmpty(), backText) },
            )
        }
        PdfWebView(backText, Modifier.fillMaxWidth().weight(1f))
    }
}
