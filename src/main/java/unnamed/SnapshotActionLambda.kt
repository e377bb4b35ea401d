/*
 * Combines four unrelated one-argument callbacks into one class, chosen by kind. The five generic
 * slots (subject, dependency, flag, context, consumer) mean different things in each branch. The
 * secondary constructors put their arguments into the right slots and fix kind at 3, 2 and 1. Kind
 * 0 has no secondary constructor, so callers pass its slots through the primary constructor in the
 * order the branch casts them. The argument o has a different expected type per kind: Offset,
 * GraphicsLayerScope, NavBackStackEntry or ChartSnapshot.
 */
package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl

import com.callevik.chart.api.model.ChartSnapshot
import com.callevik.chart.api.model.SnapshotEditRequest
import com.callevik.chart.core.ChartScreenAction
import com.callevik.chart.impl.presentation.screens.chart.components.ShareJsonHandler
import com.callevik.chart.impl.presentation.screens.chart.components.snapshot.snapshotJson
import com.callevik.chart.impl.presentation.screens.chart.handlers.SnapshotCaptureState

import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Ref

class SnapshotActionLambda(
    val subject: Any?,
    val dependency: Any?,
    val flag: Boolean,
    val context: Any?,
    val consumer: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Slot order: handler goes to subject, onClose to dependency, closeAfterShare to flag,
     * captureState to context, and onAction to consumer.
     */
    constructor(
        handler: ShareJsonHandler,
        closeAfterShare: Boolean,
        onClose: () -> Unit,
        captureState: SnapshotCaptureState,
        onAction: (ChartScreenAction) -> Unit,
    ) : this(handler, onClose, closeAfterShare, captureState, onAction, 3)

    /**
     * Here saveState goes into flag and is passed to the controller call in branch 2. The
     * controller goes into context and savedStates into consumer.
     */
    constructor(
        poppedRef: Ref.BooleanRef,
        matchedRef: Ref.BooleanRef,
        controller: NavControllerImpl,
        saveState: Boolean,
        savedStates: ArrayDeque<*>,
    ) : this(poppedRef, matchedRef, saveState, controller, savedStates, 2)

    /**
     * Here immediate becomes flag, which picks between fixed values and the animated scale and
     * alpha states in branch 1.
     */
    constructor(
        immediate: Boolean,
        visibleState: MutableTransitionState<*>,
        originState: MutableState<*>,
        scaleState: Transition<*>.TransitionAnimationState<*, *>,
        alphaState: Transition<*>.TransitionAnimationState<*, *>,
    ) : this(visibleState, originState, immediate, scaleState, alphaState, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // Tap inside the text field: focus it or place the cursor at the tapped position
                val state = subject as LegacyTextFieldState
                val focusRequester = dependency as FocusRequester
                val selectionManager = context as TextFieldSelectionManager
                val offsetMapping = consumer as OffsetMapping
                val offset = o as Offset
                if (!state.b()) {
                    FocusRequester.a(focusRequester)
                } else {
                    state.c?.a()
                }
                // The cursor is only placed when flag is true. Otherwise the tap does nothing
                // beyond the step above.
                if (state.b() && flag) {
                    if (state.a() != HandleState.Selection) {
                        val layoutResult = state.d()
                        if (layoutResult != null) {
                            val editProcessor = state.d
                            val onValueChange = state.v
                            // The layout result gives the character offset under the tap. That
                            // offset goes through offsetMapping before it is used as the new
                            // selection.
                            val position = offsetMapping.a(
                                layoutResult.getOffsetForPosition(offset, true)
                            )
                            // A TextRange whose start and end are equal is a collapsed selection,
                            // so this moves the cursor without selecting any text.
                            onValueChange.invoke(
                                editProcessor.a.copy(selection = TextRange(position, position))
                            )
                            if (state.a.a.f.length > 0) {
                                state.k.value = HandleState.Cursor
                            }
                        }
                    } else {
                        // When the handle state is Selection, the raw tap offset goes to the
                        // selection manager instead of to onValueChange.
                        selectionManager.g(offset)
                    }
                }
                return Unit
            }
            1 -> {
                // Graphics layer driven either by the visibility flag or by the animated states
                val visible = (subject as MutableTransitionState<*>).c
                val originState = dependency as State<*>
                val scaleState = context as State<*>
                val alphaState = consumer as State<*>
                val scope = o as GraphicsLayerScope
                var scale = 0.8f
                var alpha = 1.0f
                // When flag is false, the value is taken from scaleState. When flag is true, it is
                // 1.0 if the visibility value is true and 0.8 if not. For example, flag true with
                // visible false gives 0.8.
                scope.z(
                    if (!flag) (scaleState.value as Number).toFloat()
                    else if (visible.value as Boolean) 1.0f else 0.8f
                )
                // Scale follows the same rule. When flag is true and the visibility value is
                // false, the 0.8 set at initialisation is kept.
                if (!flag) {
                    scale = (scaleState.value as Number).toFloat()
                } else if (visible.value as Boolean) {
                    scale = 1.0f
                }
                scope.o(scale)
                // Alpha comes from alphaState when flag is false. When flag is true, alpha is 1.0
                // if visible and 0.0 if hidden.
                if (!flag) {
                    alpha = (alphaState.value as Number).toFloat()
                } else if (!(visible.value as Boolean)) {
                    alpha = 0.0f
                }
                scope.c(alpha)
                // The transform origin is read from the state on every call, so changes to the
                // origin state take effect on the next graphics layer update.
                scope.transformOrigin = originState.value as TransformOrigin
                return Unit
            }
            2 -> {
                val poppedRef = subject as Ref.BooleanRef
                val matchedRef = dependency as Ref.BooleanRef
                val controller = context as NavControllerImpl
                val savedStates = consumer as ArrayDeque<*>
                val entry = o as NavBackStackEntry
                // Both refs are set to true before the controller call runs, so any code that
                // reads them afterward sees true.
                poppedRef.element = true
                matchedRef.element = true
                controller.p(entry, flag, savedStates)
                return Unit
            }
            3 -> {
                // Shares the snapshot as JSON and clears the snapshot preview
                val handler = subject as ShareJsonHandler
                val onClose = dependency as Function0<*>
                val captureState = context as SnapshotCaptureState
                val onAction = consumer as (ChartScreenAction) -> Unit
                val snapshot = o as ChartSnapshot
                // The share title joins the symbol name and description with an underscore. For
                // example, symbol "ABC" and description "daily" give "ABC_daily".
                val json = snapshotJson.encodeToString(ChartSnapshot.serializer(), snapshot)
                handler.share(
                    snapshot.symbolName + "_" + snapshot.description,
                    json,
                    snapshot.description
                )
                // When flag (closeAfterShare) is true, the edit request is completed and onClose
                // runs before the preview is cleared.
                if (flag) {
                    SnapshotEditRequest.complete(snapshot)
                    onClose.invoke()
                }
                // The preview state is reset whether or not flag is set. After that, the clear
                // action is sent to onAction.
                captureState.previewSnapshot.value = null
                captureState.previewList.value = emptyList()
                onAction(ChartScreenAction.ClearSnapshotPreview)
                return Unit
            }
            else -> {
                // Any kind other than 0 to 3 ends here. The cast fails with ClassCastException
                // unless o is an Offset, and otherwise a NullPointerException is thrown.
                o as Offset
                throw NullPointerException()
            }
        }
    }
}
