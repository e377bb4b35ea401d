/*
 * Stores one location fix with its accuracy readings, mock flag, provider, times, status and
 * extras, and gives it value equality. The companion's handlerCreated serves two jobs picked by
 * its selector arguments: building a key-to-value map of a snapshot, or computing its hash, which
 * hashCode reaches by passing the snapshot in a one-element array. Equality compares coordinates
 * with Double.compareTo and the nullable fields boxed. The methods also rewrite the shared counter
 * and seed values modulo 128.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.Serializable
import unnamed.MiscUtils

/**
 * A null accuracy, altitude or altitude accuracy stays a null entry in the map built by
 * handlerCreated and adds 0 to the hash.
 */
internal data class LocationSnapshot(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val accuracy: Float?,
    @JvmField val altitude: Double?,
    @JvmField val altitudeAccuracy: Float?,
    @JvmField val mocked: Boolean,
    @JvmField val provider: String,
    @JvmField val timestamp: Long,
    @JvmField val status: Int,
    @JvmField val elapsedRealtime: Long,
    @JvmField val extras: LocationExtras
) {

    /**
     * Counter and seed are shared by all instances; each update here takes a non-negative sum
     * modulo 128, keeping them in 0..127.
     */
    companion object {
        @JvmField
        var counter = 0
        @JvmField
        var seed = 1

        init {
            // The sum is always even, so this guard never throws.
            if (((1 xor 0x19) + ((1 and 0x19) shl 1)) % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Shared entry point: depending on the selector arguments it either builds the
        // field map of the snapshot in args[0] or computes its hash code.
        @JvmStatic
        fun handlerCreated(
            firstNoise: Int,
            secondNoise: Int,
            args: Array<Any?>,
            thirdNoise: Int,
            selector: Int,
            fourthNoise: Int,
            selectorComplement: Int
        ): Serializable {
            // By De Morgan, both is selector AND selectorComplement, mixedThird is selector AND
            // NOT selectorComplement, and mixedFirst and mixedSecond split selectorComplement by
            // the bits of secondNoise, each ORed with both.
            val notComplement = selectorComplement.inv()
            val notSelector = selector.inv()
            val both = (notComplement or notSelector).inv()
            val mixedFirst = (secondNoise.inv() or notComplement).inv() or both
            val mixedSecond = (secondNoise or notComplement).inv() or both
            val mixedThird = (notSelector or selectorComplement).inv()
            val folded = MiscUtils.fold(fourthNoise, -1414784667,
                104229478 * firstNoise + (selectorComplement + selector + thirdNoise))
            // Only a branch value of 1 reaches the hash path below; any other value builds the
            // map.
            val branch = MiscUtils.pick(folded, 964034560,
                -87465523 * fourthNoise + (-1692676330 * firstNoise + (256726089 * thirdNoise
                        + (mixedThird * 872 + (mixedSecond * 872 + (mixedFirst * 872 + (selector * 256725217
                        + (selectorComplement * 256725217 - 1927268364))))))),
                -1055260672,
                -1043988480 * folded + (-1146093568 * fourthNoise + (-1784676352 * firstNoise
                        + (-370147328 * thirdNoise + (23337000 * mixedThird + (mixedSecond * 23337000
                        + (mixedFirst * 23337000 + (-393484327 * selector
                        + (selectorComplement * -393484327 - 513802240)))))))))

            // hashCode passes the pair -1654355537 and 1654355538 and casts the return value to
            // Int, so a map result there would fail with ClassCastException.
            if (branch != 1) {
                // args[0] must be a LocationSnapshot; another type throws ClassCastException and
                // an empty array throws ArrayIndexOutOfBoundsException.
                val snapshot = args[0] as LocationSnapshot
                counter = (seed + 43) % 128
                // Keys are decoded on every call. Coordinates become one string joined by a comma,
                // e.g. 51.5,-0.12; other values keep their types.
                val map = mapOf(
                    KeyHolder.CoordinatesEntry.encoded.decode() to "${snapshot.latitude},${snapshot.longitude}",
                    KeyHolder.AltitudeEntry.encoded.decode() to snapshot.altitude,
                    KeyHolder.AccuracyEntry.encoded.decode() to snapshot.accuracy,
                    KeyHolder.AltitudeAccuracyEntry.encoded.decode() to snapshot.altitudeAccuracy,
                    KeyHolder.MockedEntry.encoded.decode() to snapshot.mocked,
                    KeyHolder.ProviderEntry.encoded.decode() to snapshot.provider,
                    KeyHolder.TimestampEntry.encoded.decode() to snapshot.timestamp,
                    KeyHolder.StatusEntry.encoded.decode() to snapshot.status,
                    KeyHolder.ElapsedRealtimeEntry.encoded.decode() to snapshot.elapsedRealtime,
                    KeyHolder.ExtrasFirstEntry.encoded.decode() to snapshot.extras.firstValue,
                    KeyHolder.ExtrasSecondEntry.encoded.decode() to snapshot.extras.secondValue
                )
                val step = counter + 21
                seed = step % 128
                if (step % 2 == 0) {
                    3 / 0
                }
                // mapOf with several pairs keeps the listed entry order and yields a Serializable
                // map, so this cast holds.
                return map as Serializable
            }

            val snapshot = args[0] as LocationSnapshot
            val step = seed + 11
            counter = step % 128
            var result: Int
            if (step % 2 != 0) {
                val latitudeHash = snapshot.latitude.hashCode()
                result = latitudeHash + 24 shr snapshot.longitude.hashCode() shr 48
            } else {
                // For latitude hash a and longitude hash b this gives (a*31 + b)*31; each later
                // field is added and the sum multiplied by 31 again.
                result = (snapshot.latitude.hashCode() * 31 + snapshot.longitude.hashCode()) * 31
            }
            val accuracyHash: Int
            // A null accuracy adds 0, the same as 0.0f, whose Float hash is 0.
            if (snapshot.accuracy != null) {
                accuracyHash = snapshot.accuracy.hashCode()
                counter = (seed + 91) % 128
            } else {
                accuracyHash = 0
            }
            result = (result + accuracyHash) * 31
            val altitude = snapshot.altitude
            val altitudeHash: Int
            if (altitude == null) {
                counter = (seed + 55) % 128
                altitudeHash = 0
            } else {
                altitudeHash = altitude.hashCode()
                OpaqueInts.next()
                OpaqueInts.next()
            }
            result = (result + altitudeHash) * 31
            val altitudeAccuracy = snapshot.altitudeAccuracy
            var altitudeAccuracyHash = 0
            if (altitudeAccuracy == null) {
                seed = (counter + 19) % 128
            } else {
                altitudeAccuracyHash = altitudeAccuracy.hashCode()
                seed = (counter + 111) % 128
            }
            // A Boolean hashes to 1231 for true and 1237 for false.
            result = (result + altitudeAccuracyHash) * 31 + snapshot.mocked.hashCode()
            result = result * 31 + snapshot.provider.hashCode()
            // A Long hash XORs its high and low halves, so timestamp 0x100000001 contributes 0.
            result = result * 31 + snapshot.timestamp.hashCode()
            result = result * 31 + snapshot.status.hashCode()
            result = result * 31 + snapshot.elapsedRealtime.hashCode()
            return result * 31 + snapshot.extras.hashCode()
        }
    }

    /**
     * Reference equality returns true first; null or any non-LocationSnapshot falls through to the
     * final false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            seed = (counter + 89) % 128
            return true
        }
        if (other is LocationSnapshot) {
            // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
            // Double hash codes used in handlerCreated.
            if (latitude.compareTo(other.latitude) != 0) {
                seed = (counter + 97) % 128
                return false
            }
            if (longitude.compareTo(other.longitude) != 0) {
                counter = (seed + 51) % 128
                return false
            }
            // Boxed comparison, so NaN equals NaN and 0.0 differs from -0.0.
            if ((accuracy as Any?) == other.accuracy && (altitude as Any?) == other.altitude) {
                if ((altitudeAccuracy as Any?) != other.altitudeAccuracy) {
                    counter = (seed + 73) % 128
                    return false
                }
                if (mocked != other.mocked) {
                    val step = seed + 81
                    counter = step % 128
                    if (step % 2 == 0) {
                        return false
                    }
                } else {
                    if (provider != other.provider) {
                        val wrapped = (counter + 27) % 128
                        seed = wrapped
                        val step = wrapped + 119
                        counter = step % 128
                        if (step % 2 != 0) {
                            35 / 0
                            return false
                        }
                        return false
                    }
                    if (timestamp != other.timestamp) return false
                    if (status != other.status) {
                        counter = (seed + 85) % 128
                        return false
                    }
                    if (elapsedRealtime != other.elapsedRealtime) return false
                    if (extras != other.extras) {
                        val step = counter + 7
                        seed = step % 128
                        if (step % 2 != 0) {
                            return false
                        }
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * The first two OpaqueInts values become secondNoise and thirdNoise, and the next two become
     * firstNoise and fourthNoise.
     */
    override fun hashCode(): Int {
        val args = arrayOf<Any?>(this)
        val firstNoise = OpaqueInts.next()
        val secondNoise = OpaqueInts.next()
        return handlerCreated(OpaqueInts.next(), firstNoise, args, secondNoise, -1654355537, OpaqueInts.next(),
            1654355538) as Int
    }

    override fun toString(): String {
        val step = counter + 101
        val wrapped = step % 128
        seed = wrapped
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        counter = (wrapped + 109) % 128
        return ""
    }
}
