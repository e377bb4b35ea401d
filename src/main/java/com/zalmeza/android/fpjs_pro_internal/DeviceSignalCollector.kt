/*
 * Builds a device-signal collector whose primary constructor creates its whole set of dependencies
 * through default arguments. Kotlin evaluates these defaults left to right, so later sources can
 * use earlier ones: connectivityManager feeds networkInfoSource, locationManager and geocoder feed
 * locationInfoSource, and one systemReader is shared by many info sources. Each system-service
 * default wraps its lookup in a lambda and passes it to a static method found through MemberCache
 * under key 1984541525. That call's SafeResult is reduced by valueOrDefault with a null fallback.
 * Three opaque objects come from constructors looked up the same way, and reflectedWrapper
 * receives reflectedBase. Reflective failures abort construction after unwrapping their cause.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.ImageFormat
import android.hardware.SensorManager
import android.location.Geocoder
import android.location.LocationManager
import android.media.AudioManager
import android.media.AudioTrack
import android.net.ConnectivityManager
import android.os.Process
import android.os.SystemClock
import android.os.UserManager
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale
import kotlin.jvm.functions.Function1
import kotlin.ranges.IntRange

/**
 * Holds the system services and signal sources used for collection.
 *
 * Members looked up through [MemberCache] are cached by key; a failing reflective
 * call rethrows its underlying cause.
 */
