/*
 * Holds one of six composable bodies, picked by kind, that draw UI from four captured values. They
 * are: a scrimmed overlay with a back arrow, a title and a card surface; a labeled progress row; a
 * context menu item; a trading case group; an update-recommended sheet body; and a call to
 * CountryPickerDialog. Each constructor stores its arguments in first to fourth in its own order,
 * and invoke casts them back in that same order. A constructor and its case must therefore change
 * together. invoke takes the scope receiver, the Composer and a changed int, and always returns
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import co.touchlab.kermit.Logger;

import com.callevik.auth.impl.generated.resources.Drawable0_commonMainKt;
import com.callevik.auth.impl.generated.resources.Res;
import com.callevik.auth.impl.presentation.screens.AuthUiCommonAndroidKt;
import com.callevik.auth.impl.presentation.screens.CountryPickerDialogKt;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.CasePresentationComponentsKt;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.CasePresentationOverlayKt;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.GuidebookTradingCasesScreenKt;
import com.callevik.design.generated.resources.String0_commonMainKt;
import com.callevik.design.theme.UniqUnitsTheme;
import com.callevik.design.theme.UniqUnitsTypographyKt;
import com.callevik.design.uikit.UniqButtonsKt;
import com.callevik.uniqunits.presentation.screens.update.CloseSheetThen;

import dev.chrisbanes.haze.HazeChildKt;
import dev.chrisbanes.haze.HazeState;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.compose.resources.ImageResourcesKt;
import org.jetbrains.compose.resources.StringResourcesKt;

public final class ScreenContentLambda4 implements Function3 {
   // Selects which lambda body invoke runs; the captured values below depend on it.
   public final int kind;
   /**
    * Untyped capture slots whose meaning depends on kind. For example, kind 1 keeps the label in
    * third and the value in first, while kind 2 keeps the click callback in second.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * Overlay variant (kind 0). hazeState may be null, which switches the backdrop to a plain
    * background.
    */
   public ScreenContentLambda4(HazeState hazeState, Function0 onBack, String title, ComposableLambdaImpl content) {
      this.kind = 0;
      this.first = hazeState;
      this.second = onBack;
      this.third = title;
      this.fourth = content;
   }

   /**
    * Progress row variant (kind 1). The fields are filled out of argument order to match what case
    * 1 reads.
    */
   public ScreenContentLambda4(String label, String value, Animatable progress, MutableState highlighted) {
      this.kind = 1;
      this.third = label;
      this.first = value;
      this.second = progress;
      this.fourth = highlighted;
   }

   /**
    * Only this constructor takes kind from the caller, so it is the only way to reach case 3 or
    * the default branch. For case 3 the slots must hold a List, a Set, a String and a Function1.
    * For the default branch they must hold a List, a Function1 and two MutableStates, or the casts
    * in invoke throw ClassCastException.
    */
   public ScreenContentLambda4(List list, Object secondValue, Object thirdValue, Object fourthValue, int kind) {
      this.kind = kind;
      this.first = list;
      this.second = secondValue;
      this.third = thirdValue;
      this.fourth = fourthValue;
   }

   /**
    * Context menu item variant (kind 2). onClick goes to second and menuScope goes to third.
    */
   public ScreenContentLambda4(Function2 label, ContextMenuScope menuScope, Function3 leadingIcon, Function0 onClick) {
      this.kind = 2;
      this.first = label;
      this.third = menuScope;
      this.fourth = leadingIcon;
      this.second = onClick;
   }

   /**
    * Update sheet variant (kind 4). sheetState goes to third and onUpdate goes to second, matching
    * the reads in case 4.
    */
   public ScreenContentLambda4(CoroutineScope coroutineScope, SheetState sheetState, Function0 onUpdate, Function0 onLater) {
      this.kind = 4;
      this.first = coroutineScope;
      this.third = sheetState;
      this.second = onUpdate;
      this.fourth = onLater;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changed) {
      int kind = this.kind;
      Modifier.Companion emptyModifier = Modifier.Companion.c;
      // Only case 2 uses this, as the value OR-ed into the changed bits when composer.J(colors)
      // reports true.
      int changedFlag = 4;
      // Sentinel that composer.g() is compared against. Whenever g returns this value, the code
      // builds a fresh object and hands it to composer.E.
      Composer$Companion$Empty$1 empty = Composer.Companion.a;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      // Cases 0, 1, 2 and 4 match the typed constructors. Any kind other than 0 to 4 falls to the
      // default branch.
      switch (kind) {
      case 0: {
         HazeState hazeState = (HazeState) first;
         Function0 onBack = (Function0) second;
         String title = (String) third;
         ComposableLambdaImpl content = (ComposableLambdaImpl) fourth;
         AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
         Composer composer = (Composer) composerArg;
         ((Integer) changed).getClass();
         scope.getClass();
         // scrimColor is built from 0.6F and the theme's contentPrimary. It feeds both the
         // navigation-bar scrim effect and the full-size backdrop below.
         long scrimColor = Color.b(0.6F, UniqUnitsTheme.currentColors(composer).contentPrimary);
         AuthUiCommonAndroidKt.NavigationBarScrimEffect(scrimColor, composer, 0);
         FillElement fillElement = SizeKt.c;
         // With a HazeState the backdrop is a haze child that also gets scrimColor through
         // DispatchingLambda. Without one it is a plain background in scrimColor with a rectangle
         // shape.
         Modifier modifier = hazeState != null ? HazeChildKt.a(fillElement, hazeState, new DispatchingLambda(scrimColor, 2))
               : BackgroundKt.b(fillElement, scrimColor, RectangleShapeKt.a);
         BiasAlignment boxAlignment = Alignment.Companion.a;
         MeasurePolicy policy = BoxKt.d(boxAlignment, false);
         int hashCode = Long.hashCode(composer.x());
         PersistentCompositionLocalMap map = composer.z();
         Modifier materialized = ComposedModifierKt.c(composer, modifier);
         ComposeUiNode.b.getClass();
         Function0 nodeFactory = ComposeUiNode.Companion.b;
         // If composer.t() returns null, ComposablesKt.b() is called. If that returns normally,
         // throw null raises a NullPointerException, so the node below is never created.
         if (composer.t() == null) {
            ComposablesKt.b();
            throw null;
         }
         // Opens the root box node. It is created through nodeFactory on the composer.m() branch
         // and otherwise handled by A(). The five Updater calls that follow must come after this
         // block and before any child.
         composer.r();
         if (composer.m()) {
            composer.u(nodeFactory);
         } else {
            composer.A();
         }
         Updater.d(composer, policy, ComposeUiNode.Companion.f);
         Updater.d(composer, map, ComposeUiNode.Companion.e);
         Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
         Updater.c(composer, ComposeUiNode.Companion.h);
         Updater.d(composer, materialized, ComposeUiNode.Companion.d);
         // A new interaction source is made and stored only when g returns the empty sentinel;
         // otherwise the earlier one is reused. The back arrow uses a second such pair, so the two
         // sources stay distinct.
         Object backgroundSource = composer.g();
         if (backgroundSource == empty) {
            backgroundSource = InteractionSourceKt.a();
            composer.E(backgroundSource);
         }
         // Clicking the scrim outside the card also goes back.
         BoxKt.a(ClickableKt.b(fillElement, (MutableInteractionSource) backgroundSource, null, false, null, onBack, 28), composer,
               0);
         // The back arrow is placed in the box at boxAlignment, the same alignment the box itself
         // was measured with. It is clickable with the same onBack as the scrim.
         Modifier.Companion boxModifier = Modifier.Companion.c;
         Modifier backModifier = SizeKt.p(WindowInsetsPadding_androidKt.c(PaddingKt.j(boxModifier, 20.0F, 16.0F, 0.0F,
               0.0F, 12)), 24.0F);
         BoxScopeInstance boxScope = BoxScopeInstance.a;
         Modifier alignedBackModifier = boxScope.c(backModifier, boxAlignment);
         Object backSource = composer.g();
         if (backSource == empty) {
            backSource = InteractionSourceKt.a();
            composer.E(backSource);
         }
         Modifier clickableBackModifier = ClickableKt.b(alignedBackModifier, (MutableInteractionSource) backSource, null, false, null,
               onBack, 28);
         Painter painter = ImageResourcesKt.painterResource(Drawable0_commonMainKt.getIc_back_arrow_new(Res.drawable.INSTANCE),
               composer, 0);
         long contentColor = Color.d;
         // The icon and the title text that follows both use Color.d as their colour.
         IconKt.a(painter, "back", clickableBackModifier, contentColor, composer, 3128, 0);
         BiasAlignment titleAlignment = Alignment.Companion.b;
         Modifier titleModifier = PaddingKt.j(WindowInsetsPadding_androidKt.c(boxScope.c(boxModifier, titleAlignment)), 0.0F, 16.0F, 0.0F,
               0.0F, 13);
         FontListFontFamily family = UniqUnitsTypographyKt.getInterFontFamily(composer);
         FontWeight titleWeight = FontWeight.n;
         TextKt.b(title, titleModifier, contentColor, TextUnitKt.e(18), null, titleWeight, family, 0L, null, null, 0L, 0, false, 0, 0,
               null, null, composer, 1597824, 0, 261928);
         // The card modifier is built the same way as the title modifier except that 80.0F takes
         // the place of 16.0F. Both are aligned with titleAlignment.
         Modifier cardModifier = PaddingKt.j(WindowInsetsPadding_androidKt.c(boxScope.c(boxModifier, titleAlignment)), 0.0F, 80.0F, 0.0F,
               0.0F, 13);
         RoundedCornerShape shape = RoundedCornerShapeKt.b(24.0F);
         // The surface content is the captured content, wrapped in ScreenContentLambda with 2
         // under key 705330729. It is drawn with the rounded 24.0F shape.
         SurfaceKt.a(SizeKt.x(PaddingKt.h(SizeKt.f(cardModifier, 1.0F), 20.0F, 0.0F, 2)), shape, contentColor, 0L, 0.0F,
               2.0F, ComposableLambdaKt.b(705330729, new ScreenContentLambda(content, 2), composer), composer, 12779904, 88);
         // Closes the root box opened above. Everything since then, including the scrim click box,
         // icon, title and surface, sits inside it.
         composer.I();
         return Unit.INSTANCE;
      }
      case 1: {
         String label = (String) third;
         String value = (String) first;
         Animatable animatable = (Animatable) second;
         State state = (MutableState) fourth;
         AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
         Composer composer = (Composer) composerArg;
         ((Integer) changed).getClass();
         Logger logger = CasePresentationOverlayKt.logger;
         scope.getClass();
         // The highlighted flag comes from the MutableState and the progress from animatable.d()
         // read as a float. The row is therefore drawn from their current values on each invoke.
         CasePresentationComponentsKt.LabeledProgressRow(label, value, (Boolean) state.getValue(),
               ((Number) animatable.d()).floatValue(),
               PaddingKt.j(PaddingKt.h(emptyModifier, 14.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 8.0F, 7), composer, 24576);
         return Unit.INSTANCE;
      }
      case 2: {
         Function2 labelProvider = (Function2) first;
         ContextMenuScope menuScope = (ContextMenuScope) third;
         Function3 leadingIcon = (Function3) fourth;
         Function0 onClick = (Function0) second;
         ContextMenuColors colors = (ContextMenuColors) receiver;
         Composer composer = (Composer) composerArg;
         int intValue = (Integer) changed;
         // When bits 1 and 2 of changed are both clear, one of them is set from
         // composer.J(colors): 2 if it reports false, 4 if true. For example, changed 0 becomes 2
         // or 4, while changed 6 is kept as it is.
         if ((intValue & 6) == 0) {
            intValue |= !composer.J(colors) ? 2 : changedFlag;
         }
         // The item is emitted unless bits 0, 1 and 4 read exactly 18. For example, 18 & 0x13 = 18
         // takes the v() branch, while 2 & 0x13 = 2 draws the item.
         if (composer.C(intValue & 1, (intValue & 0x13) != 18)) {
            String label = (String) labelProvider.invoke(composer, 0);
            // The label is produced by calling the captured Function2 with the composer. When
            // StringsKt.z reports it, the message "Label must not be blank" is passed to
            // InlineClassHelperKt.c before the item is drawn.
            if (StringsKt.z(label)) {
               InlineClassHelperKt.c("Label must not be blank");
            }
            menuScope.getClass();
            Boolean enabled = Boolean.TRUE;
            // Bits 0 to 2 of changed move up to bits 9 to 11. For example, 4 << 9 = 0x800, which
            // survives the 0x1c00 mask. This passes the colors bits on to the menu item at their
            // new position.
            Integer flags = intValue << 9 & 0x1c00;
            ComposableSingletons$ContextMenuUiKt.a.p(label, enabled, colors, leadingIcon, onClick, composer, flags);
         } else {
            composer.v();
         }
         return Unit.INSTANCE;
      }
      case 3: {
         List list = (List) first;
         Set set = (Set) second;
         String text = (String) third;
         Function1 callback = (Function1) fourth;
         LazyItemScope scope = (LazyItemScope) receiver;
         Composer composer = (Composer) composerArg;
         int intValue = (Integer) changed;
         List cases = GuidebookTradingCasesScreenKt.cases;
         scope.getClass();
         // The group is drawn unless bits 0 and 4 read exactly 16. For example, 16 takes the v()
         // branch, while 17 draws. All four captures are forwarded unchanged into
         // ComposeScreenLambda3 with 5.
         if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
            GuidebookTradingCasesScreenKt.TradingCaseGroup(ComposableLambdaKt.b(-205162025,
                  new ComposeScreenLambda3(list, set, text, callback, 5), composer), composer, 6);
         } else {
            composer.v();
         }
         return Unit.INSTANCE;
      }
      case 4: {
         CoroutineScope coroutineScope = (CoroutineScope) first;
         SheetState sheetState = (SheetState) third;
         Function0 onUpdate = (Function0) second;
         Function0 onLater = (Function0) fourth;
         ColumnScope columnScope = (ColumnScope) receiver;
         Composer composer = (Composer) composerArg;
         int intValue = (Integer) changed;
         columnScope.getClass();
         if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
            // Root column of the sheet. It is built from a full-width base with 24.0F, 8.0F and
            // 24.0F padding values and uses Arrangement.c with Alignment.Companion.n.
            Modifier modifier = PaddingKt.j(PaddingKt.h(WindowInsetsPadding_androidKt.b(SizeKt.f(emptyModifier, 1.0F)),
                  24.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 24.0F, 5);
            ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 48);
            int hashCode = Long.hashCode(composer.x());
            PersistentCompositionLocalMap map = composer.z();
            Modifier materialized = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.b.getClass();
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
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.d(composer, policy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.d(composer, map, setLocals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, keyHash, setKeyHash);
            Function1 nodeInit = ComposeUiNode.Companion.h;
            Updater.c(composer, nodeInit);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.d(composer, materialized, setModifier);
            // The icon box is an 88.0F square with the theme's surfaceSecondary background and
            // RoundedCornerShapeKt.a. It holds the 52.0F bolt image tinted with contentPrimary.
            Modifier iconBoxModifier = BackgroundKt.b(SizeKt.p(emptyModifier, 88.0F), UniqUnitsTheme.currentColors(composer).surfaceSecondary,
                  RoundedCornerShapeKt.a);
            BiasAlignment contentAlignment = Alignment.Companion.e;
            MeasurePolicy iconBoxPolicy = BoxKt.d(contentAlignment, false);
            int iconBoxHashCode = Long.hashCode(composer.x());
            PersistentCompositionLocalMap iconBoxMap = composer.z();
            Modifier iconBoxMaterialized = ComposedModifierKt.c(composer, iconBoxModifier);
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
            Updater.d(composer, iconBoxPolicy, setMeasurePolicy);
            Updater.d(composer, iconBoxMap, setLocals);
            // LayoutNodeHelpers.applyKeyHash stands in for the Updater.a and Updater.c pair used
            // for the root column. It gets the box's own hash and the same setKeyHash and
            // nodeInit.
            LayoutNodeHelpers.applyKeyHash(iconBoxHashCode, composer, setKeyHash, composer, nodeInit);
            Updater.d(composer, iconBoxMaterialized, setModifier);
            ImageKt.a(ImageResourcesKt.painterResource(com.callevik.design.generated.resources.Drawable0_commonMainKt.getIc_bolt_big(com.callevik.design.generated.resources.Res.drawable.INSTANCE),
                  composer, 0), null, SizeKt.p(emptyModifier, 52.0F), null, null, 0.0F,
                  ColorFilter.Companion.a(UniqUnitsTheme.currentColors(composer).contentPrimary), composer, 440, 56);
            // Closes the icon box, so the spacer, texts and buttons that follow are added to the
            // column rather than the box.
            composer.I();
            SpacerKt.a(composer, SizeKt.h(emptyModifier, 20.0F));
            com.callevik.design.generated.resources.Res.string strings = com.callevik.design.generated.resources.Res.string.INSTANCE;
            String title = StringResourcesKt.stringResource(String0_commonMainKt.getApp_update_recommended_title(strings),
                  composer, 0);
            FontListFontFamily family = UniqUnitsTypographyKt.getInterFontFamily(composer);
            FontWeight titleWeight = FontWeight.n;
            long titleSize = TextUnitKt.e(22);
            long titleLineHeight = TextUnitKt.e(28);
            TextKt.b(title, null, UniqUnitsTheme.currentColors(composer).contentPrimary, titleSize, null, titleWeight, family, 0L, null, new TextAlign(3),
                  titleLineHeight, 0, false, 0, 0, null, null, composer, 1597440, 48, 258858);
            SpacerKt.a(composer, SizeKt.h(emptyModifier, 8.0F));
            String description = StringResourcesKt.stringResource(String0_commonMainKt.getApp_update_recommended_description(strings),
                  composer, 0);
            FontListFontFamily descriptionFamily = UniqUnitsTypographyKt.getInterFontFamily(composer);
            FontWeight descriptionWeight = FontWeight.l;
            long descriptionSize = TextUnitKt.e(15);
            long descriptionLineHeight = TextUnitKt.e(21);
            TextKt.b(description, null, UniqUnitsTheme.currentColors(composer).contentSecondary, descriptionSize, null, descriptionWeight, descriptionFamily, 0L, null,
                  new TextAlign(3), descriptionLineHeight, 0, false, 0, 0, null, null, composer, 1597440, 48, 258858);
            SpacerKt.a(composer, SizeKt.h(emptyModifier, 24.0F));
            String updateLabel = StringResourcesKt.stringResource(String0_commonMainKt.getApp_update_recommended_update_button(strings),
                  composer, 0);
            // The update action is rebuilt whenever composer.l or composer.J report a change for
            // any of the three captures it uses. Otherwise the stored CloseSheetThen is reused.
            boolean updateInvalid = composer.l(coroutineScope) | composer.J(sheetState) | composer.J(onUpdate);
            Object updateAction = composer.g();
            // CloseSheetThen gets 0 here and 1 for the later action; that is the only difference
            // besides the callback.
            if (updateInvalid || updateAction == empty) {
               updateAction = new CloseSheetThen(onUpdate, coroutineScope, sheetState, 0);
               composer.E(updateAction);
            }
            UniqButtonsKt.UniqPrimaryButton(null, updateLabel, false, false, 0.0F, null, null, (Function0) updateAction, composer, 0, 253);
            SpacerKt.a(composer, SizeKt.h(emptyModifier, 4.0F));
            Modifier laterModifier = SizeKt.f(emptyModifier, 1.0F);
            Object laterSource = composer.g();
            if (laterSource == empty) {
               laterSource = InteractionSourceKt.a();
               composer.E(laterSource);
            }
            MutableInteractionSource source = (MutableInteractionSource) laterSource;
            // This check uses the same pattern as the update action but with onLater. It runs
            // after the later-button interaction source is read, so the order of the g() reads
            // must stay as written.
            boolean laterInvalid = composer.l(coroutineScope) | composer.J(sheetState) | composer.J(onLater);
            Object laterAction = composer.g();
            if (laterInvalid || laterAction == empty) {
               laterAction = new CloseSheetThen(onLater, coroutineScope, sheetState, 1);
               composer.E(laterAction);
            }
            // The whole full-width row is clickable with laterAction, and the text is centred in a
            // box with 14.0F padding.
            Modifier clickableLaterModifier = PaddingKt.h(ClickableKt.b(laterModifier, source, null, false, null,
                  (Function0) laterAction, 28), 0.0F, 14.0F, 1);
            MeasurePolicy laterPolicy = BoxKt.d(contentAlignment, false);
            int laterHashCode = Long.hashCode(composer.x());
            PersistentCompositionLocalMap laterMap = composer.z();
            Modifier laterMaterialized = ComposedModifierKt.c(composer, clickableLaterModifier);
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
            Updater.d(composer, laterPolicy, setMeasurePolicy);
            Updater.d(composer, laterMap, setLocals);
            LayoutNodeHelpers.applyKeyHash(laterHashCode, composer, setKeyHash, composer, nodeInit);
            Updater.d(composer, laterMaterialized, setModifier);
            String laterLabel = StringResourcesKt.stringResource(String0_commonMainKt.getApp_update_recommended_later_button(strings),
                  composer, 0);
            FontListFontFamily laterFamily = UniqUnitsTypographyKt.getInterFontFamily(composer);
            FontWeight laterWeight = FontWeight.m;
            long laterSize = TextUnitKt.e(16);
            TextKt.b(laterLabel, null, UniqUnitsTheme.currentColors(composer).contentSecondary, laterSize, null, laterWeight, laterFamily, 0L, null, null, 0L, 0,
                  false, 0, 0, null, null, composer, 1597440, 0, 261930);
            // Closes the later-button box.
            composer.I();
            // Closes the root column. This makes three closes for the three node blocks opened in
            // this case.
            composer.I();
         } else {
            composer.v();
         }
         return Unit.INSTANCE;
      }
      default: {
         List list = (List) first;
         Function1 onSelect = (Function1) second;
         MutableState state = (MutableState) third;
         MutableState otherState = (MutableState) fourth;
         AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
         Composer composer = (Composer) composerArg;
         ((Integer) changed).getClass();
         scope.getClass();
         // Only the selection action depends on onSelect and is rebuilt when composer.J reports it
         // changed. The toggle action below is built once, when the slot is empty, from the first
         // otherState and state it sees.
         boolean selectInvalid = composer.J(onSelect);
         Object selectAction = composer.g();
         if (selectInvalid || selectAction == empty) {
            selectAction = new StateUpdateAction(onSelect, state, 6);
            composer.E(selectAction);
         }
         Function1 onItemSelected = (Function1) selectAction;
         Object toggleAction = composer.g();
         if (toggleAction == empty) {
            toggleAction = new OverlayToggleAction(otherState, state, 4);
            composer.E(toggleAction);
         }
         Function0 onToggle = (Function0) toggleAction;
         boolean dismissInvalid = composer.J(onSelect);
         Object dismissAction = composer.g();
         // The dismiss action is an ActionDispatcher with 24 and onSelect. Like the selection
         // action, it is rebuilt when onSelect is reported changed.
         if (dismissInvalid || dismissAction == empty) {
            dismissAction = new ActionDispatcher(24, onSelect);
            composer.E(dismissAction);
         }
         // The list and the three remembered actions go straight to CountryPickerDialog. The
         // receiving scope is used only by the getClass call above.
         CountryPickerDialogKt.CountryPickerDialog(list, onItemSelected, onToggle, (Function0) dismissAction, composer, 384);
         return Unit.INSTANCE;
      }
      }
   }
}
