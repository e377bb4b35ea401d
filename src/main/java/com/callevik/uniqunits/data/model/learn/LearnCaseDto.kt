/*
 * Holds one learning case as eighteen values, all strings except the integer version, and makes it
 * Parcelable so it can be passed between Android components. writeToParcel writes the fields in
 * declaration order, and the secondary constructor reads them back in that same order. The CREATOR
 * companion builds instances through that constructor when the parcel is unpacked.
 */
package com.callevik.uniqunits.data.model.learn

import android.os.Parcel
import android.os.Parcelable

data class LearnCaseDto(
    val id: String,
    val version: Int,
    val symbol: String,
    val type: String,
    val chartFrom: String,
    val openFrom: String,
    val closeTo: String,
    val chartTo: String,
    val open: String,
    val close: String,
    val resultPips: String,
    val stop: String,
    val stopPips: String,
    val factorsOpen: String,
    val factorsClose: String,
    val startOffset: String,
    val endOffset: String,
    val pipOffset: String
) : Parcelable {
    /**
     * Parcel stores no field names, so these reads must follow writeToParcel's order exactly. Each
     * !! throws if a string slot comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Version is the only int, and moving this call would shift every later read.
        parcel.writeInt(version)
        parcel.writeString(symbol)
        parcel.writeString(type)
        parcel.writeString(chartFrom)
        parcel.writeString(openFrom)
        parcel.writeString(closeTo)
        parcel.writeString(chartTo)
        parcel.writeString(open)
        parcel.writeString(close)
        parcel.writeString(resultPips)
        parcel.writeString(stop)
        parcel.writeString(stopPips)
        parcel.writeString(factorsOpen)
        parcel.writeString(factorsClose)
        parcel.writeString(startOffset)
        parcel.writeString(endOffset)
        parcel.writeString(pipOffset)
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the contents hold no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LearnCaseDto> {
        override fun createFromParcel(parcel: Parcel): LearnCaseDto {
            return LearnCaseDto(parcel)
        }

        /**
         * Returns an empty array of nulls with the requested size, which Parcel fills when
         * unpacking arrays of cases.
         */
        override fun newArray(size: Int): Array<LearnCaseDto?> {
            return arrayOfNulls(size)
        }
    }
}