class DeviceSignalCollector @Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    InvocationTargetException::class
) constructor(

    val context: Context,

    val items: List<*>,

    val tag: String,

    val enabled: Boolean,

    val extraItems: List<*>,

    locationFlag: Boolean,

    locationInterval: Long,

    val userManager: UserManager? = run {
        /**
         * The hard `as` cast throws inside the lambda when the service is absent or of another
         * type, so any failure surfaces within the invoked helper rather than here. The
         * connectivity, location, phone, telecom and audio blocks use `as?` instead and yield
         * null.
         */
        val block = { _: SafeWithTimeoutProContext -> context.getSystemService("user") as UserManager }
        val result = try {
            // Every service default below shares this key, so only the first lookup to find it
            // empty resolves the Method; the others reuse the cached one.
            var method = MemberCache.get(1984541525)
            if (method == null) {
                // These three platform-derived values, together with the numeric key, the name and
                // the signature, are the inputs resolve uses to locate the member. They are
                // computed only on a cache miss.
                val keyChar = (55212 - View.MeasureSpec.getMode(0)).toChar()
                val keyStart = 374 - MotionEvent.axisFromString("")
                val keyLength = 52 - (Process.myTid() shr 22)
                // The six parameter types must line up positionally with the invoke call below: a
                // Long 0L, two false Booleans, the lambda as Function1, the Int 7 and a null Any.
                // Changing either side alone makes resolution or invocation fail.
                method = MemberCache.resolve(
                    keyChar, keyStart, keyLength, 884995808, "component5",
                    arrayOf<Class<*>>(
                        Long::class.java,
                        Boolean::class.java,
                        Boolean::class.java,
                        Function1::class.java,
                        Int::class.java,
                        Any::class.java
                    )
                )
            }
            (method as Method).invoke(null, 0L, false, false, block, 7, null) as SafeResult<UserManager>
        } catch (e: Throwable) {
            // Method.invoke wraps anything the target throws in InvocationTargetException, so
            // rethrowing the cause surfaces the original error. Lookup or cast failures have no
            // cause and are rethrown as they are. Because this is a default argument, the throw
            // aborts construction of the collector.
            throw e.cause ?: e
        }
        /**
         * Collapses the SafeResult to its value, or to null when it holds none, which is why
         * userManager is nullable.
         */
        valueOrDefault(result, null)
    },

    val sensorManager: SensorManager? = run {
        // Same shape as the user-manager block, with the same hard cast, so a missing sensor
        // service fails inside the helper.
        val block = { _: SafeWithTimeoutProContext -> context.getSystemService("sensor") as SensorManager }
        val result = try {
            var method = MemberCache.get(1984541525)
            if (method == null) {
                // Only the key-derivation expressions differ between these blocks; the key, name
                // and signature passed to resolve are identical.
                val keyChar = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 55212).toChar()
                val keyStart = (Process.myTid() shr 22) + 375
                val keyLength = 52 - Color.green(0)
                method = MemberCache.resolve(
                    keyChar, keyStart, keyLength, 884995808, "component5",
                    arrayOf<Class<*>>(
                        Long::class.java,
                        Boolean::class.java,
                        Boolean::class.java,
                        Function1::class.java,
                        Int::class.java,
                        Any::class.java
                    )
                )
            }
            (method as Method).invoke(null, 0L, false, false, block, 7, null) as SafeResult<SensorManager>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // A null sensorManager is kept as is; nothing in this constructor depends on it.
        valueOrDefault(result, null)
    },

    val packageManager: PackageManager? = run {
        // Reads the property from the Context directly rather than through getSystemService, so
        // there is no cast to fail.
        val block = { _: SafeWithTimeoutProContext -> context.packageManager }
        val result = try {
            var method = MemberCache.get(1984541525)
            if (method == null) {
                val keyChar = (55212 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                val keyStart = 374 - TextUtils.lastIndexOf("", '0', 0)
                val keyLength = 100 - AndroidCharacter.getMirror('0').code
                method = MemberCache.resolve(
                    keyChar, keyStart, keyLength, 884995808, "component5",
                    arrayOf<Class<*>>(
                        Long::class.java,
                        Boolean::class.java,
                        Boolean::class.java,
                        Function1::class.java,
                        Int::class.java,
                        Any::class.java
                    )
                )
            }
            (method as Method).invoke(null, 0L, false, false, block, 7, null) as SafeResult<PackageManager>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // packageManager is later passed to PackageInfoSource together with packageName, so that
        // source receives null when either lookup yields nothing.
        valueOrDefault(result, null)
    },

    val contentResolver: ContentResolver? = run {
        // The resolver is taken straight from the Context; like packageManager, it involves no
        // cast.
        val block = { _: SafeWithTimeoutProContext -> context.contentResolver }
        val result = try {
            var method = MemberCache.get(1984541525)
            if (method == null) {
                val keyChar = (55212 - KeyEvent.getDeadChar(0, 0)).toChar()
                val keyStart = 375 - Color.green(0)
                val keyLength = 53 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
                method = MemberCache.resolve(
                    keyChar, keyStart, keyLength, 884995808, "component5",
                    arrayOf<Class<*>>(
                        Long::class.java,
                        Boolean::class.java,
                        Boolean::class.java,
                        Function1::class.java,
                        Int::class.java,
                        Any::class.java
                    )
                )
            }
            (method as Method).invoke(null, 0L, false, false, block, 7, null) as SafeResult<ContentResolver>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        valueOrDefault(result, null)
    },

    val connectivityManager: ConnectivityManager? = run {
        // The safe cast turns a missing or mismatched service into a null value instead of an
        // exception, hence the nullable type argument in the SafeResult cast.
        val block = { _: SafeWithTimeoutProContext -> context.getSystemService("connectivity") as? ConnectivityManager }
        val result = try {
            var method = MemberCache.get(1984541525)
            if (method == null) {
                val keyChar = (55212 - ExpandableListView.getPackedPositionType(0L)).toChar()
                val keyStart = 375 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val keyLength = 51 - MotionEvent.axisFromString("")
                method = MemberCache.resolve(
                    keyChar, keyStart, keyLength, 884995808, "component5",
                    arrayOf<Class<*>>(
                        Long::class.java,
                        Boolean::class.java,
                        Boolean::class.java,
                        Function1::class.java,
                        Int::class.java,
                        Any::class.java
                    )
                )
            }
            (method as Method).invoke(null, 0L, false, false, block, 7, null) as SafeResult<ConnectivityManager?>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The result, possibly null, is handed to the NetworkInfoSource default further down; that
        // default reads it only because it is declared later in the list.
        valueOrDefault(result, null)
    },

    val packageName: String? = run {
        // Goes through applicationInfo rather than Context.getPackageName, and runs inside the
        // same guarded helper as the services.
        val block = { _: SafeWithTimeoutProContext -> context.applicationInfo.packageName }
        val result = try {
            var method = MemberCache.get(1984541525)
            if (method == null) {
                val keyChar = (ImageFormat.getBitsPerPixel(0) + 55213).toChar()
                val keyStart = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 375
                val keyLength = 52 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                method = MemberCache.resolve(
                    keyChar, keyStart, keyLength, 884995808, "component5",
                    arrayOf<Class<*>>(
                        Long::class.java,
                        Boolean::class.java,
                        Boolean::class.java,
                        Function1::class.java,
                        Int::class.java,
                        Any::class.java
                    )
                )
            }
            (method as Method).invoke(null, 0L, false, false, block, 7, null) as SafeResult<String>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // packageName is stored and also feeds PackageInfoSource.
        valueOrDefault(result, null)
    },

    locationManager: LocationManager? = run {
        // Not a property: locationManager is used only while constructing, as input to
        // LocationInfoSource and LocationProvidersSource.
        val block = { _: SafeWithTimeoutProContext -> context.getSystemService("location") as? LocationManager }
        val result = try {
            var method = MemberCache.get(1984541525)
            if (method == null) {
                val keyChar = (55212 - AudioTrack.getMinVolume().compareTo(0.0f)).toChar()
                val keyStart = KeyEvent.normalizeMetaState(0) + 375
                val keyLength = 52 - View.resolveSize(0, 0)
                method = MemberCache.resolve(
                    keyChar, keyStart, keyLength, 884995808, "component5",
                    arrayOf<Class<*>>(
                        Long::class.java,
                        Boolean::class.java,
                        Boolean::class.java,
                        Function1::class.java,
                        Int::class.java,
                        Any::class.java
                    )
                )
            }
            (method as Method).invoke(null, 0L, false, false, block, 7, null) as SafeResult<LocationManager?>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // A null result flows into both location-related sources, which receive it as an argument.
        valueOrDefault(result, null)
    },

    telephonyManager: TelephonyManager? = run {
        // Constructor-only input; its single consumer is the TelephonyInfoSource default.
        val block = { _: SafeWithTimeoutProContext -> context.getSystemService("phone") as? TelephonyManager }
        val result = try {
            var method = MemberCache.get(1984541525)
            if (method == null) {
                val keyChar = (55212 - Color.argb(0, 0, 0, 0)).toChar()
                val keyStart = TextUtils.indexOf("", "") + 375
                val keyLength = 51 - KeyEvent.getModifierMetaStateMask().toByte()
                method = MemberCache.resolve(
                    keyChar, keyStart, keyLength, 884995808, "component5",
                    arrayOf<Class<*>>(
                        Long::class.java,
                        Boolean::class.java,
                        Boolean::class.java,
                        Function1::class.java,
                        Int::class.java,
                        Any::class.java
                    )
                )
            }
            (method as Method).invoke(null, 0L, false, false, block, 7, null) as SafeResult<TelephonyManager?>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        valueOrDefault(result, null)
    },

    telecomManager: TelecomManager? = run {
        // Constructor-only input, consumed by TelecomInfoSource along with the context.
        val block = { _: SafeWithTimeoutProContext -> context.getSystemService("telecom") as? TelecomManager }
        val result = try {
            var method = MemberCache.get(1984541525)
            if (method == null) {
                val keyChar = (55211 - TextUtils.indexOf("", '0', 0)).toChar()
                val keyStart = 375 - ExpandableListView.getPackedPositionGroup(0L)
                val keyLength = SystemClock.elapsedRealtimeNanos().compareTo(0L) + 51
                method = MemberCache.resolve(
                    keyChar, keyStart, keyLength, 884995808, "component5",
                    arrayOf<Class<*>>(
                        Long::class.java,
                        Boolean::class.java,
                        Boolean::class.java,
                        Function1::class.java,
                        Int::class.java,
                        Any::class.java
                    )
                )
            }
            (method as Method).invoke(null, 0L, false, false, block, 7, null) as SafeResult<TelecomManager?>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        valueOrDefault(result, null)
    },

    audioManager: AudioManager? = run {
        // Constructor-only input; the only consumer is AudioInfoSource.
        val block = { _: SafeWithTimeoutProContext -> context.getSystemService("audio") as? AudioManager }
        val result = try {
            var method = MemberCache.get(1984541525)
            if (method == null) {
                val keyChar = (ExpandableListView.getPackedPositionType(0L) + 55212).toChar()
                val keyStart = 375 - TextUtils.getCapsMode("", 0, 0)
                val keyLength = 52 - Color.blue(0)
                method = MemberCache.resolve(
                    keyChar, keyStart, keyLength, 884995808, "component5",
                    arrayOf<Class<*>>(
                        Long::class.java,
                        Boolean::class.java,
                        Boolean::class.java,
                        Function1::class.java,
                        Int::class.java,
                        Any::class.java
                    )
                )
            }
            (method as Method).invoke(null, 0L, false, false, block, 7, null) as SafeResult<AudioManager?>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        valueOrDefault(result, null)
    },

    geocoder: Geocoder? = run {
        // The Geocoder is always built with Locale.US, not the device locale, so its output is
        // locale-independent. Construction is guarded the same way as the service lookups.
        val block = { _: SafeWithTimeoutProContext -> Geocoder(context, Locale.US) }
        val result = try {
            var method = MemberCache.get(1984541525)
            if (method == null) {
                val keyChar = (55212 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                val keyStart = 375 - TextUtils.getOffsetBefore("", 0)
                val keyLength = 52 - TextUtils.getOffsetBefore("", 0)
                method = MemberCache.resolve(
                    keyChar, keyStart, keyLength, 884995808, "component5",
                    arrayOf<Class<*>>(
                        Long::class.java,
                        Boolean::class.java,
                        Boolean::class.java,
                        Function1::class.java,
                        Int::class.java,
                        Any::class.java
                    )
                )
            }
            (method as Method).invoke(null, 0L, false, false, block, 7, null) as SafeResult<Geocoder>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The geocoder, nullable here, reaches LocationInfoSource beside locationManager.
        valueOrDefault(result, null)
    },

    cacheDirPath: String? = run {
        // The absolute cache-directory path is the only thing CacheDirStorageInfoSource receives.
        // A null path from a failed lookup is passed through unchanged.
        val block = { _: SafeWithTimeoutProContext -> context.cacheDir.absolutePath }
        val result = try {
            var method = MemberCache.get(1984541525)
            if (method == null) {
                val keyChar = (55212 - TextUtils.getOffsetBefore("", 0)).toChar()
                val keyStart = MotionEvent.axisFromString("") + 376
                val keyLength = 52 - KeyEvent.keyCodeFromString("")
                method = MemberCache.resolve(
                    keyChar, keyStart, keyLength, 884995808, "component5",
                    arrayOf<Class<*>>(
                        Long::class.java,
                        Boolean::class.java,
                        Boolean::class.java,
                        Function1::class.java,
                        Int::class.java,
                        Any::class.java
                    )
                )
            }
            (method as Method).invoke(null, 0L, false, false, block, 7, null) as SafeResult<String>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Constructor-only input, not stored.
        valueOrDefault(result, null)
    },

    val environment: Environment = DefaultEnvironment(),

    val sdkVersion: String = "2.16.0",

    val buildCode: String = StatusCode.Build.value(),

    val range: IntRange = RangeDefaults.defaultRange(),

    val collectorState: CollectorState = CollectorState(),

    val appInfoSource: AppInfoSource = SourceFactory.createAppInfoSource(context),

    val appStateSource: AppStateSource = run {
        // The default AppStateSource is produced by a dispatch call rather than a constructor. The
        // only input it sees from here is the context, wrapped in args.
        val args = arrayOf<Any>(context)
        // Four nextToken calls run in this order: the two named ones, then the first and fifth
        // dispatch arguments left to right. So dispatch receives the third token first, the second
        // token fourth, the fourth token fifth and the first token last; reordering these lines
        // changes which token lands where.
        val firstToken = CpuInfoSource.nextToken()
        val secondToken = CpuInfoSource.nextToken()
        // Nothing here catches a failure, so an exception from dispatch or a ClassCastException
        // from the cast aborts construction directly.
        SourceFactory.dispatch(
            CpuInfoSource.nextToken(), -1864121502, args, secondToken,
            CpuInfoSource.nextToken(), 1864121503, firstToken
        ) as AppStateSource
    },

    val requestConfig: RequestConfig = DEFAULT_CONFIG,

    val statusCode: StatusCode = DEFAULT_MODE,

    val networkInfoSource: NetworkInfoSource = NetworkInfoSource(context, connectivityManager),

    val resultCache: ResultCache = ResultCache(),

    val durationTracker: DurationTracker = DurationTracker(),

    val reflectedObject: Any = try {
        // Looks up, under its own key, a no-argument constructor, because the name is null and the
        // parameter types are empty. It is resolved only on a cache miss.
        var constructor = MemberCache.get(560590379)
        if (constructor == null) {
            constructor = MemberCache.resolve(
                (Process.getElapsedCpuTime().compareTo(0L) - 1).toChar(),
                263 - (ViewConfiguration.getTapTimeout() shr 16),
                KeyEvent.keyCodeFromString("") + 52, 1671408542, null, arrayOf<Class<*>>()
            )
        }
        (constructor as Constructor<*>).newInstance()
    } catch (e: Throwable) {
        // newInstance wraps exceptions from the constructor body in InvocationTargetException, so
        // the cause is rethrown; errors without a cause propagate unchanged.
        throw e.cause ?: e
    },

    locationInfoSource: LocationInfoSource = LocationInfoSource(context, locationManager, geocoder),

    val locationProvidersSource: LocationProvidersSource = LocationProvidersSource(context, locationManager),

    val permissionSource: PermissionSource = PermissionSource(context),

    val locationSignalSource: LocationSignalSource = LocationSignalSource(locationInfoSource, permissionSource),

    val timedLocationSignalSource: TimedLocationSignalSource =
        TimedLocationSignalSource(locationInfoSource, permissionSource, locationFlag, locationInterval),

    val telephonyInfoSource: TelephonyInfoSource = TelephonyInfoSource(telephonyManager),

    val storageInfoSource: StorageInfoSource = CacheDirStorageInfoSource(cacheDirPath),

    storageFileOptions: StorageFileOptions = StorageFileOptions(),

    storageKey: String = StatusCode.Files.value(),

    storageReader: StorageReader = StorageReader(storageInfoSource, storageKey, storageFileOptions),

    val storageSignalSource: StorageSignalSource = StorageSignalSource(storageReader),

    val reflectedDefault: Any = try {
        // Same no-argument constructor pattern as reflectedObject, with a separate cache key.
        var constructor = MemberCache.get(506298766)
        if (constructor == null) {
            constructor = MemberCache.resolve(
                (ExpandableListView.getPackedPositionGroup(0L) + 50728).toChar(),
                152 - View.resolveSize(0, 0), View.getDefaultSize(0, 0) + 52, 1557906491, null,
                arrayOf<Class<*>>()
            )
        }
        (constructor as Constructor<*>).newInstance()
    } catch (e: Throwable) {
        // Unwraps the constructor's own exception before it aborts construction of the collector.
        throw e.cause ?: e
    },

    val reflectedBase: Any = try {
        // Must be declared before reflectedWrapper, whose default passes this instance into its
        // constructor.
        var constructor = MemberCache.get(1144713934)
        if (constructor == null) {
            val keyChar = (2818 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
            val keyStart = 50 - MotionEvent.axisFromString("")
            constructor = MemberCache.resolve(
                keyChar, keyStart, 52 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
                114079611, null, arrayOf<Class<*>>()
            )
        }
        (constructor as Constructor<*>).newInstance()
    } catch (e: Throwable) {
        throw e.cause ?: e
    },

    val reflectedWrapper: Any = try {
        // Unlike the other reflected objects, this constructor takes one argument, so the lookup
        // needs a signature.
        var constructor = MemberCache.get(356560222)
        if (constructor == null) {
            val keyChar = (-1 - Process.getGidForName("")).toChar()
            val keyStart = CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 102
            val keyLength = TextUtils.indexOf("", '0') + 51
            // The single parameter type is resolved as a class. A null result makes the `as
            // Class<*>` cast throw, and the catch rethrows that exception as is because it has no
            // cause.
            val argumentTypes = arrayOf(
                MemberCache.resolveClass(
                    (2818 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                    51 - (ViewConfiguration.getTouchSlop() shr 8),
                    52 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
                ) as Class<*>
            )
            // The one-type signature here must accept reflectedBase, which is the only argument
            // given to newInstance.
            constructor = MemberCache.resolve(keyChar, keyStart, keyLength, 1471604971, null, argumentTypes)
        }
        (constructor as Constructor<*>).newInstance(reflectedBase)
    } catch (e: Throwable) {
        // Surfaces the wrapped constructor's cause, or a lookup or cast error itself.
        throw e.cause ?: e
    },

    timeSource: TimeSource = TimeSource(),

    val timeSignalSource: TimeSignalSource = TimeSignalSource(timeSource),

    val packageInfoSource: PackageInfoSource = PackageInfoSource(packageManager, packageName),

    systemReader: SystemReader = SystemReader(),

    val buildPropsSource: BuildPropsSource = BuildPropsSource(systemReader),

    val cpuInfoSource: CpuInfoSource = CpuInfoSource(systemReader),

    val memoryInfoSource: MemoryInfoSource = MemoryInfoSource(systemReader, context),

    val kernelInfoSource: KernelInfoSource = KernelInfoSource(systemReader),

    val displayInfoSource: DisplayInfoSource = DisplayInfoSource(systemReader, context),

    val procInfoSource: ProcInfoSource = ProcInfoSource(systemReader),

    val securityInfoSource: SecurityInfoSource = SecurityInfoSource(systemReader),

    val osInfoSource: OsInfoSource = OsInfoSource(systemReader),

    val hardwareInfoSource: HardwareInfoSource = HardwareInfoSource(systemReader, context),

    val settingsInfoSource: SettingsInfoSource = SettingsInfoSource(context),

    val inputInfoSource: InputInfoSource = InputInfoSource(context),

    val batteryInfoSource: BatteryInfoSource = BatteryInfoSource(context),

    val telecomInfoSource: TelecomInfoSource = TelecomInfoSource(context, telecomManager),

    val audioInfoSource: AudioInfoSource = AudioInfoSource(audioManager)
) {

    // Companion values are initialised with the class, so they already exist when the constructor
    // defaults refer to them.
    companion object {

        /**
         * All fourteen arguments are positional, so their meaning follows RequestConfig's
         * parameter order. The first eight form two identical groups of a Boolean, a Long and two
         * Ints, followed by four Booleans around a Long and an Int. Reordering RequestConfig's
         * parameters would silently change this default.
         */
        val DEFAULT_CONFIG: RequestConfig = RequestConfig(
            false, 1500L, 30, 5000,
            false, 1500L, 30, 5000,
            true, true, 100L, 1, false, true
        )

        /**
         * Default for the statusCode property when the caller passes none.
         */
        val DEFAULT_MODE: StatusCode = StatusCode.Default
    }
}
