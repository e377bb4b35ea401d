/*
 * Builds a value on demand for the kind fixed at construction, acting as a Kotlin Function0. The
 * values include concurrent sets, java.time offset and year-month formatters, a Coil disk cache
 * sized from the volume's total capacity, Compose override singletons, a window-area controller, a
 * window-layout backend, a work DAO and a kotlinx-datetime year-month format. The building kinds
 * make a new object on every call, so any caching is up to whatever holds the factory. The window
 * kinds fall back to an empty controller or a null backend instead of passing loading failures on,
 * and some kinds throw instead of returning.
 */
package unnamed;

import android.os.Build;
import android.os.StatFs;
import android.util.Log;

import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.DefaultWideNavigationRailOverride;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.window.area.EmptyWindowAreaControllerImpl;
import androidx.window.area.SafeWindowAreaComponentProvider;
import androidx.window.area.WindowAreaController;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.core.BuildConfig;
import androidx.window.core.ConsumerAdapter;
import androidx.window.core.ExtensionsUtil;
import androidx.window.core.VerificationMode;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.SafeWindowLayoutComponentProvider;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi2;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi6;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi9;
import androidx.work.impl.model.RawWorkInfoDao_Impl;

import coil3.disk.DiskCache;
import coil3.disk.RealDiskCache;
import coil3.disk.UtilsKt;

import io.ktor.util.collections.ConcurrentSetKt$ConcurrentSet$1;

import java.io.File;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import kotlinx.datetime.UtcOffsetJvmKt;
import kotlinx.datetime.YearMonthJvmKt;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.IncompleteYearMonth;
import kotlinx.datetime.format.YearMonthFormat;
import kotlinx.datetime.format.YearMonthFormatKt;
import kotlinx.datetime.internal.format.AppendableFormatStructure;
import kotlinx.datetime.internal.format.CachedFormatStructure;

import okio.FileSystem;
import okio.JvmSystemFileSystem;
import okio.Path;

public final class LazyFactory implements Function0 {
    /**
     * Selects the branch taken in invoke; kinds 0 to 15 are handled and any other value throws.
     */
    public final int kind;

    public LazyFactory(int i) {
        this.kind = i;
    }

