/*
 * Holds one player record as an immutable protobuf message and converts it between Kotlin objects,
 * protobuf bytes and Android parcels. Every conversion goes through the companion ADAPTER.
 * encodedSize and both encode methods leave out fields that hold their default value. decode
 * rebuilds a Player from tagged fields and keeps tags it does not map in unknownFields. equals,
 * hashCode, toString, copy and the adapter all list the same eight fields, so a new field has to
 * be added to each of them, and to both encoders in mirrored tag order.
 */
package com.peldeto.proto.soccer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import com.peldeto.proto.common.GenericText
import com.peldeto.proto.common.PlayerLaterality
import okio.ByteString

/**
 * id, name and preferredFoot are marked OMIT_IDENTITY and are never null, so an empty id and a
 * missing id decode to the same value. The four STRING_VALUE fields are nullable, which keeps null
 * (absent) apart from an empty string through a round trip. unknownFields carries the raw bytes of
 * tags this class does not map, so re-encoding writes them back unchanged.
 */
class Player(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val name: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "birthDate",
        schemaIndex = 2,
    )
    public val birthDate: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "countryCode",
        schemaIndex = 3,
    )
    public val countryCode: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        schemaIndex = 4,
    )
    public val weight: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        schemaIndex = 5,
    )
    public val height: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.peldeto.proto.common.PlayerLaterality#ADAPTER",
        jsonName = "preferredFoot",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    public val preferredFoot: PlayerLaterality = PlayerLaterality.PLAYERLATERALITY_UNKNOWN,
    @field:WireField(
        tag = 8,
        adapter = "com.peldeto.proto.common.GenericText#ADAPTER",
        jsonName = "preferredFootName",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    public val preferredFootName: GenericText? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Player, Nothing>(ADAPTER, unknownFields) {
    // Always throws, because the message has no builder (its builder type is Nothing); callers
    // change values with copy instead.
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // unknownFields is compared as well as the declared fields, so two players with identical
    // fields but different unknown bytes are not equal.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Player) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (birthDate != other.birthDate) return false
        if (countryCode != other.countryCode) return false
        if (weight != other.weight) return false
        if (height != other.height) return false
        if (preferredFoot != other.preferredFoot) return false
        if (preferredFootName != other.preferredFootName) return false
        return true
    }

    // The hash is cached in the base class's hashCode slot, where 0 means "not computed yet", so a
    // player whose combined hash really is 0 is recomputed on every call. Each step multiplies by
    // 37 and adds the next field: starting from h = unknownFields.hashCode(), adding id gives h*37
    // + id.hashCode(). A null field adds 0, because Kotlin's hashCode on a null reference returns
    // 0.
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + birthDate.hashCode()
            result = result * 37 + countryCode.hashCode()
            result = result * 37 + weight.hashCode()
            result = result * 37 + height.hashCode()
            result = result * 37 + preferredFoot.hashCode()
            result = result * 37 + preferredFootName.hashCode()
            super.hashCode = result
        }
        return result
    }

    // id, name and preferredFoot always appear, even when they hold defaults. id and name pass
    // through sanitize, while the nullable fields appear only when they are set. A player with no
    // optional fields therefore prints just the id, name and preferredFoot entries inside
    // Player{...}.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=${sanitize(id)}"""
        result += """name=${sanitize(name)}"""
        if (birthDate != null) result += """birthDate=$birthDate"""
        if (countryCode != null) result += """countryCode=$countryCode"""
        if (weight != null) result += """weight=$weight"""
        if (height != null) result += """height=$height"""
        result += """preferredFoot=$preferredFoot"""
        if (preferredFootName != null) result += """preferredFootName=$preferredFootName"""
        return result.joinToString(prefix = "Player{", separator = ", ", postfix = "}")
    }

    // Arguments left out keep this instance's values, including unknownFields. redact relies on
    // this and overrides only the fields it changes.
    public fun copy(
        id: String = this.id,
        name: String = this.name,
        birthDate: String? = this.birthDate,
        countryCode: String? = this.countryCode,
        weight: String? = this.weight,
        height: String? = this.height,
        preferredFoot: PlayerLaterality = this.preferredFoot,
        preferredFootName: GenericText? = this.preferredFootName,
        unknownFields: ByteString = this.unknownFields,
    ): Player = Player(id, name, birthDate, countryCode, weight, height, preferredFoot, preferredFootName, unknownFields)

    public companion object {
        // Exposed as a static field so Java callers and CREATOR share this one adapter instance.
        @JvmField
        public val ADAPTER: ProtoAdapter<Player> = object : ProtoAdapter<Player>(
            FieldEncoding.LENGTH_DELIMITED, 
            Player::class, 
            "type.googleapis.com/soccer.Player", 
            Syntax.PROTO_3, 
            null, 
            "soccer.proto"
        ) {
            // Must agree byte for byte with both encode methods, because it applies the same skip
            // conditions for "", null and PLAYERLATERALITY_UNKNOWN. A change to one of those
            // conditions has to be made in all three places, or length prefixes computed from this
            // size will not match the bytes written.
            public override fun encodedSize(value: Player): Int {
                var size = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                if (value.birthDate != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.birthDate)
                if (value.countryCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.countryCode)
                if (value.weight != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.weight)
                if (value.height != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.height)
                if (value.preferredFoot != PlayerLaterality.PLAYERLATERALITY_UNKNOWN) size += 
                    PlayerLaterality.ADAPTER.encodedSizeWithTag(7, value.preferredFoot)
                if (value.preferredFootName != null) size += 
                    GenericText.ADAPTER.encodedSizeWithTag(8, value.preferredFootName)
                return size
            }

            // This writer goes forward, so fields are written in ascending tag order, from 1 to 8,
            // with unknownFields appended last.
            public override fun encode(writer: ProtoWriter, value: Player): Unit {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.birthDate != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.birthDate)
                if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, 
                        value.countryCode)
                if (value.weight != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.weight)
                if (value.height != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.height)
                if (value.preferredFoot != PlayerLaterality.PLAYERLATERALITY_UNKNOWN) 
                    PlayerLaterality.ADAPTER.encodeWithTag(writer, 7, value.preferredFoot)
                if (value.preferredFootName != null) GenericText.ADAPTER.encodeWithTag(writer, 8, 
                        value.preferredFootName)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end. Writing unknownFields first and
            // then tags 8 down to 1 therefore yields the same byte order as the forward encode.
            public override fun encode(writer: ReverseProtoWriter, value: Player): Unit {
                writer.writeBytes(value.unknownFields)
                if (value.preferredFootName != null) GenericText.ADAPTER.encodeWithTag(writer, 8, 
                        value.preferredFootName)
                if (value.preferredFoot != PlayerLaterality.PLAYERLATERALITY_UNKNOWN) 
                    PlayerLaterality.ADAPTER.encodeWithTag(writer, 7, value.preferredFoot)
                if (value.height != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.height)
                if (value.weight != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.weight)
                if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, 
                        value.countryCode)
                if (value.birthDate != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, 
                        value.birthDate)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            // Each local starts at the field's default, so a tag missing from the input leaves
            // that default in place. If a tag occurs more than once, the later value overwrites
            // the earlier one. forEachTag returns the bytes gathered by readUnknownField and
            // addUnknownField as the new message's unknownFields.
            public override fun decode(reader: ProtoReader): Player {
                var id: String = ""
                var name: String = ""
                var birthDate: String? = null
                var countryCode: String? = null
                var weight: String? = null
                var height: String? = null
                var preferredFoot: PlayerLaterality = PlayerLaterality.PLAYERLATERALITY_UNKNOWN
                var preferredFootName: GenericText? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        3 -> birthDate = ProtoAdapter.STRING_VALUE.decode(reader)
                        4 -> countryCode = ProtoAdapter.STRING_VALUE.decode(reader)
                        5 -> weight = ProtoAdapter.STRING_VALUE.decode(reader)
                        6 -> height = ProtoAdapter.STRING_VALUE.decode(reader)
                        // If PlayerLaterality has no constant for the number read, preferredFoot
                        // stays PLAYERLATERALITY_UNKNOWN and the raw number is stored as a VARINT
                        // unknown field under tag 7. Because encode skips the UNKNOWN default but
                        // writes unknownFields, the original number still reaches the output on
                        // re-encoding.
                        7 -> try {
                            preferredFoot = PlayerLaterality.ADAPTER.decode(reader)}
                            catch (e: EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                        // The nested message is decoded whole and assigned, so a second tag 8
                        // replaces the first rather than being merged with it.
                        8 -> preferredFootName = GenericText.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Player(
                    id = id,
                    name = name,
                    birthDate = birthDate,
                    countryCode = countryCode,
                    weight = weight,
                    height = height,
                    preferredFoot = preferredFoot,
                    preferredFootName = preferredFootName,
                    unknownFields = unknownFields
                )
            }

            // id, name and preferredFoot are copied unchanged. Each nullable field that is set is
            // passed through its own adapter's redact, and null fields stay null. unknownFields is
            // replaced with an empty ByteString, so the redacted copy carries no unmapped bytes.
            public override fun redact(value: Player): Player = value.copy(
                birthDate = value.birthDate?.let(ProtoAdapter.STRING_VALUE::redact),
                countryCode = value.countryCode?.let(ProtoAdapter.STRING_VALUE::redact),
                weight = value.weight?.let(ProtoAdapter.STRING_VALUE::redact),
                height = value.height?.let(ProtoAdapter.STRING_VALUE::redact),
                preferredFootName = value.preferredFootName?.let(GenericText.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Android parcelling of a Player goes through ADAPTER, so a parcel holds the same protobuf
        // encoding as above.
        @JvmField
        public val CREATOR: Parcelable.Creator<Player> = AndroidMessage.newCreator(ADAPTER)

        // Fixed at 0 for Java serialization of this message class.
        private const val serialVersionUID: Long = 0L
    }
}
