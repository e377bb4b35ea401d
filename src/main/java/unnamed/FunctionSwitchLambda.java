/*
 * Packs many small, unrelated lambdas into one Function1, and the kind fixed at construction picks
 * the body that runs on each call. Each case first casts its argument to the type it expects, so
 * an argument of the wrong type throws ClassCastException. The bodies cover rebuilding lazy list
 * and grid states from a list, placeholders that return Unit, error logging, an Activity lookup,
 * serialization descriptors, datetime format steps, a Ktor call check, content transitions,
 * integer scaling and a navigation flag. Kind 21 creates a kind-22 instance and passes it on; that
 * is the only place the class refers to itself.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.compose.LocalActivityKt;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.ComputedProvidableCompositionLocal;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.navigation.NavOptionsBuilder;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.callevik.course.impl.presentation.screens.learn.LearnViewModelKt;
import com.callevik.uniqunits.presentation.activities.main.MainActivity;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.plugins.logging.LoggingKt;
import io.ktor.util.AttributeKey;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.LocalDateTimeFormatKt;
import kotlinx.datetime.format.LocalTimeFormatKt;
import kotlinx.datetime.serializers.LocalDateComponentSerializer;
import kotlinx.datetime.serializers.LocalDateTimeComponentSerializer;
import kotlinx.datetime.serializers.LocalTimeComponentSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.internal.ShortSerializer;

public final class FunctionSwitchLambda implements Function1 {
    /**
     * Values 0 to 28 each have their own case; any other value, including a negative one, runs the
     * default branch.
     */
    public final int kind;

    public FunctionSwitchLambda(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        // Only case 14 assigns this, and it stays null when no Activity is found.
        Context context = null;
        switch (kind) {
            case 0: {
                LayoutCoordinates coordinates = (LayoutCoordinates)((Object) object);
                throw null;
            }
            // Cases 1, 6, 11, 12, 13 and 24 do nothing with their argument beyond the cast, and
            // they return Unit.
            case 1: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope)((Object) object);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            }
            // Expects a list whose first two elements are Numbers, read as the two ints for the
            // new LazyGridState. A list with fewer elements throws IndexOutOfBoundsException.
            case 2: {
                List list = (List)((Object) object);
                return new LazyGridState(((Number)list.get(0)).intValue(), ((Number)list.get(1)).intValue());
            }
            // Cases 3, 4 and 5 read the index and then ignore it, returning a fixed value: an
            // empty list, -1 and null in that order.
            case 3: {
                int index = ((Number)((Object) object)).intValue();
                LazyGridMeasureResult measureResult = LazyGridStateKt.a;
                return CollectionsKt.emptyList();
            }
            case 4: {
                int index = ((Number)((Object) object)).intValue();
                LazyGridMeasureResult measureResult = LazyGridStateKt.a;
                return -1;
            }
            case 5: {
                int index = ((Number)((Object) object)).intValue();
                return null;
            }
            case 6: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope)((Object) object);
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            }
            // Uses the same two-element layout as case 2, but produces a LazyListState.
            case 7: {
                List list = (List)((Object) object);
                return new LazyListState(((Number)list.get(0)).intValue(), ((Number)list.get(1)).intValue());
            }
            // Here both elements must be int arrays rather than Numbers; any other element type
            // fails the cast.
            case 8: {
                List list = (List)((Object) object);
                return new LazyStaggeredGridState((int[])list.get(0), (int[])list.get(1));
            }
            // Logs at Error only when the severity held in logger.a.a is at or below Error in enum
            // order; otherwise the throwable is dropped without a trace. Case 10 does the same
            // with a different message.
            case 9: {
                Throwable e = (Throwable)((Object) object);
                Logger logger = LearnViewModelKt.a;
                String tag = logger.b;
                Severity severity = Severity.Error;
                if (logger.a.a.compareTo(severity) <= 0) {
                    logger.b(severity, tag, "Hour indicators load error", e);
                }
                Unit unit5 = Unit.INSTANCE;
                return unit5;
            }
            case 10: {
                Throwable e = (Throwable)((Object) object);
                Logger logger = LearnViewModelKt.a;
                String tag = logger.b;
                Severity severity = Severity.Error;
                if (logger.a.a.compareTo(severity) <= 0) {
                    logger.b(severity, tag, "OHLC load error", e);
                }
                Unit unit6 = Unit.INSTANCE;
                return unit6;
            }
            case 11: {
                TextFieldValue value = (TextFieldValue)((Object) object);
                Unit unit7 = Unit.INSTANCE;
                return unit7;
            }
            case 12: {
                List list = (List)((Object) object);
                Unit unit8 = Unit.INSTANCE;
                return unit8;
            }
            case 13: {
                ImeAction imeAction = (ImeAction)((Object) object);
                Unit unit9 = Unit.INSTANCE;
                return unit9;
            }
            // Starts from the Context taken from the scope and unwraps ContextWrapper layers
            // through getBaseContext until an Activity turns up. Activity is itself a
            // ContextWrapper, so the check inside the loop can reach it. If the loop first reaches
            // a context that is not a wrapper, it ends and null is returned.
            case 14: {
                CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope)((Object) object);
                ComputedProvidableCompositionLocal activityLocal = LocalActivityKt.a;
                for (Context context2 = (Context)scope.c(AndroidCompositionLocals_androidKt.b); context2 instanceof ContextWrapper; context2 = ((ContextWrapper)context2).getBaseContext()) {
                    if (context2 instanceof Activity) {
                        context = context2;
                        break;
                    }
                }
                // A null context passes this cast without error, so callers have to handle a null
                // result.
                return (Activity) context;
            }
            // Registers year as an int element and month and day as short elements. Each has an
            // empty annotation list and false as its last argument.
            case 15: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder)((Object) object);
                SerialDescriptorImpl descriptor = LocalDateComponentSerializer.a;
                // Here and in the cases below, the getClass calls on builders and scopes only
                // force a null check on the argument.
                builder.getClass();
                List list = CollectionsKt.emptyList();
                IntSerializer intSerializer = IntSerializer.a;
                builder.a("year", IntSerializer.b, list, false);
                List list2 = CollectionsKt.emptyList();
                ShortSerializer shortSerializer = ShortSerializer.a;
                PrimitiveSerialDescriptor shortDescriptor = ShortSerializer.b;
                builder.a("month", shortDescriptor, list2, false);
                builder.a("day", shortDescriptor, CollectionsKt.emptyList(), false);
                Unit unit10 = Unit.INSTANCE;
                return unit10;
            }
            // Extends the date layout with hour, minute, second and nanosecond. Second and
            // nanosecond are the only elements given true as the last argument, as in case 19.
            case 16: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder)((Object) object);
                SerialDescriptorImpl descriptor = LocalDateTimeComponentSerializer.a;
                builder.getClass();
                List list = CollectionsKt.emptyList();
                IntSerializer intSerializer = IntSerializer.a;
                PrimitiveSerialDescriptor intDescriptor = IntSerializer.b;
                builder.a("year", intDescriptor, list, false);
                List list2 = CollectionsKt.emptyList();
                ShortSerializer shortSerializer = ShortSerializer.a;
                PrimitiveSerialDescriptor shortDescriptor = ShortSerializer.b;
                builder.a("month", shortDescriptor, list2, false);
                builder.a("day", shortDescriptor, CollectionsKt.emptyList(), false);
                builder.a("hour", shortDescriptor, CollectionsKt.emptyList(), false);
                builder.a("minute", shortDescriptor, CollectionsKt.emptyList(), false);
                builder.a("second", shortDescriptor, CollectionsKt.emptyList(), true);
                builder.a("nanosecond", intDescriptor, CollectionsKt.emptyList(), true);
                Unit unit11 = Unit.INSTANCE;
                return unit11;
            }
            // Cases 17 and 18 differ only in the character they pass: lowercase 't' here and
            // uppercase 'T' in case 18.
            case 17: {
                DateTimeFormatBuilder.WithDateTime withDateTime = (DateTimeFormatBuilder.WithDateTime)((Object) object);
                Lazy lazy = LocalDateTimeFormatKt.a;
                ((DateTimeFormatBuilder)withDateTime).getClass();
                DateTimeFormatBuilderKt.b((DateTimeFormatBuilder)withDateTime, 't');
                Unit unit12 = Unit.INSTANCE;
                return unit12;
            }
            case 18: {
                DateTimeFormatBuilder.WithDateTime withDateTime = (DateTimeFormatBuilder.WithDateTime)((Object) object);
                Lazy lazy = LocalDateTimeFormatKt.a;
                ((DateTimeFormatBuilder)withDateTime).getClass();
                DateTimeFormatBuilderKt.b((DateTimeFormatBuilder)withDateTime, 'T');
                Unit unit13 = Unit.INSTANCE;
                return unit13;
            }
            // Registers the same four time elements as the end of case 16, in the same order, with
            // the same element types and flags.
            case 19: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder)((Object) object);
                SerialDescriptorImpl descriptor = LocalTimeComponentSerializer.a;
                builder.getClass();
                List list = CollectionsKt.emptyList();
                ShortSerializer shortSerializer = ShortSerializer.a;
                PrimitiveSerialDescriptor shortDescriptor = ShortSerializer.b;
                builder.a("hour", shortDescriptor, list, false);
                builder.a("minute", shortDescriptor, CollectionsKt.emptyList(), false);
                builder.a("second", shortDescriptor, CollectionsKt.emptyList(), true);
                List list2 = CollectionsKt.emptyList();
                IntSerializer intSerializer = IntSerializer.a;
                builder.a("nanosecond", IntSerializer.b, list2, true);
                Unit unit14 = Unit.INSTANCE;
                return unit14;
            }
            // Does nothing beyond the null check on the builder.
            case 20: {
                DateTimeFormatBuilder.WithTime withTime = (DateTimeFormatBuilder.WithTime)((Object) object);
                Lazy lazy = LocalTimeFormatKt.a;
                ((DateTimeFormatBuilder)withTime).getClass();
                Unit unit15 = Unit.INSTANCE;
                return unit15;
            }
            // Passes ':', then calls WithTime.B, then hands an empty string and a new kind-22
            // instance to DateTimeFormatBuilderKt.c. That means the steps of case 22 reach the
            // builder only as an argument of that call.
            case 21: {
                DateTimeFormatBuilder.WithTime withTime = (DateTimeFormatBuilder.WithTime)((Object) object);
                Lazy lazy = LocalTimeFormatKt.a;
                ((DateTimeFormatBuilder)withTime).getClass();
                DateTimeFormatBuilderKt.b((DateTimeFormatBuilder)withTime, ':');
                DateTimeFormatBuilder.WithTime.B(withTime);
                DateTimeFormatBuilderKt.c((DateTimeFormatBuilder)withTime, "", new FunctionSwitchLambda(22));
                Unit unit16 = Unit.INSTANCE;
                return unit16;
            }
            case 22: {
                DateTimeFormatBuilder.WithTime withTime = (DateTimeFormatBuilder.WithTime)((Object) object);
                Lazy lazy = LocalTimeFormatKt.a;
                ((DateTimeFormatBuilder)withTime).getClass();
                DateTimeFormatBuilderKt.b((DateTimeFormatBuilder)withTime, '.');
                withTime.m();
                Unit unit17 = Unit.INSTANCE;
                return unit17;
            }
            // Returns true when DoubleReceivePluginKt.b gives false for the call's d() value, and
            // false otherwise. This is a boxed Boolean, unlike the Unit returned by most cases.
            case 23: {
                HttpClientCall httpClientCall = (HttpClientCall)(Object) object;
                AttributeKey attributeKey = LoggingKt.a;
                httpClientCall.getClass();
                return !DoubleReceivePluginKt.b(httpClientCall.d());
            }
            case 24: {
                long l = ((Number)((Object) object)).longValue();
                return Unit.INSTANCE;
            }
            // Passes 500 and 700 to the spec for the entering side and 500 and 0 to the spec for
            // the exiting side. Their last integer arguments, 4 and 6, also differ.
            case 25: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope)((Object) object);
                int transitionDuration = MainActivity.defaultFlags;
                scope.getClass();
                return AnimatedContentKt.d(
                        EnterExitTransitionKt.c(AnimationSpecKt.d(500, 700, null, 4), 2),
                        EnterExitTransitionKt.d(AnimationSpecKt.d(500, 0, null, 6), 2));
            }
            // Passes 360 to the entering spec and 240 to the exiting one. Each spec gets its own
            // easing constant instead of null.
            case 26: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope)(Object) object;
                scope.getClass();
                return AnimatedContentKt.d(
                        EnterExitTransitionKt.c(
                                AnimationSpecKt.d(
                                        360, 0, EasingFunctionsKt.d, 2),
                                2),
                        EnterExitTransitionKt.d(
                                AnimationSpecKt.d(
                                        240, 0, EasingFunctionsKt.c, 2),
                                2));
            }
            // Integer division truncates toward zero, so 10 gives 2, 3 gives 0 and -5 gives -1.
            // Case 28 is identical.
            case 27: {
                int fourDp = ((Number)((Object) object)).intValue();
                return fourDp / 4;
            }
            case 28: {
                int fourDp = ((Number)((Object) object)).intValue();
                return fourDp / 4;
            }
            // Sets the builder's b flag to true and returns Unit. Because this is the default
            // branch, it also handles any kind outside 0 to 28.
            default:
                NavOptionsBuilder builder = (NavOptionsBuilder)(Object) object;
                builder.getClass();
                builder.b = true;
                Unit unit9 = Unit.INSTANCE;
                return unit9;
        }
    }
}
