/*
 * Holds a mention's user id and shown name as a proto3 message and converts it to and from
 * protobuf bytes through ADAPTER. Both fields are non-null strings that default to empty. An empty
 * field is left out of the encoding, and an absent tag decodes to empty, so "sent empty" and "not
 * sent" can't be told apart after a round trip. Unknown tags are kept in unknownFields, and
 * CREATOR parcels a mention with the same adapter.
 */
package com.norrivia.social.data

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
 * A user mentioned in a comment: the user's id and the name that the comment shows.
 */
class Mention(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val userId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val username: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<Mention, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equal only when both strings match exactly and the kept unknown bytes match too.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Mention) return false
    if (unknownFields != other.unknownFields) return false
    if (userId != other.userId) return false
    if (username != other.username) return false
    return true
  }

  /**
   * Both fields are non-null, so no null case is needed. The hash is cached in the inherited field
   * with 0 meaning "not yet computed", so a hash of 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + userId.hashCode()
      result = result * 37 + username.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Unlike the league messages, both fields are always printed, even when empty: Mention("u1", "")
   * prints Mention{userId=u1, username=}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """userId=$userId"""
    result += """username=$username"""
    return result.joinToString(prefix = "Mention{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this mention's value, unknownFields included.
   */
  public fun copy(
    userId: String = this.userId,
    username: String = this.username,
    unknownFields: UnknownFields = this.unknownFields,
  ): Mention = Mention(userId, username, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<Mention> = object : ProtoAdapter<Mention>(
      FieldEncoding.LENGTH_DELIMITED,
      Mention::class,
      "type.googleapis.com/Mention",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      // Must match what encode writes. Empty strings add nothing, while "u1" adds 1 + 1 + 2 = 4
      // bytes and "ann" adds 1 + 1 + 3 = 5.
      override fun encodedSize(value: Mention): Int {
        var size = value.unknownFields.size
        if (value.userId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId)
        if (value.username != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.username)
        return size
      }

      // Writes userId then username, skipping either when empty, and appends the unknown bytes
      // last.
      override fun encode(writer: ProtoWriter, value: Mention) {
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
        if (value.username != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.username)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in reverse because the writer fills backwards, giving the same bytes as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: Mention) {
        writer.writeBytes(value.unknownFields)
        if (value.username != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.username)
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
      }

      // Fields start empty, so a missing tag leaves "". A repeated tag keeps its last value, and
      // other tags are saved as unknown bytes.
      override fun decode(reader: ProtoReader): Mention {
        var userId: String = ""
        var username: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> userId = ProtoAdapter.STRING.decode(reader)
            2 -> username = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Mention(
          userId = userId,
          username = username,
          unknownFields = unknownFields
        )
      }

      // Keeps the id and name and clears only the unknown bytes.
      override fun redact(value: Mention): Mention = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Lets Android rebuild a mention from a Parcel using ADAPTER's encoding.
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<Mention> = AndroidMessage.newCreator(ADAPTER)

    // Serial version for Java serialization of the message, fixed at 0.
    private const val serialVersionUID: Long = 0L
  }
}
