/*
 * Models a proto3 message pairing an optional Division (tag 1) with a repeated list of User (tag
 * 2), keeping unrecognised wire bytes in unknownFields. The companion ADAPTER does all wire work:
 * decode builds instances, encodedSize and both encode methods write them back, and redact derives
 * a stripped copy. Instances are immutable and changed only through copy. CREATOR sends parcels
 * through the same ADAPTER.
 */
package com.norrivia.social.data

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
import okio.ByteString

class RoundDivision(
    @field:WireField(
        tag = 1,
        adapter = "com.norrivia.social.data.Division#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val division: Division? = null,
    users: List<User> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RoundDivision, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.norrivia.social.data.User#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    /**
     * The caller's list is copied into an immutable one, so later changes to the list passed in,
     * such as the mutable list built by decode, never reach this message.
     */
    val users: List<User> = immutableCopyOf("users", users)

    /**
     * Always throws, so a modified instance has to come from copy.
     */
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        division: Division? = this.division,
        users: List<User> = this.users,
        unknownFields: ByteString = this.unknownFields,
    ): RoundDivision = RoundDivision(division, users, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RoundDivision) return false
        // Unknown fields count towards equality, so equal division and users with different
        // unrecognised bytes are still unequal.
        if (unknownFields != other.unknownFields) return false
        if (division != other.division) return false
        if (users != other.users) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is cached in the base class, with 0 meaning not yet computed, so a hash that
        // really is 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (division?.hashCode() ?: 0)
            result = result * 37 + users.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // A null division and an empty users list are left out, so a message with neither prints
        // as "RoundDivision{}".
        if (division != null) result += """division=$division"""
        if (users.isNotEmpty()) result += """users=$users"""
        return result.joinToString(prefix = "RoundDivision{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<RoundDivision> = object : ProtoAdapter<RoundDivision>(
            FieldEncoding.LENGTH_DELIMITED,
            RoundDivision::class,
            "type.googleapis.com/RoundDivision",
            Syntax.PROTO_3,
            null,
            "social.proto"
        ) {
            public override fun encodedSize(value: RoundDivision): Int {
                var size = value.unknownFields.size
                if (value.division != null) size += Division.ADAPTER.encodedSizeWithTag(1, value.division)
                // Each user adds its own tag-and-length entry; an empty list adds nothing.
                size += User.ADAPTER.asRepeated().encodedSizeWithTag(2, value.users)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: RoundDivision) {
                if (value.division != null) Division.ADAPTER.encodeWithTag(writer, 1, value.division)
                User.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.users)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: RoundDivision) {
                // The reverse writer fills output from the end, so writing unknown fields first
                // and tag 1 last gives the same byte order as the forward encode: division, users,
                // unknown fields.
                writer.writeBytes(value.unknownFields)
                User.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.users)
                if (value.division != null) Division.ADAPTER.encodeWithTag(writer, 1, value.division)
            }

            public override fun decode(reader: ProtoReader): RoundDivision {
                var division: Division? = null
                val users = mutableListOf<User>()
                // forEachTag reads tags until the message ends and returns the bytes of every tag
                // handed to readUnknownField as the new unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 replaces the earlier value, so the last occurrence
                        // wins.
                        1 -> division = Division.ADAPTER.decode(reader)
                        2 -> users.add(User.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RoundDivision(
                    division = division,
                    users = users,
                    unknownFields = unknownFields
                )
            }

            // The division and every user are redacted through their own adapters, and unknown
            // bytes are dropped because their content cannot be inspected.
            public override fun redact(value: RoundDivision): RoundDivision = value.copy(
                division = value.division?.let(Division.ADAPTER::redact),
                users = value.users.redactElements(User.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<RoundDivision> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
