/*
 * Renders the profile area from the view model's UiState and turns every tap into an Action sent
 * back through one callback, so the composables themselves hold only layout and animation state.
 * ProfileScreenRoot wires up the view model: it reports whether a delete flow is open, shows toast
 * effects and passes state and sendAction to ProfileContent. ProfileContent animates between the
 * main view, the delete confirmation and the delete code entry. It also draws the policy sheet and
 * the debug password prompt after that content. The main view stacks a header, a two-tab bar, an
 * optional subscription card and a scrollable card of menu items, with a custom scroll indicator
 * beside it.
 */
package com.callevik.profile.impl.presentation

import android.widget.Toast
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.intl.Locale as ComposeLocale
import com.callevik.auth.impl.presentation.screens.showPolicyDocumentSheet
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.common_active
import com.callevik.design.generated.resources.profile_delete_code_title
import com.callevik.design.generated.resources.profile_log_out
import com.callevik.design.generated.resources.profile_menu_app_name
import com.callevik.design.generated.resources.profile_menu_debug_subtitle
import com.callevik.design.generated.resources.profile_menu_debug_title
import com.callevik.design.generated.resources.profile_menu_delete_subtitle
import com.callevik.design.generated.resources.profile_menu_delete_title
import com.callevik.design.generated.resources.profile_menu_feedback_subtitle
import com.callevik.design.generated.resources.profile_menu_feedback_title
import com.callevik.design.generated.resources.profile_menu_language_subtitle
import com.callevik.design.generated.resources.profile_menu_language_title
import com.callevik.design.generated.resources.profile_menu_password_subtitle
import com.callevik.design.generated.resources.profile_menu_password_title
import com.callevik.design.generated.resources.profile_menu_pp_subtitle
import com.callevik.design.generated.resources.profile_menu_pp_title
import com.callevik.design.generated.resources.profile_menu_tos_subtitle
import com.callevik.design.generated.resources.profile_menu_tos_title
import com.callevik.design.generated.resources.profile_menu_username_subtitle
import com.callevik.design.generated.resources.profile_menu_username_title
import com.callevik.design.generated.resources.profile_menu_version_subtitle
import com.callevik.design.generated.resources.profile_plan_free
import com.callevik.design.generated.resources.profile_plan_free_desc
import com.callevik.design.generated.resources.profile_plan_full_access_ends
import com.callevik.design.generated.resources.profile_tab_about
import com.callevik.design.generated.resources.profile_tab_profile
import com.callevik.design.generated.resources.subscription_day_of
import com.callevik.design.generated.resources.subscription_ends_on
import com.callevik.design.generated.resources.subscription_pro
import com.callevik.design.generated.resources.subscription_trial
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily
import com.callevik.design.uikit.drawShadow
import com.callevik.profile.api.subscription.SubscriptionInfo
import com.callevik.profile.api.subscription.SubscriptionState
import com.callevik.profile.impl.generated.resources.Res as ProfileRes
import com.callevik.profile.impl.generated.resources.ic_profile_delete
import com.callevik.profile.impl.generated.resources.ic_profile_globe
import com.callevik.profile.impl.generated.resources.ic_profile_help
import com.callevik.profile.impl.generated.resources.ic_profile_info
import com.callevik.profile.impl.generated.resources.ic_profile_password
import com.callevik.profile.impl.generated.resources.ic_profile_policy
import com.callevik.profile.impl.generated.resources.ic_profile_user
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import java.text.SimpleDateFormat
import java.util.Date
import com.callevik.profile.impl.presentation.ProfileViewModel.Action
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Entry composable for the profile area; the view model comes from Koin by default, and visible is
 * handed to the refresh effect together with that view model.
 */
