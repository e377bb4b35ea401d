/*
 * Builds a scrolling debug screen of switches, text fields and menu rows whose values come from
 * the view model's state flows and whose edits go back through suspend setters. Each control calls
 * the local save helper, which launches the write on the screen's coroutine scope. The stored
 * value then flows back and redraws the control, so the screen holds no setting of its own beyond
 * the text being typed. Text fields save on every keystroke. Menu rows show a short loading label
 * before running their action, and the fingerprint block appears only once its data is present.
 */
@file:JvmName("DebugSettingsScreenKt")

package com.callevik.uniqunits.presentation.screens.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.data.chart.preferences.CompressionFormat
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.debug_android_id
import com.callevik.design.generated.resources.debug_api_compression
import com.callevik.design.generated.resources.debug_api_compression_desc
import com.callevik.design.generated.resources.debug_atr_half_period
import com.callevik.design.generated.resources.debug_atr_half_period_desc
import com.callevik.design.generated.resources.debug_chart_fps
import com.callevik.design.generated.resources.debug_chart_fps_desc
import com.callevik.design.generated.resources.debug_chart_snapshot
import com.callevik.design.generated.resources.debug_chart_snapshot_desc
import com.callevik.design.generated.resources.debug_device_fingerprint
import com.callevik.design.generated.resources.debug_extended_atr
import com.callevik.design.generated.resources.debug_extended_atr_desc
import com.callevik.design.generated.resources.debug_fpjs_id
import com.callevik.design.generated.resources.debug_gsf_id
import com.callevik.design.generated.resources.debug_guidebook_edit
import com.callevik.design.generated.resources.debug_guidebook_edit_desc
import com.callevik.design.generated.resources.debug_hash
import com.callevik.design.generated.resources.debug_learn_cases
import com.callevik.design.generated.resources.debug_learn_cases_desc
import com.callevik.design.generated.resources.debug_logs
import com.callevik.design.generated.resources.debug_logs_desc
import com.callevik.design.generated.resources.debug_model
import com.callevik.design.generated.resources.debug_request_metrics
import com.callevik.design.generated.resources.debug_request_metrics_desc
import com.callevik.design.generated.resources.debug_server_ip
import com.callevik.design.generated.resources.debug_server_ip_desc
import com.callevik.design.generated.resources.debug_subscription_expire
import com.callevik.design.generated.resources.debug_subscription_expire_desc
import com.callevik.design.generated.resources.debug_title
import com.callevik.design.generated.resources.debug_widevine_id
import com.callevik.design.theme.UniqUnitsTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Writes straight to the view model's preferences; the other update functions hand the value to a
 * view model setter instead. In this file every update function is called only inside save.
 */
internal suspend fun DebugSettingsViewModel.updateTouchLevelInfo(enabled: Boolean) {
    preferences.touchLevelInfo.set(enabled)
}

internal suspend fun DebugSettingsViewModel.updateAllowLessonScreenshots(enabled: Boolean) {
    preferences.allowLessonScreenshots.set(enabled)
}

internal suspend fun DebugSettingsViewModel.updateServerIp(text: String) {
    preferences.serverIp.set(text)
}

/**
 * Hands the switch state on to the view model setter unchanged.
 */
internal suspend fun DebugSettingsViewModel.updateSubscriptionExpireOverride(enabled: Boolean) =
    setDebugSubscriptionExpireOverride(enabled)

/**
 * Passes the raw text as typed, including partial dates such as "12.0", because the field saves on
 * every keystroke.
 */
internal suspend fun DebugSettingsViewModel.updateSubscriptionExpireDate(text: String) =
    setDebugSubscriptionExpireDate(text)

internal suspend fun DebugSettingsViewModel.updateFinalTestCorrectAnswersOverride(enabled: Boolean) {
    preferences.debugFinalTestCorrectAnswersOverride.set(enabled)
}

/**
 * Only reached with a parsed Int, because the caller drops text that does not parse.
 */
internal suspend fun DebugSettingsViewModel.updateFinalTestCorrectAnswersCount(value: Int) =
    setDebugFinalTestCorrectAnswersCount(value)

