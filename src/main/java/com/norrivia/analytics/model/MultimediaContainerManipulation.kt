/*
 * Records a manipulation of a stream or visualisation container as a proto3 message. It holds an
 * optional content type, a manipulation type and any unknown fields. Both enums are plain Kotlin
 * enums with no wire numbers, so the companion holds two private adapters that translate constants
 * to and from fixed int32 numbers. The message ADAPTER calls them for tags 1 and 2, and it falls
 * back to unknown-field storage when a number has no constant. contentType is written whenever it
 * is non-null, while manipulationType is skipped at UNSPECIFIED. CREATOR reuses ADAPTER for Parcel
 * transport.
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

/**
 * The user pinned, hid or enlarged a stream or visualisation: the "multimedia_container_manipulation" event.
 */
public class MultimediaContainerManipulation(
    @field:WireField(
        tag = 1,
        adapter = "com.norrivia.analytics.model.MultimediaContainerManipulation#CONTENT_TYPE_ADAPTER",
        jsonName = "contentType",
        schemaIndex = 0,
    )
    public val contentType: MultimediaContentType? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.norrivia.analytics.model.MultimediaContainerManipulation#MANIPULATION_TYPE_ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "manipulationType",
        schemaIndex = 1,
    )
    public val manipulationType: MultimediaManipulationType = MultimediaManipulationType.MULTIMEDIA_MANIPULATION_TYPE_UNSPECIFIED,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<MultimediaContainerManipulation, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws; build instances with the constructor or copy, since the HIDDEN deprecation
     * hides this method from Kotlin code.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields take part in equality, so two instances with the same visible fields can still
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MultimediaContainerManipulation) return false
        if (unknownFields != other.unknownFields) return false
        if (contentType != other.contentType) return false
        if (manipulationType != other.manipulationType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null contentType contributes 0 to the hash. The running value is multiplied by 37
            // before each field is added.
            result = result * 37 + (contentType?.hashCode() ?: 0)
            result = result * 37 + manipulationType.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // contentType is left out of the string when null. manipulationType always appears, and
        // shows as UNSPECIFIED when unset.
        if (contentType != null) result += """contentType=$contentType"""
        result += """manipulationType=$manipulationType"""
        return result.joinToString(prefix = "MultimediaContainerManipulation{", separator = ", ", postfix = "}")
    }

    public fun copy(
        contentType: MultimediaContentType? = this.contentType,
        manipulationType: MultimediaManipulationType = this.manipulationType,
        unknownFields: UnknownFields = this.unknownFields,
    ): MultimediaContainerManipulation = MultimediaContainerManipulation(contentType, manipulationType, unknownFields)

    public companion object {
        /**
         * MultimediaContentType is a plain enum, so it goes on the wire by these numbers; 0 stays unset.
         */
        private val CONTENT_TYPE_ADAPTER: ProtoAdapter<MultimediaContentType> = object : ProtoAdapter<MultimediaContentType>(
            FieldEncoding.VARINT, MultimediaContentType::class, null, Syntax.PROTO_3, null, "analytics.proto"
        ) {
            // The numbers are fixed here rather than taken from ordinal, so reordering
            // MultimediaContentType leaves the wire unchanged. Because this when is exhaustive,
            // adding a constant without a number fails to compile.
            private fun number(value: MultimediaContentType): Int = when (value) {
                MultimediaContentType.STREAM -> 1
                MultimediaContentType.VISUALISATION -> 2
            }

            // The size is the int32 varint of the number, which is 1 byte for both STREAM (1) and
            // VISUALISATION (2).
            override fun encodedSize(value: MultimediaContentType): Int = ProtoAdapter.INT32.encodedSize(number(value))

            override fun encode(writer: ProtoWriter, value: MultimediaContentType) = ProtoAdapter.INT32.encode(writer, number(value))

            override fun encode(writer: ReverseProtoWriter, value: MultimediaContentType) = ProtoAdapter.INT32.encode(writer, number(value))

            // Any number other than 1 or 2, including 0, throws EnumConstantNotFoundException. The
            // message decoder turns that exception into an unknown field.
            override fun decode(reader: ProtoReader): MultimediaContentType = when (val number = ProtoAdapter.INT32.decode(reader)) {
                1 -> MultimediaContentType.STREAM
                2 -> MultimediaContentType.VISUALISATION
                else -> throw ProtoAdapter.EnumConstantNotFoundException(number, MultimediaContentType::class)
            }

            // Enum values carry nothing to redact, so they are returned as they are.
            override fun redact(value: MultimediaContentType): MultimediaContentType = value
        }

        /**
         * MultimediaManipulationType is a plain enum, so it goes on the wire by these numbers; UNSPECIFIED is 0.
         */
        private val MANIPULATION_TYPE_ADAPTER: ProtoAdapter<MultimediaManipulationType> = object : ProtoAdapter<MultimediaManipulationType>(
            FieldEncoding.VARINT, MultimediaManipulationType::class, null, Syntax.PROTO_3, null, "analytics.proto"
        ) {
            // The mapping is by name, not ordinal. UNSPECIFIED has ordinal 2 in the enum but
            // number 0 here, and ENTER_FULLSCREEN has ordinal 0 but number 1.
            private fun number(value: MultimediaManipulationType): Int = when (value) {
                MultimediaManipulationType.MULTIMEDIA_MANIPULATION_TYPE_UNSPECIFIED -> 0
                MultimediaManipulationType.ENTER_FULLSCREEN -> 1
                MultimediaManipulationType.HIDE -> 2
                MultimediaManipulationType.PIN -> 3
                MultimediaManipulationType.UNHIDE -> 4
                MultimediaManipulationType.UNPIN -> 5
            }

            // Numbers 0 to 5 all fit in a single varint byte, so every constant sizes to 1.
            override fun encodedSize(value: MultimediaManipulationType): Int = ProtoAdapter.INT32.encodedSize(number(value))

            override fun encode(writer: ProtoWriter, value: MultimediaManipulationType) = ProtoAdapter.INT32.encode(writer, number(value))

            override fun encode(writer: ReverseProtoWriter, value: MultimediaManipulationType) = ProtoAdapter.INT32.encode(writer, number(value))

            // This is the inverse of number(). Any value above 5 or below 0 throws, and the
            // message decoder catches that.
            override fun decode(reader: ProtoReader): MultimediaManipulationType = when (val number = ProtoAdapter.INT32.decode(reader)) {
                0 -> MultimediaManipulationType.MULTIMEDIA_MANIPULATION_TYPE_UNSPECIFIED
                1 -> MultimediaManipulationType.ENTER_FULLSCREEN
                2 -> MultimediaManipulationType.HIDE
                3 -> MultimediaManipulationType.PIN
                4 -> MultimediaManipulationType.UNHIDE
                5 -> MultimediaManipulationType.UNPIN
                else -> throw ProtoAdapter.EnumConstantNotFoundException(number, MultimediaManipulationType::class)
            }

            // There is nothing sensitive in an enum constant, so redaction keeps it.
            override fun redact(value: MultimediaManipulationType): MultimediaManipulationType = value
        }

        @JvmField
        public val ADAPTER: ProtoAdapter<MultimediaContainerManipulation> = object : ProtoAdapter<MultimediaContainerManipulation>(
            FieldEncoding.LENGTH_DELIMITED,
            MultimediaContainerManipulation::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.MultimediaContainerManipulation",
            Syntax.PROTO_3,
            null,
            "analytics.proto"
        ) {
            override fun encodedSize(value: MultimediaContainerManipulation): Int {
                var size = value.unknownFields.size
                // contentType has no default to omit, so STREAM costs 1 key byte plus 1 varint
                // byte, or 2, whenever it is set. manipulationType PIN adds another 2, while
                // UNSPECIFIED adds nothing.
                if (value.contentType != null) size += CONTENT_TYPE_ADAPTER.encodedSizeWithTag(1, value.contentType)
                if (value.manipulationType != MultimediaManipulationType.MULTIMEDIA_MANIPULATION_TYPE_UNSPECIFIED) size += MANIPULATION_TYPE_ADAPTER.encodedSizeWithTag(2, value.manipulationType)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MultimediaContainerManipulation) {
                // Uses the same conditions as encodedSize, so a length prefix computed from the
                // size matches the bytes written.
                if (value.contentType != null) CONTENT_TYPE_ADAPTER.encodeWithTag(writer, 1, value.contentType)
                if (value.manipulationType != MultimediaManipulationType.MULTIMEDIA_MANIPULATION_TYPE_UNSPECIFIED) MANIPULATION_TYPE_ADAPTER.encodeWithTag(writer, 2, value.manipulationType)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: MultimediaContainerManipulation) {
                // The reverse writer prepends, so the fields go in the opposite order.
                writer.writeBytes(value.unknownFields)
                if (value.manipulationType != MultimediaManipulationType.MULTIMEDIA_MANIPULATION_TYPE_UNSPECIFIED) MANIPULATION_TYPE_ADAPTER.encodeWithTag(writer, 2, value.manipulationType)
                if (value.contentType != null) CONTENT_TYPE_ADAPTER.encodeWithTag(writer, 1, value.contentType)
            }

            override fun decode(reader: ProtoReader): MultimediaContainerManipulation {
                // contentType starts as null, so when tag 1 is absent it decodes to null, matching
                // encode's skip.
                var contentType: MultimediaContentType? = null
                var manipulationType: MultimediaManipulationType = MultimediaManipulationType.MULTIMEDIA_MANIPULATION_TYPE_UNSPECIFIED
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A number without a constant leaves contentType null and keeps the raw
                        // number under tag 1 as an unknown varint. For example, 9 is written back
                        // as tag 1 with value 9 after the known fields.
                        1 -> try {
                            contentType = CONTENT_TYPE_ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Tag 2 gets the same handling: for example, 6 leaves manipulationType
                        // UNSPECIFIED and is preserved in unknownFields.
                        2 -> try {
                            manipulationType = MANIPULATION_TYPE_ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A message with neither tag decodes to null and UNSPECIFIED, which equals
                // MultimediaContainerManipulation().
                return MultimediaContainerManipulation(
                    contentType = contentType,
                    manipulationType = manipulationType,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; both enum fields are kept.
            override fun redact(value: MultimediaContainerManipulation): MultimediaContainerManipulation = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        // Parcels are written and read through ADAPTER, so the enum number mapping above also
        // applies to Parcel transport.
        @JvmField
        public val CREATOR: Parcelable.Creator<MultimediaContainerManipulation> = AndroidMessage.newCreator<MultimediaContainerManipulation>(ADAPTER)
    }
}