@Composable
internal fun ProfileScreenRoot(
    viewModel: ProfileViewModel = koinViewModel(),
    onDeleteFlowChanged: (Boolean) -> Unit, visible: Boolean
) {
    ProfileScreenRootRefreshEffect(visible, viewModel)
    // The delete flow counts as open while either delete screen is requested, so moving from
    // confirmation to code entry keeps this true throughout.
    val isDeleteFlow = viewModel.state.value.showDeleteConfirmation || viewModel.state.value.showDeleteCodeEntry
    // Keyed on the flag, so the callback fires on first composition and then only when the value
    // flips; going from confirmation (true) to code entry (true) sends nothing new.
    LaunchedEffect(isDeleteFlow) { onDeleteFlowChanged(isDeleteFlow) }
    // The view model's one-off effects: each toast is shown as given.
    val context = LocalContext.current
    // Keyed on the view model, so one collector lives for this composition and restarts only if a
    // different view model instance is passed in.
    LaunchedEffect(viewModel) {
        viewModel.effectsFlow.collect { effect ->
            when (effect) {
                is ProfileEffect.ShowToast -> Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
    // The whole UI below is driven by this state snapshot and the single sendAction callback.
    ProfileContent(state = viewModel.state.value, onAction = viewModel::sendAction)
}

/**
 * Chooses which profile view to show and layers the policy sheet and debug password prompt on top
 * of it.
 */
@Composable
internal fun ProfileContent(state: ProfileViewModel.UiState, onAction: (Action) -> Unit) {
    // Code entry wins over confirmation when both flags are set: showDeleteConfirmation = true and
    // showDeleteCodeEntry = true gives DeleteCode.
    val currentView = when { state.showDeleteCodeEntry -> ProfileView.DeleteCode; state.showDeleteConfirmation -> ProfileView.DeleteConfirmation; else -> ProfileView.Main }
    // ProfileLevelTransition (its Java body, rewritten here): going deeper, the new view slides
    // in from a quarter of the width and fades in over 170 ms while the old one stays; going back,
    // the leaving view slides out and fades. The target's level is its z-index, so deeper views
    // draw above.
    AnimatedContent(
        targetState = currentView,
        transitionSpec = {
            val forward = targetState.level > initialState.level
            ContentTransform(
                if (forward) slideInHorizontally(tween(170, easing = EaseOut)) { it / 4 } + fadeIn(tween(170)) else EnterTransition.None,
                if (forward) ExitTransition.None else slideOutHorizontally(tween(170, easing = EaseIn)) { it / 4 } + fadeOut(tween(170)),
                targetState.level.toFloat(),
                null,
            )
        },
        label = "ProfileViewTransition",
    ) { view ->
        // ProfileContentRenderer (its Java body, rewritten here): the view picks the screen.
        when (view) {
            // The delete button maps to OnDeleteAccountConfirm and back maps to
            // OnDeleteAccountDismiss; the view model owns what these do to the flags above.
            ProfileView.DeleteConfirmation -> DeleteAccountScreen(email = state.email, isLoading = state.isDeleteLoading, onDelete = { onAction(Action.OnDeleteAccountConfirm) }, onBack = { onAction(Action.OnDeleteAccountDismiss) })
            // The code entry screen gets the whole state because it reads the e-mail, the typed
            // code, its error, the loading flag and the deleted popup flag.
            ProfileView.DeleteCode -> DeleteCodeScreen(state, onAction)
            ProfileView.Main -> ProfileMainContent(state, onAction)
        }
    }
    // Called on every composition while openPolicyUrl is non-null; closing it sends
    // OnPolicyDismiss to the view model.
    state.openPolicyUrl?.let { url ->
        showPolicyDocumentSheet(title = "", pdfUrl = url, onClose = { onAction(Action.OnPolicyDismiss) })
    }
    // The overlay is reused as the debug password prompt: its title parameter carries the typed
    // password as the text field value, and showWrong marks the field as an error.
    DeleteConfirmationOverlay(
        isVisible = state.showDebugPasswordPrompt,
        title = state.debugPasswordInput,
        showWrong = state.debugPasswordError,
        onValue = { onAction(Action.OnDebugPasswordChange(it)) },
        onConfirm = { onAction(Action.OnDebugPasswordSubmit) },
        onCancel = { onAction(Action.OnDebugPasswordDismiss) },
    )
}

/**
 * Main profile view; the selected tab decides both whether the subscription card appears and which
 * list fills the scrolling card.
 */
@Composable
internal fun ProfileMainContent(state: ProfileViewModel.UiState, onAction: (Action) -> Unit) {
    // One scroll state serves both tabs, so it has to be reset whenever the tab changes.
    val profileScrollState = rememberScrollState()
    // Remembered per tab ordinal, so switching tabs drops it back to false and hides the scroll
    // indicator until the effect below has finished its reset.
    var canScrollDown by remember(state.selectedTab.ordinal) { mutableStateOf(false) }
    // Runs on first composition and on each tab change; scrollTo suspends, so canScrollDown
    // becomes true only once the list is back at the top.
    LaunchedEffect(state.selectedTab) {
        profileScrollState.scrollTo(0)
        canScrollDown = true
    }
    // Screen background with a 14dp gap above the log-out row.
    Column(modifier = Modifier.fillMaxSize().background(UniqUnitsTheme.currentColors.backgroundPrimary).padding(top = 14.dp)) {
        // The log-out text sits at the right edge and reacts without a ripple, because indication
        // is null.
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(Res.string.profile_log_out),
                modifier = Modifier
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { onAction(Action.OnLogout) }
                    .align(Alignment.CenterEnd)
                    .padding(horizontal = 24.dp),
                color = UniqUnitsTheme.currentColors.accent,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = interFontFamily(),
                textAlign = TextAlign.End,
            )
        }
        // Falls back to the e-mail's local part when no distinct user name is set. The login is
        // the field RefreshLogin (loadLogin) keeps current.
        ProfileHeader(
            name = if (state.login.isEmpty() || state.login == state.email) state.email.substringBefore('@') else state.login,
            email = state.email,
        )
        // Gap between the header and the tab bar.
        Spacer(Modifier.height(7.dp))
        // Tab taps go back as SelectTab; the bar itself stores only its measured width.
        TabBar(selected = state.selectedTab, onSelect = { onAction(Action.SelectTab(it)) })
        // Only the Profile tab shows a subscription card, and only for Active or Inactive; any
        // other state shows no card and no extra spacer.
        if (state.selectedTab == ProfileTab.Profile && (state.subscriptionState is SubscriptionState.Active || state.subscriptionState is SubscriptionState.Inactive)) { Spacer(Modifier.height(20.dp)); SubscriptionSection(state = state.subscriptionState, info = state.subscriptionInfo, modifier = Modifier.padding(horizontal = 24.dp)) }
        Spacer(Modifier.height(20.dp))
        // weight(1f) makes the card take all height left in the column after the header, tabs and
        // optional subscription card.
        Box(modifier = Modifier.weight(1f).fillMaxWidth().padding(bottom = 20.dp)) {
            // White rounded card inset by 24dp; the clip comes last so scrolled rows are cut at
            // the rounded corners.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 24.dp)
                    .background(Color(0xFFFFFFFF), RoundedCornerShape(24.dp))
                    .border(0.9.dp, Color(0xFFDDDCDA), RoundedCornerShape(24.dp))
                    .clip(RoundedCornerShape(24.dp)),
            ) {
                // verticalScroll comes before padding, so the 10dp padding scrolls with the rows
                // instead of staying fixed.
                Column(
                    modifier = Modifier.fillMaxWidth().verticalScroll(profileScrollState).padding(10.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Both tabs share the same scroll state and card.
                    when (state.selectedTab) {
                        ProfileTab.Profile -> ProfileMenuList(state, onAction)
                        ProfileTab.About -> AboutSection(state.appVersion, state.debugSettingsVisible, onAction)
                    }
                }
            }
            // Drawn only after the reset and when content overflows (maxValue > 0). It sits in the
            // outer Box 8dp from its right edge, so the 8dp-wide track falls inside the 24dp
            // margin beside the card, 46dp clear of its top and bottom.
            if (canScrollDown && profileScrollState.maxValue > 0) { ScrollIndicator(scrollState = profileScrollState, modifier = Modifier.align(Alignment.CenterEnd).padding(top = 46.dp, end = 8.dp, bottom = 46.dp).fillMaxHeight()) }
        }
    }
}

/**
 * Four fixed rows in a fixed order, plus a debug row at the end when debugSettingsVisible is true.
 */
@Composable
internal fun ProfileMenuList(state: ProfileViewModel.UiState, onAction: (Action) -> Unit) {
    MenuItem(title = stringResource(Res.string.profile_menu_username_title), subtitle = stringResource(Res.string.profile_menu_username_subtitle), icon = ProfileRes.drawable.ic_profile_user, onClick = { onAction(Action.OnUsernameClick) })
    MenuItem(title = stringResource(Res.string.profile_menu_password_title), subtitle = stringResource(Res.string.profile_menu_password_subtitle), icon = ProfileRes.drawable.ic_profile_password, onClick = { onAction(Action.OnPasswordClick) })
    MenuItem(title = stringResource(Res.string.profile_menu_language_title), subtitle = stringResource(Res.string.profile_menu_language_subtitle), icon = ProfileRes.drawable.ic_profile_globe, onClick = { onAction(Action.OnLanguageClick) })
    MenuItem(title = stringResource(Res.string.profile_menu_delete_title), subtitle = stringResource(Res.string.profile_menu_delete_subtitle), icon = ProfileRes.drawable.ic_profile_delete, onClick = { onAction(Action.OnDeleteAccountClick) })
    // The debug row is the one item with no icon.
    if (state.debugSettingsVisible) { MenuItem(title = stringResource(Res.string.profile_menu_debug_title), subtitle = stringResource(Res.string.profile_menu_debug_subtitle), icon = null, onClick = { onAction(Action.OnDebugSettingsClick) }) }
}

/**
 * About tab rows: two policy documents, feedback and the version line, each tap sent as its own
 * Action.
 */
@Composable
internal fun AboutSection(appVersion: String, isDebugVisible: Boolean, onAction: (Action) -> Unit) {
    MenuItem(title = stringResource(Res.string.profile_menu_tos_title), subtitle = stringResource(Res.string.profile_menu_tos_subtitle), icon = ProfileRes.drawable.ic_profile_policy, onClick = { onAction(Action.OnTermsOfServiceClick) })
    MenuItem(title = stringResource(Res.string.profile_menu_pp_title), subtitle = stringResource(Res.string.profile_menu_pp_subtitle), icon = ProfileRes.drawable.ic_profile_policy, onClick = { onAction(Action.OnPrivacyPolicyClick) })
    MenuItem(title = stringResource(Res.string.profile_menu_feedback_title), subtitle = stringResource(Res.string.profile_menu_feedback_subtitle), icon = ProfileRes.drawable.ic_profile_help, onClick = { onAction(Action.OnFeedbackClick) })
    // The version subtitle is a formatted string with appVersion passed in as its argument.
    MenuItem(title = stringResource(Res.string.profile_menu_app_name), subtitle = stringResource(Res.string.profile_menu_version_subtitle, appVersion), icon = ProfileRes.drawable.ic_profile_info, onClick = { onAction(Action.OnVersionClick) })
}

/**
 * One tappable card row with a title, a subtitle and an optional icon at the end.
 */
@Composable
internal fun MenuItem(title: String, subtitle: String, icon: DrawableResource?, enabled: Boolean = true, onClick: () -> Unit) {
    // The same interaction source feeds clickable and collectIsPressedAsState, so the background
    // switches colour while a finger is down.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // The shadow is applied first so it draws beneath the background, and padding comes last so
    // the whole padded area is clickable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .drawShadow(color = Color(0x12848484), blurRadius = 20.dp)
            .background(if (isPressed) Color(0xFFF9F7F1) else Color(0xFFFEFEFD), RoundedCornerShape(20.dp))
            .border(0.85.dp, Color(0xFFDEDEDE), RoundedCornerShape(20.dp))
            .clickable(interactionSource = interactionSource, indication = null, enabled = true, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the text column take all the width the icon does not need.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, color = UniqUnitsTheme.currentColors.accent.copy(alpha = 1f), fontSize = 20.sp, fontWeight = FontWeight.Medium, fontFamily = interFontFamily(), letterSpacing = (-0.2).sp)
            Spacer(Modifier.height(2.dp))
            Text(text = subtitle, color = Color(0xFFBCBCBC).copy(alpha = 1f), fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = interFontFamily(), letterSpacing = (-0.2).sp)
        }
        // A null icon leaves the row as text only.
        if (icon != null) { Image(painter = painterResource(icon), contentDescription = null) }
    }
}

