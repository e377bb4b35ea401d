/*
 * Builds a settings panel as a Compose Function3. An outer box bounded through panelHeight holds a
 * column, followed by a call to ChartSettingsOverlayKt.k. The column lists eleven labelled
 * sections from ChartSettingsOverlayKt.c, then a spacer and a bordered clickable box with the text
 * Reset, which runs onReset through a CancelClickLambda. The two MutableState fields and
 * onSettingChanged go into the content object of every section. One ScrollState reaches both the
 * column's ScrollKt.b modifier and k.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.callevik.chart.impl.presentation.screens.chart.components.ChartSettingsOverlayKt;
import com.callevik.design.theme.UniqUnitsTypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SupResSettingsContent implements Function3 {
    public final float panelHeight;
    public final ScrollState scrollState;
    /**
     * textColor is passed unchanged to every ChartSettingsOverlayKt.c call.
     */
    public final long textColor;
    public final Function0 onReset;
    /**
     * levelState goes to all ten SettingRowContent objects and to ColumnSettingsContent, while
     * volumeState goes only to the ten SettingRowContent objects.
     */
    public final MutableState levelState;
    public final Function1 onSettingChanged;
    public final MutableState volumeState;

    public SupResSettingsContent(
            float panelHeight, ScrollState scrollState, long textColor,
            Function0 onReset, MutableState levelState,
            Function1 onSettingChanged, MutableState volumeState
    ) {
        this.panelHeight = panelHeight;
        this.scrollState = scrollState;
        this.textColor = textColor;
        this.onReset = onReset;
        this.levelState = levelState;
        this.onSettingChanged = onSettingChanged;
        this.volumeState = volumeState;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // panelHeight is the third argument to SizeKt.j, after the base modifier and 0.0f, with 1
        // as the last argument.
        Modifier heightModifier = SizeKt.j(Modifier.Companion.c, 0.0f, this.panelHeight, 1);
        MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.a, false);
        // Long.hashCode folds the long from x() into an int by XOR of its high and low 32 bits, so
        // 5 stays 5 while 0x1_0000_0002L gives 3. The column and the reset box repeat this fold.
        int compositeKeyHash = Long.hashCode(composer.x());
        PersistentCompositionLocalMap localMap = composer.z();
        Modifier materializedModifier = ComposedModifierKt.c(composer, heightModifier);
        ComposeUiNode.b.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.b;
        // If t() returns null, ComposablesKt.b() is called, and if that returns, throw null raises
        // a NullPointerException. The setup below therefore runs only with a non-null t(), and the
        // same guard precedes all three node setups.
        if (composer.t() == null) {
            ComposablesKt.b();
            throw null;
        }
        composer.r();
        // m() chooses between u(nodeFactory) and A(), and the Updater calls that follow run in
        // both branches.
        if (composer.m()) {
            composer.u(nodeFactory);
        } else {
            composer.A();
        }
        Updater.d(composer, boxPolicy, ComposeUiNode.Companion.f);
        Updater.d(composer, localMap, ComposeUiNode.Companion.e);
        // keyHashSetter, nodeInit and modifierSetter are read once here, like nodeFactory, and are
        // reused for the column and the reset box.
        Function2 keyHashSetter = ComposeUiNode.Companion.g;
        Updater.a(composer, Integer.valueOf(compositeKeyHash), keyHashSetter);
        Function1 nodeInit = ComposeUiNode.Companion.h;
        Updater.c(composer, nodeInit);
        Function2 modifierSetter = ComposeUiNode.Companion.d;
        Updater.d(composer, materializedModifier, modifierSetter);
        Modifier.Companion companion = Modifier.Companion.c;
        ScrollState scrollState = this.scrollState;
        // This ScrollState instance is also handed to ChartSettingsOverlayKt.k at the end, so both
        // receive the same object.
        Modifier scrollModifier = ScrollKt.b(
                companion,
                scrollState,
                true
        );
        // PaddingKt.i takes the ScrollKt.b result as its base, so padding follows the scroll
        // modifier in the chain.
        Modifier paddedModifier = PaddingKt.i(scrollModifier, 6.0f, 6.0f, 12.0f, 6.0f);
        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
        int columnKeyHash = Long.hashCode(composer.x());
        PersistentCompositionLocalMap columnLocalMap = composer.z();
        Modifier columnModifier = ComposedModifierKt.c(composer, paddedModifier);
        if (composer.t() == null) {
            ComposablesKt.b();
            throw null;
        }
        composer.r();
        if (composer.m()) {
            composer.u(nodeFactory);
        } else {
            composer.A();
        }
        Updater.d(composer, columnPolicy, ComposeUiNode.Companion.f);
        Updater.d(composer, columnLocalMap, ComposeUiNode.Companion.e);
        // Helpers.updateTwo receives the column's key hash with keyHashSetter and nodeInit, where
        // the outer box called Updater.a and Updater.c directly. Updater.d for the modifier still
        // comes after it.
        Helpers.updateTwo(columnKeyHash, composer, keyHashSetter, composer, nodeInit);
        Updater.d(composer, columnModifier, modifierSetter);
        // In the column the sections run H1, D1, then kinds 0 to 7, so kinds 8 and 9 come first.
        // levelState, volumeState and onSettingChanged are identical for every row, which leaves
        // the kind as the only argument that differs.
        ComposableLambdaImpl levelH1Content = ComposableLambdaKt.b(
                -1822066331,
                new SettingRowContent(8, this.levelState, this.volumeState, this.onSettingChanged),
                composer
        );
        // Each section call passes textColor, null, its lambda, the composer and 3126, so only the
        // label and the lambda vary. Each fixed int given to ComposableLambdaKt.b differs from the
        // other ten.
        ChartSettingsOverlayKt.c(
                "Sup/Res Level H1",
                this.textColor,
                null,
                levelH1Content,
                composer,
                3126
        );
        ChartSettingsOverlayKt.c(
                "Sup/Res Level D1",
                this.textColor,
                null,
                ComposableLambdaKt.b(
                        963111502,
                        new SettingRowContent(9, this.levelState, this.volumeState, this.onSettingChanged),
                        composer
                ),
                composer,
                3126
        );
        ChartSettingsOverlayKt.c(
                "Level Volume",
                this.textColor,
                null,
                ComposableLambdaKt.b(
                        96589677,
                        new SettingRowContent(0, this.levelState, this.volumeState, this.onSettingChanged),
                        composer
                ),
                composer,
                3126
        );
        ChartSettingsOverlayKt.c(
                "Day Extremum",
                this.textColor,
                null,
                ComposableLambdaKt.b(
                        -769932148,
                        new SettingRowContent(1, this.levelState, this.volumeState, this.onSettingChanged),
                        composer
                ),
                composer,
                3126
        );
        ChartSettingsOverlayKt.c(
                "Prolongation",
                this.textColor,
                null,
                ComposableLambdaKt.b(
                        -1636453973,
                        new SettingRowContent(2, this.levelState, this.volumeState, this.onSettingChanged),
                        composer
                ),
                composer,
                3126
        );
        ChartSettingsOverlayKt.c(
                "ATR Outer Top",
                this.textColor,
                null,
                ComposableLambdaKt.b(
                        1791991498,
                        new SettingRowContent(3, this.levelState, this.volumeState, this.onSettingChanged),
                        composer
                ),
                composer,
                3126
        );
        ChartSettingsOverlayKt.c(
                "ATR Outer Bottom",
                this.textColor,
                null,
                ComposableLambdaKt.b(
                        925469673,
                        new SettingRowContent(4, this.levelState, this.volumeState, this.onSettingChanged),
                        composer
                ),
                composer,
                3126
        );
        ChartSettingsOverlayKt.c(
                "ATR Fill Inner",
                this.textColor,
                null,
                ComposableLambdaKt.b(
                        58947848,
                        new SettingRowContent(5, this.levelState, this.volumeState, this.onSettingChanged),
                        composer
                ),
                composer,
                3126
        );
        ChartSettingsOverlayKt.c(
                "ATR Stroke Inner",
                this.textColor,
                null,
                ComposableLambdaKt.b(
                        -807573977,
                        new SettingRowContent(6, this.levelState, this.volumeState, this.onSettingChanged),
                        composer
                ),
                composer,
                3126
        );
        ChartSettingsOverlayKt.c(
                "Touch Res / Sup",
                this.textColor,
                null,
                ComposableLambdaKt.b(
                        -1674095802,
                        new SettingRowContent(7, this.levelState, this.volumeState, this.onSettingChanged),
                        composer
                ),
                composer,
                3126
        );
        // The last section uses ColumnSettingsContent, built from levelState and onSettingChanged
        // without volumeState.
        ChartSettingsOverlayKt.c(
                "Volume Minute Mark",
                this.textColor,
                null,
                ComposableLambdaKt.b(
                        550977694,
                        new ColumnSettingsContent(this.levelState, this.onSettingChanged),
                        composer
                ),
                composer,
                3126
        );
        // SpacerKt.a with SizeKt.h(companion, 8.0f) sits between the last section and the reset
        // box.
        SpacerKt.a(composer, SizeKt.h(companion, 8.0f));
        // The reset modifier is built from the inside out: SizeKt.f with 1.0f, then SizeKt.h with
        // 24.0f, then BackgroundKt.b with RectangleShapeKt.a, then BorderKt.a around that, and
        // ClickableKt.d outermost.
        Modifier resetSize = SizeKt.h(SizeKt.f(companion, 1.0f), 24.0f);
        Modifier resetBorder = BorderKt.a(
                0.5f,
                ColorKt.d(4282664004L),
                BackgroundKt.b(resetSize, ColorKt.d(4284900966L), RectangleShapeKt.a),
                RectangleShapeKt.a
        );
        Function0 resetAction = this.onReset;
        // A new CancelClickLambda(8, onReset) is built and passed to E only when J returns true
        // for onReset or g returns Composer.Companion.a. Otherwise the object that g returned
        // becomes the click action.
        boolean resetChanged = composer.J(resetAction);
        Object resetClick = composer.g();
        if (resetChanged || resetClick == Composer.Companion.a) {
            resetClick = new CancelClickLambda(8, resetAction);
            composer.E(resetClick);
        }
        Modifier resetClickable = ClickableKt.d(resetBorder, false, null, null, (Function0) resetClick, 15);
        // The reset box uses BoxKt.d with Alignment.Companion.e, and its node goes through the
        // same guard, the same create-or-A() branch and the same Updater order as the outer box.
        MeasurePolicy resetBoxPolicy = BoxKt.d(Alignment.Companion.e, false);
        int resetKeyHash = Long.hashCode(composer.x());
        PersistentCompositionLocalMap resetLocalMap = composer.z();
        Modifier resetModifier = ComposedModifierKt.c(composer, resetClickable);
        if (composer.t() == null) {
            ComposablesKt.b();
            throw null;
        }
        composer.r();
        if (composer.m()) {
            composer.u(nodeFactory);
        } else {
            composer.A();
        }
        Updater.d(composer, resetBoxPolicy, ComposeUiNode.Companion.f);
        Updater.d(composer, resetLocalMap, ComposeUiNode.Companion.e);
        Helpers.updateTwo(resetKeyHash, composer, keyHashSetter, composer, nodeInit);
        Updater.d(composer, resetModifier, modifierSetter);
        // The label uses Color.d, FontWeight.m and the style from
        // UniqUnitsTypographyKt.a(composer).
        TextKt.b(
                "Reset",
                null,
                Color.d,
                TextUnitKt.e(9),
                null,
                FontWeight.m,
                UniqUnitsTypographyKt.a(composer),
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                1597830,
                0,
                261930
        );
        // Three node setups come before this point and three I() calls follow: these two after the
        // reset text, and one before return. ChartSettingsOverlayKt.k runs between the second and
        // third I(), after the column's nodes and before the outer box's last I().
        composer.I();
        composer.I();
        // k receives the shared ScrollState and a modifier built from BoxScopeInstance.a.c with
        // Alignment.Companion.f. PaddingKt.j, SizeKt.u with 3.0f and SizeKt.c with 1.0f are then
        // applied in that order.
        ChartSettingsOverlayKt.k(
                scrollState,
                SizeKt.c(
                        SizeKt.u(
                                PaddingKt.j(
                                        BoxScopeInstance.a.c(
                                                companion,
                                                Alignment.Companion.f
                                        ),
                                        0.0f,
                                        4.0f,
                                        2.0f,
                                        4.0f,
                                        1
                                ),
                                3.0f
                        ),
                        1.0f
                ),
                composer,
                0
        );
        // This last I() follows the outer box setup from the top of invoke, and Unit.INSTANCE is
        // returned after it.
        composer.I();
        return Unit.INSTANCE;
    }
}
