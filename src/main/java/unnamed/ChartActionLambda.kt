/*
 * Runs one of four deferred actions chosen by variant, reading its inputs from five untyped slots
 * whose meaning differs per variant. Variant 0 turns trajectory handles into timestamped points
 * and reports a finished drawing. Variant 1 converts an edited drawing's points, reports the save
 * and resets gesture state. Variant 2 copies text to the clipboard and shows a toast, and any
 * other variant exports rich text as HTML and hands it to an optional save callback.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.SnapshotMutableLongStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import com.mohamedrejeb.richeditor.model.RichTextState
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.core.ChartScreenAction
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.core.util.ChartPeriodHelper
import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.chart.drawing.model.DrawingPoint
import com.callevik.chart.drawing.model.DrawingType
import com.callevik.chart.impl.presentation.screens.chart.chartScreenItems
import com.callevik.chart.impl.presentation.screens.chart.handlers.DrawingEditGestureState
import com.callevik.chart.impl.presentation.screens.chart.utils.indexToCoordinate
import com.callevik.course.impl.presentation.screens.guidebook.chapter.TextEditResult
import com.callevik.course.impl.presentation.screens.guidebook.chapter.pageEditLogger

@Suppress("UNCHECKED_CAST")
class ChartActionLambda(
	val first: Any?,
	val second: Any?,
	val third: Any?,
	val fourth: Any?,
	val fifth: Any?,
	val variant: Int,
) : Function0<Any> {

	/**
	 * Argument order differs from slot order: gestureState lands in second, onAction in third, the
	 * bar list in fourth and drawings in fifth, which is what variant 1 casts. Variant 0 instead
	 * expects the handle list in fourth and the bars in fifth.
	 */
	constructor(
		state: ChartUiState,
		drawings: List<ChartDrawing>,
		trajectoryDrawings: List<PriceBar>,
		onAction: (ChartScreenAction) -> Unit,
		gestureState: DrawingEditGestureState,
	) : this(
		state,
		gestureState,
		onAction,
		trajectoryDrawings,
		drawings,
		1
	)

	override fun invoke(): Any {
		when (variant) {
			0 -> {
				val state = first as ChartUiState
				val gestureState = second as DrawingEditGestureState
				val onAction = third as Function1<ChartScreenAction, Any?>
				val handles = fourth as MutableState<List<Pair<Number, Number>>>
				val trajectoryDrawings = fifth as List<PriceBar>
				chartScreenItems
				val coordinates = handles.value
				val draftType = state.drawingDraftType as? DrawingType
				// With fewer than two handles, or a draft of another type, the handles are left as
				// they are and nothing is reported.
				if (coordinates.size >= 2 && draftType == DrawingType.TRAJECTORY) {
					val drawPoints = coordinates.map { (xRaw, priceRaw) ->
						val x = xRaw.toDouble()
						val y = priceRaw.toDouble()
						// x is truncated toward zero, so 3.7 reads bar 3 and -0.5 reads bar 0.
						val index = x.toInt()

						val epochMs = if (index >= 0 && index < trajectoryDrawings.size) {
							// Точка в пределах загруженных данных
							trajectoryDrawings[index].date.time.toDouble()
						} else {
							// Точка в будущем — вычисляем время потроению
							val lastDateMs = trajectoryDrawings.lastOrNull()?.date?.time?.toDouble() ?: 0.0
							val periodMs = ChartPeriodHelper.periodToMillis(state.chartPeriod).toDouble()
							// Positions past the loaded bars are extrapolated from the last bar.
							// With 100 bars, x = 100 lands one period after it and x = 102.5 lands
							// 3.5 periods after it.
							val extraBars = x - trajectoryDrawings.size + 1.0
							lastDateMs + extraBars * periodMs
						}

						DrawingPoint(x = epochMs, y = y)
					}
					val newDrawing = ChartDrawing(
						type = draftType,
						points = drawPoints
					)

					// Guard: set time before DrawingFinishDraw
					val now = System.currentTimeMillis()
					(gestureState.lastEventTime as SnapshotMutableLongStateImpl).n(now)
					onAction(ChartScreenAction.DrawingFinishDraw(newDrawing))
					// Reset the drawing points
					handles.value = emptyList()
				}
			}

			1 -> {
				val state = first as ChartUiState
				val currentDrawings = fifth as List<ChartDrawing>
				val trajectoryDrawings = fourth as List<PriceBar>
				val onAction = third as Function1<ChartScreenAction, Any?>
				val gestureState = second as DrawingEditGestureState
				chartScreenItems

				val editingId = state.editingDrawingId
				if (editingId != null) {
					// If the edited id is not in the current list, nothing is saved and the
					// gesture state is left as it is.
					val editingDrawing = currentDrawings.find { it.id == editingId } ?: return Unit

					// Bar timestamps are gathered once, so indexToCoordinate maps every point's x
					// with the same array and period. y and the other fields are kept by copy.
					val tMs = LongArray(trajectoryDrawings.size) { trajectoryDrawings[it].date.time }
					val periodMs = ChartPeriodHelper.periodToMillis(state.chartPeriod)

					val finalDrawing = editingDrawing.copy(
						points = editingDrawing.points.map { point ->
							point.copy(x = indexToCoordinate(tMs, point.x, periodMs))
						}
					)

					onAction(ChartScreenAction.DrawingSaveEdit(finalDrawing, false))
					// Reset the gesture state
					(gestureState.selectedIndex as SnapshotMutableIntStateImpl).l(-1)
					(gestureState.dragging as SnapshotMutableStateImpl<Boolean>).value = false
				}
			}

			2 -> {
				val context = first as Context
				val label = second as String?
				val text = third as String?
				val fallbackText = fourth as String?
				val message = fifth as String?
				val clip = context.getSystemService(
					Context.CLIPBOARD_SERVICE) as ClipboardManager
				// A null text falls back to fallbackText. The label and the message may be null.
				clip.setPrimaryClip(ClipData.newPlainText(label, text ?: fallbackText))
				Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
			}

			else -> {
				val richTextState = first as RichTextState
				val focusManager = second as FocusManager
				// Because of the safe cast, a missing or non-function third slot skips the save,
				// while focusManager.x(false) still runs.
				val onSave = third as? Function1<TextEditResult, Any?>
				val pendingSelectionStart: State<*> = fourth as MutableState<*>
				val pendingSelectionEnd: State<*> = fifth as MutableState<*>
				pageEditLogger
				val html = richTextState.A()
				focusManager.x(false)
				// Both pending selection values must be Numbers. Anything else throws
				// ClassCastException before onSave is called.
				onSave?.invoke(TextEditResult(
					htmlContent = html,
					cursorStart = (pendingSelectionStart.value as Number).toInt(),
					cursorEnd = (pendingSelectionEnd.value as Number).toInt(),
				))
			}
		}
		return Unit
	}
}
