/*
 * Builds the rich text edit panel as nested layout nodes. The outer column is width-limited,
 * shadowed, rounded and padded, and carries a pointer input handler built from dragY and
 * panelHeight. Inside it sit a handle bar box, a row with cancel and save buttons, and
 * StyleSettingsColumn bound to richTextState. Each node is emitted inline with the same sequence
 * of measure policy, composition locals, key hash, node init and modifier. This class invokes none
 * of onStyleChange, onLinkChange, onCancel or onSave itself; it only passes them to the children.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.saveable.SaverKt$Saver$1;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import co.touchlab.kermit.Logger;

import com.mohamedrejeb.richeditor.model.RichTextState;
import com.callevik.course.impl.presentation.screens.guidebook.kit.richtext.RichTextStyleRowKt;
import com.callevik.design.generated.resources.Res;
import com.callevik.design.generated.resources.String1_commonMainKt;
import com.callevik.design.theme.UniqUnitsTheme;
import com.callevik.design.uikit.ModifiersAndroidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.StringResourcesKt;

import unnamed.Helpers;

/**
 * width sizes the column, and dragY and panelHeight go only to the drag handler. minLines,
 * maxLines and the style and link callbacks go only to StyleSettingsColumn.
 */
public final class RichTextEditPanelContent implements Function2 {
    public final Function1 onLinkChange;
    public final Function0 onCancel;
    public final Function0 onSave;
    public final float width;
    public final MutableFloatState dragY;
    public final MutableFloatState panelHeight;
    public final RichTextState richTextState;
    public final int minLines;
    public final int maxLines;
    public final Function1 onStyleChange;

    public RichTextEditPanelContent(final float width, final MutableFloatState dragY, final MutableFloatState panelHeight, final RichTextState richTextState, final int minLines, final int maxLines, final Function1 onStyleChange, final Function1 onLinkChange, final Function0 onCancel, final Function0 onSave) {
        this.width = width;
        this.dragY = dragY;
        this.panelHeight = panelHeight;
        this.richTextState = richTextState;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.onStyleChange = onStyleChange;
        this.onLinkChange = onLinkChange;
        this.onCancel = onCancel;
        this.onSave = onSave;
    }

