/*
 * Wraps the id of the other user in a one-to-one chat as a single-field proto3 message, and the
 * companion ADAPTER does the reading and writing. The id is left off the wire when empty and comes
 * back as "" when absent. Any other tag is kept in unknownFields, so it survives being decoded and
 * encoded again.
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
 * The other side of a one-to-one chat.
 */
class DirectChat(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val targetUserId: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<DirectChat, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; use copy to change targetUserId.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DirectChat) return false
    // Two instances with the same target but different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (targetUserId != other.targetUserId) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base message field; the value is the unknownFields hash times 37 plus the
    // targetUserId hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + targetUserId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """targetUserId=$targetUserId"""
    return result.joinToString(prefix = "DirectChat{", separator = ", ", postfix = "}")
  }

  public fun copy(
    targetUserId: String = this.targetUserId,
    unknownFields: UnknownFields = this.unknownFields,
  ): DirectChat = DirectChat(targetUserId, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<DirectChat> = object : ProtoAdapter<DirectChat>(
      FieldEncoding.LENGTH_DELIMITED,
      DirectChat::class,
      "type.googleapis.com/DirectChat",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: DirectChat): Int {
        var size = value.unknownFields.size
        // Example: "u42" gives 1 key byte, 1 length byte and 3 bytes, 5 in all. "" gives 0, which
        // matches encode, since encode skips it.
        if (value.targetUserId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.targetUserId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DirectChat) {
        if (value.targetUserId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.targetUserId)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: DirectChat) {
        writer.writeBytes(value.unknownFields)
        // Unknown bytes go first because the reverse writer fills from the end, which leaves them
        // after tag 1 in the output.
        if (value.targetUserId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.targetUserId)
      }

      override fun decode(reader: ProtoReader): DirectChat {
        var targetUserId: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value wins.
            1 -> targetUserId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DirectChat(
          targetUserId = targetUserId,
          unknownFields = unknownFields
        )
      }

      // Keeps targetUserId and drops only the unknown bytes.
      override fun redact(value: DirectChat): DirectChat = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Parcels carry the proto bytes from ADAPTER, unknown fields included.
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<DirectChat> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
