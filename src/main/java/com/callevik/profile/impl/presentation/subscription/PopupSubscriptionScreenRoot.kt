/*
 * Draws the subscription popups, each as a card centred on a dimmed full-screen scrim: the
 * trial-ending popup, the notice that Pro ends within a day, and the trial offer. The first two
 * are plain routes: their button, system back and a scrim tap all call the one onNavigateBack
 * callback. The trial offer is split in two. subscriptionPopupDefault owns SubscriptionViewModel:
 * it reads the view model's state, forwards SubscriptionAction values to sendAction, and turns
 * SubscriptionEffect values into onSubscribe and onNavigateBack. popupTrialStartScreen only
 * renders a SubscriptionUiState and reports actions. Close, back and scrim taps on the offer go
 * through the view model as Close rather than straight to onNavigateBack.
 */
package com.callevik.profile.impl.presentation.subscription

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.touchlab.kermit.Logger
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.ic_close_subscription
import com.callevik.design.generated.resources.ic_logo_popup
import com.callevik.design.generated.resources.ic_logo_trial
import com.callevik.design.generated.resources.ic_subscription_round_check
import com.callevik.design.generated.resources.ic_subscription_round_empty
import com.callevik.design.generated.resources.subscription_access_changes_today
import com.callevik.design.generated.resources.subscription_custom_tools
import com.callevik.design.generated.resources.subscription_custom_tools_trial_desc
import com.callevik.design.generated.resources.subscription_delayed
import com.callevik.design.generated.resources.subscription_expiring_desc
import com.callevik.design.generated.resources.subscription_feature
import com.callevik.design.generated.resources.subscription_free
import com.callevik.design.generated.resources.subscription_interactive_case
import com.callevik.design.generated.resources.subscription_interactive_case_desc
import com.callevik.design.generated.resources.subscription_intro
import com.callevik.design.generated.resources.subscription_lessons
import com.callevik.design.generated.resources.subscription_lessons_desc
import com.callevik.design.generated.resources.subscription_live_data
import com.callevik.design.generated.resources.subscription_logo_desc
import com.callevik.design.generated.resources.subscription_markets_data
import com.callevik.design.generated.resources.subscription_markets_data_trial_desc
import com.callevik.design.generated.resources.subscription_pro
import com.callevik.design.generated.resources.subscription_pro_expiring_button_ok
import com.callevik.design.generated.resources.subscription_pro_expiring_caption
import com.callevik.design.generated.resources.subscription_start_trial_now
import com.callevik.design.generated.resources.subscription_start_trial_title
import com.callevik.design.generated.resources.subscription_stay_pro
import com.callevik.design.generated.resources.subscription_trial_access_changed
import com.callevik.design.generated.resources.subscription_trial_access_changes_today
import com.callevik.design.generated.resources.subscription_trial_ended_subscribe
import com.callevik.design.generated.resources.subscription_trial_ends_soon
import com.callevik.design.generated.resources.subscription_trial_then_pro
import com.callevik.design.generated.resources.subscription_come_back
import com.callevik.design.generated.resources.trial_already_activated_subtitle
import com.callevik.design.generated.resources.trial_already_activated_title
import com.callevik.design.generated.resources.trial_identifier_unavailable_subtitle
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

// The popup screens behind NavScreen.Subscription(screenType) and their parts. Only the
// recomposition wrappers of these composables were left (unnamed/PopupSubscriptionContent,
// PopupSubscriptionLambda, SubscriptionPopupContent, ScreenContentWrapper, SaverLambdaSwitch,
// TooltipScreenLambda, ComposableSlotLambda3, PopupComposable, ActionComposableLambda); the bodies
// are written from those signatures, the view model and the strings.

private val rootLogger = Logger.withTag("PopupSubscriptionScreenRoot")
private val popupLogger = Logger.withTag("SubscriptionPopup")
private val proExpiringScreenLogger = Logger.withTag("ProExpiringScreen")

/**
 * Palette shared by every popup card and button in this file; TrialActivatedPopup repeats the same
 * values inline, so a change here does not reach it.
 */
private val PopupBlue = Color(0xFF2D6CE2)
private val PopupBlueDark = Color(0xFF0040B8)
private val PopupContainer = Color(0xFFD1DEF5)
private val PopupScrim = Color.Black.copy(alpha = 0.7f)

// ---------------------------------------------------------------------------
// Composable lambdas shared by the popup screens
// ---------------------------------------------------------------------------

