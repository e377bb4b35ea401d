/*
 * Wires the platform data providers together: collectSources builds a ComponentCollector from
 * eight providers, some constructed directly and some produced by create. create chooses what to
 * build from a branch number that MiscUtils derives from its integer arguments. Several branches
 * build their object around a system handle fetched by passing a lookup function to a reflectively
 * resolved static helper, whose Result.Failure is turned into null. Both methods step the shared
 * companion counters counterB and counterC, with some steps guarded by parity checks.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.graphics.Color
import android.hardware.SensorManager
import android.hardware.input.InputManager
import android.media.AudioTrack
import android.os.StatFs
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.Result
import kotlin.jvm.functions.Function0

import unnamed.MiscUtils

/**
 * Assembly of the platform API sources
 */
class PlatformSources {

    companion object {
        /**
         * counterB and counterC are process-wide and are read and written by collectSources and by
         * several create branches with no locking, so concurrent calls interleave their updates.
         */
        @JvmField
        var counterB = 0

        @JvmField
        var counterC = 1

        /**
         * Shared receiver for the runCatching calls in ExternalStatFsLookup and RootStatFsLookup;
         * the class itself holds no state.
         */
        @JvmField
        val instance = PlatformSources()

        init {
            if (5 % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Collects the platform information sources in one place
         */
        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun collectSources(context: Context): ComponentCollector {
            val collectorCompanion = ComponentCollector.Companion
            val deviceProvider = DeviceProvider(0)
            // From the initial counterB of 0, this sets counterC to 5.
            counterC = (counterB + 5) % 128

            // Each create call gets its arguments packed in an array, with two seeds drawn
            // beforehand and two drawn inline, passed in crossed order. The cast that follows
            // needs the call to reach the branch building that type, otherwise it throws
            // ClassCastException.
            val memoryArgs = arrayOf<Any?>(context)
            val memorySeedA = OpaqueInts.next()
            val memorySeedB = OpaqueInts.next()
            val memorySource = create(
                OpaqueInts.next(), 1651467269, memoryArgs, memorySeedB, OpaqueInts.next(), -1651467267, memorySeedA
            ) as MemorySource

            val sensorArgs = arrayOf<Any?>(context)
            val sensorSeedA = OpaqueInts.next()
            val sensorSeedB = OpaqueInts.next()
            val sensorListProvider = create(
                OpaqueInts.next(), -1063850221, sensorArgs, sensorSeedB, OpaqueInts.next(), 1063850226, sensorSeedA
            ) as SensorListProvider

            val inputManagerLookup = InputManagerLookup(context)
            // The lookup runs through a reflectively resolved helper that wraps its outcome in a Result
            val inputResult = try {
                // The lookup is passed in the Function0 slot of a call shaped (Long, Boolean,
                // Boolean, Function0, Int, Any), matching the parameter types used for resolution.
                val callArgs = arrayOf<Any?>(0L, false, false, inputManagerLookup, 7, null)
                // Every call site in this class uses the same cache key, method name and parameter
                // types, so all of them address the same helper.
                var method = ReflectionCache.cached(1255158893)
                if (method == null) {
                    // On a cache miss, the key, offset and length for ReflectionCache.resolve are
                    // computed from platform calls before resolving.
                    val key = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val offset = 1061 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    val length = 52 - View.resolveSize(0, 0)
                    val parameterTypes = arrayOf<Class<*>>(
                        Long::class.java,
                        Boolean::class.java,
                        Boolean::class.java,
                        Function0::class.java,
                        Int::class.java,
                        Any::class.java
                    )
                    method = ReflectionCache.resolve(key, offset, length, 136737240, "component9", parameterTypes)
                }
                (method as Method).invoke(null, *callArgs)
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the helper in
                // InvocationTargetException. Rethrowing its cause lets the helper's own exception
                // reach the caller, while an exception with no cause is rethrown unchanged.
                throw e.cause ?: e
            }
            // Result.Failure is internal to the Kotlin standard library, which is why the function
            // suppresses the visibility errors. A failed lookup becomes null, and a value of
            // another type makes the cast throw.
            val inputManager = (if (inputResult is Result.Failure) null else inputResult) as InputManager?
            val inputDevicesProvider = InputDevicesProvider(inputManager)
            val contextInfoSource = ContextInfoSource(context)

            val stateC = counterC
            // The sum equals counterC + 0x5d. With counterC at 5 from above, this is 98, which is
            // even, so construction continues.
            val nextB = (stateC and 0x5d) + (stateC or 0x5d)
            counterB = nextB % 128
            if (nextB % 2 != 0) {
                throw NullPointerException()
            }

            // The static source takes no arguments, so an empty array is passed.
            val staticArgs = arrayOf<Any?>()
            val staticSeedA = OpaqueInts.next()
            val staticSeedB = OpaqueInts.next()
            val staticSource = create(
                OpaqueInts.next(), -732125555, staticArgs, staticSeedB, OpaqueInts.next(), 732125559, staticSeedA
            ) as StaticSource

            val activityArgs = arrayOf<Any?>(context)
            val activitySeedA = OpaqueInts.next()
            val activitySeedB = OpaqueInts.next()
            val activityManagerSource = create(
                OpaqueInts.next(), -816820129, activityArgs, activitySeedB, OpaqueInts.next(), 816820129, activitySeedA
            ) as ActivityManagerSource

            val audioProvider = AudioProvider(0)

            // counterB is read again after the create calls, which may have changed it, since the
            // branch building StaticSourceImpl sets counterB from counterC. With counterB at 98
            // this gives 171, or 121 if it was reset to 48; both are odd, so no exception is
            // thrown.
            val stateB = counterB
            val nextC = stateB + 73
            counterC = nextC % 128
            if (nextC % 2 == 0) {
                throw NullPointerException()
            }

            // Each collectSources call builds a new set of providers and a new collector, in the
            // argument order ComponentCollector expects.
            val collector = ComponentCollector(
                deviceProvider,
                memorySource,
                sensorListProvider,
                inputDevicesProvider,
                contextInfoSource,
                staticSource,
                activityManagerSource,
                audioProvider
            )
            // Uses the counterB value read before the collector was built, so counterC ends as
            // that value plus 0x7d mod 128.
            counterC = (((stateB or 0x7d) shl 1) - (stateB xor 0x7d)) % 128

            return collector
        }

        /**
         * Builds the source selected by the combination of the code arguments
         */
        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun create(
            seed1: Int,
            code: Int,
            args: Array<Any?>,
            seed2: Int,
            seed3: Int,
            codeOffset: Int,
            seed4: Int
        ): Any {
            // The four masks are bitwise combinations of code, codeOffset and seed4 only, and they
            // are used solely inside the sums passed to MiscUtils.fold.
            val invertedSeed4 = seed4.inv()
            val maskA = codeOffset.inv() or invertedSeed4
            val maskB = (codeOffset or seed4).inv() or (maskA or code).inv()
            val maskC = invertedSeed4 or codeOffset
            val maskD = code or maskA.inv()
            // mix receives seed3, a fixed constant and a linear sum of seed1, seed2, code and
            // codeOffset. Its result is fold's first argument and also a term in fold's last
            // argument.
            val mixed = MiscUtils.mix(seed3, 1302866265, -1587644119 * seed1 + (code + codeOffset + seed2))
            val branch = MiscUtils.fold(
                mixed,
                74579968,
                seed3 * 593082711 + (-1467678585 * seed1 + (-855313873 * seed2 +
                    (maskD * 13 + (maskC * 13 + (maskB * -13 + (codeOffset * -855313886 +
                    (code * -855313886 - 1253577507))))))),
                -1668153344,
                -2144468992 * mixed + (-1456209920 * seed3 + (1500774400 * seed1 + (-665583616 * seed2 +
                    (914001539 * maskD + (maskC * 914001539 + (-914001539 * maskB +
                    (-1579585154 * codeOffset + (code * -1579585154 + 1163788288))))))))
            )

            // Every branch except 4 reads args[0] as a Context, so those branches need an array
            // whose first element is a Context. Any branch number outside 1 to 5 falls to the last
            // case and still returns an object.
            return when (branch) {
                1 -> {
                    val context = args[0] as Context
                    val resolverArgs = arrayOf<Any?>(context)
                    val resolverSeedA = OpaqueInts.next()
                    val resolverSeedB = OpaqueInts.next()
                    // Branch 1 calls create recursively and casts the result to
                    // ContentResolverSource, then builds a second resolver-based reader through
                    // ContentResolverFallback and the reflective helper.
                    val resolverSource = create(
                        OpaqueInts.next(), -764046140, resolverArgs, resolverSeedB, OpaqueInts.next(), 764046143, resolverSeedA
                    ) as ContentResolverSource
                    val lookup = ContentResolverFallback(context)
                    val result = try {
                        val callArgs = arrayOf<Any?>(0L, false, false, lookup, 7, null)
                        // Same cache key, method name and parameter types as in collectSources;
                        // only the way key, offset and length are computed differs.
                        var method = ReflectionCache.cached(1255158893)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val key = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                            val offset = 1061 - ExpandableListView.getPackedPositionGroup(0L)
                            val length = (ViewConfiguration.getTapTimeout() shr 16) + 52
                            val parameterTypes = arrayOf<Class<*>>(
                                Long::class.java,
                                Boolean::class.java,
                                Boolean::class.java,
                                Function0::class.java,
                                Int::class.java,
                                Any::class.java
                            )
                            method = ReflectionCache.resolve(key, offset, length, 136737240, "component9", parameterTypes)
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // A failed lookup gives null, which ContentResolverReader receives as is.
                    val resolver = (if (result is Result.Failure) null else result) as ContentResolver?
                    val resolverReader = ContentResolverReader(resolver)
                    val extraSource = ExtraInfoSource(0)
                    val stateC = counterC
                    // The sum equals counterC + 0x19, so an even counterC makes it odd and throws
                    // ArithmeticException. With counterC 5, the sum is 30 and the bundle is built.
                    val next = (stateC and 0x19) + (stateC or 0x19)
                    counterB = next % 128
                    if (next % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    val bundle = ResolverSourcesBundle(resolverSource, resolverReader, extraSource)
                    // Uses the counterC read before the bundle, so counterB ends as that value
                    // plus 0x7d mod 128.
                    counterB = ((stateC and 0x7d) + (stateC or 0x7d)) % 128
                    bundle
                }

                2 -> {
                    val context = args[0] as Context
                    // Branch 2 fetches the activity manager and storage stats one after another
                    // through the same helper. Each Result.Failure becomes null before
                    // MemorySourceImpl is built.
                    val activityLookup = ActivityManagerFallback(context)
                    val activityResult = try {
                        val callArgs = arrayOf<Any?>(0L, false, false, activityLookup, 7, null)
                        var method = ReflectionCache.cached(1255158893)
                        if (method == null) {
                            val key = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val offset = 1061 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                            val length = TextUtils.lastIndexOf("", '0') + 53
                            val parameterTypes = arrayOf<Class<*>>(
                                Long::class.java,
                                Boolean::class.java,
                                Boolean::class.java,
                                Function0::class.java,
                                Int::class.java,
                                Any::class.java
                            )
                            method = ReflectionCache.resolve(key, offset, length, 136737240, "component9", parameterTypes)
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val manager = (if (activityResult is Result.Failure) null else activityResult) as ActivityManager?

                    val rootLookup = RootStatFsLookup.instance
                    val rootResult = try {
                        val callArgs = arrayOf<Any?>(0L, false, false, rootLookup, 7, null)
                        var method = ReflectionCache.cached(1255158893)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val key = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                            val offset = Color.alpha(0) + 1061
                            val length = (ViewConfiguration.getTapTimeout() shr 16) + 52
                            val parameterTypes = arrayOf<Class<*>>(
                                Long::class.java,
                                Boolean::class.java,
                                Boolean::class.java,
                                Function0::class.java,
                                Int::class.java,
                                Any::class.java
                            )
                            method = ReflectionCache.resolve(key, offset, length, 136737240, "component9", parameterTypes)
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val rootStatFs = (if (rootResult is Result.Failure) null else rootResult) as StatFs?

                    val externalLookup = ExternalStatFsLookup(context)
                    val externalResult = try {
                        val callArgs = arrayOf<Any?>(0L, false, false, externalLookup, 7, null)
                        var method = ReflectionCache.cached(1255158893)
                        if (method == null) {
                            val key = Color.green(0).toChar()
                            val offset = 1061 - TextUtils.getOffsetBefore("", 0)
                            val length = MotionEvent.axisFromString("") + 53
                            val parameterTypes = arrayOf<Class<*>>(
                                Long::class.java,
                                Boolean::class.java,
                                Boolean::class.java,
                                Function0::class.java,
                                Int::class.java,
                                Any::class.java
                            )
                            method = ReflectionCache.resolve(key, offset, length, 136737240, "component9", parameterTypes)
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val externalStatFs = (if (externalResult is Result.Failure) null else externalResult) as StatFs?

                    MemorySourceImpl(manager, rootStatFs)
                }

                3 -> {
                    val context = args[0] as Context
                    // Branch 3 wraps the looked-up ContentResolver, or null on failure, in
                    // ContentResolverSource; the cast in branch 1 needs its recursive call to end
                    // up here.
                    val lookup = ContentResolverLookup(context)
                    val result = try {
                        val callArgs = arrayOf<Any?>(0L, false, false, lookup, 7, null)
                        var method = ReflectionCache.cached(1255158893)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val key = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val offset = 1062 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                            val length = 52 - (android.os.Process.myPid() shr 22)
                            val parameterTypes = arrayOf<Class<*>>(
                                Long::class.java,
                                Boolean::class.java,
                                Boolean::class.java,
                                Function0::class.java,
                                Int::class.java,
                                Any::class.java
                            )
                            method = ReflectionCache.resolve(key, offset, length, 136737240, "component9", parameterTypes)
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val resolver = (if (result is Result.Failure) null else result) as ContentResolver?
                    ContentResolverSource(resolver)
                }

                4 -> {
                    // Besides branch 1, only this branch moves the counters: counterB becomes
                    // counterC + 43 mod 128, for example 48 when counterC is 5.
                    val source = StaticSourceImpl(0)
                    counterB = (counterC + 43) % 128
                    source
                }

                5 -> {
                    val context = args[0] as Context
                    // Branch 5 fetches the SensorManager through SensorManagerLookup and wraps it,
                    // or null on failure, in SensorListProvider.
                    val lookup = SensorManagerLookup(context)
                    val result = try {
                        val callArgs = arrayOf<Any?>(0L, false, false, lookup, 7, null)
                        var method = ReflectionCache.cached(1255158893)
                        if (method == null) {
                            val key = (android.os.Process.myPid() shr 22).toChar()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val offset = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1060
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val length = 51 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                            val parameterTypes = arrayOf<Class<*>>(
                                Long::class.java,
                                Boolean::class.java,
                                Boolean::class.java,
                                Function0::class.java,
                                Int::class.java,
                                Any::class.java
                            )
                            method = ReflectionCache.resolve(key, offset, length, 136737240, "component9", parameterTypes)
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val manager = (if (result is Result.Failure) null else result) as SensorManager?
                    SensorListProvider(manager)
                }

                else -> {
                    val context = args[0] as Context
                    // The fallback branch builds ActivityManagerSource from
                    // ContextActivityManagerLookup's result, so its lookup casts instead of
                    // type-checking the service.
                    val lookup = ContextActivityManagerLookup(context)
                    val result = try {
                        val callArgs = arrayOf<Any?>(0L, false, false, lookup, 7, null)
                        var method = ReflectionCache.cached(1255158893)
                        if (method == null) {
                            val key = KeyEvent.getDeadChar(0, 0).toChar()
                            val offset = KeyEvent.getDeadChar(0, 0) + 1061
                            val length = 51 - TextUtils.indexOf("", '0', 0)
                            val parameterTypes = arrayOf<Class<*>>(
                                Long::class.java,
                                Boolean::class.java,
                                Boolean::class.java,
                                Function0::class.java,
                                Int::class.java,
                                Any::class.java
                            )
                            method = ReflectionCache.resolve(key, offset, length, 136737240, "component9", parameterTypes)
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // A failed or null lookup is passed on as null.
                    val manager = (if (result is Result.Failure) null else result) as ActivityManager?
                    ActivityManagerSource(manager)
                }
            }
        }
    }
}
