/*
 * One Function1 whose behavior is chosen by kind, with first, second and intValue given a
 * different meaning in each branch and cast on every call. Kind 0 turns typed hex text into a
 * color, kind 1 turns a drag position into an alpha byte, and kinds 2 and 6 position placeables in
 * a placement scope. Kind 3 replaces text in a text field buffer and moves its cursor, kind 4
 * walks a prefetch result, and kind 5 walks the tracked instances of a recompose scope. Any other
 * kind renders a rounded track and a thumb that follows a lazy list's scroll progress. A caller
 * must pair each kind with matching argument types, or invoke throws ClassCastException.
 */
package unnamed

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.ScrollNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListPrefetchResultScopeImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.collection.ScopeMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextRangeKt
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Ref

class CompositeLambda(
	@JvmField val first: Any?,
	@JvmField val intValue: Int,
	@JvmField val second: Any?,
	@JvmField val kind: Int
) : Function1<Any?, Any?>
{
	/**
	 * Builds the kind 0 hex-input handler: onSelect becomes first and state becomes second,
	 * matching the casts in branch 0, and alpha supplies the top byte of the produced color.
	 */
	constructor(state: MutableState<*>, onSelect: Function1<*, *>, alpha: Int) : this(onSelect, alpha, state, 0)

	/**
	 * Takes the same fields with the Int moved to third position; kind passes through unchanged.
	 */
	constructor(first: Any?, second: Any?, intValue: Int, kind: Int) : this(first, intValue, second, kind)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(arg: Any?): Any?
	{
		return when (kind)
		{
			0 ->
			{
				val onSelect = first as Function1<Any?, Any?>
				val state = second as MutableState<Any?>
				val newVal = arg as String
				// limit it to 6 hex digits
				if (newVal.length <= 6)
				{
					// The length check runs on the raw input before filtering, so seven characters
					// are rejected outright and the state is left untouched. Shorter input is
					// uppercased and reduced to 0-9 and A-F before it is stored, so the field only
					// ever shows cleaned text.
					val clean = newVal.uppercase()
						.filter { it.isDigit() || it in 'A'..'F' }
					state.value = clean
					if (clean.length == 6)
					{
						try
						{
							// Six hex digits fit in 24 bits, and intValue shifted left by 24 fills
							// the top byte; for example "FF8000" with intValue 0x80 gives
							// 0x80FF8000.
							val colorInt = clean.toLong(16).toInt().or(intValue shl 24)
							onSelect(colorInt)
						} catch (_: Exception)
						{
						}
					}
				}
				Unit
			}

			1 ->
			{
				val onSlide = first as Function1<Any?, Any?>
				val dragX: FloatState = second as MutableFloatState
				val dragOffset = arg as Offset
				// The width is floored at 1 so that a zero width cannot divide by zero.
				val width = dragX.floatValue.coerceAtLeast(1f)
				val progress = (dragOffset.x / width).coerceIn(0f, 1f)
				// Progress from 0 to 1 maps to 0 to 255, truncated; for example x 100 on width 200
				// gives 0.5 and alpha 127, which is sent as 127 shl 24 ORed with intValue.
				val newAlpha = (progress * 0xFF).toInt()
				onSlide((newAlpha shl 24) or intValue)
				Unit
			}

			2 ->
			{
				val tagScoreRef = first as Ref.ObjectRef<Placeable>
				val digitScoreRef = second as Ref.ObjectRef<Placeable>
				val placementScope = arg as Placeable.PlacementScope
				// Place the tag score at the origin
				placementScope.m(tagScoreRef.element, 0, 0, 0f)
				// Place the digit score at intValue minus its extent, but not above the tag score
				val digitScore = digitScoreRef.element
				// For example intValue 100, a digit f_2 of 30 and a tag f_2 of 80 give y 70, which
				// is raised to 80.
				val y = intValue - digitScore.f_2
				val minY = tagScoreRef.element.f_2
				placementScope.m(digitScore, 0, if (y < minY) minY else y, 0f)
				Unit
			}

			3 ->
			{
				val newText = first as String
				val annotations = second as List<*>
				val buffer = arg as TextFieldBuffer
				// use the current selection as fallback
				var range: Long = buffer.h
				// prefer the composing region when there is one
				buffer.i?.let { textRange ->
					range = textRange.a
				}
				// The range packs start in the high 32 bits and end in the low 32 bits.
				val start = (range shr 32).toInt()
				val end = (range and 0xffffffffL).toInt()

				ImeEditCommand_androidKt.b(buffer, start, end, newText)

				// An empty insertion leaves no range to annotate.
				if (newText.isNotEmpty())
				{
					// mark the inserted range
					buffer.c(start, start + newText.length, annotations)
				}

				// Positive intValue counts from the end of the insertion and non-positive from its
				// start. If the cursor reads 8 after inserting "abc", intValue 1 gives 8, intValue
				// 0 gives 5 and intValue 3 gives 10. A collapsed range at the clamped position is
				// then passed to buffer.e.
				val cursor = (buffer.h shr 32).toInt()
				// the new cursor position is relative to the inserted text
				val newCursorAbsolute =
					if (intValue > 0) cursor + intValue - 1 else cursor + intValue - newText.length
				// ensure new cursor position is in [0, buffer.f.length]
				val newCursorCoerced = newCursorAbsolute.coerceIn(0, buffer.f.length)
				buffer.e(TextRangeKt.a(newCursorCoerced, newCursorCoerced))
				Unit
			}

			4 ->
			{
				val onComplete = first as Function1<Any?, Any?>?
				val measureResult = second as LazyListMeasureResult
				val prefetchResultScope = arg as LazyLayoutPrefetchState.PrefetchResultScope
				// With no callback, nothing is iterated or invoked.
				if (onComplete != null)
				{
					// Each index from 0 until d() is passed to b once before onComplete receives a
					// fresh LazyListPrefetchResultScopeImpl.
					val totalItems: Int = prefetchResultScope.d()
					repeat(totalItems) { index ->
						if (measureResult.o === Orientation.Vertical)
						{
							prefetchResultScope.b(index)
						} else
						{
							prefetchResultScope.b(index)
						}
					}
					onComplete.invoke(LazyListPrefetchResultScopeImpl())
				}
				Unit
			}

			5 ->
			{
				val recomposeScope = first as RecomposeScopeImpl
				val trackedInstances = second as MutableObjectIntMap<Any?>
				val composition = arg as Composition
				// Drop the observations of this scope that were not recorded in the current pass
				if (
					recomposeScope.e == intValue &&
					trackedInstances == recomposeScope.f &&
					composition is CompositionImpl
				)
				{
					// Each Long of a holds eight bytes, one per slot, read from the low byte up by
					// shifting 8 bits at a time. A byte below 128 marks a slot whose key in b and
					// value in c sit at index group * 8 + j.
					val metadata = trackedInstances.a
					val lastIndex = metadata.size - 2
					if (lastIndex >= 0)
					{
						var group = 0
						while (true)
						{
							var slot = metadata[group]
							// The group is skipped when every one of its eight bytes has bit 7 set
							// and bit 0 clear, since then no byte can be below 128.
							if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L)
							{
								// slotCount is 8 for groups before lastIndex and 7 at lastIndex.
								// With lastIndex 2, group 0 gives (-2).inv() = 1, whose ushr 31 is
								// 0, while group 2 gives (0).inv() = -1, whose ushr 31 is 1.
								val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
								for (j in 0 until slotCount)
								{
									if ((slot and 0xffL) < 128L)
									{
										val index = (group shl 3) + j
										val instance = trackedInstances.b[index]
										// An entry whose int differs from intValue sends the
										// instance and the scope to ScopeMap.c on composition.k. A
										// DerivedState additionally goes to ScopeMap.d on
										// composition.n when observations.c returns false for it,
										// and to g's l when g is non-null. Finally g is called on
										// the map with that index.
										val shouldUnsubscribe = trackedInstances.c[index] != intValue
										if (shouldUnsubscribe)
										{
											val observations = composition.k
											ScopeMap.c(observations, instance, recomposeScope)
											if (instance is DerivedState<*>)
											{
												if (!observations.c(instance))
												{
													ScopeMap.d(composition.n, instance)
												}
												recomposeScope.g?.l(instance)
											}
										}
										if (shouldUnsubscribe)
										{
											trackedInstances.g(index)
										}
									}
									slot = slot shr 8
								}
								// The group scanned with fewer than 8 slots, the one at lastIndex,
								// ends the walk.
								if (slotCount != 8)
								{
									break
								}
							}
							if (group == lastIndex)
							{
								break
							}
							group++
						}
					}
				}
				Unit
			}

			6 ->
			{
				val state = first as ScrollNode
				val p = second as Placeable
				val placementScope = arg as Placeable.PlacementScope
				// The int read from state.s.a is clamped to 0..intValue and then negated; for
				// example 150 with intValue 100 gives an offset of -100.
				val scrollXy =
					(state.s.a as SnapshotMutableIntStateImpl)
						.e()
						.coerceAtLeast(0)
						.run { minOf(this, intValue) }
				val xy = -scrollXy
				val x: Int
				val y: Int
				// When state.t is true the offset goes on y, otherwise on x, and the other axis
				// stays 0.
				if (state.t)
				{
					x = 0
					y = xy
				} else
				{
					x = xy
					y = 0
				}
				// the scope flag is raised only while the child is placed
				placementScope.c = true
				Placeable.PlacementScope.s(placementScope, p, x, y, null, 12)
				placementScope.c = false
				Unit
			}

			else ->
			{
				val density = first as Density
				val state = second as LazyListState
				val drawScope = arg as DrawScope
				// drawScope.d() packs width's float bits in the high 32 bits and height's in the
				// low 32. The size, radius, thumb offset and thumb size below are packed the same
				// way.
				val width = Float.fromBits((drawScope.d() shr 32).toInt())
				val height = Float.fromBits((drawScope.d() and 0xffffffffL).toInt())
				// A zero or negative height draws nothing at all.
				if (height <= 0f) return Unit

				val cornerRadius = density.z1(28f)
				val borderWidth = density.z1(1f)
				val padding = density.z1(1f)
				val thumbHeight = density.z1(24f)

				val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
				val radius = (cornerRadius.toRawBits().toLong() shl 32) or
					(cornerRadius.toRawBits().toLong() and 0xffffffffL)

				// Draw the background
				DrawScope.k2(drawScope, ColorKt.d(4294572017L), 0L, size, radius, null, 240)
				// Draw the outline
				DrawScope.k2(
					drawScope,
					ColorKt.d(4292730074L),
					0L,
					size,
					radius,
					Stroke(borderWidth, 0f, 0, 0, null, 30),
					224
				)

				val layoutInfo = state.j()
				val visibleItems = layoutInfo.l()
				if (visibleItems.isEmpty()) return Unit

				// Estimate the item height from the visible items
				val itemHeight = if (visibleItems.size >= 2)
				{
					// The spacing between the first and last visible offsets is divided by the
					// number of gaps; for example offsets 0 and 300 across 4 items give 100. A
					// single visible item uses its c() instead, and both results are floored at 1.
					val i = (visibleItems.last().offset - visibleItems.first().offset).toFloat() /
						(visibleItems.size - 1)
					i.coerceAtLeast(1f)
				} else visibleItems.first().c().toFloat().coerceAtLeast(1f)

				// The mean of c() over the visible items stands in for the extent of the last
				// item.
				val averageItemSize =
					visibleItems.fold(0) { total, item -> total + item.c() }
						.toFloat() / visibleItems.size

				val lastItemIndex = intValue - 1
				// For example intValue 50, itemHeight 100 and an average of 100 give 49 * 100 +
				// 100 = 5000. An intValue of 0 or less counts no spacing and leaves just the
				// average.
				val contentHeight = (if (lastItemIndex < 0) 0 else lastItemIndex) * itemHeight + averageItemSize
				val viewportHeight = (layoutInfo.g() - layoutInfo.k()).toFloat()
				val currentY = state.h() * itemHeight + state.i()
				val scrollRange = (contentHeight - viewportHeight).coerceAtLeast(0f)

				val canScroll = state.b()
				// If state.b() is false, progress is 0, and if b() is true while d() is false, it
				// is 1. Otherwise currentY is divided by scrollRange and clamped. For example
				// content 5000 against viewport 1000 gives a range of 4000, so currentY 2000 gives
				// 0.5, and a zero range gives 0.
				val progress = if (state.d() || !canScroll)
				{
					if (!canScroll || scrollRange <= 0f) 0f else (currentY / scrollRange).coerceIn(0f, 1f)
				} else 1f

				val doublePadding = 2f * padding
				val track = height - doublePadding - thumbHeight
				// A negative track is treated as 0, which pins the thumb top at padding. For
				// example height 500, padding 2 and thumbHeight 48 give track 448, so progress 0.5
				// puts the top at 226.
				val thumbTop = progress * (if (!(track < 0f)) track else 0f) + padding
				val thumbWidth = width - doublePadding
				// Using half the thumb width as the radius rounds both ends fully.
				val thumbRadius = thumbWidth / 2f

				// Draw the thumb
				DrawScope.k2(
					drawScope,
					ColorKt.d(4278218461L),
					(padding.toRawBits().toLong() shl 32) or (thumbTop.toRawBits().toLong() and 0xffffffffL),
					(thumbWidth.toRawBits().toLong() shl 32) or (thumbHeight.toRawBits().toLong() and 0xffffffffL),
					(thumbRadius.toRawBits().toLong() shl 32) or (thumbRadius.toRawBits().toLong() and 0xffffffffL),
					null,
					240
				)
				Unit
			}
		}
	}
}
