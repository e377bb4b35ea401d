/*
 * Renders guidebook card elements with Compose. The first `CardElementContent` branches on the
 * `CardElement` subtype, resolves each localized string with `locale`, and hands the result to a
 * matching composable. The second overload wraps one card slot in `DebugLayoutOverlay` and turns
 * the slot's text bounds into quote-bar flags. A long press in that slot sets a remembered flag,
 * which swaps the slot for `TextElementEditor`. `DashedDivider`, `Quote` and `TapedImage` are the
 * drawing helpers the dispatcher uses.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.course.api.model.CardElement
import com.callevik.course.api.model.DefinitionItem
import com.callevik.course.impl.generated.resources.Res
import com.callevik.course.impl.generated.resources.ic_gb_tape
import com.callevik.course.impl.presentation.screens.guidebook.chapter.debug.DebugLayoutOverlay
import com.callevik.course.impl.presentation.screens.guidebook.kit.DefinableText
import com.callevik.course.impl.presentation.screens.guidebook.kit.TopicLeftIconRightTextRow
import com.callevik.course.impl.presentation.screens.guidebook.kit.TopicTextList
import com.callevik.design.theme.interFontFamily
import com.callevik.uniqunits.data.model.Chapter
import org.jetbrains.compose.resources.painterResource

@Composable
fun CardElementContent(
	element: CardElement,
	locale: String,
	isInList: Boolean = false,
	isFirst: Boolean = false,
	onLinkClick: (CardElement) -> Unit = {},
	onIconClick: ((String) -> Unit)? = {},
	onSectionClick: (id: String) -> Unit = {},
	sharedTransitionScope: SharedTransitionScope?,
	animatedVisibilityScope: AnimatedVisibilityScope?,
	numberFrom: Int = 1,
	continuesItem: Boolean = false,
	isFirstPart: Boolean = true,
	isLastPart: Boolean = true,
	endsMidItem: Boolean = false,
	showQuoteBefore: Boolean = false,
	showQuoteAfter: Boolean = false,
	onTextLongPress: () -> Unit = {},
) {
	// Horizontal inset shared by most branches: the first element sits flush (0 dp) and every
	// later one is inset 16 dp on each side.
	val padding = if (isFirst) 0.dp else 16.dp
	when (element) {
		is CardElement.Text -> {
			val text = element.text.getLocaleString(locale)
			val accent = element.isAccent
			val definitions: List<DefinitionItem> =
				element.definitions?.get(locale) ?: emptyList()

			// custom style
			if (element.style == "quote") {
				// Quote-styled text skips definitions and the editable text path entirely. The
				// early return ends the composable, so nothing else is drawn for this element.
				Quote(text, isFirst, showQuoteBefore, showQuoteAfter)
				return
			}

			// Definitions are applied only outside lists. List-embedded text falls through to
			// `PageEditComponents` with `isList` set, even when definitions exist.
			if (definitions.isNotEmpty() && !isInList) {
				DefinableText(
					text, definitions, accent, element.style, element.paddingTop,
					element.paddingBottom, element.insetName, element.fontFamily, element.fontSize,
					element.lineHeightPercent, isFirst, element.fontColor,
				)
			} else {
				// Link taps are forwarded as section ids; a long press opens the editor in edit mode.
				PageEditComponents(
					text = text,
					isAccent = accent,
					style = element.style,
					paddingTop = element.paddingTop,
					paddingBottom = element.paddingBottom,
					insetName = element.insetName,
					isList = isInList,
					onLinkPress = { onSectionClick(it) },
					onLongPress = onTextLongPress,
					fontFamily = element.fontFamily,
					fontSize = element.fontSize,
					lineHeightPercent = element.lineHeightPercent,
					isFirst = isFirst,
					fontColor = element.fontColor,
				)
			}
		}

		is CardElement.TextList -> {
			// Plain list items are stacked 12 dp apart, one icon-and-text row each. `isAccent` is
			// not used in this branch.
			Column(
				modifier = Modifier.padding(horizontal = padding),
				verticalArrangement = Arrangement.spacedBy(12.dp),
				horizontalAlignment = Alignment.Start,
			) {
				element.items.forEach { item ->
					TopicLeftIconRightTextRow(text = item.text.getLocaleString(locale))
				}
			}
		}

		is CardElement.TextListNumeric -> {
			// The localized item strings are copied into an `ArrayList<CharSequence>` to fit
			// `TopicTextList`'s parameter type. `isAccent` turns on its backdrop.
			TopicTextList(
				modifier = Modifier.padding(horizontal = padding),
				list = ArrayList<CharSequence>(element.items.map { it.text.getLocaleString(locale) }),
				isBackDrop = element.isAccent,
			)
		}

		is CardElement.Image -> {
			val imageUrl = element.url.getLocaleString(locale)
			val cornerRadiusInt = element.cornerRadius?.toInt()
			// A missing corner radius defaults to 12 dp. A radius of 0 leaves the image unclipped
			// in the plain branch, and only clipped to bounds in the cut-top branch.
			val radius = (cornerRadiusInt ?: 12).dp
			when {
				// "taped" is checked before `cutTopToFit`, so a taped image never reaches the
				// cut-top branch below. `TapedImage` applies the cut itself and ignores the
				// `isFirst` inset.
				element.style == "taped" -> {
					TapedImage(
						text = imageUrl,
						modifier = if (element.cutTopToFit) Modifier.fillMaxSize()
						else Modifier.fillMaxWidth(),
						cutTop = element.cutTopToFit,
					)
				}

				// The box fills the available space, and the image is measured at its full
				// unbounded height aligned to the bottom. Any excess therefore overflows upward,
				// and the clip on the box removes it.
				element.cutTopToFit -> {
					Box(
						modifier = Modifier.fillMaxSize()
							.padding(horizontal = padding)
							.then(
								if (radius > 0.dp) Modifier.clip(RoundedCornerShape(radius))
								else Modifier.clipToBounds()
							),
						contentAlignment = Alignment.BottomCenter,
					) {
						// keeps the bottom of the image and cuts off the top when it is too tall
						CdnImage(
							url = imageUrl,
							modifier = Modifier.fillMaxWidth()
								.wrapContentHeight(Alignment.Bottom, unbounded = true),
							null,
						)
					}
				}

				else -> {
					// Padding comes before the clip, so the rounded corners follow the inset image
					// rather than the full width.
					CdnImage(
						url = imageUrl,
						modifier = Modifier.padding(horizontal = padding).then(
							if (radius > 0.dp) Modifier.clip(RoundedCornerShape(radius))
							else Modifier
						),
						null,
					)
				}
			}
		}

		is CardElement.ChartExample -> {
			// A tap on the chart reports the whole element through `onLinkClick`.
			ChartExampleItem(Modifier.padding(horizontal = padding), element, locale,
				{ onLinkClick(element) }, sharedTransitionScope, animatedVisibilityScope)
		}

		is CardElement.Divider -> {
			// Only "dashed" gets the canvas divider; any other style value, including null, draws
			// a solid 1 dp grey bar.
			when (element.style) {
				"dashed" -> {
					DashedDivider(
						modifier = Modifier.fillMaxWidth()
							.padding(horizontal = padding),
					)
				}

				else -> {
					Box(
						modifier = Modifier.fillMaxWidth()
							.padding(horizontal = padding)
							.height(1.dp).background(
								color = Color(0xFFDEDEDE),
								shape = RectangleShape
							),
					)
				}
			}
		}

		is CardElement.TextListUnordered2Columns -> {
			// Two-column lists receive the raw texts without `locale` or the horizontal inset.
			TwoColumnList(
				items = element.texts,
			)
		}

		is CardElement.TextUnorderedList -> {
			val title = element.title?.getLocaleString(locale)
			val items = element.items
			val foundDefinitions: List<DefinitionItem> =
				element.definitions?.get(locale) ?: emptyList()
			val style = element.style
			val showOuterDividers = element.showOuterDividers
			val titleUnderline = element.titleUnderline

			// The slice flags map onto divider choices: `isFirstPart` and `isLastPart` control the
			// top and bottom dividers, and `endsMidItem` the edge divider. `continuesItem`
			// suppresses the arrow on the first item.
			ListWithCharts(
				title = title,
				items = items,
				locale = locale,
				definitions = foundDefinitions,
				mode = style,
				showDivider = showOuterDividers,
				showRule = titleUnderline,
				firstNoArrow = continuesItem,
				showTopDivider = isFirstPart,
				showBottomDivider = isLastPart,
				showEdgeDivider = endsMidItem,
				onChartSelected = onLinkClick,
				sharedTransitionScope = sharedTransitionScope,
				animatedVisibilityScope = animatedVisibilityScope,
			)
		}

		is CardElement.TextOrderedList -> {
			val title = element.title?.getLocaleString(locale)
			val items = element.items
			val foundDefinitions: List<DefinitionItem> =
				element.definitions?.get(locale) ?: emptyList()
			// Despite its name, this holds `titleUnderline` and becomes the header rule flag.
			val style = element.titleUnderline

			// Numbering starts at `numberFrom` rather than 1, and `continuesItem` hides the first
			// item's number.
			renderOrderedList(
				header = title,
				items = items,
				locale = locale,
				startNumber = numberFrom,
				definitions = foundDefinitions,
				showHeaderRule = style,
				hideFirstNumber = continuesItem,
				onChartSelect = onLinkClick,
				sharedTransitionScope = sharedTransitionScope,
				animatedVisibilityScope = animatedVisibilityScope,
			)
		}

		is CardElement.Note -> {
			val title = element.title.getLocaleString(locale)
			val message = element.text.getLocaleString(locale)
			NoteItem(
				title = title,
				html = message,
				modifier = Modifier.layout { measurable, constraints ->
					val placeable = measurable.measure(constraints)
					layout(placeable.width, placeable.height) {
						placeable.place(0, 0)
					}
				},
			)
		}

		is CardElement.Features -> {
		}

		is CardElement.SpoilerList -> {
			SpoilerListContent(
				list = element,
				selectedLocale = locale,
				modifier = Modifier.padding(horizontal = padding),
			)
		}

		is CardElement.IconList -> {
			// A null icon callback is replaced by a no-op, so `IconListSection` always gets a
			// function.
			IconListSection(
				list = element,
				locale = locale,
				onAction = onIconClick ?: {},
				modifier = Modifier.padding(horizontal = padding),
			)
		}

		is CardElement.Spacer -> {
			// The element's height value is used directly as dp.
			Spacer(Modifier.height(element.height.dp))
		}

		is CardElement.MissionCallevik,
		is CardElement.MissionCallevikFeatures
		-> {
		}
	}
}

/**
 * One slot of a card: the element (already sliced to this slot's part) inside the debug layout
 * overlay, which compares [expectedHeight] with the measured height. The slot's text bounds tell
 * a quote whether it opens (textStart 0) or closes (textEnd -1) its element.
 * In edit mode ([hasImage]) a long press on a Text slot opens [sourceElement] (the whole element)
 * in the rich-text editor; Save hands the edit to [content] with the slot's element index, and
 * an element added there goes to [onAddElement] with it.
 */
