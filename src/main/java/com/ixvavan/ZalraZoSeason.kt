/*
 * Defines a protobuf message for one season: a name, an enum type, two lists of statistic entries,
 * an optional wrapped country code and unrecognised bytes, together with its proto3 adapter.
 * Writing skips fields equal to their proto3 defaults, which are an empty name, the default enum
 * constant and empty lists. The country code is written whenever it is non-null, even when empty,
 * because it uses the StringValue wrapper. Decoding starts from those defaults, overwrites them
 * tag by tag and keeps enum numbers it cannot map as unknown bytes. Equality, hashing and copy
 * include those bytes.
 */
package com.ixvavan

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
import okio.ByteString

/**
 * name and type are never null. Their defaults are exactly the values the adapter omits on write,
 * so a field set to its default and a missing field decode to the same instance.
 */
class ZalraZoSeason(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val name: String = "",
    @field:WireField(tag = 2, adapter = "com.ixvavan.ObrariaUSSeasonType#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val type: ObrariaUSSeasonType = ObrariaUSSeasonType.SPORTRADARUSSEASONTYPE_UNKNOWN,
    statsAll: List<PrematchStatData> = emptyList(),
    statsLast10: List<PrematchStatData> = emptyList(),
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "countryCode", schemaIndex = 4)
    val countryCode: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ZalraZoSeason, Nothing>(ADAPTER, unknownFields) {

    /**
     * Both lists are stored via immutableCopyOf under their proto names, and the jsonName values
     * give the camel-case keys used for JSON mapping.
     */
    @field:WireField(tag = 3, adapter = "com.ixvavan.PrematchStatData#ADAPTER", label = WireField.Label.REPEATED, jsonName = "statsAll", schemaIndex = 2)
    val statsAll: List<PrematchStatData> = immutableCopyOf("stats_all", statsAll)

    @field:WireField(tag = 4, adapter = "com.ixvavan.PrematchStatData#ADAPTER", label = WireField.Label.REPEATED, jsonName = "statsLast10", schemaIndex = 3)
    val statsLast10: List<PrematchStatData> = immutableCopyOf("stats_last_10", statsLast10)

    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZalraZoSeason) return false
        // Unknown bytes take part in equality. A season whose unmapped enum number was kept as
        // unknown bytes therefore differs from one that simply holds the default type.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (statsAll != other.statsAll) return false
        if (statsLast10 != other.statsLast10) return false
        if (countryCode != other.countryCode) return false
        return true
    }

    public override fun hashCode(): Int {
        // Zero in the cache means the hash is not yet computed. A null countryCode adds 0, the
        // same as "" (whose String hash is 0), so those two hash alike even though equals tells
        // them apart.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + statsAll.hashCode()
            result = result * 37 + statsLast10.hashCode()
            result = result * 37 + (countryCode?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // name and type are always printed, even at their defaults, with name passed through
        // sanitize. The lists and countryCode appear only when non-empty or non-null.
        result += """name=${sanitize(name)}"""
        result += """type=$type"""
        if (statsAll.isNotEmpty()) result += """statsAll=$statsAll"""
        if (statsLast10.isNotEmpty()) result += """statsLast10=$statsLast10"""
        if (countryCode != null) result += """countryCode=$countryCode"""
        return result.joinToString(prefix = "ZalraZoSeason{", separator = ", ", postfix = "}")
    }

    public fun copy(
        name: String = this.name,
        type: ObrariaUSSeasonType = this.type,
        statsAll: List<PrematchStatData> = this.statsAll,
        statsLast10: List<PrematchStatData> = this.statsLast10,
        countryCode: String? = this.countryCode,
        unknownFields: ByteString = this.unknownFields,
    ): ZalraZoSeason = ZalraZoSeason(name, type, statsAll, statsLast10, countryCode, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ZalraZoSeason> = object : ProtoAdapter<ZalraZoSeason>(
            FieldEncoding.LENGTH_DELIMITED, 
            ZalraZoSeason::class, 
            "type.googleapis.com/ZalraZoSeason", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            public override fun encodedSize(`value`: ZalraZoSeason): Int {
                var size = value.unknownFields.size
                // For example, name "ab" adds 4 bytes: one for the tag 1 key, one for the length 2
                // and two for the characters. An empty name adds nothing because proto3 omits the
                // default.
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                if (value.type != ObrariaUSSeasonType.SPORTRADARUSSEASONTYPE_UNKNOWN) size += ObrariaUSSeasonType.ADAPTER.encodedSizeWithTag(2, value.type)
                size += PrematchStatData.ADAPTER.asRepeated().encodedSizeWithTag(3, value.statsAll)
                size += PrematchStatData.ADAPTER.asRepeated().encodedSizeWithTag(4, value.statsLast10)
                // A non-null but empty countryCode still adds its tag and an empty wrapper, so ""
                // and null give different sizes and decode back to different values.
                if (value.countryCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.countryCode)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: ZalraZoSeason) {
                // These conditions must match encodedSize exactly, because when this message is
                // nested, the length prefix written before it comes from that size.
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                if (value.type != ObrariaUSSeasonType.SPORTRADARUSSEASONTYPE_UNKNOWN) ObrariaUSSeasonType.ADAPTER.encodeWithTag(writer, 2, value.type)
                PrematchStatData.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.statsAll)
                PrematchStatData.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.statsLast10)
                if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.countryCode)
                writer.writeBytes(value.unknownFields)
            }

            // The unknown bytes go first, then tags 5 down to 1. The reverse writer prepends each
            // field, so the output reads in the same order as the forward encoder's.
            public override fun encode(writer: ReverseProtoWriter, `value`: ZalraZoSeason) {
                writer.writeBytes(value.unknownFields)
                if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.countryCode)
                PrematchStatData.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.statsLast10)
                PrematchStatData.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.statsAll)
                if (value.type != ObrariaUSSeasonType.SPORTRADARUSSEASONTYPE_UNKNOWN) ObrariaUSSeasonType.ADAPTER.encodeWithTag(writer, 2, value.type)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            }

            public override fun decode(reader: ProtoReader): ZalraZoSeason {
                // Locals start at the proto3 defaults, so any tag missing from the input leaves
                // the default in the built instance.
                var name: String = ""
                var type: ObrariaUSSeasonType = ObrariaUSSeasonType.SPORTRADARUSSEASONTYPE_UNKNOWN
                val statsAll = mutableListOf<PrematchStatData>()
                val statsLast10 = mutableListOf<PrematchStatData>()
                var countryCode: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        // An enum number with no matching constant doesn't fail the decode. The
                        // number is stored as a varint unknown field under tag 2 and type keeps
                        // its default, so re-encoding writes the original number back.
                        2 -> try {
                            type = ObrariaUSSeasonType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Tags 3 and 4 each append in read order, so interleaved occurrences still
                        // land in the right list with their relative order kept.
                        3 -> statsAll.add(PrematchStatData.ADAPTER.decode(reader))
                        4 -> statsLast10.add(PrematchStatData.ADAPTER.decode(reader))
                        // If tag 1 or 5 repeats, the last value read is kept.
                        5 -> countryCode = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ZalraZoSeason(
                    name = name,
                    type = type,
                    statsAll = statsAll,
                    statsLast10 = statsLast10,
                    countryCode = countryCode,
                    unknownFields = unknownFields
                )
            }

            // name and type are kept as they are, the two lists are redacted element by element,
            // countryCode goes through the wrapper adapter's redact, and the unknown bytes are
            // dropped.
            public override fun redact(`value`: ZalraZoSeason): ZalraZoSeason = value.copy(
                statsAll = value.statsAll.redactElements(PrematchStatData.ADAPTER),
                statsLast10 = value.statsLast10.redactElements(PrematchStatData.ADAPTER),
                countryCode = value.countryCode?.let(ProtoAdapter.STRING_VALUE::redact),
                unknownFields = ByteString.EMPTY,
            )
        }

        // Parcel transport serialises through ADAPTER, so the parcelled form is the same protobuf
        // encoding.
        @JvmField
        public val CREATOR: Parcelable.Creator<ZalraZoSeason> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
