package com.norrivia.core.rest

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

/**
 * Gson's reader and writer for Joda [DateTime]. A date is written with [pattern] (ISO 8601 with
 * zone when none is given) and read with [pattern], then with each of [fallbackPatterns] in turn;
 * patterns are read and written in UTC. A JSON null or empty string reads as null.
 */
class DateTimeConverter(
    private val pattern: String?,
    private val fallbackPatterns: Array<out String>,
) : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    /** ISO 8601 dates, e.g. 2024-05-08T12:00:00.000Z or 2024-05-08T12:00:00+02:00. */
    constructor() : this(null, emptyArray())

    /** [pattern] first, then [fallbackPattern], e.g. whole-second and millisecond timestamps. */
    constructor(pattern: String, fallbackPattern: String) : this(pattern, arrayOf(fallbackPattern))

    private val writer: DateTimeFormatter =
        pattern?.let { DateTimeFormat.forPattern(it).withZoneUTC() } ?: ISODateTimeFormat.dateTime()

    private val readers: List<DateTimeFormatter> =
        if (pattern == null) {
            listOf(ISODateTimeFormat.dateTimeParser().withOffsetParsed())
        } else {
            (listOf(pattern) + fallbackPatterns).map { DateTimeFormat.forPattern(it).withZoneUTC() }
        }

    override fun serialize(src: DateTime?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? =
        src?.let { JsonPrimitive(writer.print(it)) }

    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): DateTime? {
        if (json == null || json.isJsonNull) return null
        val text = json.asString
        if (text.isEmpty()) return null
        var failure: IllegalArgumentException? = null
        for (reader in readers) {
            try {
                return reader.parseDateTime(text)
            } catch (e: IllegalArgumentException) {
                failure = e
            }
        }
        throw JsonParseException("Unparseable date: $text", failure)
    }
}
