/*
 * Builds a chart-snapshot editing card inside an animated scope. It lays out a column holding a
 * description field, an optional chart-example section and a row of cancel and save buttons. The
 * column and the row are each set up with the same sequence of node calls, and the row reuses the
 * constructor and setter functions fetched for the column. Callbacks are kept through the
 * composer's remembered values and are rebuilt only when their listed inputs report a change or no
 * value exists yet. The description state is shared between the text field's change callback and
 * the save callback.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

import com.callevik.chart.api.model.ChartSnapshot;
import com.callevik.chart.impl.presentation.screens.chart.components.snapshot.SnapshotPreviewKt;
import com.callevik.course.api.model.CardElement;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageChartItemsKt;
import com.callevik.design.generated.resources.Res;
import com.callevik.design.generated.resources.String0_commonMainKt;
import com.callevik.design.generated.resources.String1_commonMainKt;
import com.callevik.design.uikit.UniqButtonsKt;
import com.callevik.design.uikit.UniqTextFieldKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.compose.resources.StringResourcesKt;

public final class ChartSnapshotEditorContent implements Function3 {

    /**
     * The text field shows this value, and both the field's change callback and the save callback
     * are built over it.
     */
    public final MutableState descriptionState;
    /**
     * Only its emptiness is read: a non-empty list makes the chart section appear, and the list
     * itself is not passed on.
     */
    public final List snapshots;

    /**
     * Given to PageChartItems as the chart to show when the snapshot list is not empty.
     */
    public final CardElement.ChartExample chartExample;

    public final SharedTransitionScope sharedTransitionScope;

    /**
     * Captured by the chart-click action (StateSetterAction, tag 4), which is built only once.
     */
    public final MutableState chartPickerState;

    public final Function0 onCancel;

    public final Function1 onSave;

    /**
     * Captured by the save callback; a change reported by l() on it causes that callback to be
     * rebuilt.
     */
    public final ChartSnapshot snapshot;

    public ChartSnapshotEditorContent(MutableState descriptionState, List snapshots, CardElement.ChartExample chartExample, SharedTransitionScope sharedTransitionScope, MutableState chartPickerState, Function0 onCancel, Function1 onSave, ChartSnapshot snapshot) {
        this.descriptionState = descriptionState;
        this.snapshots = snapshots;
        this.chartExample = chartExample;
        this.sharedTransitionScope = sharedTransitionScope;
        this.chartPickerState = chartPickerState;
        this.onCancel = onCancel;
        this.onSave = onSave;
        this.snapshot = snapshot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        // Unboxing throws NullPointerException if the third argument is null.
        int changed = (Integer) obj3;
        List previews = SnapshotPreviewKt.previewSnapshots;
        // Forces a NullPointerException for a null scope before any layout work starts.
        animatedVisibilityScope.getClass();
        Modifier.Companion companion = Modifier.Companion.c;
        // The shadow call and the background call each get their own RoundedCornerShapeKt.b(16.0f)
        // value, so both use the same corner argument.
        Modifier cardModifier = BackgroundKt.b(ShadowKt.b(PaddingKt.h(companion, 24.0f, 0.0f, 2), 8.0f,
                RoundedCornerShapeKt.b(16.0f), 28), Color.d, RoundedCornerShapeKt.b(16.0f));
        // The interaction source is created only when g() returns the Empty marker, and is reused
        // after that.
        Object rememberedSource = composer.g();
        Composer$Companion$Empty$1 empty = Composer.Companion.a;
        if (rememberedSource == empty) {
            rememberedSource = InteractionSourceKt.a();
            composer.E(rememberedSource);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
        // This click handler depends on no input, so it is built once and then reused.
        Object cardClick = composer.g();
        if (cardClick == empty) {
            cardClick = new ClickLambda(24);
            composer.E(cardClick);
        }
        Modifier columnModifier = PaddingKt.f(ClickableKt.b(cardModifier, interactionSource, null, false, null, (Function0) cardClick, 28), 16.0f);
        ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.g(12.0f), Alignment.Companion.m, composer, 6);
        // Key hash, local map and materialized modifier are read before the node is set up; the
        // Updater calls below apply them in this order: measure policy, local map, key hash,
        // modifier.
        int columnKeyHash = Long.hashCode(composer.x());
        PersistentCompositionLocalMap columnLocalMap = composer.z();
        Modifier columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
        ComposeUiNode.b.getClass();
        Function0 nodeConstructor = ComposeUiNode.Companion.b;
        // If t() returns null, ComposablesKt.b() runs and throw null then raises a
        // NullPointerException, so nothing after this point runs.
        if (composer.t() == null) {
            ComposablesKt.b();
            throw null;
        }
        composer.r();
        if (composer.m()) {
            composer.u(nodeConstructor);
        } else {
            composer.A();
        }
        // These companion setters and the node constructor are fetched once here and reused by the
        // row block further down.
        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
        Updater.d(composer, columnMeasurePolicy, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.e;
        Updater.d(composer, columnLocalMap, setLocalMap);
        Integer keyHash = columnKeyHash;
        Function2 setKeyHash = ComposeUiNode.Companion.g;
        Updater.a(composer, keyHash, setKeyHash);
        Function1 applyKeyHash = ComposeUiNode.Companion.h;
        Updater.c(composer, applyKeyHash);
        Function2 setModifier = ComposeUiNode.Companion.d;
        Updater.d(composer, columnMaterialized, setModifier);
        MutableState descriptionState = this.descriptionState;
        String description = (String) descriptionState.getValue();
        Res.string strings = Res.string.INSTANCE;
        String placeholder = StringResourcesKt.stringResource(String0_commonMainKt.getChart_enter_description(strings), composer,
                0);
        // The change callback (ChartActionCallback, tag 18) is rebuilt when the J check on
        // descriptionState is true or no value exists yet.
        boolean descriptionChanged = composer.J(descriptionState);
        Object onValueChange = composer.g();
        if (descriptionChanged || onValueChange == empty) {
            onValueChange = new ChartActionCallback(descriptionState, 18);
            composer.E(onValueChange);
        }
        UniqTextFieldKt.UniqTextField(null, description, placeholder, null, null, false, 0, 0, null, null, (Function1) onValueChange, composer, 0);
        // The chart section appears only when snapshots is non-empty. The empty branch makes the
        // same K and D calls with its own constant, so both branches issue the same call shape.
        if (!this.snapshots.isEmpty()) {
            composer.K(-469166563);
            Object chartClick = composer.g();
            if (chartClick == empty) {
                chartClick = new StateSetterAction(this.chartPickerState, 4);
                composer.E(chartClick);
            }
            Function0 onChartClick = (Function0) chartClick;
            // ((changed << 15) & 0x70000) | 0xd80 moves bits 1 to 3 of changed into bits 16 to 18
            // and adds fixed bits; for example, changed 2 gives 0x10d80. The language argument is
            // always "en".
            PageChartItemsKt.PageChartItems(null, this.chartExample, "en", onChartClick, this.sharedTransitionScope, animatedVisibilityScope, composer, changed << 15 & 0x70000 | 0xd80,
                    1);
            composer.D();
        } else {
            composer.K(-468712971);
            composer.D();
        }
        // The row gets the full-width call with fraction 1.0 and then goes through the same node
        // setup as the column.
        Modifier rowModifier = SizeKt.f(companion, 1.0f);
        RowMeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.b, Alignment.Companion.j, composer, 6);
        int rowKeyHash = Long.hashCode(composer.x());
        PersistentCompositionLocalMap rowLocalMap = composer.z();
        Modifier rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
        if (composer.t() == null) {
            ComposablesKt.b();
            throw null;
        }
        composer.r();
        if (composer.m()) {
            composer.u(nodeConstructor);
        } else {
            composer.A();
        }
        Updater.d(composer, rowMeasurePolicy, setMeasurePolicy);
        Updater.d(composer, rowLocalMap, setLocalMap);
        // One helper call with the same key-hash setters takes the place of the column's separate
        // Updater.a and Updater.c calls.
        ComposeNodeHelper.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
        Updater.d(composer, rowMaterialized, setModifier);
        Modifier cancelModifier = SizeKt.h(companion, 36.0f);
        long cancelFontSize = TextUnitKt.e(14);
        String cancelText = StringResourcesKt.stringResource(String1_commonMainKt.getCommon_cancel(strings), composer, 0);
        Function0 onCancel = this.onCancel;
        // The cancel handler is rebuilt only when the J check on onCancel is true or no value
        // exists yet.
        boolean cancelChanged = composer.J(onCancel);
        Object cancelClick = composer.g();
        if (cancelChanged || cancelClick == empty) {
            cancelClick = new ClickHandler(25, onCancel);
            composer.E(cancelClick);
        }
        UniqButtonsKt.BorderedRowButton(cancelModifier, cancelText, false, cancelFontSize, 10.0f, (Function0) cancelClick, composer, 1769478);
        // The save button gets the same height call as cancel, plus a leading padding of 8 that
        // spaces it from the cancel button.
        Modifier saveModifier = PaddingKt.j(SizeKt.h(companion, 36.0f), 8.0f, 0.0f, 0.0f, 0.0f, 14);
        long saveFontSize = TextUnitKt.e(14);
        String saveText = StringResourcesKt.stringResource(String1_commonMainKt.getCommon_save(strings), composer, 0);
        Function1 onSave = this.onSave;
        boolean saveChanged = composer.J(onSave);
        ChartSnapshot chartSnapshot = this.snapshot;
        // Plain | rather than || makes all three checks run on every call, whatever the earlier
        // ones return.
        boolean saveInputsChanged = saveChanged | composer.l(chartSnapshot) | composer.J(descriptionState);
        Object saveClick = composer.g();
        // The save callback captures onSave, the snapshot and descriptionState, so it can read the
        // description text as it stands when it runs.
        if (saveInputsChanged || saveClick == empty) {
            saveClick = new ActionDispatchLambda(onSave, chartSnapshot, descriptionState, 11);
            composer.E(saveClick);
        }
        UniqButtonsKt.UniqPrimaryButton(saveModifier, saveText, 0L, 0L, false, saveFontSize, 10.0f, (Function0) saveClick, composer, 113246214);
        composer.I();
        composer.I();
        return Unit.INSTANCE;
    }
}
