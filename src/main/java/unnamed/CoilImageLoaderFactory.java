/*
 * Builds a Coil image loader for the singleton factory by assembling its options by hand. The
 * parts are an extras map with one key set to Unit, request defaults copied from a fresh builder,
 * three lazily created values and an empty component registry. All of them are wrapped in a
 * RealImageLoader.
 */
package unnamed;

import android.content.Context;

import coil3.ComponentRegistry;
import coil3.Extras;
import coil3.ImageLoader;
import coil3.RealImageLoader;
import coil3.SingletonImageLoader;
import coil3.SingletonImageLoaderKt;
import coil3.request.ImageRequest;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class CoilImageLoaderFactory implements SingletonImageLoader.Factory {
    @Override // coil3.SingletonImageLoader.Factory
    public final ImageLoader a(Context context) {
        CoilImageLoaderFactory factory = SingletonImageLoaderKt.a;
        ImageLoader.Builder builder = new ImageLoader.Builder(context);
        Extras.Key key = SingletonImageLoaderKt.b;
        Unit unit = Unit.INSTANCE;
        Extras.Builder extrasBuilder = builder.c;
        Map map = extrasBuilder.a;
        // Unit.INSTANCE is non-null, so only the put branch runs and the key is always present.
        if (unit != null) {
            map.put(key, unit);
        } else {
            extrasBuilder.a.remove(key);
        }
        // The snapshot is taken after the put, so it and the defaults built from it include the
        // key.
        Extras extras = extrasBuilder.a();
        ImageRequest.Defaults defaults = new ImageRequest.Defaults(builder.b.a, builder.b.b, builder.b.c, builder.b.d, builder.b.e, builder.b.f, builder.b.g, builder.b.h, builder.b.i, builder.b.j, builder.b.k, builder.b.l, builder.b.m, extras);
        Lazy firstLazy = LazyKt.lazy(new JsonSerializerLambda(1));
        Lazy builderLazy = LazyKt.lazy(new ViewModelCallback(23, builder));
        Lazy lastLazy = LazyKt.lazy(new JsonSerializerLambda(2));
        List emptyList = CollectionsKt.emptyList();
        // Five empty lists mean no extra components are registered.
        ComponentRegistry componentRegistry = new ComponentRegistry(emptyList, emptyList, emptyList, emptyList, emptyList);
        Context builderContext = builder.a;
        RealImageLoader.Options options = new RealImageLoader.Options(builderContext, defaults, firstLazy, builderLazy, lastLazy, componentRegistry);
        return new RealImageLoader(options);
    }
}