/**
 * Avatar circle showing the name's first letter, with the name and e-mail beside it.
 */
@Composable
internal fun ProfileHeader(name: String, email: String) {
    // Uppercased with Locale.ROOT, so the letter does not depend on the device locale; "anna"
    // gives "A", and an empty name gives an empty avatar.
    val initial = name.take(1).uppercase(Locale.ROOT)
    Row(modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.size(68.dp).background(Color(0xB3DDDCDA), CircleShape).border(0.9.dp, Color(0xFFDDDCDA), CircleShape), contentAlignment = Alignment.Center) { Text(text = initial, color = UniqUnitsTheme.currentColors.accent, fontSize = 40.sp, fontWeight = FontWeight.Bold, fontFamily = interFontFamily()) }
        Spacer(Modifier.width(15.dp))
        // The text column is fixed at 74dp with a 7dp top inset, so the two lines keep the same
        // placement next to the 68dp avatar whatever their length.
        Column(modifier = Modifier.height(74.dp).padding(top = 7.dp), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text(text = name, color = UniqUnitsTheme.currentColors.accent, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, fontFamily = interFontFamily(), letterSpacing = (-0.2).sp)
            Text(text = email, color = UniqUnitsTheme.currentColors.accent.copy(alpha = 0.3f), fontSize = 10.49.sp, fontWeight = FontWeight.Medium, fontFamily = interFontFamily())
        }
    }
}