private val popupScreenLambda0: @Composable () -> Unit = {
}

private val popupScreenLambda1: @Composable () -> Unit = {
}

private val popupScreenLambda2: @Composable () -> Unit = {
}

private val popupScreenLambda3: @Composable () -> Unit = {
}

/**
 * Suspends while it collects the view model's effects, so it must run in a coroutine such as a
 * LaunchedEffect, and cancelling that coroutine stops collection. The when covers both
 * SubscriptionEffect kinds with no else, so a new kind fails to compile until it is mapped here.
 */
private suspend fun collectSubscriptionEffects(
    viewModel: SubscriptionViewModel,
    onActivated: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    viewModel.effects.collect { effect ->
        when (effect) {
            SubscriptionEffect.SubscriptionActivated -> onActivated()
            SubscriptionEffect.NavigateBack -> onNavigateBack()
        }
    }
}

/**
 * Animates from the Animatable's current value to 1 over 450 ms and suspends until that finishes;
 * from a fresh Animatable(0f) the card's alpha goes from 0 to 1, and a cancelled coroutine leaves
 * it where it stopped.
 */
private suspend fun runTrialStartAnimation(
    animatable: Animatable<Float, AnimationVector1D>,
) {
    animatable.animateTo(1f, tween(450))
}

/** Route "TrialExpired" / "TrialExpiring": the trial-ending popup; its button and back close it. */
@Composable
fun popupSubscriptionScreenRoot(isExpired: Boolean, onNavigateBack: () -> Unit) {
    // Keyed on isExpired, so the log is written when the popup enters composition and again only
    // if isExpired changes, not on each recomposition.
    LaunchedEffect(isExpired) { rootLogger.i { "Trial popup shown, expired=$isExpired" } }
    // System back leaves through the same callback as the button and the scrim.
    BackHandler(onBack = onNavigateBack)
    PopupScrimBox(onDismiss = onNavigateBack) {
        // The popup's button also calls onNavigateBack, so button, back and outside tap all behave
        // alike.
        trialEndingPopup(isExpired, onNavigateBack, Modifier)
    }
}

/** The trial-ending popup shown over the main screen while [visible]. */
@Composable
fun trialEndingPopupDefault(visible: Boolean, onDismiss: () -> Unit) {
    // Fades the scrim and card in and out with visible; once the exit fade ends the scrim leaves
    // composition and stops catching taps.
    AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
        PopupScrimBox(onDismiss = onDismiss) {
            // isExpired is fixed to true, so this variant always shows the ended wording and the
            // come-back button.
            trialEndingPopup(true, onDismiss, Modifier)
        }
    }
}

/** Trial ending (or ended): logo, what changes, the features Pro keeps, and the button. */
@Composable
fun trialEndingPopup(isExpired: Boolean, onAction: () -> Unit, modifier: Modifier = Modifier) {
    // isExpired picks the wording in three places: true gives the
    // subscription_trial_access_changed title, subscription_trial_ended_subscribe text and
    // subscription_come_back button; false gives access_changes_today, ends_soon and stay_pro.
    PopupCard(modifier) {
        logoHeader()
        accessChangedTitle(isExpired)
        PopupText(stringResource(if (isExpired) Res.string.subscription_trial_ended_subscribe else Res.string.subscription_trial_ends_soon))
        featureList()
        // Highlighted, with a start-to-end gradient and an empty caption, so the button is one
        // bordered line of text.
        actionButton(
            title = stringResource(if (isExpired) Res.string.subscription_come_back else Res.string.subscription_stay_pro),
            enabled = true,
            highlighted = true,
            caption = "",
            startColor = PopupBlue,
            endColor = PopupBlueDark,
            textColor = Color.White,
            onClick = onAction,
        )
    }
}

/** Route "ProExpiring": the Pro subscription ends within a day. */
@Composable
fun proExpiringPopupDefault(onNavigateBack: () -> Unit) {
    // Keyed on Unit, so it logs once each time the popup enters composition.
    LaunchedEffect(Unit) { proExpiringScreenLogger.i { "Pro expiring popup shown" } }
    BackHandler(onBack = onNavigateBack)
    PopupScrimBox(onDismiss = onNavigateBack) {
        // Only the logo is shared with the trial-ending popup; this card has no feature table.
        PopupCard(Modifier) {
            logoHeader()
            accessChangesToday()
            PopupText(stringResource(Res.string.subscription_pro_expiring_caption))
            PopupText(stringResource(Res.string.subscription_expiring_desc))
            // The same start and end colour with highlighted false gives a flat fill with no
            // border, unlike the gradient buttons.
            actionButton(
                title = stringResource(Res.string.subscription_pro_expiring_button_ok),
                enabled = true,
                highlighted = false,
                caption = "",
                startColor = PopupBlue,
                endColor = PopupBlue,
                textColor = Color.White,
                onClick = onNavigateBack,
            )
        }
    }
}

