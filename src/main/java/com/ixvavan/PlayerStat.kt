/*
 * Holds one player statistic as an immutable proto3 message that can also be passed as an Android
 * Parcelable: a float value, a PlayerStatsType, an optional GenericText name and an optional
 * string. The companion ADAPTER does all sizing, encoding, decoding and redaction, and the
 * AndroidMessage base and CREATOR both work through it. Fields equal to their proto3 defaults
 * (0.0F, PLAYERSTATSTYPE_UNKNOWN, null) are skipped on write and come back as those defaults on
 * read. Bytes for tags the adapter does not know are kept in unknownFields, so they survive a
 * decode then encode.
 */
package com.ixvavan

import android.os.Parcelable
import com.ixvavan.PlayerStatsType.PLAYERSTATSTYPE_UNKNOWN
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Tags 1–3 use OMIT_IDENTITY, so default values are not written; stringValue at tag 4 uses the
 * StringValue wrapper adapter, so null means absent while an empty string is still encoded.
 */
class PlayerStat(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    ) val value: Float = 0.0F,
    @field:WireField(
        tag = 2,
        adapter = "com.ixvavan.PlayerStatsType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    ) val type: PlayerStatsType = PLAYERSTATSTYPE_UNKNOWN,
    @field:WireField(
        tag = 3,
        adapter = "com.ixvavan.GenericText#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "statName",
        schemaIndex = 2
    ) val statName: GenericText? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "stringValue",
        schemaIndex = 3
    ) val stringValue: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PlayerStat, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws; Kotlin callers make changed instances with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PlayerStat) return false
        // unknownFields count toward equality, so two messages with the same known fields but
        // different preserved bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        return value == other.value
                && type == other.type
                && statName == other.statName
                && stringValue == other.stringValue
    }

    override fun hashCode(): Int {
        // The inherited hashCode cache starts at 0 and is filled on the first call; a result that
        // is exactly 0 gets recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + value.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + (statName?.hashCode() ?: 0)
            result = result * 37 + (stringValue?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // value and type always appear, even at their defaults; the nullable fields are listed
        // only when set, e.g. PlayerStat{value=0.0, type=PLAYERSTATSTYPE_UNKNOWN}.
        result += """value=$value"""
        result += """type=$type"""
        statName?.let { result += """statName=$it""" }
        stringValue?.let { result += """stringValue=$it""" }
        return result.joinToString(prefix = "PlayerStat{", separator = ", ", postfix = "}")
    }

    fun copy(
        value: Float = this.value,
        type: PlayerStatsType = this.type,
        statName: GenericText? = this.statName,
        stringValue: String? = this.stringValue,
        unknownFields: ByteString = this.unknownFields
    ): PlayerStat = PlayerStat(value, type, statName, stringValue, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PlayerStat> = object : ProtoAdapter<PlayerStat>(
            FieldEncoding.LENGTH_DELIMITED,
            PlayerStat::class,
            "type.googleapis.com/PlayerStat",
            Syntax.PROTO_3,
            null,
            "ixvaVan.proto"
        ) {
            override fun encodedSize(`value`: PlayerStat): Int {
                // Starts from the preserved unknown bytes, because encode appends them unchanged;
                // a nonzero float then adds 1 key byte plus 4 payload bytes, giving 5.
                var size = value.unknownFields.size
                // Float equals compares like java.lang.Float.equals, so -0.0F differs from 0.0F
                // and is still written, which keeps its sign.
                if (!value.value.equals(0.0F)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.value)
                if (value.type != PLAYERSTATSTYPE_UNKNOWN) size += PlayerStatsType.ADAPTER.encodedSizeWithTag(2, value.type)
                if (value.statName != null) size += GenericText.ADAPTER.encodedSizeWithTag(3, value.statName)
                if (value.stringValue != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.stringValue)
                return size
            }

            // Writes fields in ascending tag order under the same skip rules as encodedSize, so
            // the written length matches the computed size; unknown bytes go last.
            override fun encode(writer: ProtoWriter, `value`: PlayerStat) {
                if (!value.value.equals(0.0F)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.value)
                if (value.type != PLAYERSTATSTYPE_UNKNOWN) PlayerStatsType.ADAPTER.encodeWithTag(writer, 2, value.type)
                if (value.statName != null) GenericText.ADAPTER.encodeWithTag(writer, 3, value.statName)
                if (value.stringValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.stringValue)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so these steps run in the opposite
            // order to give the same byte layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: PlayerStat) {
                writer.writeBytes(value.unknownFields)
                if (value.stringValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.stringValue)
                if (value.statName != null) GenericText.ADAPTER.encodeWithTag(writer, 3, value.statName)
                if (value.type != PLAYERSTATSTYPE_UNKNOWN) PlayerStatsType.ADAPTER.encodeWithTag(writer, 2, value.type)
                if (!value.value.equals(0.0F)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.value)
            }

            override fun decode(reader: ProtoReader): PlayerStat {
                var value_: Float = 0.0F
                var type: PlayerStatsType = PLAYERSTATSTYPE_UNKNOWN
                var statName: GenericText? = null
                var stringValue: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A tag seen more than once keeps only its last decoded value.
                        1 -> value_ = ProtoAdapter.FLOAT.decode(reader)
                        // An enum number that PlayerStatsType does not know leaves type at its
                        // default and is stored as a varint unknown field, so a later encode still
                        // emits it.
                        2 -> try {
                            type = PlayerStatsType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> statName = GenericText.ADAPTER.decode(reader)
                        4 -> stringValue = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PlayerStat(
                    value = value_,
                    type = type,
                    statName = statName,
                    stringValue = stringValue,
                    unknownFields = unknownFields
                )
            }

            // Drops unknownFields and passes statName and stringValue through their adapters'
            // redact; value and type are copied unchanged.
            override fun redact(`value`: PlayerStat): PlayerStat = value.copy(
                statName = value.statName?.let(GenericText.ADAPTER::redact),
                stringValue = value.stringValue?.let(ProtoAdapter.STRING_VALUE::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcels carry the bytes produced by ADAPTER, so the Parcelable form is the protobuf
        // encoding.
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerStat> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
