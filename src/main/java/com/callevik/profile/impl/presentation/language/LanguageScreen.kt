/*
 * Shows the list of app languages. The first LanguageScreen overload takes the LanguageViewModel
 * it is given, or one from Koin when it is given null, and passes that model's current tag and
 * select method to the stateless overload. The stateless overload draws a back arrow, the title
 * and one LanguageItem per AppLanguage entry. Tapping an item calls select with that entry's tag.
 * The view model then updates its state, and the screen recomposes with the new item highlighted.
 */
package com.callevik.profile.impl.presentation.language

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.profile_menu_language_title
import com.callevik.design.theme.UniqUnitsTheme
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/** The language route: the list of languages, the current one marked; back returns. */
@Composable
fun LanguageScreen(onBack: () -> Unit, viewModel: LanguageViewModel?) {
    val vm = viewModel ?: koinViewModel<LanguageViewModel>()
    // Delegating with by reads the State's value during composition, so a tag change made by
    // select recomposes the screen with no further wiring.
    val currentTag by vm.currentTag
    LanguageScreen(currentTag, vm::select, onBack)
}

@Composable
fun LanguageScreen(currentTag: String, onSelect: (String) -> Unit, onBack: () -> Unit) {
    val colors = UniqUnitsTheme.currentColors
    Column(
        Modifier.fillMaxSize().background(colors.primaryPage2).systemBarsPadding().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("←", fontSize = 22.sp, modifier = Modifier.clickable(onClick = onBack).padding(end = 12.dp))
            Text(stringResource(Res.string.profile_menu_language_title), fontSize = 20.sp, color = colors.contentPrimary2)
        }
        // Items follow the enum's declaration order. An item is highlighted only when its tag
        // equals currentTag exactly, so a stored tag that matches no entry leaves no item
        // highlighted.
        AppLanguage.entries.forEach { language ->
            LanguageItem(language.label, language.tag == currentTag) { onSelect(language.tag) }
        }
    }
}

/** One language; [enabled] marks the current one. */
@Composable
fun LanguageItem(label: String, enabled: Boolean, onClick: () -> Unit) {
    // The clickable comes after the background and before the 16 dp padding, so the whole rounded
    // row, padding included, reacts to taps, not just the text.
    Text(
        text = label,
        fontSize = 16.sp,
        modifier = Modifier
            .fillMaxWidth()
            .background(if (enabled) Color(0xFFEFF4FD) else Color.White, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(16.dp),
    )
}