/**
 * Any other screen type (the trial offer): starts the trial through the view model. An activated
 * trial calls [onSubscribe]; Close calls [onNavigateBack].
 */
@Composable
fun subscriptionPopupDefault(
    onSubscribe: () -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: SubscriptionViewModel = koinViewModel(),
) {
    // Delegated read of the view model's Compose state, so each new SubscriptionUiState recomposes
    // this screen.
    val state by viewModel.state
    // Keyed on the view model, so collection starts once and restarts only for another view-model
    // instance. The onSubscribe and onNavigateBack captured at that start are the ones called,
    // even if the caller later passes new lambdas.
    LaunchedEffect(viewModel) { collectSubscriptionEffects(viewModel, onSubscribe, onNavigateBack) }
    // Back does not leave directly: it sends Close, and the screen leaves only when the view model
    // answers with NavigateBack.
    BackHandler { viewModel.sendAction(SubscriptionAction.Close) }
    // Every action from the offer, including StartTrial and DismissError, is passed on unchanged
    // through sendAction.
    popupTrialStartScreen(
        state = state,
        onAction = viewModel::sendAction,
        onClose = { viewModel.sendAction(SubscriptionAction.Close) },
        modifier = Modifier,
    )
}

/** The trial offer: header, what the trial gives, the outcome of a failed start, the button. */
@Composable
fun popupTrialStartScreen(
    state: SubscriptionUiState,
    onAction: (SubscriptionAction) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the value survives recomposition. It starts at 0, so the card is invisible
    // until the animation runs, and a new Animatable is made each time the screen enters
    // composition.
    val appear = remember { Animatable(0f) }
    // Runs once per entry: it logs, then fades the card in over 450 ms.
    LaunchedEffect(Unit) {
        popupLogger.i { "Trial offer shown" }
        runTrialStartAnimation(appear)
    }
    // A tap outside the card sends Close through onClose, like the close icon and back.
    PopupScrimBox(onDismiss = onClose) {
        // Only the card fades; the scrim is fully dimmed from the first frame. Reading
        // appear.value here recomposes the card on each animation frame.
        PopupCard(modifier.alpha(appear.value)) {
            // A full-width box lets the close icon sit at the card's top-end corner while the rest
            // of the card stays centred.
            Box(Modifier.fillMaxWidth()) {
                Image(
                    painter = painterResource(Res.drawable.ic_close_subscription),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(24.dp)
                        .clickable(onClick = onClose),
                )
            }
            startTrialHeader(state, onAction)
            // The same four features as the table in the trial-ending popup, each with its trial
            // description under its title.
            TrialFeature(Res.string.subscription_markets_data, Res.string.subscription_markets_data_trial_desc)
            TrialFeature(Res.string.subscription_custom_tools, Res.string.subscription_custom_tools_trial_desc)
            TrialFeature(Res.string.subscription_lessons, Res.string.subscription_lessons_desc)
            TrialFeature(Res.string.subscription_interactive_case, Res.string.subscription_interactive_case_desc)
            // Draws nothing unless the state holds an error, so in the normal case the button sits
            // directly under the features.
            TrialError(state, onAction)
            // Placed last so the spinner takes the button's spot while loading.
            startTrialButton(state, onAction)
        }
    }
}

/**
 * Logo, title and the text about what follows the trial; it uses the trial logo, not the popup
 * logo of the other screens.
 */
@Composable
fun startTrialHeader(state: SubscriptionUiState, onAction: (SubscriptionAction) -> Unit) {
    Image(
        painter = painterResource(Res.drawable.ic_logo_trial),
        contentDescription = stringResource(Res.string.subscription_logo_desc),
        modifier = Modifier.size(64.dp),
    )
    PopupTitle(stringResource(Res.string.subscription_start_trial_title))
    PopupText(stringResource(Res.string.subscription_trial_then_pro))
}