    /**
     * The second argument is ignored; only the kind is kept.
     */
    public LazyFactory(int i, Object obj) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 1 take the same path, and each call returns a new set.
            case 0:
                return new ConcurrentSetKt$ConcurrentSet$1();
            case 1:
                return new ConcurrentSetKt$ConcurrentSet$1();
            case 2: {
                Lazy lazy = UtcOffsetJvmKt.a;
                // appendOffsetId formats offsets in the +HH:MM:ss style with Z for zero, and
                // parseCaseInsensitive lets a lowercase z parse as well.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
            }
            case 3: {
                Lazy lazy = UtcOffsetJvmKt.a;
                // With pattern +HHmmss, minutes and seconds are printed only when non-zero, so
                // +05:30 prints as +0530, +05:00 as +05, and a zero offset as Z.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z")
                        .toFormatter();
            }
            case 4: {
                Lazy lazy = UtcOffsetJvmKt.a;
                // Pattern +HHMM always prints hours and minutes and drops seconds, so +05:30
                // prints as +0530 and a zero offset prints as +0000 rather than Z.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000")
                        .toFormatter();
            }
            case 5: {
                Lazy lazy = UtilsKt.a;
                DiskCache.Builder builder = new DiskCache.Builder();
                builder.a = FileSystem.c;
                // This builder default is reused below as the fallback size when the volume cannot
                // be measured.
                builder.b = 10485760L;
                builder.c = EmptyCoroutineContext.c;
                Path directory = FileSystem.f.j("coil3_disk_cache");
                long maxSize;
                try {
                    File file = directory.toFile();
                    // The result of mkdir is ignored; if the path still cannot be measured, StatFs
                    // fails with an exception and the catch below supplies the default.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs fs = new StatFs(absolutePath);
                    // Total bytes are block size times block count: 4096-byte blocks times
                    // 1,000,000 blocks is 4,096,000,000 bytes, and 2% of that is 81,920,000 bytes,
                    // which lies inside both bounds.
                    long blockCountLong = fs.getBlockCountLong();
                    // 2% of the volume, kept between 10 MB and 250 MB
                    maxSize = RangesKt.g((long) (0.02 * (fs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception e) {
                    // Any failure while measuring leaves the cache at the builder's 10485760-byte
                    // default.
                    maxSize = builder.b;
                }
                JvmSystemFileSystem fileSystem = builder.a;
                EmptyCoroutineContext coroutineContext = builder.c;
                // Only maxSize depends on the disk; the file system and coroutine context are the
                // builder defaults set above.
                return new RealDiskCache(maxSize, coroutineContext, fileSystem, directory);
            }
            case 6:
                return SnapshotIntStateKt.a(59);
            case 7:
                return SnapshotIntStateKt.a(0);
            case 8:
                int i = WideNavigationRailKt.a;
                return DefaultWideNavigationRailOverride.a;
            case 9:
                int i2 = WideNavigationRailKt.a;
                return DefaultModalWideNavigationRailOverride.a;
            case 10: {
                String str = WindowAreaController.a;
                Object windowAreaComponent = null;
                try {
                    ClassLoader classLoader = WindowAreaController.Companion.class.getClassLoader();
                    if (classLoader != null) {
                        windowAreaComponent = new SafeWindowAreaComponentProvider(classLoader).a();
                    }
                } catch (Throwable th) {
                    // Load failures are swallowed and logged only when the verification mode is
                    // LOG.
                    if (BuildConfig.a == VerificationMode.LOG) {
                        Log.d(WindowAreaController.a, "Failed to load WindowExtensions");
                    }
                }
                WindowAreaController controller;
                // The real controller needs all three conditions: an API level above 29, a loaded
                // component and an extensions version of at least 3. A loading failure leaves the
                // component null, which selects the empty controller.
                if (Build.VERSION.SDK_INT > 29 && windowAreaComponent != null && ExtensionsUtil.a() >= 3) {
                    controller = new WindowAreaControllerImpl();
                    new HashMap<>();
                } else {
                    controller = new EmptyWindowAreaControllerImpl();
                }
                return controller;
            }
            case 11: {
                Lazy lazy = WindowInfoTracker.Companion.a;
                Object backend = null;
                try {
                    ClassLoader classLoader = WindowInfoTracker.class.getClassLoader();
                    SafeWindowLayoutComponentProvider provider;
                    if (classLoader != null) {
                        ConsumerAdapter adapter = new ConsumerAdapter(classLoader);
                        provider = new SafeWindowLayoutComponentProvider(classLoader, adapter);
                    } else {
                        provider = null;
                    }
                    // A null class loader, a null provider, a null component or any Throwable
                    // during setup all end with null being returned.
                    if (provider != null) {
                        WindowLayoutComponent component = provider.a();
                        if (component != null) {
                            ConsumerAdapter adapter = new ConsumerAdapter(classLoader);
                            // pick the newest backend the installed extensions support
                            int extensionVersion = ExtensionsUtil.a();
                            // For example, version 7 gets the API 6 backend, version 1 gets the
                            // API 1 backend, and version 0 or a negative version gets the backend
                            // that takes no component or adapter.
                            if (extensionVersion >= 9) {
                                backend = new ExtensionWindowBackendApi9(component, adapter);
                            } else if (extensionVersion >= 6) {
                                backend = new ExtensionWindowBackendApi6(component, adapter);
                            } else if (extensionVersion >= 2) {
                                backend = new ExtensionWindowBackendApi2(component, adapter);
                            } else if (extensionVersion == 1) {
                                backend = new ExtensionWindowBackendApi1(component, adapter);
                            } else {
                                backend = new ExtensionWindowBackendApi0();
                            }
                        }
                    }
                } catch (Throwable unused) {
                }
                return backend;
            }
            case 12:
                return new RawWorkInfoDao_Impl();
            case 13:
                // Invoking with kind 13 always throws this IllegalStateException.
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
            case 14: {
                IncompleteYearMonth incompleteYearMonth = YearMonthFormatKt.a;
                AppendableFormatStructure structure = new AppendableFormatStructure<>();
                YearMonthFormat.Builder builder = new YearMonthFormat.Builder(structure);
                DateTimeFormatBuilder.WithYearMonth.v(builder);
                // The '-' character is passed between the two builder steps, and build turns the
                // structure into the cached form that the returned format wraps.
                DateTimeFormatBuilderKt.b(builder, '-');
                DateTimeFormatBuilder.WithYearMonth.z(builder);
                CachedFormatStructure cachedStructure = builder.build();
                return new YearMonthFormat(cachedStructure);
            }
            case 15: {
                Lazy lazy = YearMonthJvmKt.a;
                // Year takes 4 to 10 digits, and EXCEEDS_PAD adds a sign only beyond 4 digits, so
                // a five-digit year prints with a leading +. Month is always two digits, zero
                // padded.
                return new DateTimeFormatterBuilder().parseCaseInsensitive()
                        .appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD).appendLiteral('-')
                        .appendValue(ChronoField.MONTH_OF_YEAR, 2).toFormatter();
            }
            default:
                // Any kind outside 0 to 15 throws a NullPointerException.
                throw null;
        }
    }
}