@Composable
fun CardElementContent(
	index: Int,
	expectedHeight: Float,
	element: CardElement,
	locale: String,
	hasImage: Boolean,
	centered: Boolean,
	onAction: (CardElement) -> Unit,
	onChange: (String) -> Unit,
	sourceElement: CardElement,
	content: (Int, TextEditResult) -> Unit,
	onAddElement: (Int, Chapter.Element.ElementKind, Chapter.Block.BlockOrigin) -> Unit,
	slot: CardSlot,
	sharedScope: SharedTransitionScope,
	animScope: AnimatedVisibilityScope,
	numberFrom: Int,
	continuesItem: Boolean,
	isFirstPart: Boolean,
	isLastPart: Boolean,
	endsMidItem: Boolean,
) {
	// Edit mode is held in remembered composition state, so it resets if this slot leaves
	// composition.
	var editing by remember { mutableStateOf(false) }
	// Only a Text source element opens the editor; for any other type the flag has no visible
	// effect.
	if (editing && sourceElement is CardElement.Text) {
		// The editor replaces the whole slot, debug overlay included. Cancel, add and save each
		// clear the flag first, so the slot returns to normal rendering after any of them.
		TextElementEditor(sourceElement, locale, { editing = false }, { kind, origin ->
			editing = false; onAddElement(slot.elementIndex, kind, origin)
		}) { editing = false; content(slot.elementIndex, it) }
		return
	}
	DebugLayoutOverlay(index, expectedHeight) {
		// The positional arguments bind `hasImage` to `isInList`, `centered` to `isFirst`,
		// `onAction` to `onLinkClick` and `onChange` to `onIconClick`. A long press enters edit
		// mode only when `hasImage` is true.
		CardElementContent(
			element, locale, hasImage, centered, onAction, onChange,
			sharedTransitionScope = sharedScope,
			animatedVisibilityScope = animScope,
			numberFrom = numberFrom,
			continuesItem = continuesItem,
			isFirstPart = isFirstPart,
			isLastPart = isLastPart,
			endsMidItem = endsMidItem,
			showQuoteBefore = slot.textStart == 0,
			showQuoteAfter = slot.textEnd < 0,
			onTextLongPress = { if (hasImage) editing = true },
		)
	}
}

