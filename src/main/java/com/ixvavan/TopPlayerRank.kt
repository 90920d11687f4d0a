/*
 * Holds a player's id, rank and optional platform id as an immutable proto3 message that can also
 * travel through Android parcels. The companion ADAPTER turns instances into wire bytes and back.
 * Zero-valued ints are skipped when writing, and the platform id is written only when it is
 * non-null. Tags the decoder does not know are kept in unknownFields and written back out
 * unchanged. equals, hashCode and copy all take unknownFields into account, and CREATOR reuses
 * ADAPTER so parceling goes through the same encoding.
 */
package com.ixvavan

import okio.ByteString as l_2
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
 * Fields equal to 0 are never written, so after decoding, a rank of 0 cannot be told apart from a
 * rank that was never set.
 */
class TopPlayerRank(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "playerId",
        schemaIndex = 0,
    )
    val playerId: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val rank: Int = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "playerPlatformId",
        schemaIndex = 2,
    )
    val playerPlatformId: String? = null,
    unknownFields: l_2 = l_2.EMPTY,
) : AndroidMessage<TopPlayerRank, Nothing>(ADAPTER, unknownFields) {

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Calling this always throws AssertionError; Kotlin callers build modified instances with copy
     * instead.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        playerId: Int = this.playerId,
        rank: Int = this.rank,
        playerPlatformId: String? = this.playerPlatformId,
        unknownFields: l_2 = this.unknownFields,
    ): TopPlayerRank = TopPlayerRank(playerId, rank, playerPlatformId, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TopPlayerRank) return false
        // unknownFields take part in equality, so two messages with the same known fields but
        // different extra tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (playerId != other.playerId) return false
        if (rank != other.rank) return false
        if (playerPlatformId != other.playerPlatformId) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in super.hashCode, and 0 means not yet computed, so a message whose
        // hash really comes out as 0 is recomputed on every call. For example, with unknownFields
        // hash h, playerId 1, rank 2 and a null platform id, the result is ((h*37+1)*37+2)*37+0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + playerId.hashCode()
            result = result * 37 + rank.hashCode()
            result = result * 37 + (playerPlatformId?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "playerId=$playerId"
        result += "rank=$rank"
        // A null platform id is left out entirely, giving for example TopPlayerRank{playerId=7,
        // rank=3}.
        playerPlatformId?.let { result += """playerPlatformId=$it""" }
        return result.joinToString(prefix = "TopPlayerRank{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<TopPlayerRank> = object : ProtoAdapter<TopPlayerRank>(
            FieldEncoding.LENGTH_DELIMITED,
            TopPlayerRank::class,
            "type.googleapis.com/TopPlayerRank",
            Syntax.PROTO_3,
            null,
            "ixvaVan.proto"
        ) {
            // These skip conditions must match encode exactly; otherwise the length prefix
            // computed here would disagree with the bytes actually written.
            override fun encodedSize(value: TopPlayerRank): Int {
                var size = value.unknownFields.size
                if (value.playerId != 0) {
                    size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.playerId)
                }
                if (value.rank != 0) {
                    size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.rank)
                }
                if (value.playerPlatformId != null) {
                    size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.playerPlatformId)
                }
                return size
            }

            override fun encode(writer: ProtoWriter, value: TopPlayerRank) {
                if (value.playerId != 0) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.playerId)
                }
                if (value.rank != 0) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.rank)
                }
                if (value.playerPlatformId != null) {
                    ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.playerPlatformId)
                }
                // Unknown fields are appended after the known ones, so unrecognised tags survive a
                // decode and re-encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so fields are written from last to
            // first; the finished bytes then read tag 1, 2, 3, then unknown fields, the same as
            // the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: TopPlayerRank) {
                writer.writeBytes(value.unknownFields)
                if (value.playerPlatformId != null) {
                    ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.playerPlatformId)
                }
                if (value.rank != 0) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.rank)
                }
                if (value.playerId != 0) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.playerId)
                }
            }

            // Each variable starts at its default, so an absent tag yields 0 or null, and a tag
            // that appears twice keeps the last value read.
            override fun decode(reader: ProtoReader): TopPlayerRank {
                var playerId = 0
                var rank = 0
                var playerPlatformId: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> playerId = ProtoAdapter.INT32.decode(reader)
                        2 -> rank = ProtoAdapter.INT32.decode(reader)
                        3 -> playerPlatformId = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TopPlayerRank(
                    playerId = playerId,
                    rank = rank,
                    playerPlatformId = playerPlatformId,
                    unknownFields = unknownFields
                )
            }

            // Only playerPlatformId is passed through the string redactor, and unknown fields are
            // dropped; playerId and rank are kept unchanged.
            override fun redact(value: TopPlayerRank): TopPlayerRank = value.copy(
                playerPlatformId = value.playerPlatformId?.let(ProtoAdapter.STRING_VALUE::redact),
                unknownFields = l_2.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TopPlayerRank> = AndroidMessage.newCreator(ADAPTER)
    }
}
