/*
 * Composable building blocks that render two guidebook card elements: a mission card with title,
 * description and a cropped CDN image framed by two tape images, and a features card whose header,
 * image and footer are arranged by a subcompose layout. The smaller helpers are shared:
 * missionFeatures uses missionHtmlText for its title and missionButton for its footer action,
 * handing the button's URL back through the caller's onClick. Localized strings are picked with
 * getLocaleString(locale), and title and description strings pass through parseHtml before
 * display.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callevik.course.api.model.CardElement
import com.callevik.course.impl.generated.resources.Res
import com.callevik.course.impl.generated.resources.ic_gb_tape
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.primaryFontFamily
import com.callevik.design.theme.secondaryFontFamily

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * Picks one of three looks from the flags; the icons are only drawn in the plain row case, so a
 * locked or highlighted row ignores leftIcon and rightIcon.
 */
@Composable
internal fun missionRow(
    text: String,
    leftIcon: DrawableResource?,
    rightIcon: DrawableResource?,
    isHighlighted: Boolean,
    isLocked: Boolean,
) {
    val rowModifier = Modifier.fillMaxWidth()
    // Branch order matters: isLocked is tested first, so a row that is both locked and highlighted
    // shows the 14sp dark SemiBold centered text, not the 12sp grey one.
    when {
        isLocked -> Text(
            text = text,
            style = TextStyle(
                fontFamily = primaryFontFamily,
                fontWeight = FontWeight.SemiBold,
                fontSize = 14.sp,
                lineHeight = 17.sp,
                letterSpacing = (-0.13).sp,
                color = Color(0xFF212119),
                textAlign = TextAlign.Center,
            ),
            modifier = rowModifier,
        )
        isHighlighted -> Text(
            text = text,
            style = TextStyle(
                fontFamily = primaryFontFamily,
                fontWeight = FontWeight.Medium,
                fontSize = 12.sp,
                lineHeight = 16.sp,
                letterSpacing = (-0.13).sp,
                color = Color(0xFF7E7E7C),
                textAlign = TextAlign.Center,
            ),
            modifier = rowModifier,
        )
        else -> Row(
            modifier = rowModifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no left icon, neither the icon nor its 6dp spacer is added, so the text starts
            // at the row's leading edge.
            if (leftIcon != null) {
                Icon(
                    painter = painterResource(leftIcon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color(0xFF006EDD),
                )
                Spacer(Modifier.width(6.dp))
            }
            Text(
                text = text,
                style = TextStyle(
                    fontFamily = primaryFontFamily,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 14.sp,
                    lineHeight = 18.sp,
                    color = Color(0xFF333333),
                ),
            )
            // The weighted spacer takes all leftover width, pushing the right icon to the trailing
            // edge even when the text is short.
            Spacer(Modifier.weight(1f))
            if (rightIcon != null) {
                // Color.Unspecified keeps the drawable's own colors, while the left icon is always
                // tinted blue.
                Icon(
                    painter = painterResource(rightIcon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified,
                )
            }
        }
    }
}

@Composable
internal fun missionButton(text: String, onClick: () -> Unit) {
    // Full width, 44dp tall pill with a 1.5dp blue outline; the clickable modifier comes after the
    // size and border, so the whole 44dp box takes taps.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .border(
                width = 1.5.dp,
                color = Color(0xFF006EDD),
                shape = RoundedCornerShape(30.dp),
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            style = TextStyle(
                fontFamily = primaryFontFamily,
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
                lineHeight = 22.4.sp,
                letterSpacing = (-0.16).sp,
                color = Color(0xFF006EDD),
            ),
        )
    }
}

@Composable
internal fun missionHtmlText(text: String) {
    // Shared by the mission card title and the features header: HTML is turned into styled text,
    // then centered within 12dp side padding.
    Text(
        text = parseHtml(text),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        style = TextStyle(
            fontFamily = secondaryFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 17.sp,
            lineHeight = 22.sp,
            letterSpacing = (-0.5).sp,
            color = UniqUnitsTheme.currentColors.textPrimary,
            textAlign = TextAlign.Center,
        ),
    )
}

