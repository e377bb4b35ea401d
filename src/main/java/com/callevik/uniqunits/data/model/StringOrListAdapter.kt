/*
 * Gson adapter that reads a string, a string array or null into a list with empty strings dropped,
 * and writes lists back as arrays.
 */
package com.callevik.uniqunits.data.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

// Accepts either a single string or an array of strings
class StringOrListAdapter : TypeAdapter<List<String>>() {

    override fun read(reader: JsonReader): List<String> {
        return when (reader.peek()) {
            // "" becomes an empty list, not a list holding one empty string.
            JsonToken.STRING -> reader.nextString()
                .takeIf { it.isNotEmpty() }
                ?.let { listOf(it) }
                ?: emptyList()

            JsonToken.BEGIN_ARRAY -> mutableListOf<String>().also { list ->
                reader.beginArray()
                while (reader.hasNext()) {
                    // Gson's nextString also accepts numbers; a nested array, object or null
                    // element throws instead.
                    val str = reader.nextString()
                    if (str.isNotEmpty()) list += str
                }
                reader.endArray()
            }

            JsonToken.NULL -> {
                reader.nextNull()
                emptyList()
            }

            else -> emptyList()
        }
    }

    override fun write(writer: JsonWriter, value: List<String>?) {
        if (value == null) {
            writer.nullValue(); return
        }
        writer.beginArray()
        // Writes every element, including empty strings, which a later read would drop.
        value.forEach(writer::value)
        writer.endArray()
    }
}