/**
 * Segmented bar with a sliding highlight behind equal-width tab labels.
 */
@Composable
internal fun TabBar(selected: ProfileTab, onSelect: (ProfileTab) -> Unit) {
    // Tab count and order come from the enum, so each tab's ordinal is also its slot index.
    val tabCount = ProfileTab.entries.size
    // The highlight position is an animated float between ordinals; switching from Profile (0) to
    // About (1) moves it smoothly through fractional values.
    val indicatorPosition by animateFloatAsState(targetValue = selected.ordinal.toFloat(), label = "indicator")
    // Measured bar width in pixels; it starts at 0 until onSizeChanged reports the laid-out size.
    var barWidthPx by remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    // onSizeChanged comes after the 24dp outer padding but before the 4dp inner padding, so the
    // measured width still includes the inner padding on both sides.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .height(30.dp)
            .onSizeChanged { barWidthPx = it.width }
            .drawShadow(color = Color(0x12848484), blurRadius = 20.dp)
            .background(Color(0xFFFEFEFD), RoundedCornerShape(20.dp))
            .border(0.85.dp, Color(0xFFDDDCDA), RoundedCornerShape(20.dp))
            .padding(4.dp),
    ) {
        // The inner padding in pixels, which is taken off the measured width.
        val paddingPx = with(density) { 4.dp.toPx() }
        // Width of one tab inside the inner padding
        val tabWidthPx = (barWidthPx - (paddingPx * 2f).toInt()) / tabCount
        // The highlight is sized to one tab and moved by tabWidth times position; halfway through
        // an animation, 139 × 0.5 = 69.5 rounds to 70px.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(with(density) { tabWidthPx.toDp() })
                .offset { IntOffset((tabWidthPx * indicatorPosition).roundToInt(), 0) }
                .background(Color(0xB3DDDCDA), RoundedCornerShape(20.dp))
                .border(0.85.dp, Color(0xFFDDDCDA), RoundedCornerShape(20.dp)),
        )
        // The labels row is drawn over the highlight, and its weighted items split the same inner
        // width the highlight math uses.
        Row(modifier = Modifier.fillMaxSize()) {
            // Labels appear in enum order, matching the ordinal the highlight slides to.
            ProfileTab.entries.forEach { tab ->
                val label = when (tab) {
                    ProfileTab.Profile -> stringResource(Res.string.profile_tab_profile)
                    ProfileTab.About -> stringResource(Res.string.profile_tab_about)
                }
                // Each label reports its own tab; selection is decided by the view model through
                // SelectTab.
                TabItem(label = label, selected = tab == selected, onClick = { onSelect(tab) })
            }
        }
    }
}