@Composable
internal fun missionCard(
    callevik: CardElement.MissionCallevik,
    locale: String,
    modifier: Modifier = Modifier,
) {
    // The column fills the available size so the image box further down can claim the leftover
    // height through weight.
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(16.dp))
        missionHtmlText(callevik.title.getLocaleString(locale))
        Spacer(Modifier.height(15.dp))
        // The explicit color, size, weight and line height parameters take precedence over the
        // style, which here only supplies the font family; no textAlign is given, so the
        // description keeps the default start alignment while the title is centered.
        Text(
            text = parseHtml(callevik.description.getLocaleString(locale)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            color = UniqUnitsTheme.currentColors.textPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 21.sp,
            style = TextStyle(fontFamily = primaryFontFamily),
        )
        Spacer(Modifier.height(26.dp))
        // weight(1f, fill = true) gives this box all height left after the texts and spacers, so
        // the image grows or shrinks with the card.
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f, fill = true),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // Crop with TopCenter alignment fills the box and trims from the bottom and sides; the
            // 22dp bottom padding leaves a band where the lower tape can overhang the image edge.
            CdnImage(
                callevik.img,
                Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, end = 16.dp, bottom = 22.dp),
                ContentScale.Crop,
                Alignment.TopCenter,
            )
            // Drawn after the image so the tape lies on top of it, anchored to the box's bottom
            // start corner.
            Image(
                painter = painterResource(Res.drawable.ic_gb_tape),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .size(width = 74.dp, height = 68.dp),
            )
            // The -16dp offset lifts the upper tape partly above the box, into the 26dp gap below
            // the description.
            Image(
                painter = painterResource(Res.drawable.ic_gb_tape),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(y = (-16).dp)
                    .size(width = 74.dp, height = 68.dp),
            )
        }
    }
}

@Composable
internal fun missionFeatures(
    features: CardElement.MissionCallevikFeatures,
    locale: String,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The flags are read once per composition; hasButton needs both the button text and the URL,
    // so a button is never shown without a target.
    val hasTitle = features.title != null
    val hasBottomText = features.bottomText != null
    val hasButton = features.bottomButtonText != null && features.bottomButtonUrl != null
    val hasBottomImg = features.bottomImg != null
    val hasIconLeft = features.bottomIconLeft != null
    val hasIconRight = features.bottomIconRight != null
    // Header and footer are measured first; the image gets the height left between them
    SubcomposeLayout(modifier = modifier.fillMaxSize()) { constraints ->
        val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        // With no title nothing is emitted, the placeable list is empty and the header height sums
        // to 0.
        val header = subcompose("header") {
            if (hasTitle) {
                Column(Modifier.fillMaxWidth()) {
                    Spacer(Modifier.height(16.dp))
                    missionHtmlText(features.title!!.getLocaleString(locale))
                }
            }
        }.map { it.measure(childConstraints) }
        // The footer is always composed; with neither bottom text nor button the padded column has
        // no children and measures to zero height.
        val footer = subcompose("footer") {
            Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                if (hasBottomText) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (hasIconLeft) {
                            CdnImage(
                                features.bottomIconLeft!!,
                                Modifier.size(24.dp),
                                ContentScale.Fit,
                                Alignment.Center,
                            )
                        }
                        // weight(1f) gives the text all width between the optional 24dp icons.
                        Text(
                            text = features.bottomText!!.getLocaleString(locale),
                            modifier = Modifier.weight(1f),
                            style = TextStyle(fontFamily = primaryFontFamily),
                        )
                        if (hasIconRight) {
                            CdnImage(
                                features.bottomIconRight!!,
                                Modifier.size(24.dp),
                                ContentScale.Fit,
                                Alignment.Center,
                            )
                        }
                    }
                }
                if (hasButton) {
                    missionButton(
                        text = features.bottomButtonText!!.getLocaleString(locale),
                        onClick = { onClick(features.bottomButtonUrl!!) },
                    )
                }
            }
        }.map { it.measure(childConstraints) }
        // A slot may yield several placeables, so heights are summed rather than taking the first.
        val headerHeight = header.sumOf { it.height }
        val footerHeight = footer.sumOf { it.height }
        // Example: a bounded max height of 600 with a header of 80 and a footer of 120 leaves 400
        // for the image; with unbounded height the total is just header plus footer, so the image
        // gets 0.
        val totalHeight = if (constraints.hasBoundedHeight) constraints.maxHeight else headerHeight + footerHeight
        // If header and footer together exceed the total, for example 700 in 600, the image height
        // becomes 0 rather than a negative value, which would be rejected as a constraint.
        val imageHeight = (totalHeight - headerHeight - footerHeight).coerceAtLeast(0)
        val image = if (hasBottomImg) {
            // The image is subcomposed only after the header and footer heights are known, which
            // is what the subcompose layout is used for.
            subcompose("image") {
                CdnImage(
                    features.bottomImg!!,
                    Modifier.fillMaxSize(),
                    ContentScale.Fit,
                    Alignment.Center,
                )
            }.map { it.measure(childConstraints.copy(minHeight = imageHeight, maxHeight = imageHeight)) }
        } else {
            emptyList()
        }
        // The layout always reports the parent's max width, and the height chosen above.
        layout(constraints.maxWidth, totalHeight) {
            // Header placeables are stacked top to bottom from y = 0.
            var y = 0
            header.forEach {
                it.placeRelative(0, y)
                y += it.height
            }
            // The image starts right below the header, and the footer is pinned so its bottom edge
            // meets the layout's bottom edge.
            image.forEach { it.placeRelative(0, headerHeight) }
            footer.forEach { it.placeRelative(0, totalHeight - footerHeight) }
        }
    }
}
