/*
 * Holds a list of CupTree messages as an immutable proto3 message that can be encoded, decoded,
 * redacted and passed through an Android Parcel. The companion ADAPTER does all the byte work. Its
 * decode gathers the repeated tag-1 entries and keeps every other tag in unknownFields. Its two
 * encode paths write the same fields in opposite order. CREATOR builds parcels through that same
 * adapter, and equals, hashCode and copy each take both cupTrees and unknownFields into account.
 */
package com.peldeto.proto.soccer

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

class SeasonCups(
    cupTrees: List<CupTree> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SeasonCups, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.peldeto.proto.soccer.CupTree#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
        jsonName = "cupTrees"
    )
    val cupTrees: List<CupTree> = immutableCopyOf("cup_trees", cupTrees)

    /**
     * This always throws AssertionError, so new instances come from the constructor or from copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SeasonCups) return false
        // Unknown fields count toward equality, so two messages with equal cupTrees but different
        // unread tags are unequal.
        if (unknownFields != other.unknownFields) return false
        if (cupTrees != other.cupTrees) return false
        return true
    }

    // Cached in the inherited field; 0 means not computed yet.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field folds in as result * 37 + its hash, taken after unknownFields, so equal
            // messages give equal hashes.
            result = result * 37 + cupTrees.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so an empty message prints as SeasonCups{}.
        if (cupTrees.isNotEmpty()) result += """cupTrees=$cupTrees"""
        return result.joinToString(
            prefix = "SeasonCups{",
            separator = ", ",
            postfix = "}"
        )
    }

    /**
     * Omitted arguments keep this message's current values, which makes copy the way to derive a
     * changed message.
     */
    fun copy(
        cupTrees: List<CupTree> = this.cupTrees,
        unknownFields: ByteString = this.unknownFields
    ): SeasonCups = SeasonCups(cupTrees, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<SeasonCups> = object : ProtoAdapter<SeasonCups>(
            FieldEncoding.LENGTH_DELIMITED,
            SeasonCups::class,
            "type.googleapis.com/soccer.SeasonCups",
            Syntax.PROTO_3,
            null,
            "soccer.proto"
        ) {
            override fun encodedSize(value: SeasonCups): Int {
                var size = value.unknownFields.size
                // asRepeated sizes every element with its own tag-1 header, so an empty list adds
                // 0 to the size.
                size += CupTree.ADAPTER.asRepeated().encodedSizeWithTag(1, value.cupTrees)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SeasonCups) {
                // Known fields are written first and the raw unknown bytes last, so re-encoding a
                // decoded message carries its unread tags through at the end.
                CupTree.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.cupTrees)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: SeasonCups) {
                // ReverseProtoWriter builds its output back to front, so writing unknownFields
                // first places them last in the bytes, matching the forward encode.
                writer.writeBytes(value.unknownFields)
                CupTree.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.cupTrees)
            }

            override fun decode(reader: ProtoReader): SeasonCups {
                val cupTrees = mutableListOf<CupTree>()
                // forEachTag returns the bytes of every field that the lambda passes to
                // readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 occurrence adds one element, so elements keep the order in
                        // which they appear in the input.
                        1 -> cupTrees.add(CupTree.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SeasonCups(
                    cupTrees = cupTrees,
                    unknownFields = unknownFields
                )
            }

            // Each CupTree is redacted through its own adapter, and unknownFields is emptied
            // because its contents cannot be inspected field by field.
            override fun redact(value: SeasonCups): SeasonCups = value.copy(
                cupTrees = value.cupTrees.redactElements(CupTree.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SeasonCups> = AndroidMessage.newCreator(ADAPTER)
    }
}