/**
 * Equal-weight tap target that centres its label; it has no ripple because indication is null.
 */
@Composable
internal fun RowScope.TabItem(label: String, selected: Boolean, onClick: () -> Unit) {
    Box(modifier = Modifier.weight(1f).fillMaxHeight().clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick), contentAlignment = Alignment.Center) {
        Text(text = label, color = UniqUnitsTheme.currentColors.accent, fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = interFontFamily())
    }
}

/**
 * Picks the card for the subscription state: an active product of "trial" gives the trial card,
 * other active products the pro card, Inactive the free card, and any other state draws nothing.
 */
@Composable
internal fun SubscriptionSection(state: SubscriptionState, info: SubscriptionInfo?, modifier: Modifier) {
    when (state) {
        is SubscriptionState.Active -> SubscriptionCard(isTrial = state.product == "trial", info = info, modifier = modifier)
        is SubscriptionState.Inactive -> FreePlanCard(modifier)
        else -> Unit
    }
}

/**
 * Card for an active subscription: a title with an active badge, an optional end date, an optional
 * progress bar and an optional status line.
 */
@Composable
internal fun SubscriptionCard(isTrial: Boolean, info: SubscriptionInfo?, modifier: Modifier) {
    // Shadow colour used by the framework shadow layer below.
    val shadowColor = Color(0xFFDDDCDA)
    val density = LocalDensity.current
    // The background fills the rounded card, and drawWithCache adds a soft shadow around it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFFF9F7F1), RoundedCornerShape(20.dp))
            .drawWithCache {
                // Paint and pixel sizes are built inside drawWithCache, so they are rebuilt only
                // when the cache is invalidated, such as on a size change, not on every frame.
                val cornerPx = with(density) { 20.dp.toPx() }
                val shadowPx = with(density) { 40.dp.toPx() }
                // The fill is transparent, so the rounded rect itself adds no colour; only the
                // 40dp blur from setShadowLayer shows around the card.
                val paint = Paint().apply {
                    asFrameworkPaint().apply {
                        isAntiAlias = true
                        color = android.graphics.Color.TRANSPARENT
                        setShadowLayer(shadowPx, 0f, 0f, shadowColor.toArgb())
                    }
                }
                // The shadow rect is drawn before drawContent, so the card's text draws on top of
                // it.
                onDrawWithContent {
                    drawIntoCanvas { canvas ->
                        canvas.drawRoundRect(
                            left = 0f, top = 0f,
                            right = size.width, bottom = size.height,
                            radiusX = cornerPx, radiusY = cornerPx,
                            paint = paint,
                        )
                    }
                    drawContent()
                }
            },
    ) {
        // Inner padding for the whole card body.
        Column(modifier = Modifier.padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The title switches between the trial and pro strings based on isTrial.
                    Text(
                        text = if (isTrial) stringResource(Res.string.subscription_trial) else stringResource(Res.string.subscription_pro),
                        color = UniqUnitsTheme.currentColors.accent,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium,
                        style = TextStyle(fontFamily = interFontFamily()),
                    )
                    // Green pill badge with the shared active label.
                    Box(
                        modifier = Modifier
                            .background(Color(0xFFADFF69), RoundedCornerShape(16.dp))
                            .padding(horizontal = 10.dp, vertical = 3.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = stringResource(Res.string.common_active),
                            color = UniqUnitsTheme.currentColors.accent,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            style = TextStyle(fontFamily = interFontFamily()),
                        )
                    }
                }

                // The end-date group appears only when info is present and has an expiry.
                val expires = info?.expires
                if (expires != null) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        Text(
                            text = stringResource(Res.string.subscription_ends_on),
                            color = UniqUnitsTheme.currentColors.accent,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            style = TextStyle(fontFamily = interFontFamily()),
                        )
                        // Expiry is stored in seconds
                        val dateD = Date(1000L * expires)
                        // Day and abbreviated month use the default locale; the month is trimmed
                        // of dots and capitalised, so an abbreviation like "окт." becomes "Окт".
                        val day = SimpleDateFormat("dd", Locale.getDefault()).format(dateD)
                        val month = SimpleDateFormat("MMM", Locale.getDefault()).format(dateD)
                            .trim('.')
                            .replaceFirstChar { it.uppercase(Locale.ROOT) }
                        Text(
                            text = "$day $month",
                            color = UniqUnitsTheme.currentColors.accent,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            style = TextStyle(fontFamily = interFontFamily()),
                        )
                    }
                }
            }

            Spacer(Modifier.height(10.dp))

            // The bar appears only when progress is known; ProgressBar clamps it to 0..1.
            val progress = info?.progress
            if (progress != null) {
                ProgressBar(
                    modifier = Modifier.fillMaxWidth(),
                    fraction = progress,
                )
            }
            Spacer(Modifier.height(8.dp))

            // Trial with any info shows the day-of text; otherwise a non-null daysRemaining is
            // formatted into the full-access string, and with neither the text is empty and the
            // row is skipped.
            val statusText = if (isTrial && info != null) {
                stringResource(Res.string.subscription_day_of)
            } else if (info?.daysRemaining != null) {
                stringResource(Res.string.profile_plan_full_access_ends, info.daysRemaining!!)
            } else ""

            if (statusText.isNotEmpty()) {
                // Russian text and trial text use an 11sp line height instead of 12sp.
                val isRussian = ComposeLocale.current.language == "ru"
                // The status text takes the remaining width through weight(1f), leaving room for
                // the day counter at the end.
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = statusText,
                        modifier = Modifier.weight(1f),
                        color = if (isTrial) Color(0xFF8D8C85) else Color(0xFF212119),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = if (isTrial || isRussian) 11.sp else 12.sp,
                        style = TextStyle(fontFamily = interFontFamily()),
                    )
                    // The day counter is shown only on trials.
                    if (isTrial) {
                        val dayNum = info?.currentDay
                        val total = info?.totalDays
                        // It needs both numbers and a positive total, e.g. currentDay 3 and
                        // totalDays 7 shows "3/7"; a total of 0 shows nothing.
                        if (dayNum != null && total != null && total > 0) {
                            Text(
                                text = "$dayNum/$total",
                                color = Color(0xFF212119),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Medium,
                                style = TextStyle(fontFamily = interFontFamily()),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Card for the free plan: a title and a description, with the same rounded background and shadow
 * layer as the subscription card.
 */
@Composable
internal fun FreePlanCard(modifier: Modifier) {
    val shadowColor = Color(0xFFDDDCDA)
    val density = LocalDensity.current
    // A Russian locale shrinks the description from 12sp to 10sp and its line height from 15sp to
    // 13sp.
    val isRussian = ComposeLocale.current.language == "ru"
    val textSize = if (isRussian) 10f else 12f
    val lineHeight = if (isRussian) 13f else 15f
    val title = stringResource(Res.string.profile_plan_free)
    val description = stringResource(Res.string.profile_plan_free_desc)
    val fontFamily = interFontFamily()
    // Style for the description only; the title sets its own 20sp size.
    val textStyle = TextStyle(
        fontSize = textSize.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        lineHeight = lineHeight.sp,
    )
    // The rounded background and transparent-paint shadow match SubscriptionCard, so both cards
    // look the same at the same spot.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFFF9F7F1), RoundedCornerShape(20.dp))
            .drawWithCache {
                // Pixel sizes and paint are built once per cache pass inside drawWithCache.
                val cornerPx = with(density) { 20.dp.toPx() }
                val shadowPx = with(density) { 40.dp.toPx() }
                val paint = Paint().apply {
                    asFrameworkPaint().apply {
                        isAntiAlias = true
                        color = android.graphics.Color.TRANSPARENT
                        setShadowLayer(shadowPx, 0f, 0f, shadowColor.toArgb())
                    }
                }
                // Shadow first, then content, so the text stays on top.
                onDrawWithContent {
                    drawIntoCanvas { canvas ->
                        canvas.drawRoundRect(
                            left = 0f, top = 0f,
                            right = size.width, bottom = size.height,
                            radiusX = cornerPx, radiusY = cornerPx,
                            paint = paint,
                        )
                    }
                    drawContent()
                }
            },
    ) {
        // Inner padding around title and description.
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp)) {
            Text(
                text = title,
                color = UniqUnitsTheme.currentColors.accent,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = fontFamily,
            )
            // The description uses the locale-dependent style built above.
            Text(
                text = description,
                color = UniqUnitsTheme.currentColors.accent,
                style = textStyle,
            )
        }
    }
}

