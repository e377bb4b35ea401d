/*
 * Shows one or two equal-width buttons for moving through a chapter's pages. The back button is
 * left out on the first page, and on the last page the forward button reads as finish and calls
 * onFinish instead of onNext.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.common_back
import com.callevik.design.generated.resources.common_finish
import com.callevik.design.generated.resources.common_next
import com.callevik.design.uikit.CircleButton

import org.jetbrains.compose.resources.stringResource

@Composable
fun PageNavigationButtons(
    modifier: Modifier,
    index: Int,
    total: Int,
    onFinish: () -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit,
) {
    val isFirst = index == 0
    // The >= check means an index past the end also counts as last. With total 1 and index 0,
    // isFirst and isLast are both true, so only the Finish button is shown.
    val isLast = index >= total - 1

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Кнопка "Back"
        if (!isFirst) {
            // Both buttons use weight(1f), so they split the row evenly. When Back is hidden, the
            // single button takes the whole width.
            CircleButton(
                modifier = Modifier.weight(1f),
                text = stringResource(Res.string.common_back),
                false,
                onClick = onBack
            )
        }

        // Кнопка "Next" или "Finish"
        CircleButton(
            modifier = Modifier.weight(1f),
            text = stringResource(if (isLast) Res.string.common_finish else Res.string.common_next),
            false,
            onClick = if (isLast) onFinish else onNext,
        )
    }
}
