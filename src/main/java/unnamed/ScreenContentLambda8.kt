/*
 * Implements a four-argument function whose behaviour depends on the fixed `kind` value, and whose
 * three stored values and four call arguments change meaning with it. Kind 0 draws the login,
 * sign-up or intro page from an auth UI state. Kind 1 draws one step of the change-password flow.
 * Kind 2 checks whether a pointer position lands on the chart drawing being edited, records the
 * drag start in a shared `DrawingEditGestureState` and returns a Boolean. Every other kind draws
 * one learn-case pager page with its navigation bar. Except for kind 2, each branch returns
 * `Unit`, and each one remembers its callback objects so they stay stable across recompositions.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.callevik.auth.impl.presentation.screens.AuthPage
import com.callevik.auth.impl.presentation.screens.AuthViewModel
import com.callevik.auth.impl.presentation.screens.IntroScreen
import com.callevik.auth.impl.presentation.screens.LoginForm
import com.callevik.auth.impl.presentation.screens.SignUpContent
import com.callevik.chart.core.ChartCoordinateCalculator
import com.callevik.chart.core.ChartUiState
import com.callevik.chart.drawing.hit.DrawingHitTester
import com.callevik.chart.drawing.model.ChartDrawing
import com.callevik.chart.drawing.model.DrawingType
import com.callevik.chart.impl.presentation.screens.chart.handlers.DrawingEditGestureState
import com.callevik.course.api.model.LearnCase
import com.callevik.course.impl.presentation.screens.learn.LearnCaseItem
import com.callevik.course.impl.presentation.screens.learn.LearnCaseNavigationBar
import com.callevik.course.impl.presentation.screens.learn.ScrollToNextPageAction
import com.callevik.course.impl.presentation.screens.learn.ScrollToPreviousPageAction
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.profile_delete_code_title
import com.callevik.profile.impl.presentation.ChangePasswordScreen
import com.callevik.profile.impl.presentation.ChangePasswordViewModel
import com.callevik.profile.impl.presentation.ComposableSingletons
import com.callevik.profile.impl.presentation.NewPasswordScreen
import com.callevik.profile.impl.presentation.VerificationCodeScreen
import kotlin.Function4
import kotlin.Unit
import kotlin.math.abs
import kotlin.math.hypot
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.stringResource
import unnamed.IndexedCallback
import unnamed.IndexedValueCallback
import unnamed.KeyboardDismissAction

/**
 * Content lambdas shared by several screens; [kind] selects which one runs.
 */
