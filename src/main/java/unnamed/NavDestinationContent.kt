/*
 * Maps a fixed route index to the content of one navigation destination and draws it with the
 * supplied Composer, so one class can serve as the content lambda for every destination of a
 * NavHost. The controller and index are given at construction, and invoke branches on the index,
 * sets the system bar colour for some routes and hands each screen its navigation callbacks. Each
 * callback is a NavCallback built from the controller and an integer. It is created only when
 * composer.g yields Composer.Empty or composer.l returns true for the controller, and otherwise
 * the value from composer.g is cast and reused. Routes 8 and 9 also decode typed route objects
 * from the back stack entry, and route 9 reads subscription and maintenance state from Koin to
 * decide which overlays sit on top of the chart.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.callevik.auth.impl.presentation.screens.AuthScreen
import com.callevik.chart.impl.presentation.screens.chart.ChartScreen
import com.callevik.core.maintenance.MaintenanceState
import com.callevik.core.maintenance.MaintenanceStateProvider
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.CertificateToastShower
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.LocalCertificateToastShower
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.GuidebookTradingCasesScreen
import com.callevik.course.impl.presentation.screens.learn.LearnCasesScreenRoot
import com.callevik.course.impl.presentation.screens.learn.LearnChartScreen
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.error_card_chart_tools_subtitle
import com.callevik.design.generated.resources.error_card_chart_tools_title
import com.callevik.design.generated.resources.maintenance_chart_title
import com.callevik.design.generated.resources.maintenance_default_message
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.uikit.ErrorInfoCard
import com.callevik.profile.api.subscription.SubscriptionRepository
import com.callevik.profile.api.subscription.SubscriptionState
import com.callevik.profile.impl.presentation.ChangePasswordScreen
import com.callevik.profile.impl.presentation.ChangeUsernameScreen
import com.callevik.profile.impl.presentation.language.LanguageScreen
import com.callevik.profile.impl.presentation.subscription.popupSubscriptionScreenRoot
import com.callevik.profile.impl.presentation.subscription.proExpiringPopupDefault
import com.callevik.profile.impl.presentation.subscription.subscriptionPopupDefault
import com.callevik.uniqunits.presentation.navigation.ChartNoSubscriptionMessage
import com.callevik.uniqunits.presentation.navigation.NavScreen
import com.callevik.uniqunits.presentation.screens.debug.DebugSettingsScreen
import com.callevik.uniqunits.presentation.screens.error.ErrorScreen
import com.callevik.uniqunits.presentation.screens.feedback.FeedbackScreen
import com.callevik.uniqunits.presentation.screens.onboarding.app.AppOnboardingCardsScreenRoot
import com.callevik.uniqunits.presentation.screens.onboarding.app.AppOnboardingStartScreenRoot
import com.callevik.uniqunits.presentation.screens.onboarding.cases.CasesOnboardingScreenRoot
import com.callevik.uniqunits.presentation.systembars.SystemBarsEffect
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.currentKoinScope
import java.util.Locale
import kotlin.jvm.functions.Function4

/**
 * Content lambda for a single destination. navController is the target of every callback this
 * class builds, and routeIndex picks which screen invoke draws. Both are fixed at construction, so
 * one instance always shows the same destination.
 */
