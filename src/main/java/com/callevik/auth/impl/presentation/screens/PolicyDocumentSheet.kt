package com.callevik.auth.impl.presentation.screens

import android.content.Intent
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

@Composable
internal fun PolicyDocumentSheet(
    title: String?,
    subtitle: String,
    onBack: () -> Unit,
) {
    // The sheet opens fully expanded and skips the half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val context = LocalContext.current
    // Hands the given text to the system share sheet.
    val onShare = remember(context) {
        { subject: String, text: String ->
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
                putExtra(Intent.EXTRA_SUBJECT, subject)
            }
            // The chooser shows the app picker each time, and the subject also serves as its
            // title.
            context.startActivity(Intent.createChooser(intent, subject))
            // The explicit Unit gives the lambda the type (String, String) -> Unit.
            Unit
        }
    }
    // Dismissing by swipe or by tapping outside calls onBack.
    ModalBottomSheet(
        onDismissRequest = onBack,
        sheetState = sheetState,
        // Rounded top corners, flat bottom edge.
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        containerColor = Color.d,
    ) {
        // subtitle is passed on as backText.
        PolicyDocumentSheetContent(
            title = title,
            onShare = onShare,
            backText = subtitle,
        )
    }
}
