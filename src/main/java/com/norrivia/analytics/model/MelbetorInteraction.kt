/*
 * Carries one suggestion interaction as a proto3 message with a string oddId, two enum fields and
 * any unknown fields kept from decoding. The companion ADAPTER writes each field only when it
 * differs from its default, which is the empty string or the UNSPECIFIED constant. encodedSize and
 * both encode methods must therefore apply the same checks, or a length prefix will disagree with
 * the bytes actually written. decode starts from those defaults and overwrites them tag by tag.
 * CREATOR reuses ADAPTER for Parcel transport.
 */
package com.norrivia.analytics.model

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

/**
 * The user accepted or rejected a melbetor suggestion: the "melbetor_interaction" event. action and
 * type are left off the wire at their UNSPECIFIED value.
 */
public class MelbetorInteraction(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "oddId",
        schemaIndex = 0,
    )
    public val oddId: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.norrivia.analytics.model.MelbetorInteractionAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "action",
        schemaIndex = 1,
    )
    public val action: MelbetorInteractionAction = MelbetorInteractionAction.MELBETOR_INTERACTION_ACTION_UNSPECIFIED,
    @field:WireField(
        tag = 3,
        adapter = "com.norrivia.analytics.model.MelbetorInteractionType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "type",
        schemaIndex = 2,
    )
    public val type: MelbetorInteractionType = MelbetorInteractionType.MELBETOR_INTERACTION_TYPE_UNSPECIFIED,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<MelbetorInteraction, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws; Kotlin code builds instances with the constructor or copy, and the HIDDEN
     * deprecation hides this method from Kotlin source.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares unknownFields first, then each declared field. Two instances decoded from bytes
     * that differ only in an unrecognised tag are therefore not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MelbetorInteraction) return false
        if (unknownFields != other.unknownFields) return false
        if (oddId != other.oddId) return false
        if (action != other.action) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Folds each field into the running value with multiplier 37, in declaration order.
            // Changing that order changes every cached hash but not equality.
            result = result * 37 + oddId.hashCode()
            result = result * 37 + action.hashCode()
            result = result * 37 + type.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // sanitize is applied only to the free-form string. The enums print by constant name, for
        // example action=ACCEPT.
        result += """oddId=${sanitize(oddId)}"""
        result += """action=$action"""
        result += """type=$type"""
        return result.joinToString(prefix = "MelbetorInteraction{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value, including the unknown bytes. copy(oddId =
     * "x") therefore still re-encodes whatever unknown fields this instance holds.
     */
    public fun copy(
        oddId: String = this.oddId,
        action: MelbetorInteractionAction = this.action,
        type: MelbetorInteractionType = this.type,
        unknownFields: UnknownFields = this.unknownFields,
    ): MelbetorInteraction = MelbetorInteraction(oddId, action, type, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<MelbetorInteraction> = object : ProtoAdapter<MelbetorInteraction>(
            FieldEncoding.LENGTH_DELIMITED,
            MelbetorInteraction::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.MelbetorInteraction",
            Syntax.PROTO_3,
            null,
            "analytics.proto"
        ) {
            override fun encodedSize(value: MelbetorInteraction): Int {
                var size = value.unknownFields.size
                // Each term is the key plus the value. For oddId "ab" that is 1 key byte, 1 length
                // byte and 2 bytes of data, so 4. ACCEPT adds 1 key byte plus 1 varint byte, so 2.
                if (value.oddId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.oddId)
                if (value.action != MelbetorInteractionAction.MELBETOR_INTERACTION_ACTION_UNSPECIFIED) size += MelbetorInteractionAction.ADAPTER.encodedSizeWithTag(2, value.action)
                if (value.type != MelbetorInteractionType.MELBETOR_INTERACTION_TYPE_UNSPECIFIED) size += MelbetorInteractionType.ADAPTER.encodedSizeWithTag(3, value.type)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MelbetorInteraction) {
                // Fields go out in ascending tag order, followed by the retained unknown bytes. A
                // round trip keeps unknown fields but may move them after the known ones.
                if (value.oddId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.oddId)
                if (value.action != MelbetorInteractionAction.MELBETOR_INTERACTION_ACTION_UNSPECIFIED) MelbetorInteractionAction.ADAPTER.encodeWithTag(writer, 2, value.action)
                if (value.type != MelbetorInteractionType.MELBETOR_INTERACTION_TYPE_UNSPECIFIED) MelbetorInteractionType.ADAPTER.encodeWithTag(writer, 3, value.type)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: MelbetorInteraction) {
                // The reverse writer prepends, so the fields go in the opposite order.
                writer.writeBytes(value.unknownFields)
                if (value.type != MelbetorInteractionType.MELBETOR_INTERACTION_TYPE_UNSPECIFIED) MelbetorInteractionType.ADAPTER.encodeWithTag(writer, 3, value.type)
                if (value.action != MelbetorInteractionAction.MELBETOR_INTERACTION_ACTION_UNSPECIFIED) MelbetorInteractionAction.ADAPTER.encodeWithTag(writer, 2, value.action)
                if (value.oddId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.oddId)
            }

            override fun decode(reader: ProtoReader): MelbetorInteraction {
                // The start values equal what encode skips, so an omitted field decodes back to
                // the same value it had before encoding.
                var oddId: String = ""
                var action: MelbetorInteractionAction = MelbetorInteractionAction.MELBETOR_INTERACTION_ACTION_UNSPECIFIED
                var type: MelbetorInteractionType = MelbetorInteractionType.MELBETOR_INTERACTION_TYPE_UNSPECIFIED
                // forEachTag calls the lambda once per tag. It returns the bytes collected through
                // readUnknownField and addUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> oddId = ProtoAdapter.STRING.decode(reader)
                        // An enum number with no constant, such as 7 for action, throws. The catch
                        // stores the raw 7 as an unknown varint under tag 2. action stays
                        // UNSPECIFIED, and the 7 is written back on re-encode.
                        2 -> try {
                            action = MelbetorInteractionAction.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Tag 3 gets the same handling: an unmapped type number leaves type
                        // UNSPECIFIED and survives in unknownFields.
                        3 -> try {
                            type = MelbetorInteractionType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MelbetorInteraction(
                    oddId = oddId,
                    action = action,
                    type = type,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are removed; oddId, action and type pass through unchanged.
            override fun redact(value: MelbetorInteraction): MelbetorInteraction = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        // Parcel transport goes through ADAPTER, so a parcelled instance is rebuilt by decode with
        // the same defaults and unknown-field handling.
        @JvmField
        public val CREATOR: Parcelable.Creator<MelbetorInteraction> = AndroidMessage.newCreator<MelbetorInteraction>(ADAPTER)
    }
}
