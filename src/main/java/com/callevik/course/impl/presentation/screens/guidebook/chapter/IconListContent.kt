/*
 * Compose UI for a card section built from a CardElement.IconList. IconListSection localizes each
 * item's title and text with getLocaleString(locale) and renders one bordered ListItemCard per
 * item, in list order. iconResourceFor turns icon name strings into drawables, or null when the
 * name is unknown. BottomPanel then draws either a caption with an outlined link button or a plain
 * text row with icons. The onAction callback passes through unchanged and is only called when that
 * button is tapped, receiving its URL.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callevik.course.api.model.CardElement
import com.callevik.course.impl.generated.resources.Res
import com.callevik.course.impl.generated.resources.ic_gb_book
import com.callevik.course.impl.generated.resources.ic_gb_chart
import com.callevik.course.impl.generated.resources.ic_gb_document
import com.callevik.course.impl.generated.resources.ic_gb_lightning
import com.callevik.course.impl.generated.resources.ic_gb_puzzle
import com.callevik.course.impl.generated.resources.ic_gb_right_circle
import com.callevik.course.impl.generated.resources.ic_gb_shield
import com.callevik.course.impl.generated.resources.ic_gb_star
import com.callevik.course.impl.generated.resources.ic_gb_users
import com.callevik.design.theme.interFontFamily

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * Has no layout container of its own, so its spacers and children go straight into the caller's
 * Column. There are three outcomes. If both the button text and URL are present, it draws an
 * optional centered caption, then the button, then 24dp of spacing, and both icons are ignored.
 * Otherwise, if text is present, it draws an icon-text row. With neither, it emits nothing, not
 * even spacing.
 */
@Composable
fun BottomPanel(
    text: String?,
    textIconLeft: DrawableResource?,
    textIconRight: DrawableResource?,
    bottomButtonText: String?,
    bottomButtonUrl: String?,
    onAction: (String) -> Unit,
) {
    // Both values must be non-null; a button label without a URL falls through to the text-row
    // branch, or to nothing.
    if (bottomButtonText != null && bottomButtonUrl != null) {
        // bottomText
        if (text != null) {
            // The caption keeps its own 12dp gap, so a missing caption removes the gap as well as
            // the text.
            Spacer(Modifier.height(12.dp))
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                style =
                    TextStyle(
                        color = Color(0xFF7E7E7C),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = interFontFamily(),
                        letterSpacing = (-0.13).sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 16.sp,
                    ),
            )
        }

        // bottomButton
        Spacer(Modifier.height(12.dp))
        // The whole 44dp-high box is the tap target, and tapping sends bottomButtonUrl to
        // onAction. The border corner radius is 30dp against a 44dp height.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .border(1.5.dp, Color(0xFF006EDD), RoundedCornerShape(30.dp))
                    .clickable { onAction(bottomButtonUrl) },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = bottomButtonText,
                style =
                    TextStyle(
                        color = Color(0xFF006EDD),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = interFontFamily(),
                        letterSpacing = (-0.16).sp,
                        lineHeight = 22.4.sp,
                    ),
            )
        }
        // bottom spacing
        Spacer(Modifier.height(24.dp))
    } else if (text != null) {
        // Text-row mode, reached only when no complete button is configured; this is the only
        // branch that uses the two icon parameters.
        Spacer(Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The left icon is tinted the same blue as the button, with a 6dp gap before the text.
            // When it is null, both the icon and the gap are dropped.
            if (textIconLeft != null) {
                Icon(
                    painter = painterResource(textIconLeft),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color(0xFF006EDD),
                )
                Spacer(Modifier.width(6.dp))
            }
            Text(
                text = text,
                style =
                    TextStyle(
                        color = Color(0xFF333333),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = interFontFamily(),
                        lineHeight = 18.sp,
                    ),
            )
            // The weighted spacer takes the leftover row width, so the right icon sits at the far
            // end of the row.
            Spacer(Modifier.weight(1f))
            if (textIconRight != null) {
                // Color.Unspecified leaves the drawable's own colors untouched, unlike the
                // blue-tinted left icon.
                Icon(
                    painter = painterResource(textIconRight),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified,
                )
            }
        }
        // bottom spacing
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Matches exact, case-sensitive names. For example, "ic_gb_star" gives the star drawable, while
 * "IC_GB_STAR", an unlisted name or null all give null. Callers treat null as "draw no icon", so
 * an unknown name hides the icon without raising an error.
 */
fun iconResourceFor(name: String?): DrawableResource? =
    when (name) {
        "ic_gb_lightning" -> Res.drawable.ic_gb_lightning
        "ic_gb_book" -> Res.drawable.ic_gb_book
        "ic_gb_star" -> Res.drawable.ic_gb_star
        "ic_gb_right_circle" -> Res.drawable.ic_gb_right_circle
        "ic_gb_puzzle" -> Res.drawable.ic_gb_puzzle
        "ic_gb_shield" -> Res.drawable.ic_gb_shield
        "ic_gb_chart" -> Res.drawable.ic_gb_chart
        "ic_gb_users" -> Res.drawable.ic_gb_users
        "ic_gb_document" -> Res.drawable.ic_gb_document
        else -> null
    }

@Composable
fun IconListSection(
    list: CardElement.IconList,
    locale: String,
    onAction: (String) -> Unit,
    modifier: Modifier,
) {
    // Arrangement.Bottom pushes the items and panel to the bottom when the incoming modifier makes
    // this column taller than its content.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
    ) {
        // The nested column limits the 6dp spacedBy gaps to the items, so BottomPanel's own
        // spacers alone set the gap above it.
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // items
            list.items.forEach { item ->
                ListItemCard(
                    title = item.title.getLocaleString(locale),
                    text = item.text.getLocaleString(locale),
                    iconResourceFor(item.icon),
                )
            }
        }

        // The arguments after text are positional and must keep BottomPanel's order: left icon,
        // right icon, button text, button URL, callback. bottomText and bottomButtonText are
        // localized only when present, and the URL is passed through unlocalized.
        BottomPanel(
            text = list.bottomText?.getLocaleString(locale),
            iconResourceFor(list.bottomIconLeft),
            iconResourceFor(list.bottomIconRight),
            list.bottomButtonText?.getLocaleString(locale),
            list.bottomButtonUrl,
            onAction,
        )
    }
}

/**
 * The modifier order matters: the background and the 1dp border share the same 14dp rounded shape,
 * and the 11dp padding comes last, so the content sits inside the border.
 */
@Composable
fun ListItemCard(
    title: String,
    text: String,
    icon: DrawableResource?,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .background(Color(0xFFFCFBF8), RoundedCornerShape(14.dp))
            .border(1.dp, Color(0xFF7F7F7F), RoundedCornerShape(14.dp))
            .padding(11.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives the text column all width not taken by the icon, so long text wraps
        // instead of pushing the icon off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style =
                    TextStyle(
                        color = Color(0xFF333333),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = interFontFamily(),
                        lineHeight = 17.sp,
                    ),
            )
            Spacer(Modifier.height(5.dp))
            Text(
                text = text,
                style =
                    TextStyle(
                        color = Color(0x80000000),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = interFontFamily(),
                        lineHeight = 15.sp,
                    ),
            )
        }
        // A null icon drops both the icon and its 8dp gap, so the text column spans the full inner
        // width.
        if (icon != null) {
            Spacer(Modifier.width(8.dp))
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(27.dp),
                tint = Color.Unspecified,
            )
        }
    }
}
