/*
 * Reads the device location within a time limit. loadLocation wraps a CurrentLocationTask and
 * passes it, with the timeout, to a static runner Method. That Method is fetched from
 * ReflectionCache, or resolved there if nothing is cached yet. TimedResults.valueOrDefault then
 * turns the runner's TimedResult into a Location or null. dispatch uses MiscUtils.select to either
 * run a LastLocationTask through the same runner or return the provider's locationSource, and both
 * task classes call dispatch to reach their LocationFetcher. Each class keeps static counter and
 * seed fields that its methods overwrite as they run.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext
import unnamed.MiscUtils
import java.lang.reflect.Method

class LocationProvider(
    @JvmField val locationSource: LocationFetcher,
    @JvmField val settings: PermissionChecker,
    @JvmField val enabled: Boolean,
    @JvmField val timeoutMillis: Long
) {
    fun loadLocation(timeout: Long): Location? {
        val task = CurrentLocationTask(this, timeout)
        @Suppress("UNCHECKED_CAST")
        val result = try {
            // The argument order must match the parameter types given to ReflectionCache.resolve:
            // a long timeout, two booleans, the task as a Function1, an int and a nullable object.
            val args = arrayOf<Any?>(timeout, false, false, task, 6, null)
            // The resolve step, with its lookup values, runs only while cached returns null for
            // key 1984541525.
            var method: Any? = ReflectionCache.cached(1984541525)
            if (method == null) {
                // Resolves the timeout runner by reflection on first use
                val lookupKey = (55211 - Process.getGidForName("")).toChar()
                val lookupOffset = 374 - TextUtils.lastIndexOf("", '0')
                val lookupLength = 52 - (ViewConfiguration.getEdgeSlop() shr 16)
                method = ReflectionCache.resolve(
                    lookupKey, lookupOffset, lookupLength, 884995808, "component5",
                    arrayOf<Class<*>>(
                        java.lang.Long.TYPE,
                        java.lang.Boolean.TYPE,
                        java.lang.Boolean.TYPE,
                        Function1::class.java,
                        java.lang.Integer.TYPE,
                        Any::class.java
                    )
                )
            }
            (method as Method).invoke(null, *args) as TimedResult<Location?>
        } catch (e: Throwable) {
            // Method.invoke wraps anything the runner throws in InvocationTargetException.
            // Rethrowing the cause lets callers see the runner's own exception, and a throwable
            // with no cause is rethrown as it is.
            throw e.cause ?: e
        }
        // The default given here is null, so callers of loadLocation must handle a null Location.
        val location: Location? = TimedResults.valueOrDefault(result, null)
        val current = seed
        // ((a or b) shl 1) - (a xor b) equals a + b, so counter becomes seed + 115 modulo 128;
        // from seed 1 that is 116.
        counter = (((current or 0x73) shl 1) - (current xor 0x73)) % 128
        return location
    }

    companion object {
        @JvmField
        var counter = 0
        @JvmField
        var seed = 1

        // Either loads the last location with a timeout or returns the location fetcher,
        // depending on the opaque key arguments
        @JvmStatic
        fun dispatch(
            seedValue: Int,
            key: Int,
            args: Array<Any?>,
            keyComplement: Int,
            mix: Int,
            jitter: Int,
            offset: Int
        ): Any? {
            // In both branches args[0] must be a LocationProvider. MiscUtils.select alone picks
            // the branch, from values mixed out of all seven ints. Both task classes pass only a
            // provider and cast the result to LocationFetcher, so they rely on the second branch.
            val notComplement = keyComplement.inv()
            val notJitter = jitter.inv()
            val maskA = (key.inv() or notJitter).inv() or notComplement
            val maskB = (jitter or key).inv() or (notComplement or notJitter).inv()
            val maskC = (notJitter or keyComplement or key).inv()
            val combined = MiscUtils.combine(mix, 9035316, -194346734 * seedValue + (keyComplement + key + offset))
            if (MiscUtils.select(
                    combined,
                    168099840,
                    107475828 * mix + (seedValue * -1060063438 + (1174986385 * offset +
                        (maskC * 213 + (maskB * 213 + (maskA * -213 + (key * 1174986598 +
                        (keyComplement * 1174986172 + 1294669563))))))),
                    40566784,
                    -1774911488 * combined + (1456996352 * mix + (1190920192 * seedValue +
                        (-1139933184 * offset + (-352114683 * maskC + (maskB * -352114683 +
                        (352114683 * maskA + (-1492047866 * key + (-787818500 * keyComplement - 443744256))))))))
                ) != 1
            ) {
                // This branch mirrors loadLocation but runs a LastLocationTask, and it also reads
                // args[1] as a Number timeout, so args needs at least two elements here.
                val provider = args[0] as LocationProvider
                val timeout = (args[1] as Number).toLong()
                val task = LastLocationTask(provider)
                @Suppress("UNCHECKED_CAST")
                val result = try {
                    val runnerArgs = arrayOf<Any?>(timeout, false, false, task, 6, null)
                    var method: Any? = ReflectionCache.cached(1984541525)
                    if (method == null) {
                        // The lookup values again come from platform calls and go to resolve with
                        // the same method name and parameter types as in loadLocation.
                        val lookupKey = (55212 - Drawable.resolveOpacity(0, 0)).toChar()
                        val length = PointF.length(0.0f, 0.0f)
                        val lookupOffset = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 375
                        val lookupLength = 52 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        method = ReflectionCache.resolve(
                            lookupKey, lookupOffset, lookupLength, 884995808, "component5",
                            arrayOf<Class<*>>(
                                java.lang.Long.TYPE,
                                java.lang.Boolean.TYPE,
                                java.lang.Boolean.TYPE,
                                Function1::class.java,
                                java.lang.Integer.TYPE,
                                Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, *runnerArgs) as TimedResult<Location?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val location: Location? = TimedResults.valueOrDefault(result, null)
                val current = seed
                // (a xor b) + ((a and b) shl 1) equals a + b, so counter becomes seed + 13 modulo
                // 128.
                counter = ((current xor 0xd) + ((current and 0xd) shl 1)) % 128
                return location
            }
            val provider = args[0] as LocationProvider
            val current = seed
            // Both expressions are sums: counter is first set to seed + 9 and then overwritten
            // with seed + 97 modulo 128. From seed 1, step is 98, which is even, so the fetcher is
            // returned.
            counter = ((current and 9) + (current or 9)) % 128
            val fetcher = provider.locationSource
            val step = (current and 0x61) + (current or 0x61)
            counter = step % 128
            if (step % 2 != 0) throw NullPointerException()
            return fetcher
        }
    }
}

/**
 * Function for the timeout runner that asks the provider's fetcher for a last known location,
 * taking one path on Android R and later and another on older releases.
 */
