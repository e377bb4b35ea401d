/*
 * Converts LocalizedText to and from JSON, accepting either a plain string or an object with "ru"
 * and "en" keys. Writing always produces the object form. Reading peeks at the next token to pick
 * a branch.
 */
package com.callevik.uniqunits.data.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class StringOrLocalizedTextAdapter : TypeAdapter<LocalizedText?>() {
    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: LocalizedText?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.beginObject()
            // Keys written here are the same ones read back below, so a written value round-trips
            // through read.
            out.name("ru").value(value.textRu)
            out.name("en").value(value.textEn)
            out.endObject()
        }
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): LocalizedText? {
        when (reader.peek()) {
            JsonToken.STRING -> {
                val text = reader.nextString()
                // A string such as "Hello" fills both languages with "Hello"; an empty string
                // yields null instead of an empty text.
                if (text.isNullOrEmpty()) return null else return LocalizedText(text, text)
            }

            JsonToken.BEGIN_OBJECT -> {
                var ru: String? = null
                var en: String? = null
                reader.beginObject()
                // Keys other than "ru" and "en" are skipped so that endObject meets the closing
                // brace.
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "ru" -> ru = if (reader.peek() == JsonToken.NULL) { reader.nextNull(); null } else reader.nextString()
                        "en" -> en = if (reader.peek() == JsonToken.NULL) { reader.nextNull(); null } else reader.nextString()
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()

                // Each language falls back to the other one when missing
                val ruText = ru ?: en ?: ""
                // For example, {"en":"Stop"} gives "Stop" in both languages, while an empty object
                // gives two empty strings and not null.
                val enText = en ?: ru ?: ""
                return LocalizedText(ruText, enText)
            }

            JsonToken.NULL -> {
                // The null token has to be consumed so the reader moves past it.
                reader.nextNull()
                return null
            }

            else -> {
                // Numbers, booleans and arrays give null, and the reader is not advanced.
                return null
            }
        }
    }
}