internal suspend fun DebugSettingsViewModel.updateFinalTestLastAnswerOverride(enabled: Boolean) {
    preferences.debugFinalTestLastAnswerOverride.set(enabled)
}

/**
 * Like the subscription date, the text is passed on unparsed on each keystroke.
 */
internal suspend fun DebugSettingsViewModel.updateFinalTestLastAnswerDate(text: String) =
    setDebugFinalTestLastAnswerDate(text)

// Shows the loading state briefly before running the item's action.
internal suspend fun runDebugMenuAction(
    onClick: () -> Unit,
    isLoading: MutableState<Boolean>
) {
    // Setting the flag first disables the row's click and adds the ellipsis, so a second tap
    // during the delay is ignored.
    isLoading.value = true
    // If the scope is cancelled during this delay, for example because the screen left
    // composition, onClick never runs.
    delay(100)
    isLoading.value = false
    // The action runs after the flag is cleared, so the row can be tapped again once navigation
    // starts.
    onClick()
}

/**
 * Debug settings, opened from the profile screen once it is unlocked. Every control writes its
 * preference at once; the rest of the app reads the same preferences.
 */
@Composable
fun DebugSettingsScreen(
    onBack: () -> Unit,
    onOpenErrors: () -> Unit,
    onOpenCases: () -> Unit,
    viewModel: DebugSettingsViewModel = koinViewModel(),
) {
    // This scope is tied to the composition, so pending saves and menu actions are cancelled when
    // the screen leaves it.
    val scope = rememberCoroutineScope()
    // collectAsState without an initial value works only on a StateFlow, so each control starts
    // from the flow's current value rather than a default.
    val showRequestMetrics by viewModel.finalTestEnabled.collectAsState()
    val showChartFps by viewModel.subscriptionDebugEnabled.collectAsState()
    val showExtendedAtr by viewModel.expiryEnabled.collectAsState()
    val atrHalfPeriodOffset by viewModel.subscriptionActive.collectAsState()
    val guidebookEditMode by viewModel.finalTestUnlocked.collectAsState()
    val unlockAllChapters by viewModel.subscriptionLocked.collectAsState()
    val showChartSnapshot by viewModel.debugPaywall.collectAsState()
    val touchLevelInfo by viewModel.debugBanner.collectAsState()
    val allowLessonScreenshots by viewModel.debugSkipOnboarding.collectAsState()
    val compressionFormat by viewModel.compressionFormat.collectAsState()
    val serverIp by viewModel.apiBaseUrl.collectAsState()
    val subscriptionOverride by viewModel.subscriptionOverride.collectAsState()
    val subscriptionExpireDate by viewModel.subscriptionExpireDate.collectAsState()
    val correctAnswersOverride by viewModel.finalTestCompleted.collectAsState()
    val correctAnswersCount by viewModel.correctAnswersCount.collectAsState()
    val lastAnswerOverride by viewModel.finalTestDateSet.collectAsState()
    val lastAnswerDate by viewModel.finalTestLastAnswerDate.collectAsState()
    val fingerprintInfo by viewModel.fingerprintInfo.collectAsState()
    // Each setting is written on this screen's scope; the flows above echo the stored value.
    fun save(block: suspend DebugSettingsViewModel.() -> Unit): Unit {
        // Each call starts its own coroutine, so fast typing can start several writes back to
        // back.
        scope.launch { viewModel.block() }
    }

    // verticalScroll comes before padding, so the 16 dp inset scrolls along with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(UniqUnitsTheme.currentColors.backgroundPrimary)
            .statusBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
            .testTag("debug_settings_screen"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A plain text arrow serves as the back button. Because clickable comes before
            // padding, the tap area includes the 16 dp gap after it.
            Text("<", fontSize = 22.sp, modifier = Modifier.clickable(onClick = onBack).padding(end = 16.dp))
            Text(stringResource(Res.string.debug_title), fontSize = 22.sp, color = UniqUnitsTheme.currentColors.textPrimary)
        }
        // Each toggle shows the value collected above and writes only through save. The switch
        // flips when the stored value flows back, not on the tap itself.
        DebugToggle(Res.string.debug_request_metrics, Res.string.debug_request_metrics_desc, showRequestMetrics) { save { setShowRequestMetrics(this, it) } }
        DebugToggle(Res.string.debug_chart_fps, Res.string.debug_chart_fps_desc, showChartFps) { save { setShowChartFps(this, it) } }
        DebugToggle(Res.string.debug_extended_atr, Res.string.debug_extended_atr_desc, showExtendedAtr) { save { setShowExtendedAtrAnalytics(this, it) } }
        DebugToggle(Res.string.debug_atr_half_period, Res.string.debug_atr_half_period_desc, atrHalfPeriodOffset) { save { setAtrHalfPeriodOffset(this, it) } }
        DebugToggle(Res.string.debug_guidebook_edit, Res.string.debug_guidebook_edit_desc, guidebookEditMode) { save { setGuidebookEditMode(this, it) } }
        // Hard-coded labels with a null description use the String overload of DebugToggle, which
        // then shows no description line.
        DebugToggle("Unlock all chapters", null, unlockAllChapters) { save { setUnlockAllChapters(this, it) } }
        DebugToggle(Res.string.debug_chart_snapshot, Res.string.debug_chart_snapshot_desc, showChartSnapshot) { save { setShowChartSnapshot(this, it) } }
        DebugToggle("Touch level info", null, touchLevelInfo) { save { updateTouchLevelInfo(it) } }
        DebugToggle("Allow lesson screenshots", null, allowLessonScreenshots) { save { updateAllowLessonScreenshots(it) } }

        DebugLabel(stringResource(Res.string.debug_api_compression), stringResource(Res.string.debug_api_compression_desc))
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Every CompressionFormat entry is listed in declaration order, with the selected one
            // wrapped in square brackets. Tapping any entry, even the selected one, saves it
            // again.
            CompressionFormat.entries.forEach { format ->
                Text(
                    text = if (format == compressionFormat) "[${format.name}]" else format.name,
                    color = UniqUnitsTheme.currentColors.textPrimary,
                    modifier = Modifier.testTag("compression_${format.name}").clickable { save { setCompressionFormat(this, format) } },
                )
            }
        }

        DebugLabel(stringResource(Res.string.debug_server_ip), stringResource(Res.string.debug_server_ip_desc))
        // Saves on each keystroke, so partly typed addresses are stored while the user types.
        DebugTextField(serverIp, "server_ip") { save { updateServerIp(it) } }

        SubscriptionExpireSection(
            checked = subscriptionOverride,
            title = subscriptionExpireDate,
            onClick = { save { updateSubscriptionExpireOverride(it) } },
            onChange = { save { updateSubscriptionExpireDate(it) } },
        )
        DebugToggle("Final test: correct answers override", null, correctAnswersOverride) { save { updateFinalTestCorrectAnswersOverride(it) } }
        // Only text that parses as an Int is saved. Typing "7" saves 7, but clearing the field or
        // typing "1a" saves nothing, and the field keeps what was typed.
        DebugTextField(correctAnswersCount.toString(), "final_test_correct_answers") { text ->
            text.toIntOrNull()?.let { count -> save { updateFinalTestCorrectAnswersCount(count) } }
        }
        LastAnswerDateSection(
            checked = lastAnswerOverride,
            title = lastAnswerDate,
            onClick = { save { updateFinalTestLastAnswerOverride(it) } },
            onChange = { save { updateFinalTestLastAnswerDate(it) } },
        )

        // Both rows share the screen's scope, so their delayed action is cancelled if the screen
        // goes away first.
        DebugMenuItem(stringResource(Res.string.debug_logs), stringResource(Res.string.debug_logs_desc), scope, onOpenErrors)
        DebugMenuItem(stringResource(Res.string.debug_learn_cases), stringResource(Res.string.debug_learn_cases_desc), scope, onOpenCases)

        // This section is skipped while fingerprintInfo is null.
        fingerprintInfo?.let { FingerprintInfoSection(it) }
    }
}

