/*
 * Packs many unrelated callbacks into one class: each instance holds an integer id and one target
 * object, and each interface method casts that target to the type it needs. An instance therefore
 * only works as the callback whose cast matches the target it was built with. Only i(), q() and
 * then() read the id to choose between several behaviours; the other methods ignore it. The
 * largest method builds Crashlytics inside a component factory. It gathers build identifiers from
 * app resources and version data from package info, wires up settings, and returns the
 * FirebaseCrashlytics instance or null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.StaticLayout;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.constraintlayout.core.state.CorePixelDp;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.navigationevent.OnBackCompletedFallback;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.DevelopmentPlatformProvider;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.AppData;
import com.google.firebase.crashlytics.internal.common.BuildIdInfo;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;
import com.google.firebase.crashlytics.internal.common.IdManager;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.network.HttpRequestFactory;
import com.google.firebase.crashlytics.internal.persistence.FileStore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import com.google.firebase.sessions.api.FirebaseSessionsDependencies;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.callevik.uniqunits.presentation.activities.main.MainActivity;
import com.callevik.uniqunits.presentation.activities.main.MainState;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher2 implements ActivityResultCallback, TextFieldState.NotifyImeListener, AccessibilityViewCommand, ObjectConstructor, Deferred.DeferredHandler, ComponentFactory, Continuation, SplashScreen.KeepOnScreenCondition, MaterialShapeDrawable.OnCornerSizeChangeListener, CorePixelDp, OnBackCompletedFallback, ObserverHandle, StaticLayoutBuilderConfigurer, SynchronizationGuard.CriticalSection, OnCompleteListener, SupportSQLiteOpenHelper.Factory {
    /**
     * Picks the branch in the three switching methods. For example, 3 makes i() allocate the
     * target Class without a constructor, and 15 makes q() read from a ClientHealthMetricsStore.
     */
    public final int id;
    /**
     * Shared by every callback in the class; a runtime type that does not match the cast in the
     * method being called throws ClassCastException.
     */
    public final Object target;

    public ActionDispatcher2(int id, Object obj) {
        this.id = id;
        this.target = obj;
    }

    /**
     * Runs the whole Crashlytics setup synchronously on the calling thread and times it, so every
     * step below adds to the reported blocking time.
     */
    @Override // com.google.firebase.components.ComponentFactory
    public final Object d(ComponentContainer container) {
        CrashlyticsRegistrar registrar = (CrashlyticsRegistrar) this.target;
        // touches the class so its static state is initialized
        int classInit = CrashlyticsRegistrar.d;
        // Start of the interval checked against the 16 ms threshold at the end.
        long startTime = System.currentTimeMillis();
        FirebaseApp app = (FirebaseApp) container.a(FirebaseApp.class);
        FirebaseInstallationsApi installationsApi = (FirebaseInstallationsApi) container.a(FirebaseInstallationsApi.class);
        // These three are kept as Deferred values and wrapped in proxies below instead of being
        // resolved here, so setup goes ahead before they exist.
        Deferred nativeComponent = container.i(CrashlyticsNativeComponent.class);
        Deferred analyticsConnector = container.i(AnalyticsConnector.class);
        Deferred remoteConfig = container.i(FirebaseRemoteConfigInterop.class);
        // Three executors are looked up with keys held by the registrar. The first two back
        // CrashlyticsWorkers, and the third runs the settings failure listener.
        ExecutorService commonExecutor = (ExecutorService) container.f(registrar.a);
        ExecutorService workerExecutor = (ExecutorService) container.f(registrar.b);
        ExecutorService listenerExecutor = (ExecutorService) container.f(registrar.c);
        app.a();
        Context context = app.a;
        String packageName = context.getPackageName();
        String message = "Initializing Firebase Crashlytics 20.0.3 for " + packageName;
        Logger logger = Logger.a;
        logger.d(message);
        CrashlyticsWorkers workers = new CrashlyticsWorkers(commonExecutor, workerExecutor);
        FileStore fileStore = new FileStore(context);
        DataCollectionArbiter arbiter = new DataCollectionArbiter(app);
        IdManager idManager = new IdManager(context, packageName, installationsApi, arbiter);
        CrashlyticsNativeComponentDeferredProxy nativeProxy = new CrashlyticsNativeComponentDeferredProxy(nativeComponent);
        AnalyticsDeferredProxy analyticsProxy = new AnalyticsDeferredProxy(analyticsConnector);
        // The same subscriber is registered with FirebaseSessionsDependencies and also handed to
        // CrashlyticsCore, so both see one instance.
        CrashlyticsAppQualitySessionsSubscriber subscriber = new CrashlyticsAppQualitySessionsSubscriber(arbiter, fileStore);
        FirebaseSessionsDependencies.d(subscriber);
        RemoteConfigDeferredProxy remoteConfigProxy = new RemoteConfigDeferredProxy(remoteConfig);
        // Both bridge arguments wrap the same AnalyticsDeferredProxy.
        CrashlyticsCore core = new CrashlyticsCore(app, idManager, nativeProxy, arbiter, new AnalyticsProxyBridge(analyticsProxy),
                new AnalyticsProxyBridge(analyticsProxy), fileStore, subscriber, remoteConfigProxy, workers);
        app.a();
        String appId = app.c.b;
        // A zero result counts as a missing resource. The newer name is tried first, then the
        // older build_id name; if both give zero, the mapping file ID stays null.
        int mappingFileIdRes = CommonUtils.d(context, "com.google.firebase.crashlytics.mapping_file_id", "string");
        if (mappingFileIdRes == 0) {
            mappingFileIdRes = CommonUtils.d(context, "com.crashlytics.android.build_id", "string");
        }
        String mappingFileId;
        if (mappingFileIdRes != 0) {
            mappingFileId = context.getResources().getString(mappingFileIdRes);
        } else {
            mappingFileId = null;
        }
        // Filled only when all three parallel arrays exist and have equal length, with element i
        // of each array forming one BuildIdInfo. For lengths 2, 2 and 3 the mismatch is logged and
        // the list stays empty.
        ArrayList buildIds = new ArrayList<>();
        int libsRes = CommonUtils.d(context, "com.google.firebase.crashlytics.build_ids_lib", "array");
        int archsRes = CommonUtils.d(context, "com.google.firebase.crashlytics.build_ids_arch", "array");
        int buildIdsRes = CommonUtils.d(context, "com.google.firebase.crashlytics.build_ids_build_id", "array");
        if (libsRes != 0 && archsRes != 0 && buildIdsRes != 0) {
            String[] libs = context.getResources().getStringArray(libsRes);
            String[] archs = context.getResources().getStringArray(archsRes);
            String[] ids = context.getResources().getStringArray(buildIdsRes);
            if (libs.length == ids.length && archs.length == ids.length) {
                for (int i = 0; i < ids.length; i++) {
                    buildIds.add(new BuildIdInfo(libs[i], archs[i], ids[i]));
                }
            } else {
                logger.b(String.format("Lengths did not match: %d %d %d", Integer.valueOf(libs.length),
                        Integer.valueOf(archs.length), Integer.valueOf(ids.length)), null);
            }
        } else {
            logger.b(String.format("Could not find resources: %d %d %d", Integer.valueOf(libsRes), Integer.valueOf(archsRes),
                    Integer.valueOf(buildIdsRes)), null);
        }
        // Logged even when no ID was found, in which case the message ends in null.
        logger.b("Mapping file ID is: " + mappingFileId, null);
        int size = buildIds.size();
        int i = 0;
        // The size is read once before the loop, and each entry's library, architecture and build
        // id are logged as one line.
        while (i < size) {
            Object item = buildIds.get(i);
            i++;
            BuildIdInfo info = (BuildIdInfo) item;
            String libraryName = info.a;
            String arch = info.b;
            String buildId = info.c;
            logger.b(BuilderOutline.appendAll("Build id for ", libraryName, " on ", arch, ": ").append(buildId).toString(), null);
        }
        DevelopmentPlatformProvider platformProvider = new DevelopmentPlatformProvider(context);
        FirebaseCrashlytics crashlytics;
        // The labeled block lets a failed package lookup skip the settings setup with crashlytics
        // set to null, while still reaching the timing check after the block.
        setup: {
            String installerPackageName;
            String versionCode;
            String versionName;
            AppData appData;
            try {
                String appPackageName = context.getPackageName();
                // Taken from the IdManager and only logged after the lookup succeeds.
                installerPackageName = idManager.d();
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(appPackageName, 0);
                // On API 28 and later the long version code is used; older releases only expose
                // the int field.
                versionCode = Build.VERSION.SDK_INT >= 28 ? Long.toString(packageInfo.getLongVersionCode())
                        : Integer.toString(packageInfo.versionCode);
                String packageVersionName = packageInfo.versionName;
                // A missing versionName becomes 0.0, so AppData and the settings controller get a
                // non-null name.
                versionName = packageVersionName == null ? "0.0" : packageVersionName;
                appData = new AppData(appId, mappingFileId, buildIds, installerPackageName, appPackageName, versionCode, versionName, platformProvider);
            } catch (PackageManager.NameNotFoundException e) {
                logger.c(e, "Error retrieving app package info.");
                crashlytics = null;
                break setup;
            }
            logger.e("Installer package name is: " + installerPackageName);
            // Uses the same version code and name as AppData, so settings and app data agree on
            // the app version.
            SettingsController controller = SettingsController.a(context, appId, idManager, new HttpRequestFactory(), versionCode, versionName,
                    fileStore, arbiter);
            // Failures of the returned task go to FailureCallback(4) on the listener executor;
            // success is not observed here.
            controller.e(workers).addOnFailureListener(listenerExecutor, new FailureCallback(4));
            // A CoreRunnable for this core and controller is handed on only when the core's check
            // on appData and controller returns true. Otherwise setup goes on without it.
            if (core.d(appData, controller)) {
                core.n.a.a(new CoreRunnable(core, controller, 0));
            }
            // Created whether or not the check above passed; only the package lookup failure
            // leaves the result null.
            crashlytics = new FirebaseCrashlytics();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // For example, a start of 1000 ms and an end of 1020 ms gives 20, which is above 16, so
        // the duration is logged; 16 or less logs nothing.
        if (elapsed > 16L) {
            logger.b(ConcatOutline.join("Initializing Crashlytics blocked main for ", elapsed, " ms"), null);
        }
        return crashlytics;
    }

    /**
     * Builds a fresh configuration on the target Context and passes it to the framework factory.
     * Two values come from the incoming configuration, the callback among them, and two boolean
     * options are forced to true.
     */
    @Override // androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
    public final SupportSQLiteOpenHelper j(SupportSQLiteOpenHelper.Configuration configuration) {
        Context context = (Context) this.target;
        SupportSQLiteOpenHelper.Configuration.Builder builder = new SupportSQLiteOpenHelper.Configuration.Builder(context);
        builder.b = configuration.b;
        SupportSQLiteOpenHelper.Callback callback = configuration.c;
        builder.c = callback;
        builder.d = true;
        builder.e = true;
        return new FrameworkSQLiteOpenHelperFactory().j(builder.a());
    }

    /**
     * Reads the Function1 held in the MutableState at delivery time, so a callback replaced after
     * registration still gets the result.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void c(Object obj) {
        ((Function1) ((MutableState) this.target).getValue()).invoke(obj);
    }

    /**
     * Keeps the splash screen up for as long as the main view model's current state reports
     * isLoading; each call reads the state afresh.
     */
    @Override // androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition
    public final boolean g() {
        MainActivity activity = (MainActivity) this.target;
        // touches the class so its static state is initialized
        int classInit = MainActivity.CLASS_INIT;
        return ((MainState) activity.getViewModel().state.getValue()).isLoading;
    }

    /**
     * Scales the new corner size by 0.11 and truncates: 100 gives 11 and 9 gives 0. The button is
     * updated and redrawn only when the value changes, so repeated equal sizes cost nothing.
     */
    @Override // com.google.android.material.shape.MaterialShapeDrawable.OnCornerSizeChangeListener
    public final void h(float f) {
        MaterialButton button = (MaterialButton) this.target;
        int scaledSize = (int) (f * 0.11f);
        if (button.B != scaledSize) {
            button.B = scaledSize;
            button.j();
            button.invalidate();
        }
    }

    /**
     * The passed view is ignored; the result is whatever the target drag handle view's call
     * returns.
     */
    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean b(View view) {
        BottomSheetDragHandleView handleView = (BottomSheetDragHandleView) this.target;
        int i = BottomSheetDragHandleView.q;
        return handleView.c();
    }

    /**
     * Called once the native component can be resolved; it logs this and stores the resolved
     * component in the target proxy.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void f(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy proxy = (CrashlyticsNativeComponentDeferredProxy) this.target;
        Logger logger = Logger.a;
        logger.b("Crashlytics native component now available.", null);
        proxy.b.set((CrashlyticsNativeComponent) provider.get());
    }

    /**
     * Reassigns the shared SnapshotKt.h value while holding SnapshotKt.c as a lock, so the read
     * and the write form one step for any code locking the same object.
     */
    @Override // androidx.compose.runtime.snapshots.ObserverHandle
    public final void a() {
        Function2 function2 = (Function2) this.target;
        Object obj = SnapshotKt.c;
        synchronized (obj) {
            SnapshotKt.h = CollectionsKt.T(function2, SnapshotKt.h);
        }
    }

    /**
     * Copies the break strategy of the layout's inner text view onto the builder, so text laid out
     * here breaks lines the same way.
     */
    @Override // com.google.android.material.internal.StaticLayoutBuilderConfigurer
    public final void e(StaticLayout.Builder builder) {
        TextInputLayout inputLayout = (TextInputLayout) this.target;
        builder.setBreakStrategy(inputLayout.y.getBreakStrategy());
    }

    /**
     * Returns a new instance for Gson. Id 3 allocates the target Class without running any
     * constructor, and any other id calls the target no-argument Constructor.
     */
    @Override // com.google.gson.internal.ObjectConstructor
    public final Object i() {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 3:
                {
                    Class type = (Class) target;
                    try {
                        return UnsafeAllocator.a.a(type);
                    } catch (Exception e) {
                        throw new RuntimeException("Unable to create instance of " + type
                                + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                                e);
                    }
                }
            default:
                {
                    Constructor constructor = (Constructor) target;
                    Object instance = null;
                    try {
                        instance = constructor.newInstance(null);
                    } catch (InstantiationException e) {
                        throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.b(constructor)
                                + "' with no args", e);
                    } catch (InvocationTargetException e) {
                        ExceptionOutline.throwRuntime("Failed to invoke constructor '" + ReflectionHelper.b(constructor) + "' with no args",
                                e.getCause());
                    } catch (IllegalAccessException e) {
                        ReflectionHelper.RecordHelper recordHelper = ReflectionHelper.a;
                        ExceptionOutline.throwRuntime("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                                e);
                    }
                    return instance;
                }
        }
    }

    /**
     * Cancels the target scheduled future without interrupting it if it is running, whatever the
     * task's outcome.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    /**
     * Runs one storage or scheduling step inside the guard. Ids 15 and 16 return a read from the
     * metrics store or the event store, and 17 acts on the uploader and returns null. Any other id
     * schedules every TransportContext yielded by the initializer with the value 1.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object q() {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 15:
                return ((ClientHealthMetricsStore) target).f();
            case 16:
                return ((EventStore) target).c();
            case 17:
                ((Uploader) target).i.a();
                return null;
            default:
                {
                    WorkInitializer initializer = (WorkInitializer) target;
                    for (TransportContext context : (Iterable<TransportContext>) initializer.b.V()) {
                        initializer.c.a(context, 1);
                    }
                    return null;
                }
        }
    }

    /**
     * Id 7 returns the Task produced by the target Callable, and id 8 runs the target Runnable and
     * returns a task already completed with null. Any other id counts the target latch down once
     * and returns null, which can release a thread waiting on it.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws Exception {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 7:
                return (Task) ((Callable) target).call();
            case 8:
                ((Runnable) target).run();
                return Tasks.forResult(null);
            default:
                {
                    CountDownLatch latch = (CountDownLatch) target;
                    ExecutorService executor = Utils.a;
                    latch.countDown();
                    return null;
                }
        }
    }
}
