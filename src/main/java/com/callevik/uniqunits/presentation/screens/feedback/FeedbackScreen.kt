/*
 * Renders a feedback form in Compose: a message field, a row of image attachments from the system
 * photo picker, and a submit button, all driven by FeedbackViewModel. FeedbackScreenRoot reads the
 * view model's state through `.value`, turns its isSent and showError flags into toasts, and hands
 * the state plus `sendAction` down to FeedbackContent. User input leaves the UI only as
 * FeedbackViewModel.Action values. Picked image Uris go out as ScreenshotsAdded and come back as
 * `state.screenshots` for AttachmentsSection. After the error toast, ConsumeError is sent so the
 * view model can clear the flag.
 */
package com.callevik.uniqunits.presentation.screens.feedback

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.callevik.auth.impl.presentation.screens.AuthButton
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.common_back
import com.callevik.design.generated.resources.common_profile
import com.callevik.design.generated.resources.feedback_error_generic
import com.callevik.design.generated.resources.feedback_remove_screenshot
import com.callevik.design.generated.resources.feedback_sending
import com.callevik.design.generated.resources.feedback_submit
import com.callevik.design.generated.resources.feedback_subtitle
import com.callevik.design.generated.resources.feedback_success
import com.callevik.design.generated.resources.feedback_title
import com.callevik.design.generated.resources.ic_arrow_back_new
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * The view model comes from Koin unless a caller passes one. `onSuccess` is called both after a
 * successful send and when the back arrow is tapped.
 */
@Composable
fun FeedbackScreenRoot(
    onSuccess: () -> Unit,
    viewModel: FeedbackViewModel = koinViewModel<FeedbackViewModel>(),
) {
    val state = viewModel.state
    val context = LocalContext.current
    // `stringResource` is composable, so both toast texts are resolved during composition and
    // captured by the effects; the effect coroutines cannot call it themselves.
    val successText = stringResource(Res.string.feedback_success)

    // The effect restarts whenever isSent changes, and also runs once on first composition. The
    // inner check keeps that first run from showing a toast while isSent is still false. When it
    // is true, the toast is shown before `onSuccess` is called.
    LaunchedEffect(state.value.isSent) {
        if (state.value.isSent) {
            Toast.makeText(context, successText, Toast.LENGTH_LONG).show()
            onSuccess()
        }
    }
    val errorText = stringResource(Res.string.feedback_error_generic)
    // The effect is keyed on showError, so it only reruns when the flag changes value.
    // ConsumeError gives the view model the chance to reset it; if the flag stayed true, a second
    // failure would leave the key unchanged and no new toast would appear.
    LaunchedEffect(state.value.showError) {
        if (state.value.showError) {
            Toast.makeText(context, errorText, Toast.LENGTH_LONG).show()
            viewModel.sendAction(FeedbackViewModel.Action.ConsumeError)
        }
    }

    // `onSuccess` is passed as `onBack`, so the back arrow leaves the screen through the same
    // callback as a finished submission.
    FeedbackContent(
        state = state.value,
        onAction = viewModel::sendAction,
        onBack = onSuccess,
    )
}

@Composable
private fun FeedbackContent(
    state: FeedbackViewModel.UiState,
    onAction: (FeedbackViewModel.Action) -> Unit,
    onBack: () -> Unit,
) {
    // The launcher is registered during composition and remembered, so it must be created on every
    // composition, not conditionally. PickMultipleVisualMedia returns a List<Uri>, which is empty
    // when the user cancels. The list is forwarded as ScreenshotsAdded without any check, so an
    // empty list is also sent.
    val pickMedia = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickMultipleVisualMedia(),
    ) { uris ->
        onAction(FeedbackViewModel.Action.ScreenshotsAdded(uris))
    }

    // These are the current theme colors, used for text, icons and the outer background.
    val bodyColor = UniqUnitsTheme.currentColors

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(UniqUnitsTheme.currentColors.backgroundSecondary, RectangleShape)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(top = 6.dp),
    ) {
        // This is the top bar. The back icon uses a remembered interaction source with `indication
        // = null`, so tapping it shows no ripple.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(Res.drawable.ic_arrow_back_new),
                contentDescription = stringResource(Res.string.common_back),
                modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onBack,
                    ),
                tint = bodyColor.textPrimary,
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = stringResource(Res.string.common_profile),
                color = bodyColor.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = interFontFamily(),
            )
        }

        // `weight(1f)` gives the scrolling area all the height left below the top bar. Because
        // `verticalScroll` comes before `padding`, the padding scrolls along with the content
        // instead of staying fixed.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp)
                .padding(top = 8.dp, bottom = 24.dp),
        ) {
            // This is the white card holding the form; its rounded border uses BorderColor.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(24.dp))
                    .border(0.9.dp, BorderColor, RoundedCornerShape(24.dp))
                    .padding(horizontal = 24.dp, vertical = 28.dp),
            ) {
                Text(
                    text = stringResource(Res.string.feedback_title),
                    modifier = Modifier.fillMaxWidth(),
                    color = bodyColor.textPrimary,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = interFontFamily(),
                    letterSpacing = (-0.3).sp,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = stringResource(Res.string.feedback_subtitle),
                    modifier = Modifier.fillMaxWidth(),
                    color = bodyColor.textSecondary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = interFontFamily(),
                    lineHeight = 18.sp,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(24.dp))

                // The field is fully controlled. It shows `state.message`, and each edit is sent
                // as MessageChanged, so typed text appears only after the view model's state
                // contains it.
                MessageField(
                    value = state.message,
                    onValueChange = { onAction(FeedbackViewModel.Action.MessageChanged(it)) },
                )

                Spacer(modifier = Modifier.height(18.dp))

                // The add tile opens the picker filtered to images only. Each remove badge sends
                // ScreenshotRemoved with the Uri of its own tile.
                AttachmentsSection(
                    screenshots = state.screenshots,
                    onAdd = { pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) },
                    onRemove = { onAction(FeedbackViewModel.Action.ScreenshotRemoved(it)) },
                )

                Spacer(modifier = Modifier.height(28.dp))

                // The label switches to the sending text while isSending is true. The button is
                // enabled only when the message has non-whitespace text and nothing is being sent.
                // For example, "   " fails `isNotBlank` and disables it; attached screenshots have
                // no effect on enabling.
                AuthButton(
                    text = if (state.isSending) stringResource(Res.string.feedback_sending)
                    else stringResource(Res.string.feedback_submit),
                    enabled = state.message.isNotBlank() && !state.isSending,
                    loading = state.isSending,
                    onClick = { onAction(FeedbackViewModel.Action.Submit) },
                )
            }
        }
    }
}