    @Override
    public Object invoke(final Object composer, final Object o1) {
        final Composer composer2 = (Composer)composer;
        // The second argument must be an Integer, or this cast throws ClassCastException.
        final int n = (Integer)o1;
        final Logger logger = PageEditComponentsKt.logger;
        // The panel is built only when composer2.C returns true. Its second argument compares bits
        // 0x3 with 0x2, so flags 2 make it false.
        if (composer2.C(n & 0x1, (n & 0x3) != 0x2)) {
            final Modifier.Companion companion = Modifier.Companion.c;
            // Chain order matters: the width comes first and the final PaddingKt.f(…, 8.0f) comes
            // after the background, so that 8.0f spacing lies inside the rounded background rather
            // than outside it.
            final Modifier panelModifier = PaddingKt.f(BackgroundKt.b(ModifiersAndroidKt.dropShadow(PaddingKt.h(SizeKt.u(companion, width), 16.0f, 0.0f, 2), ColorKt.b(1073741824), 16.0f, 8.0f, 2.0f, 0.0f, null, 112), ColorKt.d(4294309365L), RoundedCornerShapeKt.b(16.0f)), 8.0f);
            final Unit unit = Unit.INSTANCE;
            // The drag handler over dragY and panelHeight is built only when composer2.g() yields
            // Composer.Companion.a, then passed to composer2.E. On other passes the returned
            // object is reused, so the handler keeps the state objects it was first built with.
            Object dragHandler = composer2.g();
            if (dragHandler == Composer.Companion.a) {
                final MutableFloatState mutableFloatState = dragY;
                final MutableFloatState mutableFloatState2 = panelHeight;
                dragHandler = new PageEditComponentsKt$RichTextEditPanel$1$1$1(mutableFloatState, mutableFloatState2);
                composer2.E(dragHandler);
            }
            // Unit is the key given to SuspendingPointerInputFilterKt.b, and it is the same value
            // on every pass.
            final Modifier pointerModifier = SuspendingPointerInputFilterKt.b(panelModifier, unit, (PointerInputEventHandler)dragHandler);
            final ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer2, 0);
            final int columnKeyHash = Long.hashCode(composer2.x());
            final PersistentCompositionLocalMap columnLocals = composer2.z();
            // The pointer modifier is attached to the column itself, so the drag input covers the
            // handle, the buttons and the style settings inside it.
            final Modifier columnModifier = ComposedModifierKt.c(composer2, pointerModifier);
            final Function0 createNode = ComposeUiNode.Companion.b;
            // If composer2.t() returns null, ComposablesKt.b() is called and the method ends with
            // a NullPointerException instead of building the node.
            if (composer2.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer2.r();
            // composer2.m() chooses between passing createNode to u or calling A; the setter calls
            // below run in either case.
            if (composer2.m()) {
                composer2.u(createNode);
            }
            else {
                composer2.A();
            }
            final Function2 setPolicy = ComposeUiNode.Companion.f;
            // The setter order is the same for all three nodes: policy, locals, key hash, init,
            // and the modifier last.
            Updater.d(composer2, columnPolicy, setPolicy);
            final Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.d(composer2, columnLocals, setLocals);
            final Integer columnKey = columnKeyHash;
            final Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer2, columnKey, setKeyHash);
            final Function1 nodeInit = ComposeUiNode.Companion.h;
            Updater.c(composer2, nodeInit);
            final Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.d(composer2, columnModifier, setModifier);
            // Drag handle bar
            final Modifier handleBoxLayout = PaddingKt.j(SizeKt.f(companion, 1.0f), 0.0f, 0.0f, 0.0f, 4.0f, 7);
            final MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.e, false);
            final int boxKeyHash = Long.hashCode(composer2.x());
            final PersistentCompositionLocalMap boxLocals = composer2.z();
            final Modifier boxModifier = ComposedModifierKt.c(composer2, handleBoxLayout);
            if (composer2.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer2.r();
            if (composer2.m()) {
                composer2.u(createNode);
            }
            else {
                composer2.A();
            }
            Updater.d(composer2, boxPolicy, setPolicy);
            Updater.d(composer2, boxLocals, setLocals);
            // Helpers.applyCompositeKeyHash takes the place of the Updater.a and Updater.c pair
            // used for the column, with the same key-hash setter and init function.
            Helpers.applyCompositeKeyHash(boxKeyHash, composer2, setKeyHash, composer2, nodeInit);
            Updater.d(composer2, boxModifier, setModifier);
            // The handle is 40.0f by 4.0f, filled with the theme's handleColor on a shape with
            // 2.0f corners, and aligned with Alignment.Companion.e inside the full-width box.
            BoxKt.a(BackgroundKt.b(SizeKt.h(SizeKt.u(companion, 40.0f), 4.0f), UniqUnitsTheme.currentColors(composer2).handleColor, RoundedCornerShapeKt.b(2.0f)), composer2, 0);
            composer2.I();
            // Cancel / save buttons
            final Modifier rowLayout = PaddingKt.j(SizeKt.f(companion, 1.0f), 0.0f, 0.0f, 0.0f, 4.0f, 7);
            final RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.e, Alignment.Companion.j, composer2, 6);
            final int rowKeyHash = Long.hashCode(composer2.x());
            final PersistentCompositionLocalMap rowLocals = composer2.z();
            final Modifier rowModifier = ComposedModifierKt.c(composer2, rowLayout);
            if (composer2.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer2.r();
            if (composer2.m()) {
                composer2.u(createNode);
            }
            else {
                composer2.A();
            }
            Updater.d(composer2, rowPolicy, setPolicy);
            Updater.d(composer2, rowLocals, setLocals);
            Helpers.applyCompositeKeyHash(rowKeyHash, composer2, setKeyHash, composer2, nodeInit);
            Updater.d(composer2, rowModifier, setModifier);
            PageEditComponentsKt.EditButton(StringResourcesKt.stringResource(String1_commonMainKt.getCommon_cancel(Res.string.INSTANCE), composer2, 0), false, onCancel, composer2, 48);
            // An 8.0f spacer separates the two buttons. Cancel gets false and save gets true as
            // the second EditButton argument, each with its own callback.
            SpacerKt.a(composer2, SizeKt.u(companion, 8.0f));
            PageEditComponentsKt.EditButton(StringResourcesKt.stringResource(String1_commonMainKt.getCommon_save(Res.string.INSTANCE), composer2, 0), true, onSave, composer2, 48);
            // The row is closed before StyleSettingsColumn, so the style settings follow the
            // buttons in the column rather than sitting beside them.
            composer2.I();
            final Modifier f = SizeKt.f((Modifier)companion, 1.0f);
            final SaverKt$Saver$1 saver = RichTextState.C;
            // StyleSettingsColumn spans the full width and receives richTextState with the line
            // limits; the style and link callbacks are forwarded unchanged.
            RichTextStyleRowKt.StyleSettingsColumn(f, richTextState, minLines, maxLines, onStyleChange, onLinkChange, composer2, 70);
            // This last I() comes after the style settings and matches the column that was opened
            // first.
            composer2.I();
        }
        else {
            // When composer2.C returns false, no node is emitted on this pass.
            composer2.v();
        }
        return Unit.INSTANCE;
    }
}