internal class LastLocationTask(
    @JvmField val provider: LocationProvider
) : (SafeWithTimeoutProContext) -> Location? {

    fun load(context: SafeWithTimeoutProContext): Location? {
        val current = counter
        seed = ((current and 0x47) + (current or 0x47)) % 128
        val firstNoise = UptimeToken.nextNoise()
        val secondNoise = UptimeToken.nextNoise()
        // Passing only the provider and casting the result to LocationFetcher depends on dispatch
        // returning provider.locationSource.
        val fetcher = LocationProvider.dispatch(
            UptimeToken.nextNoise(), 348278895, arrayOf<Any?>(provider), -348278894,
            UptimeToken.nextNoise(), firstNoise, secondNoise
        ) as LocationFetcher
        val fetcherCounter = LocationFetcher.counter
        LocationFetcher.seed = ((fetcherCounter and 0x79) + (fetcherCounter or 0x79)) % 128
        val location: Location?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val fetcherSeed = LocationFetcher.seed
            val step = (fetcherSeed xor 0x5b) + ((fetcherSeed and 0x5b) shl 1)
            LocationFetcher.counter = step % 128
            if (step % 2 == 0) {
                fetcher.lastKnownLocation()
                throw ArithmeticException("/ by zero")
            }
            location = fetcher.lastKnownLocation()
            val afterLoad = LocationFetcher.seed + 73
            LocationFetcher.counter = afterLoad % 128
            if (afterLoad % 2 == 0) throw NullPointerException()
        } else {
            val fetcherSeed = LocationFetcher.seed
            val step = (fetcherSeed and 0x57) + (fetcherSeed or 0x57)
            LocationFetcher.counter = step % 128
            if (step % 2 == 0) {
                val firstCount = NoiseCounter.next()
                val secondCount = NoiseCounter.next()
                val thirdCount = NoiseCounter.next()
                LocationFetcher.dispatch(
                    -1594171354, firstCount, arrayOf<Any?>(fetcher), NoiseCounter.next(),
                    secondCount, thirdCount, 1594171355
                ) as Boolean
                throw NullPointerException()
            }
            val firstCount = NoiseCounter.next()
            val secondCount = NoiseCounter.next()
            val thirdCount = NoiseCounter.next()
            // On older releases, this dispatch key set returns a Boolean. When it is false, the
            // location stays null and no request is made. When it is true, a SingleUpdateRequest
            // fills a ValueHolder, and the holder's value becomes the result.
            val permitted = LocationFetcher.dispatch(
                -1594171354, firstCount, arrayOf<Any?>(fetcher), NoiseCounter.next(),
                secondCount, thirdCount, 1594171355
            ) as Boolean
            if (!permitted) {
                val deniedCounter = LocationFetcher.counter
                val denied = ((deniedCounter or 0x73) shl 1) - (deniedCounter xor 0x73)
                LocationFetcher.seed = denied % 128
                if (denied % 2 != 0) throw ArithmeticException("/ by zero")
                location = null
            } else {
                val request = SingleUpdateRequest(fetcher)
                val holder = ValueHolder<Location>()
                // holder.value() is read only after invoke returns, so whatever the request stored
                // by then is the location.
                request.invoke(holder)
                location = holder.value() as Location?
                val updated = LocationFetcher.counter + 37
                LocationFetcher.seed = updated % 128
                if (updated % 2 != 0) throw NullPointerException()
            }
            val afterLoad = LocationFetcher.seed + 103
            LocationFetcher.counter = afterLoad % 128
            if (afterLoad % 2 == 0) throw NullPointerException()
        }
        // The context is checked only after the location has been obtained, not before the fetch.
        SafeWithTimeoutProContext.ensureActive()
        counter = (seed + 23) % 128
        return location
    }

    /**
     * Derives two ints, left from this object's identity hash and right from the process uid. It
     * then loads the location and throws ArithmeticException when left is greater than right. load
     * runs before that comparison in every case, so its side effects on the static fields always
     * happen.
     */
    override fun invoke(context: SafeWithTimeoutProContext): Location? {
        val identity = System.identityHashCode(this)
        val mask = (0xddcf1ff3.toInt() or identity).inv()
        val scaled = ((mask and 0x180b12e3) or (mask xor 0x180b12e3)) * -502
        val folded = (0x7ad17f70 and scaled) + (scaled or 0x7ad17f70)
        val inverted = identity.inv() or 0xddcf1ff3.toInt()
        val weighted = -(-(((inverted and 0xe7d4ad14.toInt()) or (inverted xor 0xe7d4ad14.toInt())).inv() * -502))
        val left = (((identity and 0x182b52eb) or (0x182b52eb xor identity)).inv() or 0xddcf1ff3.toInt()) * 502 +
            (((folded or weighted) shl 1) - (weighted xor folded))
        // Process.myUid is read only on call indices divisible by 7895511, starting with index 0.
        // Other calls reuse UidCache.uid.
        val calls = UidCache.calls
        val step = calls % 7895511
        UidCache.calls = calls + 1
        val uid: Int
        if (step != 0) {
            uid = UidCache.uid
        } else {
            uid = Process.myUid()
            UidCache.uid = uid
        }
        val uidMask = (0x7c259508 or uid).inv()
        val uidScaled = ((uidMask and 0x83da2290.toInt()) or (0x83da2290.toInt() xor uidMask)) * -140 - 1933171712
        val uidWeighted = -(-(((0x4867.inv() and uid) or (0xffffb798.toInt() xor uid)).inv() * 70))
        val uidSum = (uidScaled and uidWeighted) + (uidScaled or uidWeighted)
        val uidInverted = ((uid and 0x93df3398.toInt()) or (0x93df3398.toInt() xor uid)).inv()
        val uidFolded = ((uidInverted and 0xeffaa690.toInt()) or (0xeffaa690.toInt() xor uidInverted)) * 70
        val right = (uidSum xor uidFolded) + ((uidFolded and uidSum) shl 1)
        val location = load(context)
        if (left > right) throw ArithmeticException("/ by zero")
        return location
    }

    companion object {
        @JvmField
        var counter = 0
        @JvmField
        var seed = 1
    }
}