/** The start button, or the spinner while the activation runs. */
@Composable
fun startTrialButton(state: SubscriptionUiState, onAction: (SubscriptionAction) -> Unit) {
    // While isLoading, the button is not composed at all, so StartTrial cannot be sent again from
    // here during one activation.
    if (state.isLoading) {
        spinner(Modifier.size(32.dp), PopupBlue)
    } else {
        // When trialActivationDenied is true, the button still shows but is drawn at half alpha
        // and ignores taps.
        actionButton(
            title = stringResource(Res.string.subscription_start_trial_now),
            enabled = !state.trialActivationDenied,
            highlighted = true,
            caption = "",
            startColor = PopupBlue,
            endColor = PopupBlueDark,
            textColor = Color.White,
            onClick = { onAction(SubscriptionAction.StartTrial) },
        )
    }
}

/**
 * Used by the trial-ending and Pro-expiring popups; the trial offer draws ic_logo_trial in
 * startTrialHeader instead.
 */
@Composable
fun logoHeader() {
    Image(
        painter = painterResource(Res.drawable.ic_logo_popup),
        contentDescription = stringResource(Res.string.subscription_logo_desc),
        modifier = Modifier.size(64.dp),
    )
}

/**
 * Title of the Pro-expiring popup.
 */
@Composable
fun accessChangesToday() {
    PopupTitle(stringResource(Res.string.subscription_access_changes_today))
}

/** "Access changed" once the trial has ended, "Access changes today" while it is ending. */
@Composable
fun accessChangedTitle(enabled: Boolean) {
    // enabled carries isExpired from trialEndingPopup: true gives
    // subscription_trial_access_changed, false gives subscription_trial_access_changes_today.
    PopupTitle(
        stringResource(
            if (enabled) Res.string.subscription_trial_access_changed
            else Res.string.subscription_trial_access_changes_today
        )
    )
}

/** Free against Pro, one row a feature. */
@Composable
fun featureList() {
    // Rows are spaced 6 dp apart, and each row's free and pro cells have a fixed width, so the two
    // columns line up.
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // Header row: the column titles are given as text and drawn semi-bold.
        FeatureRow(stringResource(Res.string.subscription_feature), stringResource(Res.string.subscription_free), stringResource(Res.string.subscription_pro), header = true)
        FeatureRow(stringResource(Res.string.subscription_markets_data), stringResource(Res.string.subscription_delayed), stringResource(Res.string.subscription_live_data))
        // Both values are null, so the Free column shows ic_subscription_round_empty and the Pro
        // column shows ic_subscription_round_check.
        FeatureRow(stringResource(Res.string.subscription_custom_tools), null, null)
        // Free shows the intro text; Pro is null, so it shows the check.
        FeatureRow(stringResource(Res.string.subscription_lessons), stringResource(Res.string.subscription_intro), null)
        FeatureRow(stringResource(Res.string.subscription_interactive_case), null, null)
    }
}

/**
 * A gradient button from [startColor] to [endColor]; [caption], when not empty, is a second line.
 * A highlighted button has a border.
 */
@Composable
fun actionButton(
    title: String,
    enabled: Boolean,
    highlighted: Boolean,
    caption: String,
    startColor: Color,
    endColor: Color,
    textColor: Color,
    onClick: () -> Unit,
) {
    // One shape for clip, background and border keeps all three rounded alike.
    val shape = RoundedCornerShape(24.dp)
    // The border follows the background, so it is drawn over the gradient. Clickable comes before
    // the padding, so the whole padded area is the tap target. With enabled false, the button is
    // drawn at 0.5 alpha and clickable ignores taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(Brush.horizontalGradient(listOf(startColor, endColor)), shape)
            .then(if (highlighted) Modifier.border(1.dp, PopupBlueDark, shape) else Modifier)
            .alpha(if (enabled) 1f else 0.5f)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = title, color = textColor, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = interFontFamily())
        // An empty caption adds no second line; every caller in this file passes an empty one.
        if (caption.isNotEmpty()) {
            Text(text = caption, color = textColor, fontSize = 12.sp, fontFamily = interFontFamily())
        }
    }
}

@Composable
fun spinner(modifier: Modifier = Modifier, color: Color = PopupBlue) {
    // Indeterminate Material 3 spinner; the trial offer shows it at 32 dp while activation runs.
    CircularProgressIndicator(modifier = modifier, color = color)
}

