/*
 * Reads LocalizedText from either a plain JSON string or an object with ru and en keys, and writes
 * it back only in the object form. Missing locales fall back to the other one. Empty strings and
 * JSON null become null.
 */
package com.callevik.course.impl.data

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.callevik.course.api.model.LocalizedText

/**
 * Gson TypeAdapter that handles `localizedText` which can be either:
 * - a plain string  → both locales get the same value
 * - an object `{"ru":"…","en":"…"}`  → locale-specific strings
 */
internal object LocalizedTextGsonAdapter : TypeAdapter<LocalizedText?>() {

    override fun write(writer: JsonWriter, value: LocalizedText?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("ru").value(value.textRu)
        writer.name("en").value(value.textEn)
        writer.endObject()
    }

    override fun read(reader: JsonReader): LocalizedText? {
        return when (reader.peek()) {
            JsonToken.STRING -> {
                val text = reader.nextString()
                // An empty string gives null, not a LocalizedText with empty texts.
                if (text.isNullOrEmpty()) null else LocalizedText(textRu = text, textEn = text)
            }

            JsonToken.BEGIN_OBJECT -> {
                var ru: String? = null
                var en: String? = null
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "ru" -> ru = if (reader.peek() == JsonToken.NULL) { reader.nextNull(); null } else reader.nextString()
                        "en" -> en = if (reader.peek() == JsonToken.NULL) { reader.nextNull(); null } else reader.nextString()
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // Each locale falls back to the other, so {"en":"Hi"} gives Hi for both. An empty
                // object {} gives "" for both.
                LocalizedText(textRu = ru ?: en ?: "", textEn = en ?: ru ?: "")
            }

            JsonToken.NULL -> {
                reader.nextNull()
                null
            }

            else -> null
        }
    }
}