/**
 * Shows the title above a smaller description in the secondary color; a null description leaves
 * only the title.
 */
@Composable
private fun DebugLabel(title: String, description: String?) {
    Column {
        Text(title, color = UniqUnitsTheme.currentColors.textPrimary, fontSize = 16.sp)
        description?.let { Text(it, color = UniqUnitsTheme.currentColors.textSecondary, fontSize = 12.sp) }
    }
}

/**
 * Resolves both resources and delegates to the String overload, so the switch's test tag is built
 * from the localized title.
 */
@Composable
private fun DebugToggle(title: StringResource, description: StringResource, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    DebugToggle(stringResource(title), stringResource(description), checked, onCheckedChange)

@Composable
private fun DebugToggle(title: String, description: String?, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) { DebugLabel(title, description) }
        // The tag uses the displayed title, for example "toggle_Unlock all chapters".
        Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = Modifier.testTag("toggle_$title"))
    }
}

/** A text field that keeps its own text and saves it on each change. */
@Composable
private fun DebugTextField(value: String, tag: String, onSave: (String) -> Unit) {
    // Keyed on value: when the stored value changes, the local text resets to it. Text that maps
    // to the same stored value, such as "012" for a count of 12, stays as typed.
    val text = remember(value) { mutableStateOf(value) }
    TextField(
        value = text.value,
        onValueChange = { text.value = it; onSave(it) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().testTag(tag),
    )
}

/** The subscription expiry override: the switch and the date ("dd.MM.yyyy HH:mm") it sets. */
@Composable
fun SubscriptionExpireSection(checked: Boolean, title: String, onClick: (Boolean) -> Unit, onChange: (String) -> Unit) {
    // Here title is the date text shown in the field, not a label.
    DebugToggle(stringResource(Res.string.debug_subscription_expire), stringResource(Res.string.debug_subscription_expire_desc), checked, onClick)
    DebugTextField(title, "subscription_expire_date", onChange)
}

/** The final test's last-answer date override and its date ("dd.MM.yyyy HH:mm"). */
@Composable
fun LastAnswerDateSection(checked: Boolean, title: String, onClick: (Boolean) -> Unit, onChange: (String) -> Unit) {
    DebugToggle("Final test: last answer date override", null, checked, onClick)
    DebugTextField(title, "final_test_last_answer_date", onChange)
}

/** A menu row that shows a short loading state and then runs its action. */
@Composable
private fun DebugMenuItem(title: String, description: String, scope: CoroutineScope, onClick: () -> Unit) {
    // Each row keeps its own flag, so one row's loading state does not block the other.
    val isLoading = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = !isLoading.value) { scope.launch { runDebugMenuAction(onClick, isLoading) } }
            .padding(vertical = 8.dp),
    ) {
        // A title "A" shows as "A..." while the 100 ms delay runs.
        DebugLabel(if (isLoading.value) "$title..." else title, description)
    }
}

/**
 * Lists the device identifiers as "label: value" lines, printing "-" for any null value.
 */
@Composable
fun FingerprintInfoSection(info: DebugSettingsViewModel.FingerprintInfo) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(Res.string.debug_device_fingerprint), color = UniqUnitsTheme.currentColors.textPrimary, fontSize = 16.sp)
        // The fpjsVisitorId line shows "..." until fpjsResolved is true, and "-" if it resolved
        // without an id.
        listOf(
            stringResource(Res.string.debug_hash) to info.shortHash,
            stringResource(Res.string.debug_android_id) to info.androidId,
            stringResource(Res.string.debug_widevine_id) to info.widevineDrmId,
            stringResource(Res.string.debug_gsf_id) to info.gsfId,
            stringResource(Res.string.debug_fpjs_id) to (info.fpjsVisitorId ?: if (info.fpjsResolved) "-" else "..."),
            stringResource(Res.string.debug_model) to info.model,
        ).forEach { (label, value) ->
            Text("$label: ${value ?: "-"}", color = UniqUnitsTheme.currentColors.textSecondary, fontSize = 12.sp)
        }
    }
}