/**
 * Lays out a horizontal lazy row: a fixed add tile first, then one 72dp tile per Uri, spaced 10dp
 * apart.
 */
@Composable
private fun AttachmentsSection(
    screenshots: List<Uri>,
    onAdd: () -> Unit,
    onRemove: (Uri) -> Unit,
) {
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Tile that opens the media picker
        item {
            // This is the add tile. It shares the field background, and its border and plus icon
            // both use AddTileColor. The icon has no content description.
            Box(
                modifier = Modifier
                    .size(72.dp)
                    .background(FieldBackgroundColor, RoundedCornerShape(14.dp))
                    .border(0.9.dp, AddTileColor, RoundedCornerShape(14.dp))
                    .clickable(onClick = onAdd),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Rounded.Add,
                    contentDescription = null,
                    tint = AddTileColor,
                )
            }
        }
        // Items are passed without a key, so tiles are identified by position. Removing a
        // screenshot shifts every later tile one place left.
        items(screenshots) { uri ->
            Box(modifier = Modifier.size(72.dp)) {
                // The image loads asynchronously from the Uri. `Crop` fills the 72dp square, and
                // `clip` rounds its corners to match the add tile.
                AsyncImage(
                    model = uri,
                    contentDescription = null,
                    modifier = Modifier.size(72.dp).clip(shape = RoundedCornerShape(14.dp)),
                    contentScale = ContentScale.Crop,
                )
                // This is the remove badge, aligned to the top-right corner and inset 4dp. A
                // corner radius of 11dp on a 22dp box makes it a circle.
                Box(
                    modifier = Modifier
                        .align(alignment = Alignment.TopEnd)
                        .padding(all = 4.dp)
                        .size(22.dp)
                        .background(color = Color(0xCC1A1A1A), shape = RoundedCornerShape(11.dp))
                        .clickable { onRemove(uri) },
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Close,
                        contentDescription = stringResource(Res.string.feedback_remove_screenshot),
                        modifier = Modifier.size(14.dp),
                        tint = Color.White,
                    )
                }
            }
        }
    }
}

/**
 * Wraps a BasicTextField in a bordered box at least 150dp tall. The box grows with longer text.
 */
@Composable
private fun MessageField(
    value: String,
    onValueChange: (String) -> Unit,
) {
    val colors = UniqUnitsTheme.currentColors
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 150.dp)
            .background(FieldBackgroundColor, RoundedCornerShape(16.dp))
            .border(0.9.dp, BorderColor, RoundedCornerShape(16.dp))
            .padding(16.dp),
    ) {
        // The `decorationBox` only draws `innerTextField`, so the field has no placeholder or
        // label. The cursor uses the theme's accent color.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(
                color = colors.textPrimary,
                fontSize = 15.sp,
                fontFamily = interFontFamily(),
                lineHeight = 20.sp,
            ),
            cursorBrush = SolidColor(colors.accent),
            decorationBox = { innerTextField ->
                innerTextField()
            },
        )
    }
}

/**
 * Colors shared across the file. FieldBackgroundColor fills the message field and the add tile.
 * BorderColor outlines the card and the message field. AddTileColor is used for the add tile's
 * border and icon.
 */
private val FieldBackgroundColor = androidx.compose.ui.graphics.Color(0xFFF9F7F1)
private val BorderColor = androidx.compose.ui.graphics.Color(0xFFDDDCDA)
private val AddTileColor = androidx.compose.ui.graphics.Color(0xFFBCBDBC)
