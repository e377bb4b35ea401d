/*
 * Supplies the bodies of two four-argument composable lambdas, chosen by the selector given at
 * construction. Selector 0 draws one onboarding pager page. It takes the page from a list by
 * index, works out whether it is the last page, and builds or reuses the size-update and
 * page-advance callbacks before calling LearnOnboardingPage. Any other selector renders the main
 * activity content for a boolean from the animated host: a loading overlay when true; otherwise
 * two nested boxes that provide image resolvers and start the nav graph, followed by the trial
 * popup and, optionally, the recommended update sheet. The five stored values are cast to
 * different types in each branch.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.BlurKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.navigation.NavHostController;

import co.touchlab.kermit.Logger;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.CdnImageKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.GuidebookImageResolverAndroidKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.debug.DebugLayoutOverlayKt;
import com.callevik.course.impl.presentation.screens.onboarding.LearnOnboardingImageAndroidKt;
import com.callevik.course.impl.presentation.screens.onboarding.LearnOnboardingImageKt;
import com.callevik.course.impl.presentation.screens.onboarding.LearnOnboardingPage2;
import com.callevik.course.impl.presentation.screens.onboarding.LearnOnboardingScreenKt;
import com.callevik.course.impl.presentation.screens.onboarding.OnboardingPageAdvanceAction;
import com.callevik.profile.impl.presentation.subscription.TrialActivatedPopupKt;
import com.callevik.uniqunits.domain.AppUpdateState;
import com.callevik.uniqunits.presentation.activities.main.LoadingScreenKt;
import com.callevik.uniqunits.presentation.activities.main.MainActivity;
import com.callevik.uniqunits.presentation.activities.main.MainState;
import com.callevik.uniqunits.presentation.navigation.NavGraph;
import com.callevik.uniqunits.presentation.screens.update.RecommendedUpdateSheetKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

public final class ComposableContentLambda2 implements Function4 {
    /**
     * 0 selects the onboarding page body and every other value selects the main activity body.
     * Because value1 to value5 are cast according to this, a selector that does not match the
     * stored values fails with ClassCastException at the first cast.
     */
    public final int selector;
    /**
     * For selector 0 this is the page list; otherwise it is the MutableState whose value is cast
     * to MainState on every read.
     */
    public final Object value1;
    public final Object value2;
    /**
     * In the main branch this is read as AppUpdateState.Recommended and may be null, which hides
     * the update sheet.
     */
    public final Object value3;
    public final Object value4;
    public final Object value5;

    public ComposableContentLambda2(Object value1, Object value2, Object value3, Object value4, Object value5, int selector) {
        this.selector = selector;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
    }

    /**
     * arg1 is the scope (PagerScope or AnimatedContentScope), arg2 is the page index or the
     * loading flag, arg3 is the Composer and arg4 is an int flag value; both branches return Unit.
     */
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        int selector = this.selector;
        Composer$Companion$Empty$1 empty = Composer.Companion.a;
        Object value5 = this.value5;
        Object value4 = this.value4;
        Object value3 = this.value3;
        Object value2 = this.value2;
        Object value1 = this.value1;
        switch (selector) {
            case 0:
                List list = (List) value1;
                PagerState pagerState = (PagerState) value2;
                MutableIntState mutableIntState = (MutableIntState) value3;
                CoroutineScope coroutineScope = (CoroutineScope) value4;
                Function0 callback = (Function0) value5;
                PagerScope pagerScope = (PagerScope) arg1;
                int pageIndex = ((Number) arg2).intValue();
                Composer composer = (Composer) arg3;
                int changedFlags = ((Number) arg4).intValue();
                int initialPage = LearnOnboardingScreenKt.initialPage;
                pagerScope.getClass();
                // pageIndex must lie within the list bounds, because List.get throws
                // IndexOutOfBoundsException otherwise.
                LearnOnboardingPage2 learnOnboardingPage = (LearnOnboardingPage2) list.get(pageIndex);
                // With a list of 4 pages, index 3 gives true and indexes 0 to 2 give false.
                boolean isLastPage = pageIndex == list.size() - 1;
                int currentValue = mutableIntState.e();
                // The IntStateSizeUpdater is built only when composer.g() returns the Empty
                // marker, and is then passed to composer.E; otherwise the object from g() is used
                // as the Function1. Its only input is mutableIntState, so no change check is made.
                Object sizeUpdater = composer.g();
                if (sizeUpdater == empty) {
                    sizeUpdater = new IntStateSizeUpdater(5, mutableIntState);
                    composer.E(sizeUpdater);
                }
                Function1 function1 = (Function1) sizeUpdater;
                // Uses | rather than || so that composer.l and composer.J both run on every pass,
                // even when the first already returns true.
                boolean changed = composer.l(coroutineScope) | composer.J(pagerState);
                Object advanceAction = composer.g();
                // A new OnboardingPageAdvanceAction is made when either check reports true or the
                // slot holds the Empty marker, so a changed pager state or scope gets a new
                // action.
                if (changed || advanceAction == empty) {
                    advanceAction = new OnboardingPageAdvanceAction(pagerState, coroutineScope);
                    composer.E(advanceAction);
                }
                // The last argument mixes shifted bits of changedFlags with a fixed constant: for
                // changedFlags 48, (48 << 3) & 896 is 384, and 384 | 196608 is 196992.
                LearnOnboardingScreenKt.LearnOnboardingPage(learnOnboardingPage, pagerState, pageIndex, isLastPage, currentValue, function1, (Function0) advanceAction, callback, composer, ((changedFlags << 3) & 896) | 196608);
                return Unit.INSTANCE;
            default:
                MutableState mutableState = (MutableState) value1;
                MainActivity mainActivity = (MainActivity) value2;
                AppUpdateState.Recommended recommended = (AppUpdateState.Recommended) value3;
                Function1 updateHandler = (Function1) value4;
                NavHostController navHostController = (NavHostController) value5;
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) arg1;
                // true shows the loading overlay; false builds the full content tree.
                boolean showLoading = ((Boolean) arg2).booleanValue();
                Composer composer2 = (Composer) arg3;
                ((Number) arg4).intValue();
                int flags = MainActivity.defaultFlags;
                animatedContentScope.getClass();
                if (showLoading) {
                    composer2.K(-1156483873);
                    // Both overlay arguments come from the current MainState, which is read again
                    // from mutableState for each one.
                    LoadingScreenKt.LoadingOverlay(((MainState) mutableState.getValue()).showNoInternetBanner, ((MainState) mutableState.getValue()).downloadProgress, null, composer2, 0);
                    composer2.D();
                } else {
                    composer2.K(-1156136549);
                    // Onboarding takes priority over authentication. isOnboardingCompleted false
                    // gives Onboarding whatever isAuthenticated is, completed but not
                    // authenticated gives Auth, and both true give Main.
                    Object startGraph = !((MainState) mutableState.getValue()).isOnboardingCompleted ? NavGraph.Onboarding.INSTANCE : !((MainState) mutableState.getValue()).isAuthenticated ? NavGraph.Auth.INSTANCE : NavGraph.Main.INSTANCE;
                    BiasAlignment alignment = Alignment.Companion.a;
                    // The outer box uses modifier SizeKt.c and the same alignment as the inner
                    // box; nodeFactory and the setter functions fetched below are reused for the
                    // inner box.
                    MeasurePolicy measurePolicy = BoxKt.d(alignment, false);
                    int keyHash = Long.hashCode(composer2.x());
                    PersistentCompositionLocalMap localMap = composer2.z();
                    Modifier modifier = ComposedModifierKt.c(composer2, SizeKt.c);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    if (composer2.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.r();
                    if (composer2.m()) {
                        composer2.u(nodeFactory);
                    } else {
                        composer2.A();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    // The node setters run in a fixed order (measure policy, local map, key hash,
                    // init, then modifier), and the inner box repeats that order.
                    Updater.d(composer2, measurePolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.d(composer2, localMap, setLocalMap);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer2, keyHashValue, setKeyHash);
                    Function1 nodeInit = ComposeUiNode.Companion.h;
                    Updater.c(composer2, nodeInit);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.d(composer2, modifier, setModifier);
                    // Animates towards 8 while showTrialActivatedPopup is true and towards 0
                    // otherwise; the state value is read as a Dp.
                    State animateDpAsState = AnimateAsStateKt.a(((MainState) mutableState.getValue()).showTrialActivatedPopup ? 8.0F : 0.0F, null, "blurAnim", composer2, 384, 10);
                    // The Context read here feeds both the ImageResolverImpl and the onboarding
                    // painter resolver provided below.
                    Context context = (Context) composer2.w(AndroidCompositionLocals_androidKt.b);
                    Modifier modifier2 = Modifier.Companion.c;
                    float blurRadius = ((Dp) animateDpAsState.getValue()).c;
                    // The blur modifier replaces Modifier.Companion.c only when Dp.a(blurRadius,
                    // 0) returns a positive value.
                    if (Dp.a(blurRadius, 0.0F) > 0) {
                        modifier2 = BlurKt.a(blurRadius);
                    }
                    MeasurePolicy measurePolicy2 = BoxKt.d(alignment, false);
                    int keyHash2 = Long.hashCode(composer2.x());
                    PersistentCompositionLocalMap localMap2 = composer2.z();
                    // The inner box gets the modifier chosen above, blurred or not.
                    Modifier modifier3 = ComposedModifierKt.c(composer2, modifier2);
                    if (composer2.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.r();
                    if (composer2.m()) {
                        composer2.u(nodeFactory);
                    } else {
                        composer2.A();
                    }
                    Updater.d(composer2, measurePolicy2, setMeasurePolicy);
                    Updater.d(composer2, localMap2, setLocalMap);
                    // Takes the same key hash setter and init function that the outer box passed
                    // to Updater.a and Updater.c.
                    ComposeNodeUpdates.applyKeyHashAndInit(keyHash2, composer2, setKeyHash, composer2, nodeInit);
                    Updater.d(composer2, modifier3, setModifier);
                    Logger logger = GuidebookImageResolverAndroidKt.logger;
                    composer2.K(-948783057);
                    composer2.D();
                    // Provides five composition locals around the screen lambda: an image resolver
                    // and an onboarding painter resolver built from context, the shared guidebook
                    // resolver, debug tint false and debug border null. The content lambda
                    // receives the nav controller, the start graph chosen above, the activity and
                    // the state.
                    CompositionLocalKt.b(new ProvidedValue[]{CdnImageKt.LocalImageResolver.b(new ImageResolverImpl(context)), CdnImageKt.LocalGuidebookImageResolver.b(GuidebookImageResolverAndroidKt.guidebookImageResolver), LearnOnboardingImageKt.LocalLearnOnboardingPainterResolver.b(LearnOnboardingImageAndroidKt.learnOnboardingPainterResolverAndroid(context)), DebugLayoutOverlayKt.debugOverlayTintLocal.b(false), DebugLayoutOverlayKt.debugOverlayBorderLocal.b(null)}, ComposableLambdaKt.b(1753439950, new ComposeScreenLambda3(navHostController, startGraph, mainActivity, mutableState, 7), composer2), composer2, 56);
                    composer2.I();
                    boolean showTrialPopup = ((MainState) mutableState.getValue()).showTrialActivatedPopup;
                    // The dismiss action depends only on mainActivity, so it is rebuilt when
                    // composer2.l reports true for the activity or the slot holds the Empty
                    // marker.
                    boolean dismissChanged = composer2.l(mainActivity);
                    Object dismissAction = composer2.g();
                    if (dismissChanged || dismissAction == empty) {
                        dismissAction = new MainActivityAction(mainActivity, 2);
                        composer2.E(dismissAction);
                    }
                    // The popup is called on every pass, with its visibility given by
                    // showTrialPopup.
                    TrialActivatedPopupKt.TrialActivatedPopup(showTrialPopup, (Function0) dismissAction, composer2, 0);
                    // The update sheet is skipped when there is no Recommended value or MainState
                    // already has recommendedUpdateDismissed set.
                    if (recommended == null || ((MainState) mutableState.getValue()).recommendedUpdateDismissed) {
                        composer2.K(-1652445542);
                        composer2.D();
                    } else {
                        composer2.K(-1652890485);
                        // All three checks are joined with a non-short-circuit OR so each one
                        // runs; if any of them reports true, a new ActionDispatchLambda is built.
                        boolean updateChanged = composer2.J(updateHandler) | composer2.J(recommended) | composer2.l(mainActivity);
                        Object updateAction = composer2.g();
                        if (updateChanged || updateAction == empty) {
                            updateAction = new ActionDispatchLambda(updateHandler, recommended, mainActivity, 6);
                            composer2.E(updateAction);
                        }
                        Function0 onUpdate = (Function0) updateAction;
                        boolean laterChanged = composer2.l(mainActivity);
                        Object laterAction = composer2.g();
                        if (laterChanged || laterAction == empty) {
                            // The later action needs only the activity. It uses MainActivityAction
                            // selector 0, while the popup dismiss action uses selector 2.
                            laterAction = new MainActivityAction(mainActivity, 0);
                            composer2.E(laterAction);
                        }
                        RecommendedUpdateSheetKt.RecommendedUpdateSheet(onUpdate, (Function0) laterAction, composer2, 0);
                        composer2.D();
                    }
                    composer2.I();
                    composer2.D();
                }
                return Unit.INSTANCE;
        }
    }
}
