/*
 * Room type converters that store a LocalizedText column as a JSON string and read it back, with
 * null passed through unchanged in both directions.
 */
package com.callevik.uniqunits.data.database.typeconverters

import androidx.room.TypeConverter
import com.callevik.uniqunits.data.model.LocalizedText
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ChapterPageConverters {
    // Public: the generated row reader (unnamed.GuidebookRowReader) decodes lessons with it.
    val json = Json {
        // Keys in stored JSON that LocalizedText does not declare are skipped instead of making
        // decoding fail.
        ignoreUnknownKeys = true
    }

    @TypeConverter
    fun fromJson(value: String?): LocalizedText? {
        return value?.let { json.decodeFromString(it) }
    }

    @TypeConverter
    fun toJson(value: LocalizedText?): String? {
        return value?.let { json.encodeToString(it) }
    }
}
