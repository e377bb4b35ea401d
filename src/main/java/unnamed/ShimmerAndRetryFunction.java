package unnamed;

import android.util.Log;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import com.callevik.uniqunits.UniqUnitsMessagingService;
import com.callevik.uniqunits.di.KoinModulesKt;

import io.ktor.client.plugins.HttpRequestTimeoutException;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponse;

import java.net.SocketTimeoutException;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;

/**
 * One Function3 serving response and exception retry predicates, a shimmer modifier and a slider
 * layout, chosen by variant.
 */
public final class ShimmerAndRetryFunction implements Function3 {
    public final int variant;

    public ShimmerAndRetryFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            // Variant 0 decides on the response's status code. For example, 503 retries, while 404
            // and 429 do not.
            case 0:
                HttpRetryShouldRetryContext httpRetryShouldRetryContext = (HttpRetryShouldRetryContext) obj;
                HttpRequest httpRequest = (HttpRequest) obj2;
                HttpResponse response = (HttpResponse) obj3;
                httpRetryShouldRetryContext.getClass();
                httpRequest.getClass();
                response.getClass();
                int i = response.e().c;
                // retry on server errors only
                return Boolean.valueOf(500 <= i && i < 600);
            // Variants 1 and 2 are identical: only socket or request timeouts retry. Cancellation
            // is neither logged nor retried, since it is normal coroutine control flow.
            case 1:
                HttpRetryShouldRetryContext retryIf = (HttpRetryShouldRetryContext) obj;
                HttpRequestBuilder requestBuilder = (HttpRequestBuilder) obj2;
                Throwable cause = (Throwable) obj3;
                List list = KoinModulesKt.appModules;
                retryIf.getClass();
                requestBuilder.getClass();
                cause.getClass();
                if (!(cause instanceof CancellationException)) {
                    Log.e("NetworkModule", "networkModule: " + cause);
                }
                return Boolean.valueOf((cause instanceof SocketTimeoutException) || (cause instanceof HttpRequestTimeoutException));
            case 2:
                HttpRetryShouldRetryContext retryIf2 = (HttpRetryShouldRetryContext) obj;
                HttpRequestBuilder requestBuilder2 = (HttpRequestBuilder) obj2;
                Throwable cause2 = (Throwable) obj3;
                List list2 = KoinModulesKt.appModules;
                retryIf2.getClass();
                requestBuilder2.getClass();
                cause2.getClass();
                if (!(cause2 instanceof CancellationException)) {
                    Log.e("NetworkModule", "networkModule: " + cause2);
                }
                return Boolean.valueOf((cause2 instanceof SocketTimeoutException) || (cause2 instanceof HttpRequestTimeoutException));
            case 3:
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                modifier.getClass();
                // The group opened here must close with composer.D before returning, so keep the
                // two calls together.
                composer.K(54575786);
                // The translation runs from 0 to 1000 over 1200 ms and restarts from 0 each cycle.
                InfiniteTransition.TransitionAnimationState translateState = InfiniteTransitionKt.a(InfiniteTransitionKt.b("shimmer", composer, 0), 0.0f, 1000.0f, AnimationSpecKt.a(AnimationSpecKt.d(1200, 0, EasingKt.b, 2), RepeatMode.Restart, 0L, 4), "shimmer_translate", composer, 29112, 0);
                // Matching first and last colors give the same base tone on both sides of the
                // moving highlight.
                List colors = CollectionsKt.listOf((Object[]) new Color[]{new Color(ColorKt.d(4293454056L)), new Color(ColorKt.d(4294309365L)), new Color(ColorKt.d(4293454056L))});
                // gradient runs horizontally from (translate - 200, 0) to (translate + 200, 0), packed as Offset values
                long start = (((long) Float.floatToRawIntBits(((Number) ((SnapshotMutableStateImpl) translateState.h).getValue()).floatValue() - 200.0f)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                long end = (((long) Float.floatToRawIntBits(((Number) ((SnapshotMutableStateImpl) translateState.h).getValue()).floatValue() + 200.0f)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                Modifier shimmerModifier = BackgroundKt.a(modifier, new LinearGradient(colors, null, start, end, 0), null, 6);
                composer.D();
                return shimmerModifier;
            // Measures the child with the given constraints and keeps its size unchanged. It
            // publishes half the height as alignment line SliderKt.f, so a height of 47 gives 23.
            case 4:
                MeasureScope layout = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                SliderDefaults sliderDefaults = SliderDefaults.a;
                Placeable placeable = measurable.M(constraints.a);
                return layout.n0(placeable.c, placeable.f_2, MapsKt.f(new Pair(SliderKt.f, Integer.valueOf(placeable.f_2 / 2))), new PlaceableLambda(placeable, 14));
            // Logs every cause, cancellation included, under its own tag. The retry rule matches
            // variants 1 and 2.
            default:
                HttpRetryShouldRetryContext retryIf3 = (HttpRetryShouldRetryContext) obj;
                HttpRequestBuilder requestBuilder3 = (HttpRequestBuilder) obj2;
                Throwable cause3 = (Throwable) obj3;
                int notificationId = UniqUnitsMessagingService.NOTIFICATION_ID;
                retryIf3.getClass();
                requestBuilder3.getClass();
                cause3.getClass();
                Log.e("MyFirebaseMsgService", "exception: " + cause3);
                return Boolean.valueOf((cause3 instanceof SocketTimeoutException) || (cause3 instanceof HttpRequestTimeoutException));
        }
    }
}
