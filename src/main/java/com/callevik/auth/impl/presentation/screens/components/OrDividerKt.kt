/*
 * Draws a horizontal divider with a localized "or" label in the middle, coloured from the current
 * UniqUnitsTheme. A full-width row holds two 1 dp lines that share the leftover width, with the
 * label and two 8 dp gaps between them.
 */
@file:JvmName("OrDividerKt")

package com.callevik.auth.impl.presentation.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.common_or
import com.callevik.design.theme.UniqUnitsTheme

import org.jetbrains.compose.resources.stringResource

@Composable
@Suppress("FunctionNaming")
internal fun OrDivider() {
    // CenterVertically lines the 1 dp strokes up with the middle of the text rather than its top.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) on both lines splits the remaining width equally, which keeps the label
        // centred; for example, at 300 dp wide with a 20 dp label each line gets (300 − 20 − 16) /
        // 2 = 132 dp.
        Box(modifier = Modifier.weight(1f).height(1.dp).background(color = UniqUnitsTheme.currentColors.border))
        Box(modifier = Modifier.width(8.dp))
        Text(text = stringResource(Res.string.common_or), color = UniqUnitsTheme.currentColors.contentSecondary)
        Box(modifier = Modifier.width(8.dp))
        Box(modifier = Modifier.weight(1f).height(1.dp).background(color = UniqUnitsTheme.currentColors.border))
    }
}
