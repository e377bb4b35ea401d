/*
 * Converts a live per-minute volume DTO into an immutable model by copying its fields through the
 * companion mapFrom.
 */
package com.callevik.uniqunits.data.model.response

import com.callevik.uniqunits.data.model.response.live.LiveMinuteVolumeDto

data class UniqLiveMinuteUpdate(
    val type: String,
    val symbol: String,
    val ts: String?,
    val volMark: String?,
    val volume: Int,
    val volumeH: Int
) {
    companion object {
        /**
         * The DTO's mark becomes volMark, and the other fields keep their names.
         */
        fun mapFrom(dto: LiveMinuteVolumeDto) = UniqLiveMinuteUpdate(
            dto.type,
            dto.symbol,
            dto.ts,
            dto.mark,
            dto.volume,
            dto.volumeH
        )
    }
}
