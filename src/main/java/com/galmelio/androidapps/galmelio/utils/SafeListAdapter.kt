/*
 * Gson adapter that writes a list element by element through the given element adapter. When
 * reading, it drops elements that fail instead of failing the whole list. Reading never returns
 * null: a JSON null or an unreadable array both yield an empty list.
 */
package com.galmelio.androidapps.galmelio.utils

import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class SafeListAdapter<T : Any>(
    private val elementAdapter: com.google.gson.TypeAdapter<T>
) : com.google.gson.TypeAdapter<List<T>>() {

    override fun write(out: JsonWriter, value: List<T>?) {
        // A null list is written as JSON null, which read later turns into an empty list.
        if (value == null) {
            out.nullValue()
        } else {
            out.beginArray()
            value.forEach { element ->
                elementAdapter.write(out, element)
            }
            out.endArray()
        }
    }

    override fun read(reader: JsonReader): List<T> {
        return try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                emptyList()
            } else {
                // Read the array, but wrap each element in its own try-catch
                val list = mutableListOf<T>()
                reader.beginArray()
                while (reader.hasNext()) {
                    val tree = TypeAdapters.JSON_ELEMENT.read(reader)
                    try {
                        val element = elementAdapter.fromJsonTree(tree)
                        list.add(element)
                    } catch (e: Exception) {
                        // If elementAdapter throws for a malformed item,
                        // the value is already consumed, so continue
                    }
                }
                reader.endArray()
                list
            }
        } catch (e: Exception) {
            reader.skipValue()
            emptyList()
        }
    }
}