// The dimmed full-screen layer the popups sit on; a tap outside the card dismisses.
@Composable
private fun PopupScrimBox(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    // Fills the screen behind the card. The click has no indication, so a tap outside the card
    // dismisses without a ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(PopupScrim)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onDismiss),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

@Composable
private fun PopupCard(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    // The caller's modifier comes first, so a caller's alpha fades background, border and content
    // together. The 24 dp horizontal padding before the background insets the card from the screen
    // edges; the 20 dp padding after it is inner spacing.
    Column(
        modifier = modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
            .background(PopupContainer, RoundedCornerShape(24.dp))
            .border(1.dp, PopupBlue, RoundedCornerShape(24.dp))
            // Taps on the card do not reach the scrim.
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = content,
    )
}

/**
 * Title and body text share colour, font family and centring and differ only in size and weight.
 */
@Composable
private fun PopupTitle(text: String) {
    Text(text = text, color = PopupBlue, fontSize = 22.sp, fontWeight = FontWeight.SemiBold, fontFamily = interFontFamily(), textAlign = TextAlign.Center)
}

@Composable
private fun PopupText(text: String) {
    Text(text = text, color = PopupBlue, fontSize = 14.sp, fontFamily = interFontFamily(), textAlign = TextAlign.Center)
}

/**
 * Title in the darker colour above its description, both start-aligned in a full-width column.
 */
@Composable
private fun TrialFeature(title: org.jetbrains.compose.resources.StringResource, description: org.jetbrains.compose.resources.StringResource) {
    Column(Modifier.fillMaxWidth()) {
        Text(text = stringResource(title), color = PopupBlueDark, fontSize = 15.sp, fontWeight = FontWeight.Medium, fontFamily = interFontFamily())
        Text(text = stringResource(description), color = PopupBlue, fontSize = 13.sp, fontFamily = interFontFamily())
    }
}

// A null free/pro value draws the empty or the check mark.
@Composable
private fun FeatureRow(feature: String, free: String?, pro: String?, header: Boolean = false) {
    // The feature name takes whatever width the two 72 dp cells leave (weight 1f).
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = feature, modifier = Modifier.weight(1f), color = PopupBlueDark, fontSize = 13.sp, fontWeight = if (header) FontWeight.SemiBold else FontWeight.Normal, fontFamily = interFontFamily())
        // The icon is fixed by column, not by value: Free always gets the empty one and Pro the
        // check.
        FeatureCell(free, Res.drawable.ic_subscription_round_empty, header)
        FeatureCell(pro, Res.drawable.ic_subscription_round_check, header)
    }
}

@Composable
private fun FeatureCell(text: String?, icon: DrawableResource, header: Boolean) {
    // A fixed width keeps each column aligned across rows whatever the cell holds.
    Box(Modifier.width(72.dp), contentAlignment = Alignment.Center) {
        // Text is drawn instead of the icon whenever a value is given.
        if (text != null) {
            Text(text = text, color = PopupBlue, fontSize = 13.sp, fontWeight = if (header) FontWeight.SemiBold else FontWeight.Normal, fontFamily = interFontFamily())
        } else {
            Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(18.dp))
        }
    }
}

// A failed start: the kind's title and text, or the server's message; a tap dismisses it.
@Composable
private fun TrialError(state: SubscriptionUiState, onAction: (SubscriptionAction) -> Unit) {
    // Only ALREADY_ACTIVATED has a title; the other kind and a plain error message show text
    // alone.
    val title = when (state.trialErrorKind) {
        TrialErrorKind.ALREADY_ACTIVATED -> stringResource(Res.string.trial_already_activated_title)
        else -> null
    }
    // This when has no else, so a new TrialErrorKind value fails to compile until it gets a text
    // here. A set kind shows its own string and ignores errorMessage; only a null kind falls back
    // to errorMessage.
    val text = when (state.trialErrorKind) {
        TrialErrorKind.ALREADY_ACTIVATED -> stringResource(Res.string.trial_already_activated_subtitle)
        TrialErrorKind.IDENTIFIER_UNAVAILABLE -> stringResource(Res.string.trial_identifier_unavailable_subtitle)
        null -> state.errorMessage
    } ?: return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFFDE8E8), RoundedCornerShape(12.dp))
            .clickable { onAction(SubscriptionAction.DismissError) }
            .padding(12.dp),
    ) {
        // The spacer comes only with a title, so a text-only error has no top gap.
        if (title != null) {
            Text(text = title, color = Color(0xFFE22D30), fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = interFontFamily())
            Spacer(Modifier.height(4.dp))
        }
        Text(text = text, color = Color(0xFFA61719), fontSize = 13.sp, fontFamily = interFontFamily())
    }
}