/**
 * Rounded track with a filled part sized by fraction; height is in dp and defaults to 8.
 */
@Composable
internal fun ProgressBar(
    modifier: Modifier, fraction: Float,
    height: Float = 8f,
    color: Color = UniqUnitsTheme.currentColors.accent,
) {
    Box(modifier = modifier) {
        // RoundedCornerShape(50) means 50 percent corners, which makes both track ends fully
        // round.
        Canvas(modifier = Modifier.fillMaxWidth().height(height.dp).clip(RoundedCornerShape(50))) { drawRect(Color(0x129494FC)) }
        // The fraction is clamped before use: 1.4 fills the track and −0.2 draws an empty fill.
        Box(modifier = Modifier.fillMaxWidth(fraction.coerceIn(0f, 1f)).height(height.dp).background(color, RoundedCornerShape(50)))
    }
}

/**
 * Vertical thumb that follows a ScrollState; its length shows the visible share of the content and
 * its offset shows how far the list is scrolled.
 */
@Composable
internal fun ScrollIndicator(scrollState: ScrollState, modifier: Modifier) {
    val trackShape = RoundedCornerShape(28.dp)
    val thumbShape = RoundedCornerShape(67.dp)
    Box(modifier = modifier.width(8.dp).clip(trackShape).background(Color(0xFFF9F7F1), trackShape).border(0.9.dp, Color(0xFFDDDCDA), trackShape)) {
        // maxValue is the scrollable distance in pixels; at 0 there is no thumb, which also avoids
        // dividing by zero below.
        val maxScroll = scrollState.maxValue.toFloat()
        if (maxScroll > 0f) {
            // Thumb length is the visible share of the whole content
            val thumbFraction = (scrollState.viewportSize.toFloat() / (scrollState.viewportSize + scrollState.maxValue)).coerceIn(0.1f, 1f)
            BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                // Thumb height is that share of the measured track height.
                val thumbHeight = maxHeight * thumbFraction
                // The thumb travels the free space (track − thumb) in proportion to value /
                // maxValue: a 400dp track with a 120dp thumb, scrolled halfway, sits 140dp down.
                Box(
                    modifier = Modifier
                        .offset(y = (maxHeight - thumbHeight) * (scrollState.value / maxScroll))
                        .fillMaxWidth()
                        .height(thumbHeight)
                        .background(Color(0xFFDDDCDA), thumbShape),
                )
            }
        }
    }
}

