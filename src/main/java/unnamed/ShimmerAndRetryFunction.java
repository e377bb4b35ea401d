/*
 * Bundles six three-argument callbacks selected by the variant number. Variant 0 and variants 1, 2
 * and the default are HTTP retry predicates whose Boolean result is true when the request should
 * be tried again. Variant 3 builds a shimmer modifier inside a replace group, and variant 4 is a
 * measure step for a slider corner alignment line. Only variants 1, 2 and the default write to
 * android.util.Log.
 */
package unnamed;

import android.util.Log;

import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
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

import kotlin.jvm.functions.Function3;

public final class ShimmerAndRetryFunction implements Function3 {
    public final int variant;

    public ShimmerAndRetryFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                HttpRetryShouldRetryContext httpRetryShouldRetryContext = (HttpRetryShouldRetryContext) obj;
                HttpRequest httpRequest = (HttpRequest) obj2;
                HttpResponse response = (HttpResponse) obj3;
                httpRetryShouldRetryContext.getClass();
                httpRequest.getClass();
                // Each getClass call throws NullPointerException on a null argument before any
                // status is read.
                response.getClass();
                int i = response.getStatus().getValue();
                // retry on server errors only
                return Boolean.valueOf(500 <= i && i < 600);
            case 1:
                HttpRetryShouldRetryContext retryIf = (HttpRetryShouldRetryContext) obj;
                HttpRequestBuilder requestBuilder = (HttpRequestBuilder) obj2;
                Throwable cause = (Throwable) obj3;
                List list = KoinModulesKt.getAppModules();
                retryIf.getClass();
                requestBuilder.getClass();
                cause.getClass();
                // CancellationException causes skip the log; every other cause is logged whether
                // or not a retry follows.
                if (!(cause instanceof CancellationException)) {
                    Log.e("NetworkModule", "networkModule: " + cause);
                }
                // Only socket and request timeouts return true; any other exception, cancellation
                // included, returns false.
                return Boolean.valueOf((cause instanceof SocketTimeoutException) || (cause instanceof HttpRequestTimeoutException));
            case 2:
                HttpRetryShouldRetryContext retryIf2 = (HttpRetryShouldRetryContext) obj;
                HttpRequestBuilder requestBuilder2 = (HttpRequestBuilder) obj2;
                Throwable cause2 = (Throwable) obj3;
                List list2 = KoinModulesKt.getAppModules();
                retryIf2.getClass();
                requestBuilder2.getClass();
                cause2.getClass();
                if (!(cause2 instanceof CancellationException)) {
                    Log.e("NetworkModule", "networkModule: " + cause2);
                }
                // Same logging and timeout-only rule as variant 1.
                return Boolean.valueOf((cause2 instanceof SocketTimeoutException) || (cause2 instanceof HttpRequestTimeoutException));
            case 3:
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                // A null modifier throws here, before the group is opened, so no unclosed group is
                // left behind.
                modifier.getClass();
                // The group opened here must close with composer.endReplaceGroup before returning, so keep the
                // two calls together.
                composer.startReplaceGroup(54575786);
                Modifier shimmerModifier = ShimmerAndRetryBodies.shimmerModifier(modifier, composer, 0);
                composer.endReplaceGroup();
                return shimmerModifier;
            // Measures the child with the given constraints and keeps its size unchanged. It
            // publishes half the height as alignment line SliderKt.getCornerSizeAlignmentLine(), so a height of 47 gives 23.
            case 4:
                MeasureScope layout = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                return ShimmerAndRetryBodies.measureKeepingSize(layout, measurable, constraints, SliderKt.getCornerSizeAlignmentLine());
            default:
                HttpRetryShouldRetryContext retryIf3 = (HttpRetryShouldRetryContext) obj;
                HttpRequestBuilder requestBuilder3 = (HttpRequestBuilder) obj2;
                Throwable cause3 = (Throwable) obj3;
                int notificationId = UniqUnitsMessagingService.INITIAL_COUNT;
                retryIf3.getClass();
                requestBuilder3.getClass();
                cause3.getClass();
                // Unlike variants 1 and 2, every cause is logged here, CancellationException
                // included, under the MyFirebaseMsgService tag; the retry rule is the same
                // timeout-only test.
                Log.e("MyFirebaseMsgService", "exception: " + cause3);
                return Boolean.valueOf((cause3 instanceof SocketTimeoutException) || (cause3 instanceof HttpRequestTimeoutException));
        }
    }
}
