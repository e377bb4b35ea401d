/*
 * Builds Compose UI for two unrelated screens behind one Function3 object, and the id fixed at
 * construction picks which body runs. Id 0 finds the selected chart drawing among all drawings and
 * remembers its two anchor rects per selected id. It then shows an edit bar, plus an inline text
 * editor when a TEXT drawing is in text-editing mode and a render manager exists. Any other id
 * lays out the error screen inside the padding passed as the first argument: a column holding a
 * search row (text field plus filter chip with a type menu) above a lazy list of error items. Most
 * callbacks handed to children are kept in the composer's slot table and rebuilt only when the
 * values they capture change.
 */
package unnamed

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.chart.drawing.model.DrawingType
import com.callevik.chart.drawing.render.DrawingRenderManager
import com.callevik.chart.impl.presentation.screens.chart.EditInstrumentBarKt
import com.callevik.chart.impl.presentation.screens.chart.components.overlays.ComposeTextDrawingEditorKt
import com.callevik.chart.impl.presentation.screens.chart.utils.ChartUiStateExtKt
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.UniqUnitsTypographyAndroidKt
import com.callevik.uniqunits.data.model.ErrorDto
import com.callevik.uniqunits.presentation.screens.error.`ComposableSingletons$ErrorScreenKt`
import com.callevik.uniqunits.presentation.screens.error.ErrorScreenKt
import com.callevik.uniqunits.presentation.screens.error.ErrorViewModel
import java.text.SimpleDateFormat

/**
 * Two composable lambda bodies sharing one class; [lambdaId] selects which one runs.
 * 0: edit bar and text editor for the selected chart drawing.
 * 1: error screen content with search field, type filter menu and list.
 */
