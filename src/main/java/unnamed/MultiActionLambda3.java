/*
 * Packs ten unrelated three-argument callbacks into one class, choosing among them with kind and
 * acting on the single captured target. Kinds 0, 6 and 9 run on cancellation and release a
 * handler, semaphore or mutex. Kinds 1 and 5 emit composable content, and kind 2 applies a
 * text-field selection and reports whether it was taken. Kind 3 forwards a pointer position, kinds
 * 4 and 7 are measure policies, and kind 8 builds a composed magnifier modifier. Each case casts
 * target and its arguments to the types it expects, so kind and target have to match.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.util.MathHelpersKt;

import com.callevik.chart.compose.ComposeChartStyle;
import com.callevik.chart.impl.presentation.screens.chart.ChartScreenKt;
import com.callevik.course.impl.presentation.screens.learn.LearnChartScreenKt;
import com.callevik.design.theme.UniqUnitsColors;

import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class MultiActionLambda3 implements Function3 {
    /**
     * Values 0 to 8 come through the general constructor and 9 through the mutex constructor; any
     * other value also reaches the default branch and is treated as a mutex.
     */
    public final int kind;
    /**
     * Its real type depends on kind, for example a SliderState for 7 or a
     * TextFieldSelectionManager for 8.
     */
    public final Object target;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Throwable cause = (Throwable) p0;
                CoroutineContext context = (CoroutineContext) p2;
                CompressionTransform handler = (CompressionTransform) this.target;
                AtomicIntegerFieldUpdater decisionUpdater = CancellableContinuationImpl.j;
                // Only the cause is forwarded; p1 and the coroutine context are ignored.
                handler.invoke(cause);
                return Unit.INSTANCE;
            }
            case 1: {
                UniqUnitsColors colors = (UniqUnitsColors) this.target;
                SnackbarData data = (SnackbarData) p0;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                List weekdays = ChartScreenKt.weekdayNames;
                // When the bits masked by 6 are zero, the caller has not described data, so the
                // result of composer.J(data) adds 4 or 2; for example, an incoming 0 becomes 4 or
                // 2.
                if ((changed & 6) == 0) {
                    changed |= composer.J(data) ? 4 : 2;
                }
                // The snackbar is emitted unless changed & 19 equals 18; for example, changed 18,
                // which is 2 | 16, takes the else branch and calls composer.v instead.
                if (composer.C(changed & 1, (changed & 19) != 18)) {
                    // Only the bits for data (changed & 14) are passed on, and the snackbar takes
                    // its two colors from the captured theme colors.
                    SnackbarKt.c(data, null, null, colors.backgroundSecondary,
                        colors.contentPrimary2, 0L, 0L,
                        0L, composer, changed & 14, 462);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Applies a selection change; returns whether it was accepted.
                CoreTextFieldSemanticsModifierNode node = (CoreTextFieldSemanticsModifierNode) this.target;
                int start = ((Number) p0).intValue();
                int end = ((Number) p1).intValue();
                boolean relativeToOriginal = ((Boolean) p2).booleanValue();
                // Positions are converted through node.z.a only when relativeToOriginal is false;
                // otherwise they are used as given.
                if (!relativeToOriginal) {
                    start = node.z.a(start);
                }
                if (!relativeToOriginal) {
                    end = node.z.a(end);
                }
                // When node.x is false, no change is made and false is returned.
                if (node.x) {
                    long selection = node.v.b;
                    int rangeConstant = TextRange.c;
                    // The selection packs start in the upper 32 bits and end in the lower 32; for
                    // a range from 3 to 7 it equals (3L << 32) | 7. A request equal to the current
                    // range falls through to return false.
                    if (start != (int) (selection >> 32L) || end != (int) (selection & 4294967295L)) {
                        // Either bound being below 0 or beyond the current text length rejects the
                        // request; with text length 5, an end of 6 clears the manager state and
                        // returns false.
                        if (Math.min(start, end) < 0 || Math.max(start, end) > node.v.a.f.length()) {
                            TextFieldSelectionManager manager = node.A;
                            manager.u(false);
                            manager.r(HandleState.None);
                            return false;
                        }
                        // A non-empty range given in transformed positions goes to node.A.h(true);
                        // collapsed or relativeToOriginal requests hide the handles instead.
                        if (!relativeToOriginal && start != end) {
                            node.A.h(true);
                        } else {
                            TextFieldSelectionManager manager = node.A;
                            manager.u(false);
                            manager.r(HandleState.None);
                        }

                        // The new value keeps the current text node.v.a and carries only the new
                        // range; it is delivered through node.w.v before true is returned.
                        node.w.v.invoke(new TextFieldValue(node.v.a, TextRangeKt.a(start, end), null));
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                Function1 onPosition = (Function1) this.target;
                PointerInputChange down = (PointerInputChange) p0;
                PointerInputChange change = (PointerInputChange) p1;
                Offset offset = (Offset) p2;
                float dragConstant = DragGestureDetectorKt.a;
                long position = change.c;
                // Only the current change's position is passed on; the down event and the offset
                // argument are ignored.
                onPosition.invoke(new Offset(position));
                return Unit.INSTANCE;
            }
            case 4: {
                State fraction = (State) this.target;
                MeasureScope scope = (MeasureScope) p0;
                Measurable measurable = (Measurable) p1;
                Constraints constraints = (Constraints) p2;
                // The upper bound x comes from the measurable at the constraints' height, and the
                // lower bound is 0 dp converted to pixels.
                int x = measurable.I(Constraints.h(constraints.a));
                int minWidth = scope.N1(0.0f);
                float fractionValue = ((Number) fraction.getValue()).floatValue();
                // The reported width comes from MathHelpersKt.c applied to the state's current
                // value between minWidth and x, while the height stays the placeable's own.
                int width = MathHelpersKt.c(fractionValue, minWidth, x);
                Placeable placeable = measurable.M(constraints.a);
                int height = placeable.f_2;
                PlaceableLambda placeAction = new PlaceableLambda(placeable, 7);
                return scope.n0(width, height, MapsKt.b(), placeAction);
            }
            case 5: {
                MutableIntState counter = (MutableIntState) this.target;
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p0;
                Composer composer = (Composer) p1;
                ComposeChartStyle chartStyle = LearnChartScreenKt.chartStyle;
                // The count is read before the callback is looked up, so IndicatorDescription gets
                // the value at this composition.
                int count = counter.e();
                Object remembered = composer.g();
                Composer.Companion companion = Composer.Companion;
                // The CounterLambda is built and handed to composer.E only when composer.g()
                // returns Composer.Companion.a; otherwise the stored object is reused, and the
                // same counter stays captured.
                if (remembered == companion.a) {
                    remembered = new CounterLambda(1, counter);
                    composer.E(remembered);
                }
                LearnChartScreenKt.IndicatorDescription(count, (Function0) remembered, composer, 48);
                return Unit.INSTANCE;
            }
            case 6: {
                SemaphoreAndMutexImpl semaphore = (SemaphoreAndMutexImpl) this.target;
                Throwable cause = (Throwable) p0;
                Unit unit = (Unit) p1;
                CoroutineContext context = (CoroutineContext) p2;
                AtomicReferenceFieldUpdater updater = SemaphoreAndMutexImpl.g;
                // Runs on cancellation; the cause, value and context are ignored, and the only
                // effect is one release.
                semaphore.release();
                return Unit.INSTANCE;
            }
            case 7: {
                SliderState state = (SliderState) this.target;
                MeasureScope scope = (MeasureScope) p0;
                Measurable measurable = (Measurable) p1;
                Constraints constraints = (Constraints) p2;
                SliderDefaults defaults = SliderDefaults.a;
                Placeable placeable = measurable.M(constraints.a);
                int thumbOffset;
                if (Dp.f(Float.NaN, Float.NaN)) {
                    state.getClass();
                    if (Orientation.Vertical == null) {
                        thumbOffset = placeable.c / 2;
                    } else {
                        thumbOffset = placeable.f_2 / 2;
                    }
                } else {
                    thumbOffset = scope.N1(Float.NaN);
                }

                // The layout keeps the placeable's own width and height and only adds the thumb
                // offset as the value of the alignment line SliderKt.f.
                int width = placeable.c;
                int height = placeable.f_2;
                VerticalAlignmentLine thumbLine = SliderKt.f;
                Pair linePair = new Pair<Object, Object>(thumbLine, thumbOffset);
                return scope.n0(width, height, MapsKt.f(linePair), new PlaceableLambda(placeable, 15));
            }
            case 8: {
                TextFieldSelectionManager manager = (TextFieldSelectionManager) this.target;
                Modifier modifier = (Modifier) p0;
                Composer composer = (Composer) p1;
                composer.K(1980580247);
                Density density = (Density) composer.w(CompositionLocalsKt.h);
                Composer.Companion companion = Composer.Companion;
                Object sizeValue = composer.g();
                if (sizeValue == companion.a) {
                    // The size state starts at IntSize(0L) and is created only on the first pass,
                    // so later recompositions keep the same state object.
                    sizeValue = SnapshotStateKt.g(new IntSize(0L));
                    composer.E(sizeValue);
                }
                MutableState magnifierSize = (MutableState) sizeValue;

                boolean managerChanged = composer.l(manager);
                Object centerValue = composer.g();
                // The center callback is rebuilt when composer.l(manager) reports a change, or
                // when nothing is stored yet.
                if (managerChanged || centerValue == companion.a) {
                    centerValue = new MagnifyMethod(16, manager, magnifierSize);
                    composer.E(centerValue);
                }
                Function0 magnifierCenter = (Function0) centerValue;

                boolean densityChanged = composer.J(density);
                Object factoryValue = composer.g();
                // The factory depends on density, so it is rebuilt when composer.J(density)
                // reports a change.
                if (densityChanged || factoryValue == companion.a) {
                    factoryValue = new MagnifierFactory(density, magnifierSize, 0);
                    composer.E(factoryValue);
                }
                Function1 onSizeChanged = (Function1) factoryValue;
                AnimationVector2D magnifierVector = SelectionMagnifierKt.a;
                androidx.compose.foundation.text.selection.c magnifierFactory =
                        new androidx.compose.foundation.text.selection.c(magnifierCenter, onSizeChanged);
                Modifier result = ComposedModifierKt.a(modifier, InspectableValueKt.a, magnifierFactory);
                // This call pairs with composer.K at the start of this case, and it comes before
                // the return so that every path through the case closes what K opened.
                composer.D();
                return result;
            }
            default: {
                MutexImpl mutex = (MutexImpl) this.target;
                Throwable cause = (Throwable) p0;
                Unit unit = (Unit) p1;
                CoroutineContext context = (CoroutineContext) p2;
                // The mutex's field under MutexImpl.n is set to null before mutex.d(null) is
                // called, so the field is already cleared when d runs.
                MutexImpl.n.set(mutex, null);
                mutex.d(null);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The owner argument is not stored; only the mutex is kept, and kind is fixed at 9.
     */
    public MultiActionLambda3(MutexImpl target, MutexImpl.CancellableContinuationWithOwner owner) {
        this.kind = 9;
        this.target = target;
    }

    /**
     * The caller must pair kind with a target of the type that case casts to, or invoke throws
     * ClassCastException.
     */
    public MultiActionLambda3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
