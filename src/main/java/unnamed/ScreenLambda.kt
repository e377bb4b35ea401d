/*
 * ScreenLambda is a single two-argument function object that picks one of 27 behaviours by its
 * integer kind and reads its three stored values as that behaviour's inputs. Most kinds are
 * composable bodies: p1 is the Composer and p2 the changed-flags Int. Some of these build a layout
 * node inline, and others forward to a screen or item composable with fixed flags. Kinds 2, 20, 21
 * and 24 are gesture or scroll callbacks, where p1 and p2 carry pointer, drag or delta values
 * instead. Any kind outside 0 to 25 falls through to VerificationCodeForm.
 */
package unnamed

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.OutlinedTextFieldKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawModifierKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import com.callevik.chart.core.model.StopLossWarningData
import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.chart.drawing.model.DrawingStyle
import com.callevik.chart.drawing.render.DrawingRenderManager
import com.callevik.chart.impl.presentation.screens.chart.LineStyleItem
import com.callevik.chart.impl.presentation.screens.chart.ThicknessItem
import com.callevik.chart.impl.presentation.screens.chart.components.StopLossWarningOverlay
import com.callevik.chart.impl.presentation.screens.chart.components.overlays.ComposeTextDrawingEditor
import com.callevik.course.api.model.CardElement
import com.callevik.course.impl.presentation.screens.guidebook.chapter.ListItemCard
import com.callevik.course.impl.presentation.screens.guidebook.chapter.NoteItem
import com.callevik.course.impl.presentation.screens.guidebook.chapter.missionButton
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestViewModel
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.GuidebookFinalTestScreen
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.GuidebookTradingCasesScreen
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.TradingCasesViewModel
import com.callevik.profile.api.subscription.SubscriptionInfo
import com.callevik.profile.api.subscription.SubscriptionState
import com.callevik.profile.impl.presentation.ChangePasswordScreen
import com.callevik.profile.impl.presentation.ChangePasswordViewModel
import com.callevik.profile.impl.presentation.ChangeUsernameScreen
import com.callevik.profile.impl.presentation.ChangeUsernameViewModel
import com.callevik.profile.impl.presentation.SubscriptionStatusCard
import com.callevik.profile.impl.presentation.VerificationCodeForm
import com.callevik.profile.impl.presentation.subscription.PopupSubscriptionScreenRoot
import com.callevik.profile.impl.presentation.subscription.SubscriptionViewModel
import com.callevik.profile.impl.presentation.subscription.featureRow
import com.callevik.uniqunits.presentation.screens.error.ErrorContent
import com.callevik.uniqunits.presentation.screens.error.ErrorViewModel
import com.callevik.uniqunits.presentation.screens.feedback.AttachmentsSection
import com.callevik.uniqunits.presentation.screens.main.BottomBarItem
import com.callevik.uniqunits.presentation.screens.main.NavItem
import org.jetbrains.compose.resources.DrawableResource
import kotlin.jvm.internal.Ref
import kotlin.ranges.coerceIn

class ScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Chosen once at construction and never changed, so one instance always runs the same branch
     * of invoke.
     */
    @JvmField
    val kind: Int

    /**
     * The three stored values have no fixed type; each branch casts them, and a kind paired with
     * the wrong values fails with ClassCastException on the first mismatched cast.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(size: MutableState<Size>, contentPadding: PaddingValues, content: Function2<Composer, Int, Unit>?) {
        // Kind 23 is fixed here, with the padding stored in first and the size state in second,
        // which matches the casts in branch 23.
        kind = 23
        second = size
        first = contentPadding
        third = content
    }

    constructor(unused: Int, kind: Int, first: Any?, second: Any?, third: Any?) {
        // The leading Int is ignored; only kind and the three values are stored, in the order
        // given.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    // The modifier is passed last here but stored as the first value.
    constructor(second: Any?, third: Any?, modifier: Modifier, unused: Int, kind: Int) {
        // The trailing Int is ignored as well.
        this.kind = kind
        this.second = second
        this.third = third
        this.first = modifier
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        // The kind comes last here, and the values are stored in the order given.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Branches that forward to a composable return whatever it returns, and several others end in
     * Unit explicitly. Branch 24 returns the result of its last call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val modifier = first as Modifier
            val state = second as MutableState<*>
            val content = third as ComposableLambdaImpl
            val composer = p1 as Composer
            val changed = p2 as Int
            // C gets the lowest bit of changed and whether its low two bits differ from 2; for
            // example, changed = 2 gives arguments 0 and false. When C returns false, the whole
            // group is skipped.
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                // The positioning callback is built only when the slot is still empty, so
                // recompositions reuse the same instance rather than handing onGloballyPositioned
                // a new one each time.
                var onPositioned = composer.rememberedValue()
                if (onPositioned === Composer.Empty) {
                    onPositioned = StateUpdateLambda(state, 0)
                    composer.updateRememberedValue(onPositioned)
                }
                val positionedModifier = modifier.onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit)
                val measurePolicy = BoxKt.d(Alignment.Companion.a, true)
                val keyHash = composer.x().hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(positionedModifier)
                val factory = ComposeUiNode.Constructor
                // Emits the box's layout node and sets its properties.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // On first insertion a new node is created from the factory; on recomposition the
                // existing node at this position is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Measure policy, composition locals, key hash and the modifier are written to the
                // node in that order before any children are composed.
                Updater.d(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater.d(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater.a(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater.c(composer, ComposeUiNode.Companion.h)
                Updater.d(composer, materialized, ComposeUiNode.SetModifier)
                // Content runs between node creation and endNode, so anything it emits becomes a
                // child of this box.
                content.invoke(composer, 0)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        1 -> {
            val color = first as State<Color>
            val padding = second as PaddingValues
            val content = third as ComposableLambdaImpl
            val composer = p1 as Composer
            val changed = p2 as Int
            // Branch 1 uses the same skip check on changed as branch 0.
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                // The content alpha comes from the alpha of the colour state; reading color.value
                // here makes the group recompose when that state changes. An alpha of 0.38, for
                // example, is provided as 0.38.
                CompositionLocalProvider(
                    LocalContentAlpha provides color.value.alpha,
                    ComposableLambdaKt.b(-869936862, ContentLambda(padding, content, 0), composer),
                    composer,
                    56,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        2 -> {
            val velocityTracker = first as VelocityTracker
            val lastPosition = second as Ref.LongRef
            val onPan = third as (Offset) -> Unit
            val change = p1 as PointerInputChange
            val pan = p2 as Offset
            // The change is consumed before any other work, and the uptime and position go to
            // velocityTracker.a.a before the offset is accumulated.
            change.consume()
            velocityTracker.a.a(change.uptimeMillis, change.position)
            // The position is kept as a packed Offset; for example, a stored (10, 5) plus a pan of
            // (3, -2) becomes (13, 3).
            lastPosition.element = (Offset(lastPosition.element) + pan).packedValue
            onPan(pan)
            Unit
        }

        // Forwarding branches ignore p2 and pass a constant through updateChangedFlags instead of
        // the caller's flags.
        3 -> ChangePasswordScreen(first as () -> Unit, second as () -> Unit, third as ChangePasswordViewModel, p1 as Composer, updateChangedFlags(1))

        4 -> ChangeUsernameScreen(first as () -> Unit, second as () -> Unit, third as ChangeUsernameViewModel, p1 as Composer, updateChangedFlags(1))

        5 -> ComposeTextDrawingEditor(first as ChartDrawing, second as DrawingRenderManager, third as (ChartDrawing?) -> Unit, p1 as Composer, updateChangedFlags(73))

        6 -> CoreTextFieldKt.b(first as Modifier, second as TextFieldSelectionManager, third as ComposableLambdaImpl, p1 as Composer, updateChangedFlags(385))

        7 -> ErrorContent(first as ErrorViewModel.ErrorUiState, second as (Any?) -> Unit, third as List<*>, p1 as Composer, updateChangedFlags(1))

        8 -> {
            (first as List<*>).AttachmentsSection(second as () -> Unit, third as (String) -> Unit, p1 as Composer, updateChangedFlags(1))
            Unit
        }

        9 -> GuidebookFinalTestScreen(first as String, second as () -> Unit, third as FinalTestViewModel, p1 as Composer, updateChangedFlags(1))

        10 -> GuidebookTradingCasesScreen(first as String, second as () -> Unit, third as TradingCasesViewModel, p1 as Composer, updateChangedFlags(1))

        11 -> {
            // ListItemCard's result is dropped, and the branch yields Unit.
            ListItemCard(first as String, second as String, third as DrawableResource, p1 as Composer, updateChangedFlags(1))
            Unit
        }

        12 -> LineStyleItem(first as DrawingStyle.LineStyle, second as DrawingStyle?, third as (DrawingStyle?) -> Unit, p1 as Composer, updateChangedFlags(1))

        13 -> {
            (second as NavItem).BottomBarItem(third as (NavItem?) -> Unit, first as Modifier, p1 as Composer, updateChangedFlags(1))
            Unit
        }

        14 -> {
            val features = first as CardElement.MissionCallevikFeatures
            val locale = second as String
            val onMissionClick = third as (CardElement.MissionCallevikFeatures) -> Unit
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                // The button text is resolved for the given locale on every composition that is
                // not skipped.
                val text = features.bottomButtonText.getLocaleString(locale)
                // The click lambda is rebuilt on first composition, or when J on onMissionClick or
                // l on features returns true; otherwise the remembered one is reused.
                val invalid = composer.J(onMissionClick) or composer.l(features)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    // The lambda captures features, so a click reports the card that was current
                    // when the lambda was built.
                    onClick = { onMissionClick(features) }
                    composer.updateRememberedValue(onClick)
                }
                missionButton(0, composer, text, onClick as () -> Unit)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        15 -> (first as NavBackStackEntry).LocalOwnersProvider(second as SaveableStateHolder, third as ComposableLambdaImpl, p1 as Composer, updateChangedFlags(385))

        16 -> {
            // The two strings come from second and third, and the modifier is taken from first and
            // passed last.
            NoteItem(second as String, third as String, first as Modifier, p1 as Composer, updateChangedFlags(1))
            Unit
        }

        17 -> PopupSubscriptionScreenRoot(first as () -> Unit, second as () -> Unit, third as SubscriptionViewModel, p1 as Composer, updateChangedFlags(1))

        18 -> featureRow(first as String, second as String, third as ComposableLambdaImpl, p1 as Composer, updateChangedFlags(385))

        19 -> {
            // The state and info come from second and third, and the modifier is taken from first
            // and passed last, as in branch 16.
            SubscriptionStatusCard(second as SubscriptionState, third as SubscriptionInfo, first as Modifier, p1 as Composer, updateChangedFlags(385))
            Unit
        }

        20 -> {
            val density = first as Density
            val sideNavigationWidth = second as MutableFloatState
            val sideNavigationHeight = third as MutableFloatState

            val dragAmountX = p1 as Float
            val dragAmountY = p2 as Float
            // The drag amount is divided by density before it is added, and each axis is clamped
            // to its own range. For example, width 300 with an 80 px drag at density 2 becomes
            // 340. A 400 px drag at the same density would reach 500 and is clamped to 400.
            sideNavigationWidth.floatValue = (sideNavigationWidth.floatValue + dragAmountX / density.density).coerceIn(250f, 400f)
            // Height is clamped to 150 to 500, so it cannot shrink below 150 or grow past 500,
            // whatever the drag.
            sideNavigationHeight.floatValue = (sideNavigationHeight.floatValue + dragAmountY / density.density).coerceIn(150f, 500f)
            Unit
        }

        21 -> {
            val previousOverScroll = first as Ref.FloatRef
            val state = second as ScrollingLogic
            val scope = third as NestedScrollScope

            val delta = p1 as Float
            // The amount already recorded is subtracted from the incoming delta first; for
            // example, a previous value of 5 and a delta of 12 send 7 into the chain of calls.
            val consumed = state.f(state.i(scope.a(state.j(state.f(delta - previousOverScroll.element)))))
            // Adding the result keeps a running total, so the next delta is reduced by everything
            // consumed so far.
            previousOverScroll.element += consumed
            Unit
        }

        22 -> StopLossWarningOverlay(first as Modifier, second as StopLossWarningData?, third as () -> Unit, p1 as Composer, updateChangedFlags(1))

        23 -> {
            val content = first as PaddingValues
            val size = second as MutableState<Size>
            val it = third as Function2<Composer, Int, Unit>?

            val p1 = p1 as Composer
            val changed = p2 as Int
            // Branch 23 uses the same skip check as branch 0 and emits a similar box node inline.
            if (p1.C(changed and 1, (changed and 3) != 2)) {
                // The node is tagged with the layout id "border", so a parent layout can find this
                // child by that id.
                val borderModifier = Modifier.layoutId("border")
                // Reading size.value during composition ties this group to the size state, so a
                // size change recomposes the border.
                val rect = size.value
                OutlinedTextFieldKt.a
                // DrawLambda is given the current size and the padding, together with the Int 1.
                val mod = DrawModifierKt.d(borderModifier, DrawLambda(rect, content, 1))
                val measurePolicy = BoxKt.d(Alignment.Companion.a, true)
                val keyHash = p1.F()
                val localMap = p1.currentCompositionLocalMap
                val materialized = p1.materializeModifier(mod)
                val factory = ComposeUiNode.Constructor
                // Emits the border's layout node and sets its properties.
                if (p1.applier !is Applier<*>) {
                    invalidApplier()
                }
                p1.startReusableNode()
                if (p1.inserting) {
                    p1.createNode(factory)
                } else {
                    p1.useNode()
                }
                Updater.d(p1, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater.d(p1, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key-hash setter runs only when the node is being inserted or the remembered
                // value differs from keyHash, so unchanged hashes are not written again.
                if (p1.inserting || p1.rememberedValue() != keyHash) {
                    ComposeNodeHelpers.updateKeyHash(keyHash, p1, keyHash, setKeyHash)
                }
                Updater.d(p1, materialized, ComposeUiNode.SetModifier)
                // A null content lambda emits nothing inside the border node; otherwise it runs
                // with changed 0. Each path calls K with its own key before D and endNode.
                if (it == null) {
                    p1.K(-1295979683)
                } else {
                    p1.K(235288868)
                    it.invoke(p1, 0)
                }
                p1.D()
                p1.endNode()
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        }

        // Branch 24 ignores p1 and uses only p2 as an Offset delta.
        24 -> {
            val startPosition = first as Ref.LongRef
            val startTextFieldValueOffsetState = second as TextFieldSelectionState
            val cursorDragStart = third as Ref.LongRef
            // Deltas accumulate in startPosition; for example, a stored (0, 0) plus a delta of (4,
            // 1) becomes (4, 1).
            startPosition.element = (Offset(startPosition.element) + (p2 as Offset)).packedValue
            // The cursor handle gets the drag start plus the accumulated delta; for example, a
            // start of (100, 20) plus (4, 1) gives (104, 21).
            startTextFieldValueOffsetState.x(Handle.Cursor, Offset(cursorDragStart.element) + Offset(startPosition.element))
            startTextFieldValueOffsetState.m()
        }

        25 -> {
            (first as DrawingStyle.Thickness).ThicknessItem(second as DrawingStyle?, third as (DrawingStyle?) -> Unit, p1 as Composer, updateChangedFlags(1))
            Unit
        }

        else -> (first as Modifier).VerificationCodeForm(second as (String) -> Unit, third as () -> Unit, p1 as Composer, updateChangedFlags(7))
    }
}
