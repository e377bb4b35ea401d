/*
 * Runs one of twenty-nine two-argument behaviours, picked by the caseId fixed at construction,
 * each working on the single captured object. invoke casts captured, p1 and p2 to the types its
 * case expects, so a caseId paired with the wrong captured object fails with ClassCastException at
 * the first cast. Cases include composable content bodies that take a Composer and a changed-flags
 * Int, snapshot change listeners that take a Set, layout and drawing callbacks, and a
 * coroutine-context fold used when a flow emits. Cases share no state beyond captured, and any
 * caseId outside 0 to 27 runs the RemoteAction branch.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.RectF
import android.os.Trace as AndroidTrace
import android.view.textclassifier.TextClassification
import androidx.collection.LruCache
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.SelectionRegistrarKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.SnackbarData
import androidx.compose.material3.IconKt
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.TextKt
import androidx.compose.material3.internal.AnchoredDraggableKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectHelper_androidKt
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.GraphicsLayerKt
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitKt
import androidx.navigation.Navigator
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHostControllerKt
import androidx.tracing.Trace
import com.callevik.chart.api.model.SymbolUIModel
import com.callevik.chart.impl.generated.resources.Drawable0_commonMainKt
import com.callevik.chart.impl.generated.resources.Res
import com.callevik.chart.impl.presentation.screens.chart.ChartBottomBarKt
import com.callevik.chart.impl.presentation.screens.chart.components.RequestMetricsOverlayKt
import com.callevik.chart.impl.presentation.screens.chart.handlers.CrosshairState
import com.callevik.course.impl.presentation.screens.guidebook.chapter.split.packing.CardPacker
import com.callevik.design.generated.resources.String2_commonMainKt
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.UniqUnitsThemeKt
import com.callevik.design.theme.UniqUnitsTypographyKt
import com.callevik.profile.impl.presentation.ProfileViewModel
import com.callevik.uniqunits.domain.AppUpdateState
import com.callevik.uniqunits.presentation.activities.main.MainActivity
import com.callevik.uniqunits.presentation.activities.main.MainState
import com.callevik.uniqunits.presentation.screens.debug.DebugSettingsScreenKt
import com.callevik.uniqunits.presentation.screens.debug.DebugSettingsViewModel
import com.callevik.uniqunits.presentation.screens.onboarding.cases.CasesOnboardingScreenKt
import dev.chrisbanes.haze.HazeEffectNodeKt
import dev.chrisbanes.haze.RenderEffectBlurEffect
import dev.chrisbanes.haze.RenderEffectParams
import dev.chrisbanes.haze.RenderEffect_androidKt
import io.ktor.util.StringValuesBuilderImpl
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.datetime.internal.format.FieldSign
import kotlinx.datetime.internal.format.SignedFormatStructure
import org.jetbrains.compose.resources.ImageResourcesKt
import org.jetbrains.compose.resources.StringResourcesKt

// Shared two-argument function; caseId selects which captured behaviour runs.
class SwitchedFunction2(
  val caseId: Int,
  val captured: Any?,
) : Function2<Any?, Any?, Any?> {
  /**
   * Always yields a case 6 instance; only captured is stored.
   */
  constructor(content: MovableContent<*>, captured: Any?) : this(
      caseId = 6,
      captured = captured,
  )

  /**
   * Takes captured first and caseId last and forwards both to the primary constructor.
   */
  constructor(captured: Any?, ignored: Int, caseId: Int) : this(
      caseId = caseId,
      captured = captured,
  )

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?): Any? {
    // Return types differ by branch: Unit, a Long or null, a String, an Int count or a Pair, so
    // each caller must know which case it holds before using the result.
    return when (caseId) {
      0 -> {
        // Both RectF arguments go through the same RectHelper_androidKt.e conversion, and the
        // strategy's return value is passed back unchanged.
        val strategy = captured as TextInclusionStrategy
        val first = p1 as RectF
        val second = p2 as RectF
        strategy.a(RectHelper_androidKt.e(first), RectHelper_androidKt.e(second))
      }
      1 -> {
        val registrar = captured as SelectionRegistrar
        // p1 is ignored; the id itself comes back when the registrar check passes and null
        // otherwise, so an id of 42 yields 42 or null.
        val selectableId = p2 as Long
        if (SelectionRegistrarKt.a(registrar, selectableId)) selectableId else null
      }
      2 -> {
        val packer = captured as CardPacker
        val width = p1 as Int
        val height = p2 as Int
        // Width and height overwrite any earlier values with no range check, so zero or negative
        // sizes pass straight through.
        packer.width = width
        packer.height = height
        Unit
      }
      3 -> {
        val items = captured as List<*>
        val composer = p1 as Composer
        val changed = p2 as Int
        // The low bit of changed and whether its two low bits differ from 2 are passed on; changed
        // = 2 gives false for the second value, while 0 or 3 give true.
        if (composer.C(changed and 1, (changed and 3) != 2)) {
          val modifier = SizeKt.f(Modifier, 1.0f)
          val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
          val compoundKeyHash = composer.x().hashCode()
          val localMap = composer.z()
          val materialized = ComposedModifierKt.c(composer, modifier)
          val factory = ComposeUiNode.Companion.b
          if (composer.t() == null) {
            ComposablesKt.b()
            throw NullPointerException()
          }
          composer.r()
          if (composer.m()) {
            composer.u(factory)
          } else {
            composer.A()
          }
          Updater.d(composer, policy, ComposeUiNode.Companion.f)
          Updater.d(composer, localMap, ComposeUiNode.Companion.e)
          Updater.a(composer, compoundKeyHash, ComposeUiNode.Companion.g)
          Updater.c(composer, ComposeUiNode.Companion.h)
          Updater.d(composer, materialized, ComposeUiNode.Companion.d)
          // With an empty list the loop never runs and only this outer K/D pair is emitted.
          composer.K(2117817391)
          // Each item is cast to String, so any non-String entry throws ClassCastException; three
          // items yield three CaseItem calls and two 10-unit spacers.
          items.forEachIndexed { index, item ->
            CasesOnboardingScreenKt.CaseItem(item as String, CasesOnboardingScreenKt.caseItemStyle, composer, 48)
            // spacer only between items, not after the last one
            if (index < items.size - 1) {
              composer.K(980973632)
              SpacerKt.a(composer, SizeKt.h(Modifier, 10.0f))
              composer.D()
            } else {
              // The last item still opens and closes an empty K/D pair, so every item calls K and
              // D once whichever branch it takes.
              composer.K(981059161)
              composer.D()
            }
          }
          composer.D()
          composer.I()
        } else {
          composer.v()
        }
        Unit
      }
      4 -> {
        val symbol = captured as SymbolUIModel?
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.C(changed and 1, (changed and 3) != 2)) {
          val verticalAlignment = Alignment.Companion.k
          val arrangement = Arrangement.e
          val policy = RowKt.a(arrangement, verticalAlignment, composer, 54)
          val compoundKeyHash = composer.x().hashCode()
          val localMap = composer.z()
          val materialized = ComposedModifierKt.c(composer, Modifier)
          val factory = ComposeUiNode.Companion.b
          if (composer.t() == null) {
            ComposablesKt.b()
            throw NullPointerException()
          }
          composer.r()
          if (composer.m()) {
            composer.u(factory)
          } else {
            composer.A()
          }
          Updater.d(composer, policy, ComposeUiNode.Companion.f)
          Updater.d(composer, localMap, ComposeUiNode.Companion.e)
          Updater.a(composer, compoundKeyHash, ComposeUiNode.Companion.g)
          Updater.c(composer, ComposeUiNode.Companion.h)
          Updater.d(composer, materialized, ComposeUiNode.Companion.d)
          // A null symbol reaches TextKt.b as an empty name instead of failing.
          val symbolName = symbol?.symbolName ?: ""
          val fontFamily = UniqUnitsTypographyKt.primaryFontFamily(composer)
          // The text size is the value read from ChartBottomBarKt.LocalTextSize plus 3, so 14
          // becomes 17; the local must hold a MutableState of TextUnit or the cast throws.
          TextKt.b(symbolName, null, UniqUnitsTheme.currentColors(composer).textColor,
              TextUnitKt.f(TextUnit.c(((composer.w(ChartBottomBarKt.LocalTextSize) as MutableState<*>)
              .value as TextUnit).a) + 3.0f, 4294967296L), null, FontWeight.m, fontFamily, 0L, null, null, 0L, 0,
              false, 1, 0, null, null, composer, 1572864, 27648, 237354)
          // A 4-unit spacer separates the name from a 12-unit arrow icon drawn in the same theme
          // text color as the name.
          SpacerKt.a(composer, SizeKt.u(Modifier, 4.0f))
          val iconModifier = SizeKt.p(Modifier, 12.0f)
          IconKt.a(ImageResourcesKt.painterResource(Drawable0_commonMainKt.getIc_arrow_symbol_thick_up(Res.drawable.INSTANCE),
              composer, 0), null, iconModifier, UniqUnitsTheme.currentColors(composer).textColor, composer, 440, 0)
          composer.I()
        } else {
          composer.v()
        }
        Unit
      }
      5 -> {
        val crosshair = captured as CrosshairState
        // Both snapshot states are written in one call, active first and index second; each cast
        // needs the concrete snapshot implementation type.
        val active = p1 as Boolean
        val index = p2 as Int
        (crosshair.activeState as SnapshotMutableStateImpl<Any?>).value = active
        (crosshair.indexState as SnapshotMutableIntStateImpl).l(index)
        Unit
      }
      6 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.C(changed and 1, (changed and 3) != 2)) {
          throw NullPointerException()
        }
        composer.v()
        Unit
      }
      7 -> {
        val rememberManager = captured as RememberManager
        // p1 is ignored and the three type checks are independent, so an object matching several
        // types gets every matching call in this order.
        if (p2 is ComposeNodeLifecycleCallback) {
          rememberManager.f(p2)
        }
        if (p2 is RememberObserverHolder) {
          rememberManager.d(p2)
        }
        if (p2 is RecomposeScopeImpl) {
          p2.c()
        }
        Unit
      }
      8 -> {
        val manager = captured as TextFieldSelectionManager
        val composer = p1 as Composer
        // Cases 8, 9, 11, 12 and 19 ignore p2 and always pass RecomposeScopeImplKt.a(1) as the
        // flags to the called composable.
        CoreTextFieldKt.d(manager, composer, RecomposeScopeImplKt.a(1))
        Unit
      }
      9 -> {
        val info = captured as DebugSettingsViewModel.FingerprintInfo
        val composer = p1 as Composer
        DebugSettingsScreenKt.FingerprintInfoSection(info, composer, RecomposeScopeImplKt.a(1))
        Unit
      }
      10 -> {
        val item = captured as TextContextMenuItem
        val composer = p1 as Composer
        composer.K(666084174)
        // The label is read between K and D with a fixed key, and this case returns that String,
        // not Unit.
        val label = item.b
        composer.D()
        label
      }
      11 -> {
        val navigator = captured as DialogNavigator
        val composer = p1 as Composer
        DialogHostKt.a(navigator, composer, RecomposeScopeImplKt.a(1))
        Unit
      }
      12 -> {
        val transition = captured as InfiniteTransition
        val composer = p1 as Composer
        transition.a(composer, RecomposeScopeImplKt.a(1))
        Unit
      }
      13 -> {
        val observer = captured as TextDragObserver
        // p1 is ignored; only the packed value of the Offset reaches the observer.
        observer.d((p2 as Offset).a)
        Unit
      }
      14 -> {
        val activity = captured as MainActivity
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.C(changed and 1, (changed and 3) != 2)) {
          val navController = NavHostControllerKt.a(arrayOf<Navigator<*>>(), composer)
          // State is collected before the loading check, so the nav controller and state
          // subscription are set up even on frames that emit nothing.
          val state = SnapshotStateKt.b(activity.viewModel.state, composer)
          // While loading, invoke returns at once and the theme and all content are skipped for
          // that pass.
          if ((state.value as MainState).isLoading) {
            return Unit
          }
          // Content is shown only when the state is neither blocked nor restricted; either flag
          // alone hides it.
          val showContent = !(state.value as MainState).isBlocked && !(state.value as MainState).isRestricted
          // Each safe cast yields null unless appUpdateState is that exact subtype, so at most one
          // of forced and recommended is non-null.
          val forced = (state.value as MainState).appUpdateState as? AppUpdateState.Forced
          val recommended = (state.value as MainState).appUpdateState as? AppUpdateState.Recommended
          val context = composer.w(AndroidCompositionLocals_androidKt.b) as Context
          val invalid = composer.l(activity) or composer.l(context)
          var handler = composer.g()
          // A new MainActionHandler is built and stored with E when either l check returns true or
          // g() returns Composer.Empty; otherwise the handler from g() is reused.
          if (invalid || handler === Composer.Empty) {
            handler = MainActionHandler(activity, context)
            composer.E(handler)
          }
          val onAction = handler as Function1<*, *>
          UniqUnitsThemeKt.UniqUnitsTheme(false, false,
              ComposableLambdaKt.b(943194583,
              MainContentLambda(forced, onAction, showContent, state, activity, recommended, navController, 0), composer),
              composer, 384)
        } else {
          composer.v()
        }
        Unit
      }
      15 -> {
        val sheetState = captured as SheetState
        val size = p1 as IntSize
        val constraints = p2 as Constraints
        val maxHeight = Constraints.h(constraints.a).toFloat()
        // The anchors are built from the height bound, the measured size and the sheet state
        // before the current value is checked against them.
        val anchors = AnchoredDraggableKt.a(SheetAnchorsLambda(maxHeight, size, sheetState, 3))
        // fall back to the nearest anchor that still exists
        val target = when (sheetState.d.h.value as SheetValue) {
          // Hidden is kept even if absent from anchors; PartiallyExpanded with no matching anchor
          // but an Expanded one becomes Expanded, and with neither becomes Hidden.
          SheetValue.Hidden -> SheetValue.Hidden
          SheetValue.PartiallyExpanded -> when {
            anchors.e(SheetValue.PartiallyExpanded) -> SheetValue.PartiallyExpanded
            anchors.e(SheetValue.Expanded) -> SheetValue.Expanded
            else -> SheetValue.Hidden
          }
          SheetValue.Expanded -> if (anchors.e(SheetValue.Expanded)) SheetValue.Expanded else SheetValue.Hidden
        }
        // The caller receives the new anchors with the target chosen for them together in one
        // Pair.
        Pair(anchors, target)
      }
      16 -> {
        val uiState = captured as ProfileViewModel.UiState
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.C(changed and 1, (changed and 3) != 2)) {
          val codeSentResource = String2_commonMainKt.getProfile_delete_code_sent(
              com.callevik.design.generated.resources.Res.string.INSTANCE)
          // The destination is both the format argument and the text searched for, so a message
          // that reformats it gets no highlight.
          val formatArgs = arrayOf<Any?>(uiState.codeDestination)
          val destination = uiState.codeDestination
          val message = StringResourcesKt.stringResource(codeSentResource, formatArgs, composer, 0)
          val builder = AnnotatedString.Builder()
          builder.e(message)
          // highlight the destination inside the message
          val start = message.indexOf(destination)
          // indexOf finds only the first match; if the destination starts at 13 and is 5 long, the
          // span covers 13 until 18.
          if (start >= 0) {
            builder.c(SpanStyle(fontWeight = FontWeight.n), start, destination.length + start)
          }
          val annotated = builder.k()
          val fontSize = TextUnitKt.e(14)
          val fontWeight = FontWeight.m
          val fontFamily = UniqUnitsTypographyKt.secondaryFontFamily(composer)
          val color = UniqUnitsTheme.currentColors(composer).textColor
          val lineHeight = TextUnitKt.e(16)
          // Font size 14 and line height 16 are fixed here, while the font family and color come
          // from the theme on each composition.
          TextKt.c(annotated, null, color, fontSize, fontWeight, fontFamily, 0L, TextAlign(3), lineHeight, 0, false, 0, 0,
              null, null, null, composer, 1597440, 48, 521002)
        } else {
          composer.v()
        }
        Unit
      }
      17 -> {
        val recomposer = captured as Recomposer
        val changed = p1 as Set<*>
        var awaiter: Any? = null
        // Filtering and reading the awaiter both happen under recomposer.c so they see the same
        // recomposer state.
        synchronized(recomposer.c) {
          // When the state is below Idle nothing is recorded and no continuation is resumed.
          if ((recomposer.v.value as Recomposer.State) >= Recomposer.State.Idle) {
            val invalidations = recomposer.h
            // Both branches apply one rule, skipping a StateObjectImpl whose f(1) is false and
            // recording everything else, but read a ScatterSetWrapper through its inner set c.
            if (changed is ScatterSetWrapper<*>) {
              changed.c.forEach { element ->
                if (element !is StateObjectImpl || element.f(1)) {
                  invalidations.d(element)
                }
              }
            } else {
              for (element in changed) {
                if (element is StateObjectImpl && !element.f(1)) {
                  continue
                }
                invalidations.d(element)
              }
            }
            awaiter = recomposer.C()
          }
        }
        // The continuation is resumed only after the lock is released, so its resumption never
        // runs inside recomposer.c.
        if (awaiter != null) {
          (awaiter as CancellableContinuationImpl<Unit>).resumeWith(Result.success(Unit))
        }
        Unit
      }
      18 -> {
        val blurEffect = captured as RenderEffectBlurEffect
        val scope = p1 as DrawScope
        val layer = p2 as GraphicsLayer
        val node = blurEffect.a
        // The effect is rebuilt when none is stored on blurEffect yet, or when node.u shares any
        // bit with the mask; otherwise the stored one is reused.
        if (blurEffect.b == null || (node.u and 0xdd6fb) != 0) {
          val scale = HazeEffectNodeKt.a(node)
          val rawBlurRadius = HazeEffectNodeKt.c(node)
          // A NaN radius becomes 0 so that params built from it can still match cached entries.
          val blurRadius = if (rawBlurRadius.isNaN()) 0.0f else rawBlurRadius
          val noiseFactor = HazeEffectNodeKt.d(node)
          val tints = HazeEffectNodeKt.e(node)
          val contentSize = node.B
          val contentOffset = node.D
          val tileMode = if (node.O == null) 3 else 0
          var created: RenderEffect? = null
          AndroidTrace.beginSection(Trace.e("HazeEffectNode-getOrCreateRenderEffect"))
          try {
            val params = RenderEffectParams(blurRadius, noiseFactor, scale, contentSize, contentOffset, tints, 1.0f,
                null, null, tileMode)
            // Lookup is keyed by the whole params object, so any differing field, such as the tint
            // list or offset, misses and creates a new effect.
            val cache = HazeEffectNodeKt.a
            var cached = (cache.value as LruCache<Any, Any>).get(params) as RenderEffect?
            if (cached == null) {
              cached = RenderEffect_androidKt.b(node, params)
              // Only a non-null result is cached; a null result leaves created null, blurEffect.b
              // becomes null and the next call tries again.
              if (cached != null) {
                (cache.value as LruCache<Any, Any>).put(params, cached)
                created = cached
              }
            } else {
              created = cached
            }
          } finally {
            // The trace section closes in finally, so begin and end stay paired even when creation
            // throws.
            AndroidTrace.endSection()
          }
          blurEffect.b = created
        }
        val renderEffect = blurEffect.b
        val layerImpl = layer.a
        // The layer's effect is replaced only when it differs from the stored one, so an unchanged
        // effect is not set again each frame.
        if (layerImpl.e() != renderEffect) {
          layerImpl.B(renderEffect)
        }
        // The layer is set up from node.J before GraphicsLayerKt.a draws it into the scope.
        layer.f(node.J)
        GraphicsLayerKt.a(scope, layer)
        Unit
      }
      19 -> {
        val metrics = captured as Map<*, *>
        val composer = p1 as Composer
        RequestMetricsOverlayKt.RequestMetricsTable(metrics, composer, RecomposeScopeImplKt.a(1))
        Unit
      }
      20 -> {
        val collector = captured as SafeCollector<*>
        var count = p1 as Int
        val element = p2 as CoroutineContext.Element
        val key = element.key
        // p1 is a running count; collectElement is what collector.f.D returns for the same key as
        // the emitting element.
        val collectElement = collector.f.D(key)
        if (key === Job.Key) {
          val collectJob = collectElement as Job?
          var emissionParent = element as Job?
          var resolved: Job? = null
          // walk up through scope coroutines to the job that actually emits
          while (emissionParent != null) {
            // The walk stops at the collecting job or at the first job that is not a
            // ScopeCoroutine, skipping scope coroutines between them.
            if (emissionParent === collectJob || emissionParent !is ScopeCoroutine<*>) {
              resolved = emissionParent
              break
            }
            emissionParent = emissionParent.R()?.parent
          }
          // Any other stopping point means the emission came from a different coroutine, so
          // collection fails at once.
          if (resolved !== collectJob) {
            throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                + resolved + ", expected child of " + collectJob
                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
          }
          // The Job counts as a match only when the collecting context has a Job at all.
          if (collectJob != null) {
            count++
          }
        } else if (element !== collectElement) {
          // A mismatch sets the count to Int.MIN_VALUE; later increments move it to MIN_VALUE + 1
          // and so on, still far below any count built from matches.
          count = Int.MIN_VALUE
        } else {
          // Each element that is the same instance in both contexts adds one, so a Job plus a
          // matching dispatcher gives 2.
          count++
        }
        count
      }
      21 -> {
        val defaults = captured as SegmentedButtonDefaults
        val composer = p1 as Composer
        defaults.a(composer, RecomposeScopeImplKt.a(7))
        Unit
      }
      22 -> {
        val dragOffset = captured as Ref.LongRef
        val change = p1 as PointerInputChange
        val offset = p2 as Offset
        // change.a() runs before the offset is stored, and dragOffset is overwritten with the
        // latest offset, not added to.
        change.a()
        dragOffset.element = offset.a
        Unit
      }
      23 -> {
        val structure = captured as SignedFormatStructure<*>
        val isNegative = p2 as Boolean
        for (sign in structure.b as Set<FieldSign<Any?>>) {
          // A null or false field counts as not negative, since only an exact true matches.
          val wasNegative = sign.a().a.get(p1) == true
          // With isNegative true every field flips, true to false and false to true; with false
          // each field keeps its value, and a null one is written as false.
          sign.a().c(p1, isNegative != wasNegative)
        }
        Unit
      }
      24 -> {
        val snackbarData = captured as SnackbarData
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.C(changed and 1, (changed and 3) != 2)) {
          androidx.compose.material.TextKt.b(snackbarData.b(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer,
              0)
        } else {
          composer.v()
        }
        Unit
      }
      25 -> {
        val channel: SendChannel<Any?> = captured as BufferedChannel<Any?>
        val changed = p1 as Set<*>
        // At most one send happens per call, and only when some element is not a StateObjectImpl
        // or has f(4) true; an empty set sends nothing.
        if (changed is ScatterSetWrapper<*>) {
          changed.c.forEach { element ->
            if (element !is StateObjectImpl || element.f(4)) {
              channel.n(changed)
              return Unit
            }
          }
          return Unit
        }
        // The whole changed set is sent, not just the elements that matched.
        if (changed.any { it !is StateObjectImpl || it.f(4) }) {
          channel.n(changed)
        }
        Unit
      }
      26 -> {
        val observer = captured as SnapshotStateObserver
        val changed = p1 as Set<*>
        val pendingChanges = observer.b
        outer@ while (true) {
          val current = pendingChanges.get()
          // Pending changes grow without a lock: A alone is stored as A, then B makes the list of
          // A and B, then C appends to give A, B, C.
          val updated: Any? = when (current) {
            null -> changed
            is Set<*> -> listOf(current, changed)
            is List<*> -> (current as Collection<Any?>) + listOf<Any?>(changed)
            else -> {
              ComposerKt.b("Unexpected notification")
              return null
            }
          }
          // A failed compareAndSet with the value unchanged is retried directly, while a changed
          // value restarts the outer loop to rebuild from it.
          while (!pendingChanges.compareAndSet(current, updated)) {
            if (pendingChanges.get() !== current) {
              continue@outer
            }
          }
          // The observer.a callback is invoked only when observer.d() returns true after the
          // change is queued.
          if (observer.d()) {
            observer.a.invoke(androidx.compose.runtime.snapshots.b(observer))
          }
          return Unit
        }
      }
      27 -> {
        val builder = captured as StringValuesBuilderImpl
        val name = p1 as String
        val values = p2 as List<String>
        // The name and its whole value list go to builder.b together in one call.
        builder.b(name, values)
        Unit
      }
      28 -> {
        val classification = captured as TextClassification
        val composer = p1 as Composer
        composer.K(950061013)
        val label = classification.label.toString()
        composer.D()
        label
      }
      else -> {
        // Any caseId not matched above lands here, so it must carry a RemoteAction or the cast
        // throws; the title is returned as a String.
        val action = captured as RemoteAction
        val composer = p1 as Composer
        composer.K(-1376593684)
        val title = action.title.toString()
        composer.D()
        title
      }
    }
  }
}