class ScreenContentLambda8(
    val callback: Any?,
    val payload: Any?,
    val extra: Any?,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Builds a kind-1 instance from the change-password state, the action sink and the back
     * callback. Note that the primary constructor takes `callback` first, so this one reorders its
     * arguments to fit.
     */
    constructor(
        payload: ChangePasswordViewModel.UiState,
        callback: (Any?) -> Unit,
        extra: () -> Unit,
    ) : this(callback, payload, extra, kind = 1)

    /**
     * Returns a Boolean for kind 2 and `Unit` for every other kind. Kinds 0, 1 and the last branch
     * read only `p1` and `p2`, while kind 2 reads all four arguments.
     */
    @Suppress("ComplexCondition", "CyclomaticComplexMethod", "LongMethod")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Only 0, 1 and 2 are matched directly, so any other value, including a negative one,
        // falls into the learn-case branch.
        when (kind) {
            // In this branch `callback` is the action sink, `payload` is the auth state and
            // `extra` is a keyboard controller that may be null. The page to draw comes from `p2`.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onAction = callback as (Any?) -> Unit
                val uiState = payload as AuthViewModel.AuthUiState
                val keyboardController = extra as SoftwareKeyboardController?
                val animatedVisibilityScope = p1 as AnimatedContentScope
                when (p2 as AuthPage) {
                    AuthPage.LOGIN -> {
                        LoginForm(
                            email = uiState.email,
                            password = uiState.password,
                            rememberMe = uiState.rememberMe,
                            error = uiState.errorMessage,
                            loading = uiState.isLoading,
                            enabled = uiState.canSubmit,
                            onAction = onAction,
                            onKeyboardDismiss = remember(keyboardController, onAction) {
                                // Because `remember` is keyed on both the controller and
                                // `onAction`, the same dismiss object is reused until either of
                                // them changes. The sign-up page builds its own dismiss object
                                // with ordinal 1.
                                KeyboardDismissAction(
                                    keyboardController = keyboardController,
                                    onAction = onAction,
                                    ordinal = 0,
                                )
                            },
                        )
                    }

                    AuthPage.SIGN_UP -> {
                        // Here `canSubmit` also requires that `loading` is false. The login form,
                        // by contrast, gets `canSubmit` and `isLoading` as two separate flags.
                        SignUpContent(
                            email = uiState.email,
                            password = uiState.password,
                            confirmPassword = uiState.confirmPassword,
                            phone = uiState.phone,
                            phoneCountries = uiState.countries,
                            selectedCountryCode = uiState.countryCode,
                            agreed = uiState.agreed,
                            canSubmit = uiState.canSubmit && !uiState.loading,
                            onKeyboardDismiss = remember(keyboardController, onAction) {
                                KeyboardDismissAction(
                                    keyboardController = keyboardController,
                                    onAction = onAction,
                                    ordinal = 1,
                                )
                            },
                            onAction = onAction,
                        )
                    }

                    // The two intro buttons each wrap the same `onAction` with a different fixed
                    // index, 11 and 12. Each wrapper is remembered against `onAction`.
                    AuthPage.INTRO -> IntroScreen(
                        onNavigateToSignUpClick = remember(onAction) {
                            IndexedCallback(
                                index = 11,
                                onAction = onAction,
                            )
                        },
                        onLoginClicked = remember(onAction) {
                            IndexedCallback(
                                index = 12,
                                onAction = onAction,
                            )
                        },
                    )
                }
            }

            // In this branch `payload` is the change-password state, `callback` is the action sink
            // and `extra` is the back callback. The `ScreenState` taken from `p2` selects which of
            // the three screens is drawn.
            1 -> {
                val uiState = payload as ChangePasswordViewModel.UiState
                @Suppress("UNCHECKED_CAST")
                val onAction = callback as (Any?) -> Unit
                @Suppress("UNCHECKED_CAST")
                val onBack = extra as () -> Unit
                val animatedVisibilityScope = p1 as AnimatedContentScope
                when (p2 as ChangePasswordViewModel.ScreenState) {
                    ChangePasswordViewModel.ScreenState.ChangePassword -> {
                        ChangePasswordScreen(
                            uiState = uiState,
                            onAction = onAction,
                            onBack = onBack,
                        )
                    }

                    // The title is loaded from a string resource. Digit changes go through a
                    // value-carrying wrapper at index 7, and the close, resend, navigate and
                    // send-code actions use the plain wrappers at indices 18 to 21.
                    ChangePasswordViewModel.ScreenState.ForgotPasswordCode -> VerificationCodeScreen(
                        title = stringResource(Res.string.profile_delete_code_title),
                        description = ComposableSingletons.ChangePasswordScreenKt.verificationDescription,
                        digits = uiState.digits,
                        email = uiState.email,
                        canResend = uiState.canResend,
                        onDigitChanged = remember(onAction) {
                            IndexedValueCallback(
                                index = 7,
                                onAction = onAction,
                            )
                        },
                        onCloseClicked = remember(onAction) {
                            IndexedCallback(
                                index = 18,
                                onAction = onAction,
                            )
                        },
                        onResendClicked = remember(onAction) {
                            IndexedCallback(
                                index = 19,
                                onAction = onAction,
                            )
                        },
                        onNavigate = remember(onAction) { IndexedCallback(20, onAction) },
                        onSendCodeClicked = remember(onAction) {
                            IndexedCallback(
                                index = 21,
                                onAction = onAction,
                            )
                        },
                    )

                    // This screen gets no UI state, only two callbacks: a value-carrying one at
                    // index 8 and a plain one at index 14.
                    ChangePasswordViewModel.ScreenState.ForgotPasswordNewPassword -> NewPasswordScreen(
                        onNavigate = remember(onAction) {
                            IndexedValueCallback(
                                index = 8,
                                onAction = onAction,
                            )
                        },
                        onCloseClicked = remember(onAction) {
                            IndexedCallback(
                                index = 14,
                                onAction = onAction,
                            )
                        },
                    )
                }
            }

            // In this branch `callback` holds the chart state, `payload` holds the drawings and
            // `extra` holds the gesture state. `p1` and `p2` are the pointer's screen x and y, and
            // `p3` and `p4` turn chart x and y into pixels.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val drawings = payload as List<ChartDrawing>
                val uiState = callback as ChartUiState
                val gestureState = extra as DrawingEditGestureState

                return run {
                    val offsetX = p1 as Float
                    val offsetY = p2 as Float
                    val cxToPx = p3 as ChartCoordinateCalculator
                    val cyToPx = p4 as ChartCoordinateCalculator
                    // When no drawing is being edited, the result is false and `gestureState` is
                    // left untouched.
                    val handled = if (uiState.editingDrawingId != null) {
                        // Only the first drawing whose id matches is considered. If the id matches
                        // no drawing in the list, the result is false.
                        val editing = drawings.find { it.id == uiState.editingDrawingId }
                        if (editing != null) {
                            val isRect = editing.type == DrawingType.RECTANGLE ||
                                editing.type == DrawingType.HIGHLIGHT_RECTANGLE
                            // There are three cases. A non-rectangle tests each of its points. A
                            // rectangle type with fewer than two points yields null, so it goes
                            // straight to the body hit test. A rectangle with at least two points
                            // tests its eight derived handles.
                            val handleIdx: Int? = if (!isRect || editing.points.size < 2) {
                                if (isRect) {
                                    null
                                } else {
                                    // This takes the first point in list order within
                                    // `hitThreshold` (inclusive), which is not necessarily the
                                    // nearest one. For example, with a threshold of 10, if points
                                    // 0 and 1 are 9 px and 2 px away, index 0 is chosen.
                                    val i = editing.points.indices.firstOrNull { i ->
                                        val centerScreenX = cxToPx.toPixel(editing.points[i].x)
                                        val centerScreenY = cyToPx.toPixel(editing.points[i].y)
                                        val distance = hypot(
                                            offsetX - centerScreenX,
                                            offsetY - centerScreenY,
                                        )
                                        distance <= DrawingHitTester.hitThreshold
                                    }
                                    i
                                }
                            } else {
                                // `editHandleSize` starts at `handleSize` and shrinks to each
                                // closer distance it finds, so the result is the nearest handle
                                // strictly inside `handleSize`. On a tie, the earlier index wins.
                                // For example, with a size of 20 and distances of 15 at index 0
                                // and 8 at index 5, the result is 5. If no handle is closer than
                                // 20, the result is null.
                                var editHandleSize = DrawingHitTester.handleSize
                                var nearest: Pair<Int, Float>? = null
                                // Only the first two points, taken as opposite corners, shape the
                                // rectangle, and any further points are ignored here.
                                val p0SX = cxToPx.toPixel(editing.points[0].x)
                                val p0SY = cyToPx.toPixel(editing.points[0].y)
                                val p1SX = cxToPx.toPixel(editing.points[1].x)
                                val p1SY = cyToPx.toPixel(editing.points[1].y)
                                // Corners first, then the midpoints of the edges.
                                val rectHandles = arrayOf(
                                    floatArrayOf(p0SX, p0SY),
                                    floatArrayOf(p1SX, p1SY),
                                    floatArrayOf(p0SX, p1SY),
                                    floatArrayOf(p1SX, p0SY),
                                    floatArrayOf(p0SX, (p0SY + p1SY) / 2f),
                                    floatArrayOf(p1SX, (p0SY + p1SY) / 2f),
                                    floatArrayOf((p0SX + p1SX) / 2f, p0SY),
                                    floatArrayOf((p0SX + p1SX) / 2f, p1SY),
                                )
                                // The index picked here is a position in `rectHandles`, from 0 to
                                // 7, not a position in `editing.points`, even though it is stored
                                // in the same `selectedIndex` field used for non-rectangle point
                                // indices.
                                rectHandles.forEachIndexed { i, pt ->
                                    val dist = hypot(
                                        offsetX - pt[0],
                                        offsetY - pt[1],
                                    )
                                    if (dist < editHandleSize) {
                                        editHandleSize = dist
                                        nearest = Pair(i, dist)
                                    }
                                }
                                nearest?.first
                            }
                            // A handle hit records that handle's index, leaves `dragging` false
                            // and stores the touch position. `ArrayList(...)` copies the points,
                            // so the gesture keeps its own snapshot from the start of the drag.
                            if (handleIdx != null) {
                                gestureState.selectedIndex.intValue = handleIdx
                                gestureState.dragging.value = false
                                gestureState.startX.floatValue = offsetX
                                gestureState.startY.floatValue = offsetY
                                gestureState.dragOffset.floatValue = offsetY
                                gestureState.selectedItems.value = ArrayList(editing.points)
                                true
                            } else {
                                // When no handle is hit, only the edited drawing's body is tested,
                                // because other drawings are not passed in.
                                val hit = DrawingHitTester.findNearestHit(
                                    px = offsetX,
                                    py = offsetY,
                                    drawings = listOf(editing),
                                    cxToPx = cxToPx,
                                    cyToPx = cyToPx,
                                )
                                // A body hit is stored as `selectedIndex` -1 with `dragging` true,
                                // together with the same start position and a copy of the points
                                // as in the handle case.
                                if (hit != null) {
                                    gestureState.selectedIndex.intValue = -1
                                    gestureState.dragging.value = true
                                    gestureState.startX.floatValue = offsetX
                                    gestureState.startY.floatValue = offsetY
                                    gestureState.dragOffset.floatValue = offsetY
                                    gestureState.selectedItems.value = ArrayList(editing.points)
                                    true
                                } else {
                                    false
                                }
                            }
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                    // Because `return run` leaves `invoke` here, kind 2 never reaches the final
                    // `return Unit`.
                    handled
                }
            }

            else -> {
                // In this branch `callback` is the case list, `payload` is the pager state and
                // `extra` is the scope passed to the scroll actions. `p2` is the page index.
                @Suppress("UNCHECKED_CAST")
                val learnCases = callback as List<LearnCase>
                val pagerState = payload as PagerState
                val coroutineScope = extra as CoroutineScope
                val pagerScope = p1 as PagerScope
                val page = p2 as Int
                // Pages are offset by one against the list of cases.
                if (page >= 0 && page <= learnCases.size - 2) {
                    // This is how far the page is from the current one. For example, if the
                    // current page is 3, page 1 gives 2, so the flag passed to `LearnCaseItem` is
                    // true, while page 0 gives 3, so it is false.
                    val distance = abs(page - pagerState.currentPage)
                    val learnCase = learnCases[page + 1]
                    // The case item takes all the height left over through `weight(1f)`, and the
                    // navigation bar sits beneath it at its own height.
                    Column(Modifier.fillMaxSize()) {
                        Box(Modifier.weight(1f).fillMaxWidth()) {
                            LearnCaseItem(null, learnCase, distance <= 2, null)
                        }
                        LearnCaseNavigationBar(
                            null,
                            learnCase,
                            learnCases,
                            remember(pagerState, coroutineScope) {
                                // The previous-page action depends only on the pager and the
                                // scope, so those are its only `remember` keys.
                                ScrollToPreviousPageAction(pagerState, coroutineScope)
                            },
                            remember(pagerState, learnCases, coroutineScope) {
                                // The next-page action also receives the case list, so a new list
                                // makes `remember` build a new action.
                                ScrollToNextPageAction(pagerState, learnCases, coroutineScope)
                            },
                        )
                    }
                }
            }
        }
        // Kinds 0, 1 and the learn-case branch only emit UI, so they return `Unit`.
        return Unit
    }
}