class NavDestinationContent(
    @JvmField val navController: NavHostController,
    @JvmField val routeIndex: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Draws the screen chosen by routeIndex. The back stack entry is read only by routes 8 and 9,
     * which decode their typed routes from it with toRoute. Every other branch needs only the
     * controller and the composer.
     */
    override operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Indexes 0 to 14 each have their own branch, and any other value, negative ones included,
        // falls through to the feedback screen. Routes 0, 4 and 9 pass Color.d to
        // SystemBarsEffect. Routes 5, 10, 11, 13, 14 and the fallback pass the theme background
        // colour. The remaining routes make no SystemBarsEffect call.
        when (this.routeIndex) {
            0 -> {
                SystemBarsEffect(Color.d, false, false, composer, 6, 6)
                // The cases onboarding root gets the controller itself rather than a callback, as
                // routes 2, 3 and 7 do.
                CasesOnboardingScreenRoot(this.navController, composer, 0)
            }

            1 -> {
                // Shows the callback pattern used in every branch. The stored value is replaced by
                // a new NavCallback only on the first pass or when composer.l flags the
                // controller. Each callback passes its own integer, here 8.
                val navChanged = composer.l(this.navController)
                var onBack = composer.g()
                if (navChanged || onBack === Composer.Empty) {
                    onBack = NavCallback(this.navController, 8)
                    composer.E(onBack)
                }
                AuthScreen(onBack as () -> Unit, null, composer, 0)
            }

            2 -> {
                // The onboarding start screen receives the controller directly and null as its
                // second argument.
                AppOnboardingStartScreenRoot(this.navController, null, composer, 0)
            }

            3 -> {
                // The onboarding cards screen follows the same call shape as route 2.
                AppOnboardingCardsScreenRoot(this.navController, null, composer, 0)
            }

            4 -> {
                SystemBarsEffect(Color.d, false, false, composer, 6, 6)
                // App locale first; otherwise the system language if supported, else English
                var language = "en"
                val appLocales = AppCompatDelegate.getApplicationLocales()
                // The app-level locale wins whenever one is set, and its language is used without
                // the en/ru filter. For example, app locales starting with fr give fr. With no app
                // locale, a system language of de gives en, and a system language of ru gives ru.
                if (!appLocales.isEmpty) {
                    val locale = appLocales[0]
                    if (locale != null) {
                        val localeLanguage: String? = locale.language
                        if (localeLanguage != null) {
                            language = localeLanguage
                        }
                    }
                } else {
                    // Only the system default is filtered against en and ru. An unsupported
                    // language is set to null here, so the en default stays in place.
                    var defaultLanguage: String? = Locale.getDefault().language
                    if (!listOf("en", "ru").contains(defaultLanguage)) {
                        defaultLanguage = null
                    }
                    if (defaultLanguage != null) {
                        language = defaultLanguage
                    }
                }
                // This is the same cached callback pattern as route 1, with integer 0 for the
                // guidebook back action.
                val navChanged = composer.l(this.navController)
                var onBack = composer.g()
                if (navChanged || onBack === Composer.Empty) {
                    onBack = NavCallback(this.navController, 0)
                    composer.E(onBack)
                }
                GuidebookTradingCasesScreen(language, onBack as () -> Unit, null, composer, 0)
            }

            5 -> {
                SystemBarsEffect(UniqUnitsTheme.currentColors(composer).background, false, false, composer, 0, 6)
                // This resolves the language with the same rule as route 4, using a separate
                // nullable holder for the filtered system language. The result is captured by the
                // content lambda below rather than passed to a screen directly.
                var language = "en"
                var supportedLanguage: String? = null
                val appLocales = AppCompatDelegate.getApplicationLocales()
                if (!appLocales.isEmpty) {
                    val locale = appLocales[0]
                    if (locale != null) {
                        val localeLanguage: String? = locale.language
                        if (localeLanguage != null) {
                            language = localeLanguage
                        }
                    }
                } else {
                    val defaultLanguage: String? = Locale.getDefault().language
                    if (listOf("en", "ru").contains(defaultLanguage)) {
                        supportedLanguage = defaultLanguage
                    }
                    if (supportedLanguage != null) {
                        language = supportedLanguage
                    }
                }
                // The certificate toast shower is built from the current Context. It is rebuilt
                // when composer.J returns true for that context or when nothing is stored yet, so
                // a new context never reuses a shower made for an old one.
                val context: Context = composer.consume(LocalContext)
                val contextChanged = composer.J(context)
                var toastShower = composer.g()
                if (contextChanged || toastShower === Composer.Empty) {
                    toastShower = AndroidCertificateToastShower(context)
                    composer.E(toastShower)
                }
                val certificateToastShower = toastShower as CertificateToastShower
                // The guidebook content runs inside CompositionLocalProvider with a
                // LocalCertificateToastShower value made from this shower. Composables under
                // ToastCertificateShowerContent can therefore read it through the composition
                // local. The content is wrapped by rememberComposableLambda under a constant key
                // and receives the resolved language and the controller.
                CompositionLocalProvider(
                    LocalCertificateToastShower.b(certificateToastShower),
                    rememberComposableLambda(
                        604315945,
                        ToastCertificateShowerContent(1, language, this.navController),
                        composer
                    ),
                    composer,
                    56
                )
            }

            6 -> {
                // The learn chart back callback uses integer 3.
                val navChanged = composer.l(this.navController)
                var onBack = composer.g()
                if (navChanged || onBack === Composer.Empty) {
                    onBack = NavCallback(this.navController, 3)
                    composer.E(onBack)
                }
                LearnChartScreen(onBack as () -> Unit, null, composer, 0)
            }

            7 -> {
                // The error screen receives the controller directly and builds no callbacks here.
                ErrorScreen(this.navController, null, composer, 0)
            }

            8 -> {
                // A ViewDisposableEffect made from the host View is stored the same way as the
                // callbacks. It is then handed to DisposableEffect keyed on Unit, so it starts
                // when this destination enters composition and is disposed when it leaves.
                val view: View = composer.consume(LocalView)
                val unit = Unit
                val viewChanged = composer.l(view)
                var viewEffect = composer.g()
                if (viewChanged || viewEffect === Composer.Empty) {
                    viewEffect = ViewDisposableEffect(4, view)
                    composer.E(viewEffect)
                }
                DisposableEffect(unit, viewEffect as ViewDisposableEffect, composer)
                // The typed route carries screenType, which selects the popup drawn below.
                val subscription = backStackEntry.toRoute<NavScreen.Subscription>()
                val navChanged = composer.l(this.navController)
                var onClose = composer.g()
                if (navChanged || onClose === Composer.Empty) {
                    // The shared close callback uses integer 7 and is passed to whichever popup is
                    // chosen.
                    onClose = NavCallback(this.navController, 7)
                    composer.E(onClose)
                }
                val onNavigateBack = onClose as () -> Unit
                // Dispatch on screenType. TrialExpired calls popupSubscriptionScreenRoot with
                // true, and TrialExpiring calls it with false. ProExpiring gets
                // proExpiringPopupDefault, and any other value gets subscriptionPopupDefault.
                // Every branch receives the same onNavigateBack.
                when (subscription.screenType) {
                    "TrialExpired", "TrialExpiring" -> {
                        // Each branch wraps its popup call between composer.K, with a constant
                        // unique to that branch, and composer.D.
                        composer.K(1846668597)
                        popupSubscriptionScreenRoot(
                            subscription.screenType == "TrialExpired",
                            onNavigateBack,
                            composer,
                            0
                        )
                        composer.D()
                    }

                    "ProExpiring" -> {
                        composer.K(1846914334)
                        proExpiringPopupDefault(onNavigateBack, composer, 0)
                        composer.D()
                    }

                    else -> {
                        composer.K(1847090693)
                        // The subscribe handler depends on both the controller and onNavigateBack,
                        // so it is rebuilt when either check returns true. TypeClickHandler is
                        // built from integer 3, the controller and the close callback.
                        val handlerChanged = composer.l(this.navController) or composer.J(onNavigateBack)
                        var onSubscribe = composer.g()
                        if (handlerChanged || onSubscribe === Composer.Empty) {
                            onSubscribe = TypeClickHandler(3, this.navController, onNavigateBack)
                            composer.E(onSubscribe)
                        }
                        subscriptionPopupDefault(onSubscribe as () -> Unit, onNavigateBack, null, composer, 0)
                        composer.D()
                    }
                }
            }

            9 -> {
                SystemBarsEffect(Color.d, false, false, composer, 6, 6)
                // The typed chart route supplies the id and name that are passed straight to
                // ChartScreen.
                val chart = backStackEntry.toRoute<NavScreen.Chart>()

                // SubscriptionRepository is looked up in the current Koin scope with no qualifier
                // and no parameters. The result is reused until composer.J returns true for the
                // scope.
                val subscriptionScope = currentKoinScope(composer)
                val subscriptionScopeChanged = composer.J(null) or composer.J(subscriptionScope)
                var subscriptionRepository = composer.g()
                if (subscriptionScopeChanged || subscriptionRepository === Composer.Empty) {
                    subscriptionRepository =
                        subscriptionScope.get<SubscriptionRepository>(SubscriptionRepository::class, null, null)
                    composer.E(subscriptionRepository)
                }
                // This is true only when the latest SubscriptionState is Inactive. Reading value
                // from collectAsState ties this branch to new emissions, so a change of
                // subscription state redraws the overlays.
                val subscriptionInactive =
                    (subscriptionRepository as SubscriptionRepository).getInfo().collectAsState(composer)
                        .value is SubscriptionState.Inactive

                // MaintenanceStateProvider is fetched with the same Koin pattern. Its state flow
                // is collected once, and the enabled flag and message in that state drive the
                // message and both cards below.
                val maintenanceScope = currentKoinScope(composer)
                val maintenanceScopeChanged = composer.J(null) or composer.J(maintenanceScope)
                var maintenanceProvider = composer.g()
                if (maintenanceScopeChanged || maintenanceProvider === Composer.Empty) {
                    maintenanceProvider =
                        maintenanceScope.get<MaintenanceStateProvider>(MaintenanceStateProvider::class, null, null)
                    composer.E(maintenanceProvider)
                }
                val maintenanceState: State<MaintenanceState> =
                    (maintenanceProvider as MaintenanceStateProvider).state.collectAsState(composer)

                // Integer 15 builds the callback passed to the no-subscription message as its
                // subscribe action. The chart back callback further down uses 16.
                val navChanged = composer.l(this.navController)
                var onSubscribeValue = composer.g()
                if (navChanged || onSubscribeValue === Composer.Empty) {
                    onSubscribeValue = NavCallback(this.navController, 15)
                    composer.E(onSubscribeValue)
                }
                val onSubscribe = onSubscribeValue as () -> Unit

                // Full-size Box node hosting the chart and its overlays
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.a, false)
                // The box node is set up from the composer's composite key hash, its current
                // locals map and the fillMaxSize modifier. ChartScreen, the message and both cards
                // are emitted between this setup and the composer.I call that ends this branch.
                val compositeKeyHash = composer.x().hashCode()
                val localMap = composer.z()
                val modifier = composer.materializeModifier(Modifier.fillMaxSize())
                val factory = ComposeUiNode.b
                // invalidApplier is called before the node is opened whenever composer.t returns
                // null.
                if (composer.t() == null) {
                    invalidApplier()
                }
                composer.r()
                if (composer.m()) {
                    composer.u(factory)
                } else {
                    composer.A()
                }
                Updater.d(composer, measurePolicy, ComposeUiNode.f)
                Updater.d(composer, localMap, ComposeUiNode.e)
                Updater.a(composer, compositeKeyHash, ComposeUiNode.g)
                Updater.c(composer, ComposeUiNode.h)
                Updater.d(composer, modifier, ComposeUiNode.d)

                val navChangedForBack = composer.l(this.navController)
                var onBack = composer.g()
                if (navChangedForBack || onBack === Composer.Empty) {
                    onBack = NavCallback(this.navController, 16)
                    composer.E(onBack)
                }
                // ChartScreen is emitted first inside the box, so the overlays emitted after it
                // are drawn on top of the chart.
                ChartScreen(null, chart.id, chart.name, onBack as () -> Unit, composer, 0)

                // Worked example: with an inactive subscription and maintenance off, the subscribe
                // message is shown. The same subscription during maintenance shows no message, and
                // the maintenance card is left as the only card argument that is true.
                if (subscriptionInactive && !maintenanceState.value.enabled) {
                    composer.K(-65889177)
                    ChartNoSubscriptionMessage(
                        onSubscribe,
                        with(BoxScopeInstance) { Modifier.align(Alignment.e) },
                        composer,
                        0
                    )
                    composer.D()
                } else {
                    // This branch makes the same composer.K and composer.D pair with nothing
                    // between them, so both branches issue matching calls.
                    composer.K(-65685445)
                    composer.D()
                }
                // A null provider message falls back to the maintenance_default_message string.
                // composer.K is called with a different constant on each path, followed by one
                // composer.D after the branch.
                var message = maintenanceState.value.message
                if (message == null) {
                    composer.K(413525917)
                    message = stringResource(Res.string.maintenance_default_message, composer, 0)
                } else {
                    composer.K(413524584)
                }
                composer.D()
                val maintenanceEnabled = maintenanceState.value.enabled
                val maintenanceTitle = stringResource(Res.string.maintenance_chart_title, composer, 0)
                // The two cards get mutually exclusive first arguments. This card gets maintenance
                // enabled, and the next gets an inactive subscription without maintenance, so at
                // most one is true. For example, inactive with maintenance on gives true then
                // false. Both cards use the same alignment, padded 24dp from the start and 100dp
                // from the bottom, and only this card passes 30.dp.
                ErrorInfoCard(
                    maintenanceEnabled,
                    maintenanceTitle,
                    message,
                    with(BoxScopeInstance) { Modifier.align(Alignment.i) }.padding(start = 24.dp, bottom = 100.dp),
                    30.dp,
                    composer,
                    24576,
                    0
                )
                // The chart tools card takes its title and subtitle from string resources, passes
                // 0.dp, and uses the same condition as the no-subscription message.
                ErrorInfoCard(
                    subscriptionInactive && !maintenanceState.value.enabled,
                    stringResource(Res.string.error_card_chart_tools_title, composer, 0),
                    stringResource(Res.string.error_card_chart_tools_subtitle, composer, 0),
                    with(BoxScopeInstance) { Modifier.align(Alignment.i) }.padding(start = 24.dp, bottom = 100.dp),
                    0.dp,
                    composer,
                    0,
                    16
                )
                composer.I()
            }

            10 -> {
                SystemBarsEffect(UniqUnitsTheme.currentColors(composer).background, false, false, composer, 0, 6)
                // The debug settings screen takes three callbacks, built with integers 11, 13 and
                // 14. Each one is checked against the controller and cached on its own, so they
                // keep separate stored values.
                val navChanged = composer.l(this.navController)
                var first = composer.g()
                if (navChanged || first === Composer.Empty) {
                    first = NavCallback(this.navController, 11)
                    composer.E(first)
                }
                val firstAction = first as () -> Unit
                val navChanged1 = composer.l(this.navController)
                var second = composer.g()
                if (navChanged1 || second === Composer.Empty) {
                    second = NavCallback(this.navController, 13)
                    composer.E(second)
                }
                val secondAction = second as () -> Unit
                val navChanged2 = composer.l(this.navController)
                var third = composer.g()
                if (navChanged2 || third === Composer.Empty) {
                    third = NavCallback(this.navController, 14)
                    composer.E(third)
                }
                DebugSettingsScreen(null, firstAction, secondAction, third as () -> Unit, composer, 0)
            }

            11 -> {
                SystemBarsEffect(UniqUnitsTheme.currentColors(composer).background, false, false, composer, 0, 6)
                // The language screen back callback uses integer 6.
                val navChanged = composer.l(this.navController)
                var onBack = composer.g()
                if (navChanged || onBack === Composer.Empty) {
                    onBack = NavCallback(this.navController, 6)
                    composer.E(onBack)
                }
                LanguageScreen(onBack as () -> Unit, null, composer, 0)
            }

            12 -> {
                // The learn cases back callback uses integer 2, and this route calls no
                // SystemBarsEffect.
                val navChanged = composer.l(this.navController)
                var onBack = composer.g()
                if (navChanged || onBack === Composer.Empty) {
                    onBack = NavCallback(this.navController, 2)
                    composer.E(onBack)
                }
                LearnCasesScreenRoot(onBack as () -> Unit, null, composer, 0)
            }

            13 -> {
                SystemBarsEffect(UniqUnitsTheme.currentColors(composer).background, false, false, composer, 0, 6)
                // The change password screen receives two callbacks, built with integers 9 and 10,
                // each cached independently.
                val navChanged = composer.l(this.navController)
                var first = composer.g()
                if (navChanged || first === Composer.Empty) {
                    first = NavCallback(this.navController, 9)
                    composer.E(first)
                }
                val firstAction = first as () -> Unit
                val navChanged1 = composer.l(this.navController)
                var second = composer.g()
                if (navChanged1 || second === Composer.Empty) {
                    second = NavCallback(this.navController, 10)
                    composer.E(second)
                }
                ChangePasswordScreen(firstAction, second as () -> Unit, null, composer, 0)
            }

            14 -> {
                SystemBarsEffect(UniqUnitsTheme.currentColors(composer).background, false, false, composer, 0, 6)
                // The change username screen receives two callbacks, built with integers 4 and 5,
                // in the same way as the password screen.
                val navChanged = composer.l(this.navController)
                var first = composer.g()
                if (navChanged || first === Composer.Empty) {
                    first = NavCallback(this.navController, 4)
                    composer.E(first)
                }
                val firstAction = first as () -> Unit
                val navChanged1 = composer.l(this.navController)
                var second = composer.g()
                if (navChanged1 || second === Composer.Empty) {
                    second = NavCallback(this.navController, 5)
                    composer.E(second)
                }
                ChangeUsernameScreen(firstAction, second as () -> Unit, null, composer, 0)
            }

            else -> {
                // This is the fallback for any routeIndex above 14 or below 0. It shows the
                // feedback screen with a back callback built with integer 1.
                SystemBarsEffect(UniqUnitsTheme.currentColors(composer).background, false, false, composer, 0, 6)
                val navChanged = composer.l(this.navController)
                var onBack = composer.g()
                if (navChanged || onBack === Composer.Empty) {
                    onBack = NavCallback(this.navController, 1)
                    composer.E(onBack)
                }
                FeedbackScreen(onBack as () -> Unit, null, composer, 0)
            }
        }
    }
}