/**
 * Modal with a dimmed scrim and a card holding one text field plus Cancel and OK; the scrim and
 * the card fade separately while isVisible changes.
 */
@Composable
internal fun DeleteConfirmationOverlay(isVisible: Boolean, title: String, showWrong: Boolean, onValue: (String) -> Unit, onConfirm: () -> Unit, onCancel: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The scrim catches taps only while it is shown, and a tap on it cancels the prompt.
        AnimatedVisibility(visible = isVisible, enter = fadeIn(), exit = fadeOut()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x66000000))
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onCancel),
            )
        }
        // The card is centred with 32dp side margins and scales in from 0.96 as it fades in.
        AnimatedVisibility(
            visible = isVisible,
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 32.dp),
            enter = fadeIn() + scaleIn(initialScale = 0.96f),
            exit = fadeOut() + scaleOut(),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(24.dp)).padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Controlled field: title is its value and every edit goes to onValue, so it shows
                // only what the caller passes back.
                OutlinedTextField(value = title, onValueChange = onValue, isError = showWrong, singleLine = true, modifier = Modifier.fillMaxWidth())
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onCancel) { Text(text = "Cancel") }
                    TextButton(onClick = onConfirm) { Text(text = "OK") }
                }
            }
        }
    }
}

/**
 * Delete code entry built on the shared verification scaffold, with the account-deleted popup
 * layered over it.
 */
