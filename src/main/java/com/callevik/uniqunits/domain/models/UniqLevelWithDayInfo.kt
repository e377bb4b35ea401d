/*
 * Bundles one UniqLevelMetadata with a list of UniqLevelDayInfo entries; nothing here checks that
 * the entries share its symbol or period.
 */
package com.callevik.uniqunits.domain.models

data class UniqLevelWithDayInfo(
    val levelMetadata: UniqLevelMetadata,
    val dayInfos: List<UniqLevelDayInfo>
)
