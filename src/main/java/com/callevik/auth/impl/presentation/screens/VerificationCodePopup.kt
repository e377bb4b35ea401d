package com.callevik.auth.impl.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.auth_sign_up
import dev.chrisbanes.haze.HazeState
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun VerificationCodePopup(mode: Boolean, title: String, code: List<String>, maskedContact: String, isVerifying: Boolean, blurState: HazeState, onCodeChange: (String) -> Unit) {
    // The sheet header uses the sign-up string, while the title parameter goes to the content.
    val sheetTitle = stringResource(Res.string.auth_sign_up)
    // Dismissing the sheet reports an empty code through onCodeChange.
    val onDismiss = remember(onCodeChange) { { onCodeChange("") } }
    FrostedSheetCard(mode, sheetTitle, null, blurState, onDismiss) {
        DebugPasswordDialogContent(title, onCodeChange, maskedContact, code, isVerifying)
    }
}
