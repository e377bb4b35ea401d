/*
 * Returns a fixed value or a newly built object, chosen by the variant passed at construction. The
 * cases cover a new map, coroutine and image-loading defaults, compose resource lookups, JSON
 * element serializers, Koin context access and a reflective probe of InputMethodManager. Some
 * cases return constants and two always throw. Cases 25 and 26 wrap the current Koin scope or
 * instance in a ComposeContextWrapper, together with a new ProviderFactory of variant 27 or 28
 * that reads the same value again from GlobalContext.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import androidx.activity.ImmLeaksCleaner;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.unit.Dp;
import androidx.room.InvalidationTracker;

import coil3.disk.DiskCache;
import coil3.disk.UtilsKt;

import com.mohamedrejeb.richeditor.model.DefaultImageLoader;
import com.mohamedrejeb.richeditor.model.ImageLoaderKt;
import com.callevik.course.api.model.LearnCaseDto;

import io.ktor.util.debug.IntellijIdeaDebugDetector;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import org.jetbrains.compose.resources.ImageResourcesKt;
import org.koin.compose.ComposeContextWrapper;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

public final class ProviderFactory implements Function0 {

    /**
     * Selects the switch case in invoke. Any value not listed, including negatives and values
     * above 28, reaches the default case, which returns LearnCaseDto.createBeatsSerializer().
     */
    public final int variant;

    public ProviderFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        GlobalContext globalContext = GlobalContext.a;
        switch (i) {
            case 0:
                // Each call creates a new LinkedHashMap, so two callers never receive the same map
                // from this factory.
                return new LinkedHashMap();
            case 1:
                DefaultScheduler defaultScheduler = Dispatchers.a;
                return MainDispatcherLoader.a.F0();
            case 2:
                // The value is cast to DiskCache, so a different type would throw
                // ClassCastException here.
                return (DiskCache) UtilsKt.a.getValue();
            case 3:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = ImageLoaderKt.a;
                return DefaultImageLoader.a;
            case 4:
                return ImageResourcesKt.c();
            case 5:
                return ImageResourcesKt.a();
            case 6:
                return ImageResourcesKt.e();
            case 7:
                return ImageResourcesKt.d();
            case 8:
                return ImageResourcesKt.b();
            case 9:
                return ImageResourcesKt.f();
            case 10:
                Lazy lazy = ImmLeaksCleaner.c;
                try {
                    Class<InputMethodManager> cls = InputMethodManager.class;
                    // All three fields must be found. If any lookup throws NoSuchFieldException,
                    // the result is ImmLeaksCleaner.FailedInitialization.a instead of a new
                    // ValidCleaner, and that exception never reaches the caller. Only
                    // NoSuchFieldException is caught.
                    cls.getDeclaredField("mServedView").setAccessible(true);
                    cls.getDeclaredField("mNextServedView").setAccessible(true);
                    cls.getDeclaredField("mH").setAccessible(true);
                    return new ImmLeaksCleaner.ValidCleaner();
                } catch (NoSuchFieldException unused) {
                    return ImmLeaksCleaner.FailedInitialization.a;
                }
            case 11:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal2 = InspectionTablesKt.a;
                // Case 11 returns null, so callers of this variant must accept a null result.
                return null;
            case 12:
                return IntellijIdeaDebugDetector.a();
            case 13:
                HorizontalAlignmentLine horizontalAlignmentLine = InteractiveComponentSizeKt.a;
                // Cases 13 and 14 return Boolean.TRUE, while case 15 returns a new 48 dp Dp on
                // each call.
                return Boolean.TRUE;
            case 14:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal3 = androidx.compose.material.InteractiveComponentSizeKt.a;
                return Boolean.TRUE;
            case 15:
                HorizontalAlignmentLine horizontalAlignmentLine2 = InteractiveComponentSizeKt.a;
                return new Dp(48.0f);
            case 16:
                // Cases 16, 17 and 18 all return Unit.
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.a;
                // Cases 19 to 22 return the b field of JsonPrimitiveSerializer,
                // JsonNullSerializer, JsonObjectSerializer and JsonArraySerializer, in that order.
                return JsonPrimitiveSerializer.b;
            case 20:
                JsonElementSerializer jsonElementSerializer2 = JsonElementSerializer.a;
                return JsonNullSerializer.b;
            case 21:
                JsonElementSerializer jsonElementSerializer3 = JsonElementSerializer.a;
                return JsonObjectSerializer.b;
            case 22:
                JsonElementSerializer jsonElementSerializer4 = JsonElementSerializer.a;
                return JsonArraySerializer.b;
            case 23:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = KoinApplicationKt.a;
                // Cases 23 and 24 always throw IllegalStateException, with a message that names
                // what to use instead. Any caller reaching them fails.
                throw new IllegalStateException("should not be used in favor of LocalKoinScopeContext");
            case 24:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal2 = KoinApplicationKt.a;
                throw new IllegalStateException("should not be used in favor of getKoin()");
            case 25:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal3 = KoinApplicationKt.a;
                // The scope is read from globalContext.a() at call time. Variant 27, passed along
                // to the wrapper, reads the same c.d path again when invoked.
                Scope scope = globalContext.a().c.d;
                return new ComposeContextWrapper(scope, new ProviderFactory(27));
            case 26:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal4 = KoinApplicationKt.a;
                Koin koin = globalContext.a();
                return new ComposeContextWrapper(koin, new ProviderFactory(28));
            case 27:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal5 = KoinApplicationKt.a;
                return globalContext.a().c.d;
            case 28:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal6 = KoinApplicationKt.a;
                return globalContext.a();
            default:
                return LearnCaseDto.createBeatsSerializer();
        }
    }

    /**
     * This constructor stores only the variant, so invoke behaves exactly as it does with the
     * one-argument constructor.
     */
    public ProviderFactory(InvalidationTracker tracker, int i) {
        this.variant = i;
    }
}
