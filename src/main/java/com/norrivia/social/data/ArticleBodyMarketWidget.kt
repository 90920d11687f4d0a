/*
 * Models a market widget block inside an article body as a proto3 message holding three strings:
 * its own id, a match id and a market id, all empty by default. ADAPTER turns it into protobuf
 * bytes and back, writing a string only when it is non-empty and carrying unrecognised tags along
 * as raw bytes, so they survive a decode and re-encode. copy, equals, hashCode and toString work
 * over the three strings, and CREATOR reuses the adapter to pass the message through an Android
 * Parcel.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ArticleBodyMarketWidget(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "matchId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val matchId: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "marketId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val marketId: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ArticleBodyMarketWidget, Nothing>(ADAPTER, unknownFields) {
    /**
     * @suppress
     * Builders are deprecated and only available in a javaInterop build; see
     * <a href="https://square.github.io/wire/wire_compiler/#kotlin">Kotlin with Java</a>.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each argument defaults to this instance's value; redact relies on this to change
     * unknownFields without touching the three ids.
     */
    fun copy(
        id: String = this.id,
        matchId: String = this.matchId,
        marketId: String = this.marketId,
        unknownFields: ByteString = this.unknownFields,
    ): ArticleBodyMarketWidget = ArticleBodyMarketWidget(id, matchId, marketId, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ArticleBodyMarketWidget) return false
        // Unknown bytes are compared first, so widgets with the same ids but different
        // unrecognised tags are unequal.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (matchId != other.matchId) return false
        if (marketId != other.marketId) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in super.hashCode, where 0 means not computed; a result that is
        // itself 0 is simply recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Folds the fields in declaration order, multiplying by 37 before each add, with Int
            // overflow wrapping silently.
            result = result * 37 + id.hashCode()
            result = result * 37 + matchId.hashCode()
            result = result * 37 + marketId.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // All three ids are always printed, even when empty, so an empty widget reads as id=,
        // matchId=, marketId=.
        result += """id=${sanitize(id)}"""
        result += """matchId=${sanitize(matchId)}"""
        result += """marketId=${sanitize(marketId)}"""
        return result.joinToString(prefix = "ArticleBodyMarketWidget{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ArticleBodyMarketWidget> = object : ProtoAdapter<ArticleBodyMarketWidget>(
            FieldEncoding.LENGTH_DELIMITED, 
            ArticleBodyMarketWidget::class, 
            "type.googleapis.com/ArticleBodyMarketWidget", 
            Syntax.PROTO_3, 
            null, 
            "social.proto"
        ) {
            // Must agree byte for byte with both encode methods: a widget with only matchId set to
            // a two-character id counts just the tagged tag 2 string plus any unknown bytes.
            override fun encodedSize(value: ArticleBodyMarketWidget): Int {
                var size = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.matchId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.matchId)
                if (value.marketId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.marketId)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ArticleBodyMarketWidget) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.matchId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.matchId)
                if (value.marketId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.marketId)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds its output from the end, so it writes the unknown bytes
            // first and the fields in descending tag order, giving the same layout as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: ArticleBodyMarketWidget) {
                writer.writeBytes(value.unknownFields)
                if (value.marketId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.marketId)
                if (value.matchId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.matchId)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            override fun decode(reader: ProtoReader): ArticleBodyMarketWidget {
                var id: String = ""
                var matchId: String = ""
                var marketId: String = ""
                // Each tag read overwrites its local, so a repeated tag keeps its last value; tags
                // absent from the input leave their field as the empty string.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> matchId = ProtoAdapter.STRING.decode(reader)
                        3 -> marketId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A widget that carried only tag 2 comes back with id and marketId empty, and
                // encoding it again emits only tag 2 plus the kept unknown bytes.
                return ArticleBodyMarketWidget(
                    id = id,
                    matchId = matchId,
                    marketId = marketId,
                    unknownFields = unknownFields
                )
            }

            // Keeps all three ids and drops only the unrecognised bytes.
            override fun redact(value: ArticleBodyMarketWidget): ArticleBodyMarketWidget = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Lets the widget be written to and read back from an Android Parcel, with ADAPTER doing
         * the byte conversion.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleBodyMarketWidget> = AndroidMessage.newCreator(ADAPTER)
    }
}
