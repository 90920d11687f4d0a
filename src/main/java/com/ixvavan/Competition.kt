/*
 * Competition is an immutable proto3 message for a tennis competition: an id, a name, an optional
 * platform id, three enum fields and an optional venue, plus any unknown bytes kept from decoding.
 * Its companion ADAPTER does all wire work: encodedSize and both encode methods skip each field
 * that holds its default, decode starts from those same defaults and fills fields tag by tag, and
 * redact strips the optional parts. CREATOR parcels the message through ADAPTER. equals, hashCode
 * and toString cover all seven fields, and equals and hashCode also cover the unknown bytes.
 */
package com.ixvavan

import okio.ByteString as UnknownFields
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

// Competition represents tennis competition info.
class Competition(
    // ID is a competition ID.
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val id: Int = 0,
    // Name is a name of competition.
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val name: String = "",
    // PlatformId is an optional competition ID on the platform.
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "platformId",
        schemaIndex = 2,
    )
    val platformId: String? = null,
    // TennisLevel is a competition level.
    @WireField(
        tag = 4,
        adapter = "com.ixvavan.CompetitionLevel#ADAPTER",
        jsonName = "tennisLevel",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val tennisLevel: CompetitionLevel = CompetitionLevel.COMPETITIONLEVEL_UNKNOWN,
    // GroundType is a competition ground type.
    @WireField(
        tag = 5,
        adapter = "com.ixvavan.GroundType#ADAPTER",
        jsonName = "groundType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val groundType: GroundType = GroundType.GROUNDTYPE_UNKNOWN,
    // Format is a competition format.
    @WireField(
        tag = 6,
        adapter = "com.ixvavan.CompetitionFormat#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val format: CompetitionFormat = CompetitionFormat.COMPETITIONFORMAT_UNKNOWN,
    // Venue is a competition city location.
    @WireField(
        tag = 7,
        adapter = "com.ixvavan.VenueCity#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val venue: VenueCity? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<Competition, Nothing>(ADAPTER, unknownFields) {

    // Every call throws AssertionError, so derive a changed instance with copy instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Competition) return false
        // Unknown bytes are compared first, so two messages with equal fields but different
        // retained unknown data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (platformId != other.platformId) return false
        if (tennisLevel != other.tennisLevel) return false
        if (groundType != other.groundType) return false
        if (format != other.format) return false
        if (venue != other.venue) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, and 0 means it has not been computed
        // yet; a message whose hash really is 0 is recomputed on each call, with the same answer.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field folds in as result * 37 + field hash, and a null platformId or venue adds
            // 0.
            result = result * 37 + id.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + (platformId?.hashCode() ?: 0)
            result = result * 37 + tennisLevel.hashCode()
            result = result * 37 + groundType.hashCode()
            result = result * 37 + format.hashCode()
            result = result * 37 + (venue?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "id=$id"
        // Only name goes through sanitize, and platformId and venue are left out when null; for
        // example, Competition(id = 5, name = "Open") prints Competition{id=5, name=Open,
        // tennisLevel=COMPETITIONLEVEL_UNKNOWN, groundType=GROUNDTYPE_UNKNOWN,
        // format=COMPETITIONFORMAT_UNKNOWN}.
        result += """name=${sanitize(name)}"""
        if (platformId != null) result += """platformId=$platformId"""
        result += """tennisLevel=$tennisLevel"""
        result += """groundType=$groundType"""
        result += """format=$format"""
        if (venue != null) result += """venue=$venue"""
        return result.joinToString(prefix = "Competition{", separator = ", ", postfix = "}")
    }

    // unknownFields defaults to this instance's bytes, so a copy re-encodes the same unknown data
    // unless an empty value is passed.
    fun copy(
        id: Int = this.id,
        name: String = this.name,
        platformId: String? = this.platformId,
        tennisLevel: CompetitionLevel = this.tennisLevel,
        groundType: GroundType = this.groundType,
        format: CompetitionFormat = this.format,
        venue: VenueCity? = this.venue,
        unknownFields: UnknownFields = this.unknownFields,
    ): Competition = Competition(id, name, platformId, tennisLevel, groundType, format, venue,
        unknownFields)

    companion object {
        // The adapter reads and writes the message as a length-delimited proto3 value under the
        // type URL type.googleapis.com/Competition.
        @JvmField
        val ADAPTER: ProtoAdapter<Competition> = object : ProtoAdapter<Competition>(
            FieldEncoding.LENGTH_DELIMITED, 
            Competition::class, 
            "type.googleapis.com/Competition", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            // The skip conditions here must match encode exactly, since the size is used as the
            // length prefix when this message is nested; for example, id = 0 and name = "Open"
            // cost nothing for id and 1 tag byte + 1 length byte + 4 bytes = 6 for name, plus
            // unknownFields.size.
            override fun encodedSize(value: Competition): Int {
                var size = value.unknownFields.size
                if (value.id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                // platformId is skipped only when null, so a non-null empty string is still
                // written as a wrapper value and its presence survives a round trip.
                if (value.platformId != null) size +=
                        ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.platformId)
                if (value.tennisLevel != CompetitionLevel.COMPETITIONLEVEL_UNKNOWN) size +=
                        CompetitionLevel.ADAPTER.encodedSizeWithTag(4, value.tennisLevel)
                if (value.groundType != GroundType.GROUNDTYPE_UNKNOWN) size +=
                        GroundType.ADAPTER.encodedSizeWithTag(5, value.groundType)
                if (value.format != CompetitionFormat.COMPETITIONFORMAT_UNKNOWN) size +=
                        CompetitionFormat.ADAPTER.encodedSizeWithTag(6, value.format)
                if (value.venue != null) size += VenueCity.ADAPTER.encodedSizeWithTag(7, value.venue)
                return size
            }

            // The forward writer emits fields in ascending tag order and appends the retained
            // unknown bytes last.
            override fun encode(writer: ProtoWriter, value: Competition) {
                if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.platformId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
                        value.platformId)
                if (value.tennisLevel != CompetitionLevel.COMPETITIONLEVEL_UNKNOWN) CompetitionLevel.ADAPTER.encodeWithTag(writer, 4,
                        value.tennisLevel)
                if (value.groundType != GroundType.GROUNDTYPE_UNKNOWN) GroundType.ADAPTER.encodeWithTag(writer,
                        5, value.groundType)
                if (value.format != CompetitionFormat.COMPETITIONFORMAT_UNKNOWN) CompetitionFormat.ADAPTER.encodeWithTag(writer, 6,
                        value.format)
                if (value.venue != null) VenueCity.ADAPTER.encodeWithTag(writer, 7, value.venue)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run backwards,
            // unknown bytes first and then tags 7 down to 1, to give the same byte order as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: Competition) {
                writer.writeBytes(value.unknownFields)
                if (value.venue != null) VenueCity.ADAPTER.encodeWithTag(writer, 7, value.venue)
                if (value.format != CompetitionFormat.COMPETITIONFORMAT_UNKNOWN) CompetitionFormat.ADAPTER.encodeWithTag(writer,
                        6, value.format)
                if (value.groundType != GroundType.GROUNDTYPE_UNKNOWN) GroundType.ADAPTER.encodeWithTag(writer, 5,
                        value.groundType)
                if (value.tennisLevel != CompetitionLevel.COMPETITIONLEVEL_UNKNOWN) CompetitionLevel.ADAPTER.encodeWithTag(writer, 4,
                        value.tennisLevel)
                if (value.platformId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
                        value.platformId)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
            }

            override fun decode(reader: ProtoReader): Competition {
                var id: Int = 0
                var name: String = ""
                var platformId: String? = null
                var tennisLevel: CompetitionLevel = CompetitionLevel.COMPETITIONLEVEL_UNKNOWN
                var groundType: GroundType = GroundType.GROUNDTYPE_UNKNOWN
                var format: CompetitionFormat = CompetitionFormat.COMPETITIONFORMAT_UNKNOWN
                var venue: VenueCity? = null
                // forEachTag reads tags until the message ends and returns the bytes gathered by
                // addUnknownField and readUnknownField; a tag seen twice overwrites the earlier
                // value, so the last one wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.INT32.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        3 -> platformId = ProtoAdapter.STRING_VALUE.decode(reader)
                        // An enum number missing from CompetitionLevel throws
                        // EnumConstantNotFoundException; the raw number is kept as an unknown
                        // varint and tennisLevel stays at its default, so re-encoding keeps it.
                        // For example, value 99 on tag 4 decodes to COMPETITIONLEVEL_UNKNOWN with
                        // tag 4 varint 99 in unknownFields.
                        4 -> try {
                            tennisLevel = CompetitionLevel.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // groundType uses the same rule as tag 4: an unrecognized number is kept
                        // as an unknown varint under tag 5, and the field stays
                        // GROUNDTYPE_UNKNOWN.
                        5 -> try {
                            groundType = GroundType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // format follows the same rule, keeping an unrecognized number under tag 6
                        // and leaving COMPETITIONFORMAT_UNKNOWN in place.
                        6 -> try {
                            format = CompetitionFormat.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // A second tag 7 replaces the earlier venue; it is not merged into it.
                        7 -> venue = VenueCity.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields absent from the input keep the defaults set above, which are the same
                // values the encoders skip.
                return Competition(
                    id = id,
                    name = name,
                    platformId = platformId,
                    tennisLevel = tennisLevel,
                    groundType = groundType,
                    format = format,
                    venue = venue,
                    unknownFields = unknownFields
                )
            }

            // id, name and the three enums are kept as they are; platformId and venue go through
            // their own adapters' redact, and unknown bytes are dropped.
            override fun redact(value: Competition): Competition = value.copy(
                platformId = value.platformId?.let(ProtoAdapter.STRING_VALUE::redact),
                venue = value.venue?.let(VenueCity.ADAPTER::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

        // CREATOR writes and reads the message through ADAPTER's encoded bytes when it crosses a
        // Parcel.
        @JvmField
        val CREATOR: Parcelable.Creator<Competition> = AndroidMessage.newCreator(ADAPTER)

        // The serialization version is fixed at 0.
        private const val serialVersionUID: Long = 0L
    }
}
