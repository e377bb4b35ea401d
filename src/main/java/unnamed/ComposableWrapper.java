/*
 * Forwards a composable call. invoke receives a Composer and an Integer, casts the three stored
 * objects to the parameter types of the function that variant picks, and calls that function with
 * the composer and a flags int derived from intArg. Its seventeen branches reach selection
 * handles, the arrow-end selector, context menus, a tooltip, three screens, lazy layout items, a
 * lifecycle effect, guidebook content, a snackbar and text links. Every branch returns Unit, and
 * the five fields set at construction are the only state.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import com.callevik.chart.drawing.model.DrawingStyle;
import com.callevik.chart.impl.presentation.screens.chart.ArrowEndTypeSelectorKt;
import com.callevik.course.api.model.CardElement;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.MissionCallevikContentKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.SpoilerListContentKt;
import com.callevik.profile.impl.presentation.ChangeUsernameScreenKt;
import com.callevik.profile.impl.presentation.ChangeUsernameViewModel;
import com.callevik.profile.impl.presentation.language.LanguageScreenKt;
import com.callevik.uniqunits.presentation.screens.feedback.FeedbackScreenKt;
import com.callevik.uniqunits.presentation.screens.feedback.FeedbackViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapper implements Function2 {
    /**
     * Picks the branch of invoke; any value outside 0 to 15 reaches the text-link default.
     */
    public final int variant;
    /**
     * The three object fields are stored untyped and each branch casts them. A value that does not
     * match its variant therefore fails with ClassCastException when invoke runs, not at
     * construction.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Most branches OR this with 1 before calling RecomposeScopeImplKt.a. Variants 6 and 11
     * instead pass it as a separate argument and use a(1) for the flags.
     */
    public final int intArg;

    /**
     * In this general form the first int is intArg and the second is the variant, the reverse of
     * their field order.
     */
    public ComposableWrapper(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.variant = i2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.intArg = i;
    }

    /**
     * Fixes variant 11, keeps i as intArg, and does not store i2.
     */
    public ComposableWrapper(LazyLayoutItemProvider lazyLayoutItemProvider, Object obj, int i, Object obj2, int i2) {
        this.variant = 11;
        this.firstArg = lazyLayoutItemProvider;
        this.secondArg = obj;
        this.intArg = i;
        this.thirdArg = obj2;
    }

    /**
     * Fixes variant 3 for the tooltip branch, keeping i as intArg.
     */
    public ComposableWrapper(TooltipState tooltipState, MutableState mutableState, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.variant = 3;
        this.firstArg = tooltipState;
        this.secondArg = mutableState;
        this.thirdArg = composableLambdaImpl;
        this.intArg = i;
    }

    /**
     * Fixes variant 5. The lambda goes into thirdArg, and obj and obj2 are handed to it uncast
     * when invoke runs.
     */
    public ComposableWrapper(ComposableLambdaImpl composableLambdaImpl, Object obj, Object obj2, int i) {
        this.variant = 5;
        this.thirdArg = composableLambdaImpl;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.intArg = i;
    }

    /**
     * Fixes variant 6 and stores i2 as intArg; i is not kept.
     */
    public ComposableWrapper(Modifier modifier, ContextMenuColors contextMenuColors, Function1 function1, int i, int i2) {
        this.variant = 6;
        this.firstArg = modifier;
        this.secondArg = contextMenuColors;
        this.thirdArg = function1;
        this.intArg = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.intArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (this.variant) {
            case 0:
                OffsetProvider offsetProvider = (OffsetProvider) first;
                Alignment alignment = (Alignment) second;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) third;
                ((Integer) obj2).getClass();
                Composer composer = (Composer) obj;
                // 1 is OR-ed into intArg before the call, so intArg 4 becomes a(5).
                int flags = RecomposeScopeImplKt.a(i | 1);
                AndroidSelectionHandles_androidKt.a(offsetProvider, alignment, composableLambdaImpl, composer, flags);
                return unit;
            case 1:
                // The arrow type, style and callback must sit in firstArg to thirdArg in that
                // order. intValue checks the Integer the same way getClass does elsewhere.
                DrawingStyle.ArrowType arrowType = (DrawingStyle.ArrowType) first;
                DrawingStyle drawingStyle = (DrawingStyle) second;
                Function1 function1 = (Function1) third;
                ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj;
                int flags2 = RecomposeScopeImplKt.a(i | 1);
                ArrowEndTypeSelectorKt.ArrowEndTypeSelector(arrowType, drawingStyle, function1, composer2, flags2);
                return unit;
            case 2:
                Modifier modifier = (Modifier) first;
                ProvidableCompositionLocal providableCompositionLocal = (ProvidableCompositionLocal) second;
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) third;
                ((Integer) obj2).getClass();
                Composer composer3 = (Composer) obj;
                int flags3 = RecomposeScopeImplKt.a(i | 1);
                BasicTextContextMenuProviderKt.a(modifier, providableCompositionLocal, composableLambdaImpl2, composer3, flags3);
                return unit;
            case 3:
                TooltipState tooltipState = (TooltipState) first;
                MutableState mutableState = (MutableState) second;
                ComposableLambdaImpl composableLambdaImpl3 = (ComposableLambdaImpl) third;
                ((Integer) obj2).getClass();
                Composer composer4 = (Composer) obj;
                int flags4 = RecomposeScopeImplKt.a(i | 1);
                BasicTooltipKt.c(tooltipState, mutableState, composableLambdaImpl3, composer4, flags4);
                return unit;
            case 4:
                // Screen branches 4, 9 and 10 share one shape: a state or String first, then a
                // Function1, then a Function0.
                ChangeUsernameViewModel.UiState uiState = (ChangeUsernameViewModel.UiState) first;
                Function1 function12 = (Function1) second;
                Function0 function0 = (Function0) third;
                ((Integer) obj2).intValue();
                Composer composer5 = (Composer) obj;
                int flags5 = RecomposeScopeImplKt.a(i | 1);
                ChangeUsernameScreenKt.ChangeUsernameScreen(uiState, function12, function0, composer5, flags5);
                return unit;
            case 5:
                ComposableLambdaImpl composableLambdaImpl4 = (ComposableLambdaImpl) third;
                ((Integer) obj2).getClass();
                // Unlike the other branches, 1 is OR-ed after RecomposeScopeImplKt.a, so intArg 4
                // yields a(4) | 1 rather than a(5).
                composableLambdaImpl4.h(first, second, (Composer) obj, RecomposeScopeImplKt.a(i) | 1);
                return unit;
            case 6:
                Modifier modifier2 = (Modifier) first;
                ContextMenuColors contextMenuColors = (ContextMenuColors) second;
                Function1 function13 = (Function1) third;
                ((Integer) obj2).getClass();
                Composer composer6 = (Composer) obj;
                int flags6 = RecomposeScopeImplKt.a(1);
                // intArg goes in as the sixth argument, after flags taken from a(1).
                ContextMenuUiKt.b(modifier2, contextMenuColors, function13, composer6, flags6, this.intArg);
                return unit;
            case 7:
                // The order here is colors and then modifier, the reverse of variant 6, and the
                // content is a ComposableLambdaImpl rather than a Function1.
                ContextMenuColors contextMenuColors2 = (ContextMenuColors) first;
                Modifier modifier3 = (Modifier) second;
                ComposableLambdaImpl composableLambdaImpl5 = (ComposableLambdaImpl) third;
                ((Integer) obj2).getClass();
                Composer composer7 = (Composer) obj;
                int flags7 = RecomposeScopeImplKt.a(i | 1);
                ContextMenuUiKt.a(contextMenuColors2, modifier3, composableLambdaImpl5, composer7, flags7);
                return unit;
            case 8:
                TextContextMenuSession textContextMenuSession = (TextContextMenuSession) first;
                TextContextMenuDataProvider textContextMenuDataProvider = (TextContextMenuDataProvider) second;
                Function0 function02 = (Function0) third;
                ((Integer) obj2).intValue();
                Composer composer8 = (Composer) obj;
                int flags8 = RecomposeScopeImplKt.a(i | 1);
                DefaultTextContextMenuDropdownProvider_androidKt.c(textContextMenuSession, textContextMenuDataProvider, function02, composer8, flags8);
                return unit;
            case 9:
                FeedbackViewModel.UiState uiState2 = (FeedbackViewModel.UiState) first;
                Function1 function14 = (Function1) second;
                Function0 function03 = (Function0) third;
                ((Integer) obj2).intValue();
                Composer composer9 = (Composer) obj;
                int flags9 = RecomposeScopeImplKt.a(i | 1);
                FeedbackScreenKt.FeedbackScreen(uiState2, function14, function03, composer9, flags9);
                return unit;
            case 10:
                String str = (String) first;
                Function1 function15 = (Function1) second;
                Function0 function04 = (Function0) third;
                ((Integer) obj2).intValue();
                Composer composer10 = (Composer) obj;
                int flags10 = RecomposeScopeImplKt.a(i | 1);
                LanguageScreenKt.LanguageScreen(str, function15, function04, composer10, flags10);
                return unit;
            case 11:
                // Only firstArg is cast here.
                LazyLayoutItemProvider lazyLayoutItemProvider = (LazyLayoutItemProvider) first;
                ((Integer) obj2).getClass();
                Composer composer11 = (Composer) obj;
                int flags11 = RecomposeScopeImplKt.a(1);
                // secondArg and thirdArg are passed uncast, with intArg between them and flags
                // from a(1).
                LazyLayoutItemContentFactoryKt.a(lazyLayoutItemProvider, this.secondArg, this.intArg, third, composer11, flags11);
                return unit;
            case 12:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
                LifecycleStartStopEffectScope lifecycleStartStopEffectScope = (LifecycleStartStopEffectScope) second;
                Function1 function16 = (Function1) third;
                ((Integer) obj2).intValue();
                Composer composer12 = (Composer) obj;
                int flags12 = RecomposeScopeImplKt.a(i | 1);
                LifecycleEffectKt.b(lifecycleOwner, lifecycleStartStopEffectScope, function16, composer12, flags12);
                return unit;
            case 13:
                // Variants 13 and 15 both take a card element, a String and a Modifier; only the
                // element type differs.
                CardElement.MissionCallevik missionElement = (CardElement.MissionCallevik) first;
                String str2 = (String) second;
                Modifier modifier4 = (Modifier) third;
                ((Integer) obj2).getClass();
                Composer composer13 = (Composer) obj;
                int flags13 = RecomposeScopeImplKt.a(i | 1);
                MissionCallevikContentKt.MissionContent(missionElement, str2, modifier4, composer13, flags13);
                return unit;
            case 14:
                SnackbarData snackbarData = (SnackbarData) first;
                Modifier modifier5 = (Modifier) second;
                Function3 function3 = (Function3) third;
                ((Integer) obj2).getClass();
                Composer composer14 = (Composer) obj;
                int flags14 = RecomposeScopeImplKt.a(i | 1);
                SnackbarHostKt.a(snackbarData, modifier5, function3, composer14, flags14);
                return unit;
            case 15:
                CardElement.SpoilerList spoilerList = (CardElement.SpoilerList) first;
                String str3 = (String) second;
                Modifier modifier6 = (Modifier) third;
                ((Integer) obj2).getClass();
                Composer composer15 = (Composer) obj;
                int flags15 = RecomposeScopeImplKt.a(i | 1);
                SpoilerListContentKt.SpoilerListContent(spoilerList, str3, modifier6, composer15, flags15);
                return unit;
            // Reached by variant 16 and any other unlisted value; secondArg must be an Object[].
            default:
                TextLinkScope textLinkScope = (TextLinkScope) first;
                Object[] objArr = (Object[]) second;
                Function1 function17 = (Function1) third;
                ((Integer) obj2).getClass();
                Composer composer16 = (Composer) obj;
                int flags16 = RecomposeScopeImplKt.a(i | 1);
                // Calls a method on the scope object itself instead of a static function, passing
                // the array and the callback.
                textLinkScope.b(objArr, function17, composer16, flags16);
                return unit;
        }
    }
}
