/*
 * Holds one immutable proto3 message with four fields, plus the raw bytes of any fields it did not
 * recognize, and supplies the ProtoAdapter that turns it into bytes and back. Each field defaults
 * to the value the encoder skips, so encodedSize, both encode methods and decode's starting values
 * must all agree on the same four defaults. Decoding keeps unrecognized tags and unknown enum
 * numbers in unknownFields, and the encoders write those bytes back, so that data passes through
 * unchanged. CREATOR reuses the same adapter for Android parcels.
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
import com.squareup.wire.`internal`.sanitize
import java.util.ArrayList
import okio.ByteString

/**
 * With every field at its default and no unknown bytes, the adapter writes nothing and encodedSize
 * returns 0.
 */
class ElviTiaPointsDetail(
    @field:WireField(
        tag = 1,
        adapter = "com.ixvavan.ElviTiaDisplayType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val type: ElviTiaDisplayType = ElviTiaDisplayType.POINTBYPOINTDISPLAYTYPE_NORMAL,
    @field:WireField(
        tag = 2,
        adapter = "com.ixvavan.ElviTiaOpportunityType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "opportunityType",
        schemaIndex = 1,
    )
    val opportunityType: ElviTiaOpportunityType = ElviTiaOpportunityType.POINTBYPOINTOPPORTUNITYTYPE_NONE,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val text: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.ixvavan.ElviTiaServiceNumber#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "serviceNumber",
        schemaIndex = 3,
    )
    val serviceNumber: ElviTiaServiceNumber = ElviTiaServiceNumber.POINTBYPOINTSERVICENUMBER_NONE,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ElviTiaPointsDetail, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; derive changed instances with copy instead.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields takes part in equality, so two messages with the same four fields but
     * different retained unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ElviTiaPointsDetail) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (opportunityType != other.opportunityType) return false
        if (text != other.text) return false
        if (serviceNumber != other.serviceNumber) return false
        return true
    }

    // Cached in the message's hashCode field once computed
    override fun hashCode(): Int {
        // A stored value of 0 means not yet computed; each field folds in as result * 37 + hash,
        // so the order of the steps changes the result.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + opportunityType.hashCode()
            result = result * 37 + text.hashCode()
            result = result * 37 + serviceNumber.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        result += "type=$type"
        result += "opportunityType=$opportunityType"
        // text goes through sanitize before it is shown, and unknownFields is left out of the
        // string.
        result += "text=${sanitize(text)}"
        result += "serviceNumber=$serviceNumber"
        return result.joinToString(prefix = "ElviTiaPointsDetail{", separator = ", ", postfix = "}")
    }

    /**
     * unknownFields is carried over unless given, so a copy re-encodes the same unrecognized data.
     */
    fun copy(
        type: ElviTiaDisplayType = this.type,
        opportunityType: ElviTiaOpportunityType = this.opportunityType,
        text: String = this.text,
        serviceNumber: ElviTiaServiceNumber = this.serviceNumber,
        unknownFields: ByteString = this.unknownFields,
    ): ElviTiaPointsDetail = ElviTiaPointsDetail(type, opportunityType, text, serviceNumber, unknownFields)

    companion object {
        // Single shared adapter used by the message constructor, by CREATOR and by any caller that
        // encodes or decodes these messages.
        @JvmField
        val ADAPTER: ProtoAdapter<ElviTiaPointsDetail> = object : ProtoAdapter<ElviTiaPointsDetail>(
            FieldEncoding.LENGTH_DELIMITED,
            ElviTiaPointsDetail::class,
            "type.googleapis.com/ElviTiaPointsDetail",
            Syntax.PROTO_3,
            null,
            "ixvaVan.proto",
        ) {
            // Must test exactly the conditions encode uses, or the declared size and the written
            // bytes disagree. Example: text "ab" alone adds a one-byte key for tag 3, a one-byte
            // length and two bytes, so size is 4.
            override fun encodedSize(value: ElviTiaPointsDetail): Int {
                var size = value.unknownFields.size
                if (value.type != ElviTiaDisplayType.POINTBYPOINTDISPLAYTYPE_NORMAL) {
                    size += ElviTiaDisplayType.ADAPTER.encodedSizeWithTag(1, value.type)
                }
                if (value.opportunityType != ElviTiaOpportunityType.POINTBYPOINTOPPORTUNITYTYPE_NONE) {
                    size += ElviTiaOpportunityType.ADAPTER.encodedSizeWithTag(2, value.opportunityType)
                }
                if (value.text != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.text)
                }
                if (value.serviceNumber != ElviTiaServiceNumber.POINTBYPOINTSERVICENUMBER_NONE) {
                    size += ElviTiaServiceNumber.ADAPTER.encodedSizeWithTag(4, value.serviceNumber)
                }
                return size
            }

            // Known fields go out in tag order, and the retained unknown bytes are appended after
            // them.
            override fun encode(writer: ProtoWriter, value: ElviTiaPointsDetail) {
                if (value.type != ElviTiaDisplayType.POINTBYPOINTDISPLAYTYPE_NORMAL) {
                    ElviTiaDisplayType.ADAPTER.encodeWithTag(writer, 1, value.type)
                }
                if (value.opportunityType != ElviTiaOpportunityType.POINTBYPOINTOPPORTUNITYTYPE_NONE) {
                    ElviTiaOpportunityType.ADAPTER.encodeWithTag(writer, 2, value.opportunityType)
                }
                if (value.text != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text)
                }
                if (value.serviceNumber != ElviTiaServiceNumber.POINTBYPOINTSERVICENUMBER_NONE) {
                    ElviTiaServiceNumber.ADAPTER.encodeWithTag(writer, 4, value.serviceNumber)
                }
                writer.writeBytes(value.unknownFields)
            }

            // Reverse writer: fields are written last to first
            override fun encode(writer: ReverseProtoWriter, value: ElviTiaPointsDetail) {
                // Writing unknown bytes first here places them last in the output, giving the same
                // layout as the forward encoder.
                writer.writeBytes(value.unknownFields)
                if (value.serviceNumber != ElviTiaServiceNumber.POINTBYPOINTSERVICENUMBER_NONE) {
                    ElviTiaServiceNumber.ADAPTER.encodeWithTag(writer, 4, value.serviceNumber)
                }
                if (value.text != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text)
                }
                if (value.opportunityType != ElviTiaOpportunityType.POINTBYPOINTOPPORTUNITYTYPE_NONE) {
                    ElviTiaOpportunityType.ADAPTER.encodeWithTag(writer, 2, value.opportunityType)
                }
                if (value.type != ElviTiaDisplayType.POINTBYPOINTDISPLAYTYPE_NORMAL) {
                    ElviTiaDisplayType.ADAPTER.encodeWithTag(writer, 1, value.type)
                }
            }

            // Only unknownFields is dropped; text and the enum fields are kept as they are.
            override fun redact(value: ElviTiaPointsDetail): ElviTiaPointsDetail = value.copy(unknownFields = ByteString.EMPTY)

            override fun decode(reader: ProtoReader): ElviTiaPointsDetail {
                // Start from the defaults the encoder omits, so a tag absent from the input yields
                // the default value.
                var type = ElviTiaDisplayType.POINTBYPOINTDISPLAYTYPE_NORMAL
                var opportunityType = ElviTiaOpportunityType.POINTBYPOINTOPPORTUNITYTYPE_NONE
                var text = ""
                var serviceNumber = ElviTiaServiceNumber.POINTBYPOINTSERVICENUMBER_NONE
                val token = reader.beginMessage()

                while (true) {
                    // nextTag returns -1 once the message ends; if a tag repeats, the later value
                    // overwrites the earlier one.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 ->
                            try {
                                type = ElviTiaDisplayType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                // An enum number with no constant is kept as a varint unknown
                                // field under the same tag, and type keeps its prior value.
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }

                        2 ->
                            try {
                                opportunityType = ElviTiaOpportunityType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }

                        3 -> text = ProtoAdapter.STRING.decode(reader)
                        4 ->
                            try {
                                // Example: value 5 on tag 4 has no constant, so fromValue yields
                                // null, the adapter throws, serviceNumber stays NONE and 5 is kept
                                // in unknownFields for re-encoding.
                                serviceNumber = ElviTiaServiceNumber.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }

                        else -> reader.readUnknownField(tag)
                    }
                }

                // Collects the bytes from the readUnknownField and addUnknownField calls made
                // since beginMessage returned this token.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return ElviTiaPointsDetail(
                    type = type,
                    opportunityType = opportunityType,
                    text = text,
                    serviceNumber = serviceNumber,
                    unknownFields = unknownFields,
                )
            }
        }

        // Android Parcel support built from ADAPTER, so parceled instances use the same wire
        // encoding.
        @JvmField
        val CREATOR: Parcelable.Creator<ElviTiaPointsDetail> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