class DrawingAndFilterContent private constructor(
    @JvmField val lambdaId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val callback: Function1<*, *>,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the chart-drawing variant. The secondary rect is stored in third and the render
     * manager in fourth, which is the slot order the id 0 branch of invoke reads back.
     */
    constructor(
        state: ChartUiState,
        primaryRect: Rect?,
        callback: Function1<*, *>,
        renderManager: DrawingRenderManager?,
        secondaryRect: Rect?,
    ) : this(0, state, primaryRect, callback, secondaryRect, renderManager)

    /**
     * Builds the error-screen variant. The UI state goes into third and the filter menu's expanded
     * state into fourth, matching the casts in invoke's else branch.
     */
    constructor(
        errorItems: List<*>,
        searchQuery: MutableState<*>,
        callback: Function1<*, *>,
        uiState: ErrorViewModel.ErrorUiState,
        filterMenuExpanded: MutableState<*>,
    ) : this(1, errorItems, searchQuery, callback, uiState, filterMenuExpanded)

    /**
     * Compose calls this with p2 as the composer. Id 0 ignores p1 and p3, while the error-screen
     * body reads padding from p1 and changed flags from p3.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Sentinel that rememberedValue returns for a slot never written. Every remember step
        // below compares against it by identity to detect first composition.
        val empty = Composer.Empty
        when (lambdaId) {
            0 -> {
                val state = first as ChartUiState
                var primaryRect: Any? = second as Rect?
                val renderManager = fourth as DrawingRenderManager?
                var secondaryRect: Any? = third as Rect?
                val composer = p2 as Composer
                // With no drawing selected the body returns before emitting anything, so neither
                // the edit bar nor the editor appears.
                val selectedId = state.selectedDrawingId ?: return Unit
                val drawings = ChartUiStateExtKt.allDrawings(state)
                var drawing: ChartDrawing? = null
                // Linear search by id that stops at the first match, so duplicate ids resolve to
                // the earliest drawing in the order allDrawings returns.
                for (index in 0 until drawings.size) {
                    val candidate = drawings[index] as ChartDrawing
                    if (candidate.id == selectedId) {
                        drawing = candidate
                        break
                    }
                }
                // A selected id that matches no drawing also renders nothing.
                if (drawing == null) {
                    return Unit
                }
                // The edit bar needs a non-null primary rect as its anchor, so without one the bar
                // is not shown.
                if (primaryRect == null) {
                    return Unit
                }
                // Both rects are kept for as long as the same drawing stays selected.
                val primaryChanged = composer.changed(selectedId)
                // Example: drawing A is selected with a primary rect at x=100, then recomposition
                // passes a rect at x=150 while A stays selected. changed returns false, the slot
                // still holds the x=100 rect, and the bar stays where it first appeared.
                val cachedPrimary = composer.rememberedValue()
                if (!primaryChanged && cachedPrimary !== empty) {
                    primaryRect = cachedPrimary
                } else {
                    composer.updateRememberedValue(primaryRect)
                }
                val rect = primaryRect as Rect
                // Second slot under the same key check. A null secondary rect is stored and reused
                // exactly like a real one, because only the empty sentinel forces a refresh.
                val secondaryChanged = composer.changed(selectedId)
                val cachedSecondary = composer.rememberedValue()
                if (!secondaryChanged && cachedSecondary !== empty) {
                    secondaryRect = cachedSecondary
                } else {
                    composer.updateRememberedValue(secondaryRect)
                }
                val rect1 = secondaryRect as Rect?
                val barCallbackChanged = composer.changed(callback) or composer.changed(selectedId)
                var barCallback = composer.rememberedValue()
                if (barCallbackChanged || barCallback === empty) {
                    barCallback = ValueCallback(18, callback, selectedId)
                    composer.updateRememberedValue(barCallback)
                }
                val barActionChanged = composer.changed(callback) or composer.changed(selectedId)
                var barAction = composer.rememberedValue()
                if (barActionChanged || barAction === empty) {
                    barAction = ValueAction(callback, selectedId, 1)
                    composer.updateRememberedValue(barAction)
                }
                // The secondary rect is passed before the primary one in this call.
                EditInstrumentBarKt.EditInstrumentBar(
                    null, drawing, rect1, rect, barCallback as Function1<Any?, Unit>,
                    barAction as Function0<Unit>, composer, 64
                )
                // The editor needs all three conditions at once: the drawing's type is TEXT, the
                // state is in text-editing mode, and a render manager is present.
                if (drawing.type == DrawingType.TEXT && state.isTextEditing && renderManager != null) {
                    // The two branches use distinct replace-group keys so slots stay consistent
                    // when the editor toggles on and off. The else branch still opens and closes
                    // its empty group for this reason.
                    composer.startReplaceGroup(1374538671)
                    // Keyed on the drawing instance rather than its id, so any new drawing object,
                    // even one with the same id, gets a fresh text-change callback.
                    val editorChanged = composer.changed(callback) or composer.changedInstance(drawing)
                    var onTextChange = composer.rememberedValue()
                    if (editorChanged || onTextChange === empty) {
                        onTextChange = ValueCallback(19, callback, drawing)
                        composer.updateRememberedValue(onTextChange)
                    }
                    ComposeTextDrawingEditorKt.ComposeTextDrawingEditor(
                        drawing, renderManager, onTextChange as Function1<Any?, Unit>, composer, 72
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1375043196)
                    composer.endReplaceGroup()
                }
                return Unit
            }
            else -> {
                val errorItems = first as List<*>
                val searchQuery = second as MutableState<*>
                val uiState = third as ErrorViewModel.ErrorUiState
                val filterMenuExpanded = fourth as MutableState<*>
                // p1 is the padding applied to the outer column, and p3 carries the caller's
                // changed bits for this lambda.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                val dateFormat: SimpleDateFormat = ErrorScreenKt.dateFormat
                // When the caller left the padding's changed bits unknown (bits 1–2 both zero),
                // compare the padding here. 4 marks it different and 2 marks it the same.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // When this check fails, the whole body is skipped via skipToGroupEnd and the
                // previously emitted UI stays in place.
                if (composer.C(changedFlags and 1, (changedFlags and 0x13) != 18)) {
                    val base = Modifier.Companion
                    val columnModifier = PaddingKt.e(base, paddingValues)
                    val columnPolicy: ColumnMeasurePolicy =
                        ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals: PersistentCompositionLocalMap = composer.z()
                    val columnMaterialized = ComposedModifierKt.c(composer, columnModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    // Node emission requires an applier. Without one, a NullPointerException is
                    // thrown before any node is created.
                    if (composer.applier == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // While inserting, this is the node's first composition, so a layout node is
                    // created. On recomposition the existing node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, composition locals, key hash and modifier are written to
                    // the node in this order. The row, box and chip nodes below repeat the same
                    // sequence.
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.d(composer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = ComposeUiNode.Companion.e
                    Updater.d(composer, columnLocals, setCompositionLocals)
                    val columnKeyHashBoxed: Int? = columnKeyHash
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    Updater.a(composer, columnKeyHashBoxed, setCompositeKeyHash)
                    val nodeHook = ComposeUiNode.Companion.h
                    Updater.c(composer, nodeHook)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(composer, columnMaterialized, setModifier)

                    // Search row: text field and type filter chip.
                    val rowModifier = PaddingKt.g(SizeKt.f(base, 1.0f), 16.0f, 8.0f)
                    // The row is a child of the column just opened. Its node stays open until the
                    // box and the menu have been emitted.
                    val rowPolicy: RowMeasurePolicy = RowKt.a(Arrangement.b, Alignment.Companion.j, composer, 6)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals: PersistentCompositionLocalMap = composer.z()
                    val rowMaterialized = ComposedModifierKt.c(composer, rowModifier)
                    if (composer.applier == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.d(composer, rowPolicy, setMeasurePolicy)
                    Updater.d(composer, rowLocals, setCompositionLocals)
                    NodeUpdater.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer, nodeHook)
                    Updater.d(composer, rowMaterialized, setModifier)
                    val fieldHeight = SizeKt.h(base, 36.0f)
                    val fieldModifier = RowScopeInstance.a.a(fieldHeight, 1.0f)
                    // The query state must hold a String, otherwise this cast throws.
                    val query = searchQuery.value as String
                    // Rebuilt when the query state object or the outer callback changes, so the
                    // field's change handler always captures the current pair.
                    val queryChanged = composer.changed(searchQuery) or composer.changed(callback)
                    var onQueryChange = composer.rememberedValue()
                    if (queryChanged || onQueryChange === empty) {
                        onQueryChange = StateUpdateCallback(callback, searchQuery, 5)
                        composer.updateRememberedValue(onQueryChange)
                    }
                    BasicTextFieldKt.b(
                        query, onQueryChange as Function1<Any?, Unit>, fieldModifier, false, null, null, null, true,
                        0, 0, null, null, null, null, `ComposableSingletons$ErrorScreenKt`.searchFieldDecoration,
                        composer, 100663296, 196608, 32504
                    )
                    SpacerKt.a(composer, SizeKt.u(base, 8.0f))
                    // The box holds the filter chip and its dropdown menu as siblings inside the
                    // search row.
                    val boxPolicy: MeasurePolicy = BoxKt.d(Alignment.Companion.a, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals: PersistentCompositionLocalMap = composer.z()
                    val boxMaterialized = ComposedModifierKt.c(composer, base)
                    if (composer.applier == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.d(composer, boxPolicy, setMeasurePolicy)
                    Updater.d(composer, boxLocals, setCompositionLocals)
                    NodeUpdater.setCompositeKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer, nodeHook)
                    Updater.d(composer, boxMaterialized, setModifier)
                    // The chip is highlighted while a type filter is set.
                    val chipColor: Long
                    if (uiState.selectedType != null) {
                        composer.startReplaceGroup(702709312)
                        chipColor = UniqUnitsTheme.currentColors(composer).selectionBackground
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(702810341)
                        composer.endReplaceGroup()
                        // Without a selected type, a fixed Color constant is used. The separate
                        // replace-group keys keep the two branches' slots apart.
                        chipColor = Color.d
                    }
                    val chipModifier = PaddingKt.f(BackgroundKt.b(base, chipColor, RoundedCornerShapeKt.b(8.0f)), 8.0f)
                    // Remembered with no keys, so the same interaction source survives for the
                    // lifetime of this slot.
                    var rememberedSource = composer.rememberedValue()
                    if (rememberedSource === empty) {
                        rememberedSource = InteractionSourceKt.a()
                        composer.updateRememberedValue(rememberedSource)
                    }
                    val interactionSource = rememberedSource as MutableInteractionSource
                    // The chip's click handler captures the expanded state and is rebuilt only
                    // when that state object changes.
                    val chipClickChanged = composer.changed(filterMenuExpanded)
                    var onChipClick = composer.rememberedValue()
                    if (chipClickChanged || onChipClick === empty) {
                        onChipClick = StateAction(filterMenuExpanded, 8)
                        composer.updateRememberedValue(onChipClick)
                    }
                    val clickableChip = ClickableKt.b(
                        chipModifier, interactionSource, null, false, null, onChipClick as Function0<Unit>, 28
                    )
                    // The chip's own row node holds the icon and label side by side and is closed
                    // right after the label.
                    val chipPolicy: RowMeasurePolicy =
                        RowKt.a(Arrangement.g(6.0f), Alignment.Companion.k, composer, 54)
                    val chipKeyHash = composer.compositeKeyHashCode.hashCode()
                    val chipLocals: PersistentCompositionLocalMap = composer.z()
                    val chipMaterialized = ComposedModifierKt.c(composer, clickableChip)
                    if (composer.applier == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.d(composer, chipPolicy, setMeasurePolicy)
                    Updater.d(composer, chipLocals, setCompositionLocals)
                    NodeUpdater.setCompositeKeyHash(chipKeyHash, composer, setCompositeKeyHash, composer, nodeHook)
                    Updater.d(composer, chipMaterialized, setModifier)
                    val iconModifier = SizeKt.p(base, 20.0f)
                    ImageKt.a(
                        PainterResources_androidKt.a(composer, 2131165427), "Filter", iconModifier, null, null,
                        0.0f, null, composer, 440, 120
                    )
                    val labelStyle: TextStyle = UniqUnitsTypographyAndroidKt.typography.labelMedium
                    // Example: with no type selected the chip reads Filter. With a type selected
                    // it shows that type's text.
                    val selectedType: ErrorDto.ErrorType? = uiState.selectedType
                    TextKt.b(
                        if (selectedType == null) "Filter" else selectedType.text, null, 0L, 0L, null,
                        FontWeight.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                        1572864, 0, 131006
                    )
                    // Closes the chip row, so the menu emitted next is a child of the box rather
                    // than of the chip.
                    composer.endNode()
                    // The expanded state must hold a Boolean, otherwise this cast throws.
                    val menuExpanded = filterMenuExpanded.value as Boolean
                    val dismissChanged = composer.changed(filterMenuExpanded)
                    var onMenuDismiss = composer.rememberedValue()
                    if (dismissChanged || onMenuDismiss === empty) {
                        onMenuDismiss = StateAction(filterMenuExpanded, 9)
                        composer.updateRememberedValue(onMenuDismiss)
                    }
                    // A new MenuItemsContent capturing the callback and the expanded state is
                    // built on every pass and passed as the menu's content.
                    AndroidMenu_androidKt.a(
                        menuExpanded, onMenuDismiss as Function0<Unit>, null, 0L, null, null, null,
                        ColorKt.d(4294967295L), 0.0f,
                        ComposableLambdaKt.b(-2048708857, MenuItemsContent(callback, filterMenuExpanded, 1), composer),
                        composer, 12582912, 1916
                    )
                    // The first call closes the box and the second closes the search row, so the
                    // list below is a direct child of the column.
                    composer.endNode()
                    composer.endNode()
                    val listModifier = BackgroundKt.b(
                        PaddingKt.j(SizeKt.c, 0.0f, 8.0f, 0.0f, 0.0f, 13), Color.b,
                        RoundedCornerShapeKt.d(16.0f, 16.0f, 0.0f, 12)
                    )
                    val itemSpacing: Arrangement.SpacedAligned = Arrangement.g(6.0f)
                    // changedInstance compares by identity, so a new list object with equal
                    // contents still rebuilds the list content.
                    val listChanged = composer.changedInstance(errorItems) or composer.changed(searchQuery)
                    var listContent = composer.rememberedValue()
                    if (listChanged || listContent === empty) {
                        listContent = ListItemsContent(errorItems, searchQuery, 1)
                        composer.updateRememberedValue(listContent)
                    }
                    LazyDslKt.a(
                        listModifier, null, null, itemSpacing, null, null, false, null,
                        listContent as Function1<Any?, Unit>, composer, 24576, 494
                    )
                    // Closes the column node opened at the start of this body.
                    composer.endNode()
                } else {
                    // Skip path: no nodes are touched and the group keeps its previous content.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