@Composable
fun DashedDivider(
	modifier: Modifier = Modifier,
) {
	val color = Color(0xFFDDDCDA)
	Canvas(
		modifier = modifier.height(1.dp),
	) {
		// The stroke is drawn along the vertical centre of the 1 dp canvas. Its width is 3 px,
		// with dashes of 6 px on and 4 px off starting at phase 0.
		drawLine(
			color = color,
			start = Offset(0f, size.height / 2f),
			end = Offset(size.width, size.height / 2f),
			strokeWidth = 3f,
			pathEffect = PathEffect.dashPathEffect(floatArrayOf(6f, 4f), 0f),
		)
	}
}

/**
 * One dark colour serves both the quote text and its bars; the sizes below are plain floats
 * converted to dp where they are used.
 */
val quoteBackgroundColor = Color(0xFF212119)
val quoteBarWidth = 54f
val quoteBarHeight = 2f
val quoteSpacing = 10f

@Composable
fun Quote(
	text: String,
	isFirst: Boolean = false,
	withBar: Boolean = false,
	withAfterBar: Boolean = false,
) {
	// Despite the name, this value is applied as horizontal padding: 0 dp for the first element,
	// otherwise 22 dp on each side.
	val topPadding = if (isFirst) 0f else 22f

	Column(
		modifier = Modifier.fillMaxWidth().padding(horizontal = topPadding.dp),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {

		// The opening bar, 54 by 2 dp, sits above the text with a 10 dp gap below it.
		if (withBar) {
			Box(
				modifier = Modifier
					.width(quoteBarWidth.dp)
					.height(quoteBarHeight.dp)
					.background(quoteBackgroundColor, RectangleShape)
			)
			Spacer(Modifier.height(quoteSpacing.dp))
		}

		// Quote text goes through `parseHtml` and is centred in italic Inter at 15 sp on a 21 sp
		// line height.
		Text(
			text = parseHtml(text),
			modifier = Modifier.fillMaxWidth(),
			textAlign = TextAlign.Center,
			style = TextStyle(
				color = quoteBackgroundColor,
				fontSize = 15.sp,
				fontWeight = FontWeight.Normal,
				fontStyle = FontStyle.Italic,
				fontFamily = interFontFamily(),
				lineHeight = 21.sp,
			),
		)

		// The closing bar mirrors the opening one: gap first, then the bar.
		if (withAfterBar) {
			Spacer(Modifier.height(quoteSpacing.dp))
			Box(
				modifier = Modifier
					.width(quoteBarWidth.dp)
					.height(quoteBarHeight.dp)
					.background(quoteBackgroundColor, RectangleShape)
			)
		}
	}
}

@Composable
fun TapedImage(text: String, modifier: Modifier, cutTop: Boolean) {
	Box(modifier = modifier) {
		// In cut mode the image fills the box minus a 16 dp side and 22 dp bottom inset. It is
		// bottom-aligned at full height, and `clipToBounds` trims the overflow at the top.
		if (cutTop) {
			Box(
				modifier = Modifier.fillMaxSize()
					.padding(start = 16.dp, end = 16.dp, bottom = 22.dp)
					.clipToBounds(),
				contentAlignment = Alignment.BottomCenter,
			) {
				CdnImage(
					url = text,
					modifier = Modifier.fillMaxWidth()
						.wrapContentHeight(Alignment.Bottom, unbounded = true),
					null,
				)
			}
		} else {
			// Without cutting, the image keeps its natural height inside the same insets; the 22
			// dp bottom gap leaves room for the lower tape.
			CdnImage(
				url = text,
				modifier = Modifier.fillMaxWidth()
					.padding(start = 16.dp, end = 16.dp, bottom = 22.dp),
				null,
			)
		}
		// The tape images are declared after the photo, so they draw on top of it.
		val tapeArt = painterResource(Res.drawable.ic_gb_tape)
		Image(
			painter = tapeArt,
			contentDescription = null,
			modifier = Modifier.align(Alignment.BottomStart)
				.size(width = 74.dp, height = 68.dp)
		)
		// The second strip is pinned top-end and shifted 16 dp upward, so it overhangs the box's
		// top edge.
		Image(
			painter = painterResource(Res.drawable.ic_gb_tape),
			contentDescription = null,
			modifier = Modifier.align(Alignment.TopEnd)
				.offset(y = (-16).dp)
				.size(width = 74.dp, height = 68.dp)
		)
	}
}