/**
 * Function for the timeout runner that passes the fetcher and this task's timeout, in that order,
 * to LocationFetcher.dispatch and returns the Location it yields.
 */
internal class CurrentLocationTask(
    @JvmField val provider: LocationProvider,
    @JvmField val timeout: Long
) : (SafeWithTimeoutProContext) -> Location? {

    fun load(context: SafeWithTimeoutProContext): Location? {
        // seed becomes counter + 89 modulo 128, and the parity of the unreduced step picks the
        // branch.
        val step = counter + 89
        seed = step % 128
        val parity = step % 2
        val timeout = this.timeout
        val provider = this.provider
        if (parity != 0) {
            val firstNoise = UptimeToken.nextNoise()
            val secondNoise = UptimeToken.nextNoise()
            val fetcher = LocationProvider.dispatch(
                UptimeToken.nextNoise(), 348278895, arrayOf<Any?>(provider), -348278894,
                UptimeToken.nextNoise(), firstNoise, secondNoise
            ) as LocationFetcher
            val args = arrayOf<Any?>(fetcher, timeout)
            val firstCount = NoiseCounter.next()
            val secondCount = NoiseCounter.next()
            val thirdCount = NoiseCounter.next()
            val location = LocationFetcher.dispatch(
                954169949, firstCount, args, NoiseCounter.next(), secondCount, thirdCount, -954169947
            ) as Location?
            SafeWithTimeoutProContext.ensureActive()
            counter = (seed + 33) % 128
            return location
        }
        val firstNoise = UptimeToken.nextNoise()
        val secondNoise = UptimeToken.nextNoise()
        val fetcher = LocationProvider.dispatch(
            UptimeToken.nextNoise(), 348278895, arrayOf<Any?>(provider), -348278894,
            UptimeToken.nextNoise(), firstNoise, secondNoise
        ) as LocationFetcher
        val args = arrayOf<Any?>(fetcher, timeout)
        val firstCount = NoiseCounter.next()
        val secondCount = NoiseCounter.next()
        val thirdCount = NoiseCounter.next()
        LocationFetcher.dispatch(
            954169949, firstCount, args, NoiseCounter.next(), secondCount, thirdCount, -954169947
        ) as Location?
        SafeWithTimeoutProContext.ensureActive()
        throw NullPointerException()
    }

    /**
     * Worked from the initial values: seed 1 gives step 114, which is even, so load runs once.
     * load then sees counter 114 and sets seed to 75 (203 mod 128). It takes the odd branch,
     * returns the location and leaves counter at 108.
     */
    override fun invoke(context: SafeWithTimeoutProContext): Location? {
        val step = seed + 113
        counter = step % 128
        if (step % 2 != 0) {
            load(context)
            throw NullPointerException()
        }
        return load(context)
    }

    companion object {
        @JvmField
        var counter = 0
        @JvmField
        var seed = 1
    }
}
