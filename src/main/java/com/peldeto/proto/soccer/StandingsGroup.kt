/*
 * StandingsGroup is an immutable proto3 message that holds four string fields and six repeated
 * lists, three of HeadersGroup and three of StandingsRow, together with any unknown field bytes
 * kept from decoding. The companion ADAPTER turns instances into protobuf bytes and back.
 * encodedSize and both encode methods skip empty strings and must agree byte for byte, while
 * decode gathers repeated tags into lists and then calls the constructor. CREATOR reuses the same
 * adapter for Android Parcel transport. equals, hashCode and copy all cover every field,
 * unknownFields included, so a new field has to be added to each of them and to the adapter.
 */
package com.peldeto.proto.soccer

import okio.ByteString as l_2
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize

/**
 * Each of the six list parameters is shadowed by a property of the same name declared in the body,
 * which stores a copy made by immutableCopyOf. The empty-string and empty-list defaults match
 * proto3 default values, so a field that was never set and a field that was decoded as absent look
 * the same.
 */
class StandingsGroup(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "startDate",
        schemaIndex = 1
    )
    val startDate: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "endDate",
        schemaIndex = 2
    )
    val endDate: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val name: String = "",
    headersTotal: List<HeadersGroup> = emptyList(),
    headersHome: List<HeadersGroup> = emptyList(),
    headersAway: List<HeadersGroup> = emptyList(),
    rowsTotal: List<StandingsRow> = emptyList(),
    rowsHome: List<StandingsRow> = emptyList(),
    rowsAway: List<StandingsRow> = emptyList(),
    unknownFields: l_2 = l_2.EMPTY
) : AndroidMessage<StandingsGroup, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 5,
        adapter = "com.peldeto.proto.soccer.HeadersGroup#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "headersTotal",
        schemaIndex = 4
    )
    /**
     * The snake_case name passed here is only a label used by the helper, while jsonName on the
     * annotation gives the camelCase spelling. Tags 5 to 10 below follow the same pattern for the
     * other lists.
     */
    val headersTotal: List<HeadersGroup> = immutableCopyOf("headers_total", headersTotal)

    @field:WireField(
        tag = 6,
        adapter = "com.peldeto.proto.soccer.HeadersGroup#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "headersHome",
        schemaIndex = 5
    )
    val headersHome: List<HeadersGroup> = immutableCopyOf("headers_home", headersHome)

    @field:WireField(
        tag = 7,
        adapter = "com.peldeto.proto.soccer.HeadersGroup#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "headersAway",
        schemaIndex = 6
    )
    val headersAway: List<HeadersGroup> = immutableCopyOf("headers_away", headersAway)

    @field:WireField(
        tag = 8,
        adapter = "com.peldeto.proto.soccer.StandingsRow#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "rowsTotal",
        schemaIndex = 7
    )
    val rowsTotal: List<StandingsRow> = immutableCopyOf("rows_total", rowsTotal)

    @field:WireField(
        tag = 9,
        adapter = "com.peldeto.proto.soccer.StandingsRow#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "rowsHome",
        schemaIndex = 8
    )
    val rowsHome: List<StandingsRow> = immutableCopyOf("rows_home", rowsHome)

    @field:WireField(
        tag = 10,
        adapter = "com.peldeto.proto.soccer.StandingsRow#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "rowsAway",
        schemaIndex = 9
    )
    val rowsAway: List<StandingsRow> = immutableCopyOf("rows_away", rowsAway)

    /**
     * This always throws, so a changed instance has to be made through copy. The Nothing type
     * argument on the superclass shows that the message has no builder type.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * unknownFields is compared like any other field, so two messages with identical known fields
     * but different unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StandingsGroup) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (name != other.name) return false
        if (headersTotal != other.headersTotal) return false
        if (headersHome != other.headersHome) return false
        if (headersAway != other.headersAway) return false
        if (rowsTotal != other.rowsTotal) return false
        if (rowsHome != other.rowsHome) return false
        if (rowsAway != other.rowsAway) return false
        return true
    }

    override fun hashCode(): Int {
        // Computed once and cached in the inherited hashCode field.
        var result = hashCode
        // Zero is treated as "not yet computed", so a hash that really comes out as 0 is worked
        // out again on every call. Because each step multiplies the running result by 37, moving a
        // value from id to name gives a different hash even though the same strings take part.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + startDate.hashCode()
            result = result * 37 + endDate.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + headersTotal.hashCode()
            result = result * 37 + headersHome.hashCode()
            result = result * 37 + headersAway.hashCode()
            result = result * 37 + rowsTotal.hashCode()
            result = result * 37 + rowsHome.hashCode()
            result = result * 37 + rowsAway.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // The four strings are always listed, even when empty, and are passed through sanitize.
        // The lists appear only when they are non-empty, so a message with just id="a" prints as
        // StandingsGroup{id=a, startDate=, endDate=, name=}.
        val result = mutableListOf<String>()
        result += """id=${sanitize(id)}"""
        result += """startDate=${sanitize(startDate)}"""
        result += """endDate=${sanitize(endDate)}"""
        result += """name=${sanitize(name)}"""
        if (headersTotal.isNotEmpty()) result += """headersTotal=$headersTotal"""
        if (headersHome.isNotEmpty()) result += """headersHome=$headersHome"""
        if (headersAway.isNotEmpty()) result += """headersAway=$headersAway"""
        if (rowsTotal.isNotEmpty()) result += """rowsTotal=$rowsTotal"""
        if (rowsHome.isNotEmpty()) result += """rowsHome=$rowsHome"""
        if (rowsAway.isNotEmpty()) result += """rowsAway=$rowsAway"""
        return result.joinToString(prefix = "StandingsGroup{", separator = ", ", postfix = "}")
    }

    /**
     * The lists go back through the constructor and are passed to immutableCopyOf again.
     * unknownFields is carried over unless the caller replaces it, as redact does.
     */
    fun copy(
        id: String = this.id,
        startDate: String = this.startDate,
        endDate: String = this.endDate,
        name: String = this.name,
        headersTotal: List<HeadersGroup> = this.headersTotal,
        headersHome: List<HeadersGroup> = this.headersHome,
        headersAway: List<HeadersGroup> = this.headersAway,
        rowsTotal: List<StandingsRow> = this.rowsTotal,
        rowsHome: List<StandingsRow> = this.rowsHome,
        rowsAway: List<StandingsRow> = this.rowsAway,
        unknownFields: l_2 = this.unknownFields
    ): StandingsGroup = StandingsGroup(id, startDate, endDate, name, headersTotal, headersHome, headersAway, rowsTotal, rowsHome, rowsAway, unknownFields)

    companion object {
        // FieldEncoding.LENGTH_DELIMITED is used because a message embedded in another is written
        // as a length-prefixed byte block. The type URL and the file name "soccer.proto" identify
        // the schema.
        @JvmField
        val ADAPTER: ProtoAdapter<StandingsGroup> = object : ProtoAdapter<StandingsGroup>(
            FieldEncoding.LENGTH_DELIMITED, 
            StandingsGroup::class, 
            "type.googleapis.com/soccer.StandingsGroup", 
            Syntax.PROTO_3, 
            null, 
            "soccer.proto"
        ) {
            // The result must equal the exact number of bytes that encode writes, since callers
            // rely on it to size length prefixes. An empty string or empty list adds nothing. For
            // example, id="ab" adds one tag byte (field 1, wire type 2, which is 10), one length
            // byte and two data bytes, for 4 in total.
            override fun encodedSize(value: StandingsGroup): Int {
                var size = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.startDate != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.startDate)
                if (value.endDate != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.endDate)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
                size += HeadersGroup.ADAPTER.asRepeated().encodedSizeWithTag(5, value.headersTotal)
                size += HeadersGroup.ADAPTER.asRepeated().encodedSizeWithTag(6, value.headersHome)
                size += HeadersGroup.ADAPTER.asRepeated().encodedSizeWithTag(7, value.headersAway)
                size += StandingsRow.ADAPTER.asRepeated().encodedSizeWithTag(8, value.rowsTotal)
                size += StandingsRow.ADAPTER.asRepeated().encodedSizeWithTag(9, value.rowsHome)
                size += StandingsRow.ADAPTER.asRepeated().encodedSizeWithTag(10, value.rowsAway)
                return size
            }

            // Fields go out in ascending tag order, and each list element is written with its own
            // tag. The kept unknown bytes come last, so decoding and then re-encoding does not
            // lose fields this schema does not know.
            override fun encode(writer: ProtoWriter, value: StandingsGroup) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.startDate != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.startDate)
                if (value.endDate != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.endDate)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name)
                HeadersGroup.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.headersTotal)
                HeadersGroup.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.headersHome)
                HeadersGroup.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.headersAway)
                StandingsRow.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.rowsTotal)
                StandingsRow.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.rowsHome)
                StandingsRow.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.rowsAway)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end towards the start, so the steps
            // here mirror the forward encode in reverse. The finished bytes still read as tags 1
            // to 10 followed by the unknown fields; changing the order in only one of the two
            // encode methods would make their outputs differ.
            override fun encode(writer: ReverseProtoWriter, value: StandingsGroup) {
                writer.writeBytes(value.unknownFields)
                StandingsRow.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.rowsAway)
                StandingsRow.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.rowsHome)
                StandingsRow.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.rowsTotal)
                HeadersGroup.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.headersAway)
                HeadersGroup.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.headersHome)
                HeadersGroup.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.headersTotal)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name)
                if (value.endDate != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.endDate)
                if (value.startDate != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.startDate)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            // The starting values match the constructor defaults, so any tag missing from the
            // input gives "" or an empty list.
            override fun decode(reader: ProtoReader): StandingsGroup {
                var id: String = ""
                var startDate: String = ""
                var endDate: String = ""
                var name: String = ""
                val headersTotal = mutableListOf<HeadersGroup>()
                val headersHome = mutableListOf<HeadersGroup>()
                val headersAway = mutableListOf<HeadersGroup>()
                val rowsTotal = mutableListOf<StandingsRow>()
                val rowsHome = mutableListOf<StandingsRow>()
                val rowsAway = mutableListOf<StandingsRow>()
                // forEachTag reads until the end of this message, runs the block once per tag and
                // returns the unknown field bytes collected by readUnknownField. If a string tag
                // repeats, the last value wins; repeated tags append in the order they appear,
                // even when they are interleaved with other tags.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> startDate = ProtoAdapter.STRING.decode(reader)
                        3 -> endDate = ProtoAdapter.STRING.decode(reader)
                        4 -> name = ProtoAdapter.STRING.decode(reader)
                        5 -> headersTotal.add(HeadersGroup.ADAPTER.decode(reader))
                        6 -> headersHome.add(HeadersGroup.ADAPTER.decode(reader))
                        7 -> headersAway.add(HeadersGroup.ADAPTER.decode(reader))
                        8 -> rowsTotal.add(StandingsRow.ADAPTER.decode(reader))
                        9 -> rowsHome.add(StandingsRow.ADAPTER.decode(reader))
                        10 -> rowsAway.add(StandingsRow.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists filled above are handed to the constructor, which stores its
                // own copies, so nothing holds on to these builders afterwards.
                return StandingsGroup(
                    id = id,
                    startDate = startDate,
                    endDate = endDate,
                    name = name,
                    headersTotal = headersTotal,
                    headersHome = headersHome,
                    headersAway = headersAway,
                    rowsTotal = rowsTotal,
                    rowsHome = rowsHome,
                    rowsAway = rowsAway,
                    unknownFields = unknownFields
                )
            }

            // The string fields are kept as they are because none of them is marked for redaction.
            // Each nested element is redacted by its own adapter, and the unknown bytes are
            // dropped because their contents cannot be checked.
            override fun redact(value: StandingsGroup): StandingsGroup = value.copy(
                headersTotal = value.headersTotal.redactElements(HeadersGroup.ADAPTER),
                headersHome = value.headersHome.redactElements(HeadersGroup.ADAPTER),
                headersAway = value.headersAway.redactElements(HeadersGroup.ADAPTER),
                rowsTotal = value.rowsTotal.redactElements(StandingsRow.ADAPTER),
                rowsHome = value.rowsHome.redactElements(StandingsRow.ADAPTER),
                rowsAway = value.rowsAway.redactElements(StandingsRow.ADAPTER),
                unknownFields = l_2.EMPTY
            )
        }

        // A Parcel carries the protobuf bytes produced by ADAPTER, so anything read back from a
        // Parcel follows the same decode rules, unknown fields included.
        @JvmField
        val CREATOR: Parcelable.Creator<StandingsGroup> = AndroidMessage.newCreator(ADAPTER)

        // serialVersionUID is fixed at 0 for Java serialization of this class.
        private const val serialVersionUID: Long = 0L
    }
}