@Composable
internal fun DeleteCodeScreen(state: ProfileViewModel.UiState, onAction: (Action) -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        // While the popup is shown, the scaffold behind it is blurred by 8dp.
        Box(modifier = if (state.showAccountDeletedPopup) Modifier.blur(8.dp) else Modifier) {
            // Each element of deleteCode becomes its own string for the digit cells; only the
            // first character of an entered digit string is forwarded, as OnDeleteCodeUpdate.
            VerificationCodeScaffold(
                title = stringResource(Res.string.profile_delete_code_title),
                description = { Text(text = state.email) },
                code = state.deleteCode.map { it.toString() },
                errorMessage = state.deleteCodeError,
                isSubmitting = state.isDeleteLoading,
                onDigit = { digit -> digit.firstOrNull()?.let { onAction(Action.OnDeleteCodeUpdate(it)) } },
                onDelete = { onAction(Action.OnDeleteCodeBackspace) },
                onResend = { onAction(Action.OnDeleteCodeResend) },
                onBack = { onAction(Action.OnDeleteCodeDismiss) },
                onConfirm = { onAction(Action.OnDeleteCodeConfirm) },
            )
        }
        // Drawn after the scaffold in the same Box, so it sits above the blurred content;
        // dismissing it sends OnAccountDeletedDismiss.
        AccountDeletedPopup(visible = state.showAccountDeletedPopup, onDismiss = { onAction(Action.OnAccountDeletedDismiss) })
    }
}
