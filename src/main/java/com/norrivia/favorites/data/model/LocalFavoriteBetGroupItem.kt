package com.norrivia.favorites.data.model

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * A favourite bet group (market) stored on the device, by id.
 */
public class LocalFavoriteBetGroupItem(
    betGroupId: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LocalFavoriteBetGroupItem, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val betGroupId: String = betGroupId

    public fun copy(
        betGroupId: String = this.betGroupId,
        unknownFields: ByteString = this.unknownFields,
    ): LocalFavoriteBetGroupItem = LocalFavoriteBetGroupItem(betGroupId, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LocalFavoriteBetGroupItem) return false
        if (unknownFields != other.unknownFields) return false
        if (betGroupId != other.betGroupId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + betGroupId.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """betGroupId=${sanitize(betGroupId)}"""
        return result.joinToString(prefix = "LocalFavoriteBetGroupItem{", separator = ", ", postfix = "}")
    }

    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<LocalFavoriteBetGroupItem> = object : ProtoAdapter<LocalFavoriteBetGroupItem>(
                FieldEncoding.LENGTH_DELIMITED,
                LocalFavoriteBetGroupItem::class,
                "type.googleapis.com/LocalFavoriteBetGroupItem",
                PROTO_3,
                null,
                "favorites.proto"
        ) {
            override fun encodedSize(value: LocalFavoriteBetGroupItem): Int {
                var size = value.unknownFields.size
                if (value.betGroupId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.betGroupId)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LocalFavoriteBetGroupItem) {
                if (value.betGroupId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.betGroupId)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: LocalFavoriteBetGroupItem) {
                writer.writeBytes(value.unknownFields)
                if (value.betGroupId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.betGroupId)
            }

            override fun decode(reader: ProtoReader): LocalFavoriteBetGroupItem {
                var betGroupId: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> betGroupId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LocalFavoriteBetGroupItem(
                    betGroupId = betGroupId,
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: LocalFavoriteBetGroupItem): LocalFavoriteBetGroupItem = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        public val CREATOR: Parcelable.Creator<LocalFavoriteBetGroupItem> = AndroidMessage.newCreator(ADAPTER)
    }
}
