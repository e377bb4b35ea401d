/*
 * Draws a full-width, rounded, bordered banner that shows the password-updated string and calls
 * onClick when tapped. onClick is also handed to an effect object keyed on Unit. invoke reads the
 * Composer from its second argument and ignores the other two. It then builds the Box layout node
 * by hand and places the text inside it.
 */
package com.callevik.uniqunits.presentation.screens.main;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.callevik.design.generated.resources.Res;
import com.callevik.design.generated.resources.String2_commonMainKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.compose.resources.StringResourcesKt;

public final class PasswordUpdatedBanner implements Function3 {
    public final Function0 onClick;

    public PasswordUpdatedBanner(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        Function0 onClick = this.onClick;
        boolean changed = composer.J(onClick);
        Object effect = composer.g();
        Composer$Companion$Empty$1 empty = Composer.Companion.a;
        // The effect object holding onClick is recreated when changed is true or the slot holds
        // the Empty sentinel. Otherwise the earlier object, carrying the earlier callback, is
        // reused.
        if (changed || effect == empty) {
            effect = new MainScreenKt$PasswordUpdatedBanner$1$1$1(onClick, null);
            composer.E(effect);
        }
        EffectsKt.e(composer, Unit.INSTANCE, (Function2) effect);
        long background = Color.d;
        // The chain is built innermost first: SizeKt with fraction 1.0, then PaddingKt with 16 and
        // 8, then BackgroundKt with the colour and a 16 rounded shape. BorderKt then wraps it with
        // width 0.85 and the same corner size.
        Modifier backgroundModifier = BackgroundKt.b(PaddingKt.g(SizeKt.f(Modifier.Companion.c, 1.0f), 16.0f, 8.0f), background, RoundedCornerShapeKt.b(16.0f));
        Modifier borderModifier = BorderKt.a(0.85f, ColorKt.d(4292730074L), backgroundModifier, RoundedCornerShapeKt.b(16.0f));
        Object interactionSource = composer.g();
        // Created only on the pass where the slot is empty, then reused on every later pass, so
        // the clickable keeps one interaction source.
        if (interactionSource == empty) {
            interactionSource = InteractionSourceKt.a();
            composer.E(interactionSource);
        }
        // The second PaddingKt step, 20 and 16, wraps the clickable modifier. The tap area
        // therefore covers the whole bordered box, and this spacing sits inside it around the
        // text.
        Modifier modifier = PaddingKt.g(ClickableKt.b(borderModifier, (MutableInteractionSource) interactionSource, null, false, null, onClick, 28), 20.0f, 16.0f);
        MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.d, false);
        int compositeKeyHash = Long.hashCode(composer.x());
        PersistentCompositionLocalMap localMap = composer.z();
        Modifier materialized = ComposedModifierKt.c(composer, modifier);
        Function0 nodeFactory = ComposeUiNode.Companion.b;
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
        // The node receives its measure policy, composition-local map, key hash and materialized
        // modifier in this order before the text is emitted as its child.
        Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
        Updater.d(composer, localMap, ComposeUiNode.Companion.e);
        Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
        Updater.c(composer, ComposeUiNode.Companion.h);
        Updater.d(composer, materialized, ComposeUiNode.Companion.d);
        // The text is the password_updated string resource at size 16 with a fixed colour and
        // weight. The other arguments are left at their defaults.
        TextKt.b(StringResourcesKt.stringResource(String2_commonMainKt.getPassword_updated(Res.string.INSTANCE), composer, 0), null, ColorKt.d(4280953386L), TextUnitKt.e(16), null, FontWeight.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
        composer.I();
        return Unit.INSTANCE;
    }
}
