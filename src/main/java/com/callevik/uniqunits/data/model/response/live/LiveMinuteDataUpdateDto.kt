/*
 * Holds a live update for one symbol, made of an optional hourly snapshot and a required minute
 * snapshot, and makes it Parcelable so it can be passed through Android Parcels and Bundles. Each
 * class writes its fields in a fixed order, and its Parcel constructor reads them back in that
 * same order. A nullable double, the optional hour and the optional mark list are each preceded by
 * an int flag, 1 when present and 0 when null. Nested objects are written inline through their own
 * writeToParcel and read back through their constructor or CREATOR, so the outer order depends on
 * the inner one.
 */
package com.callevik.uniqunits.data.model.response.live

import android.os.Parcel
import android.os.Parcelable

/**
 * Overrides symbol from LiveEvent, so the update can be handled as a generic live event and still
 * be parcelled as this concrete type.
 */
data class LiveMinuteDataUpdateDto(
    override val symbol: String,
    val type: String,
    val hour: HourLiveDto?,
    val minute: MinuteLiveDto
) : LiveEvent, Parcelable {

    /**
     * Of these fields, only ts, atr and volume are required. Nullable strings need no flag because
     * writeString and readString carry null themselves.
     */
    data class HourLiveDto(
        val ts: String,
        val atr: String,
        val volume: Int,
        val pinbar: String? = null,
        val spread: String? = null,
        val volMark: String? = null,
        val atrRUp: String? = null,
        val atrRDn: String? = null,
        val atrRUpInner: Double? = null,
        val atrRDnInner: Double? = null,
        val atrRUpOuter: Double? = null,
        val atrRDnOuter: Double? = null,
        val minuteMarks: List<MinuteMarkDto>? = null
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them. The !! on ts and atr throws
         * NullPointerException if the Parcel holds null at those positions.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            // presence flag, then the item count followed by the items
            if (parcel.readInt() == 0) null else mutableListOf<MinuteMarkDto>().apply {
                // The count comes from the minuteMarks.size written after the flag. For example,
                // two marks are written as the ints 1 and 2, then three strings per mark.
                repeat(parcel.readInt()) {
                    add(
                        MinuteMarkDto(
                            parcel
                        )
                    )
                }
            }
        )

        /**
         * Has no null flags, so all three strings must be non-null or reading them back fails on
         * !!.
         */
        data class MinuteMarkDto(
            val ts: String,
            val volMark: String,
            val price: String,
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            // The order ts, volMark, price must stay aligned with the Parcel constructor above.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(ts)
                parcel.writeString(volMark)
                parcel.writeString(price)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<MinuteMarkDto> {
                override fun createFromParcel(parcel: Parcel): MinuteMarkDto {
                    return MinuteMarkDto(parcel)
                }

                override fun newArray(size: Int): Array<MinuteMarkDto?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Must mirror the Parcel constructor field for field. Reordering one side without the
         * other shifts every later read onto the wrong value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ts)
            parcel.writeString(atr)
            parcel.writeInt(volume)
            parcel.writeString(pinbar)
            parcel.writeString(spread)
            parcel.writeString(volMark)
            parcel.writeString(atrRUp)
            parcel.writeString(atrRDn)
            // For example, atrRUpInner = 1.5 writes the int 1 and then 1.5, while null writes only
            // 0. The constructor checks the flag before reading a double.
            if (atrRUpInner != null) {
                parcel.writeInt(1)
                parcel.writeDouble(atrRUpInner)
            } else {
                parcel.writeInt(0)
            }
            if (atrRDnInner != null) {
                parcel.writeInt(1)
                parcel.writeDouble(atrRDnInner)
            } else {
                parcel.writeInt(0)
            }
            if (atrRUpOuter != null) {
                parcel.writeInt(1)
                parcel.writeDouble(atrRUpOuter)
            } else {
                parcel.writeInt(0)
            }
            if (atrRDnOuter != null) {
                parcel.writeInt(1)
                parcel.writeDouble(atrRDnOuter)
            } else {
                parcel.writeInt(0)
            }
            // An empty list still writes the flag 1 and a count of 0, so it reads back as an empty
            // list rather than null.
            if (minuteMarks != null) {
                parcel.writeInt(1)
                parcel.writeInt(minuteMarks.size)
                for (dto in minuteMarks) {
                    dto.writeToParcel(parcel, flags)
                }
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HourLiveDto> {
            override fun createFromParcel(parcel: Parcel): HourLiveDto {
                return HourLiveDto(parcel)
            }

            override fun newArray(size: Int): Array<HourLiveDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class MinuteLiveDto(
        val ts: String,
        val volume: Int,
        val volMark: String? = null
    ) : Parcelable {
        /**
         * Reads ts, then volume, then volMark, in the order writeToParcel uses.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readInt(), parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(ts)
            parcel.writeInt(volume)
            parcel.writeString(volMark)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MinuteLiveDto> {
            override fun createFromParcel(parcel: Parcel): MinuteLiveDto {
                return MinuteLiveDto(parcel)
            }

            override fun newArray(size: Int): Array<MinuteLiveDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the hour's presence flag before deciding whether to parse an HourLiveDto. The minute
     * is read unconditionally because writeToParcel always writes it last.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else HourLiveDto.CREATOR.createFromParcel(parcel),
        MinuteLiveDto.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(symbol)
        parcel.writeString(type)
        // Writes the flag before the nested hour fields, so the reader knows whether those fields
        // follow.
        if (hour != null) {
            parcel.writeInt(1)
            hour.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        minute.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks this object up by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LiveMinuteDataUpdateDto> {
        override fun createFromParcel(parcel: Parcel): LiveMinuteDataUpdateDto {
            return LiveMinuteDataUpdateDto(parcel)
        }

        override fun newArray(size: Int): Array<LiveMinuteDataUpdateDto?> {
            return arrayOfNulls(size)
        }
    }
}
