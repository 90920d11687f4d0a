/*
 * Holds a proto3 message made of a string user ID and a double points value, and converts it to
 * and from the protobuf wire format through the companion ADAPTER. Fields equal to their defaults
 * (empty string, 0.0) are left off the wire and restored on decode, so a default field and an
 * absent one look the same. Tags the adapter does not know are kept as raw unknownFields bytes and
 * written back out on encode. CREATOR reuses the same adapter for Parcelable support.
 */
package com.norrivia.social.data

import android.os.Parcelable
import okio.ByteString as UnknownFields
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

class DivisionUser(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "userId",
    schemaIndex = 0,
  )
  val userId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val points: Double = 0.0,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<DivisionUser, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so changed instances have to come from copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DivisionUser) return false
    if (unknownFields != other.unknownFields) return false
    if (userId != other.userId) return false
    if (points != other.points) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode slot, where 0 means not yet computed, so a result
   * that happens to be 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + userId.hashCode()
      result = result * 37 + points.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """userId=${sanitize(userId)}"""
    result += """points=$points"""
    return result.joinToString(prefix = "DivisionUser{", separator = ", ", postfix = "}")
  }

  fun copy(
    userId: String = this.userId,
    points: Double = this.points,
    unknownFields: UnknownFields = this.unknownFields
  ): DivisionUser = DivisionUser(userId, points, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DivisionUser> = object : ProtoAdapter<DivisionUser>(
      FieldEncoding.LENGTH_DELIMITED, 
      DivisionUser::class, 
      "type.googleapis.com/DivisionUser", 
      Syntax.PROTO_3, 
      null, 
      "social.proto"
    ) {
      // This has to match what encode writes. For example, userId "abc" with points 1.5 costs 1
      // key byte, 1 length byte and 3 bytes, plus 1 key byte and 8 fixed bytes, which gives 14
      // plus any unknown bytes.
      override fun encodedSize(value: DivisionUser): Int {
        var size = value.unknownFields.size
        if (value.userId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId)
        // Double.equals tells -0.0 apart from 0.0, so points of -0.0 is counted and written while
        // 0.0 is skipped.
        if (!value.points.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.points)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DivisionUser) {
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
        if (!value.points.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.points)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in backwards to give the
      // same byte order as the forward encode: field 1, then field 2, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: DivisionUser) {
        writer.writeBytes(value.unknownFields)
        if (!value.points.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.points)
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
      }

      override fun decode(reader: ProtoReader): DivisionUser {
        var userId: String = ""
        var points: Double = 0.0
        // Fields missing from the input keep the defaults above, and if a tag appears twice the
        // later value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> userId = ProtoAdapter.STRING.decode(reader)
            2 -> points = ProtoAdapter.DOUBLE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DivisionUser(
          userId = userId,
          points = points,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; userId and points are kept as they are.
      override fun redact(value: DivisionUser): DivisionUser = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<DivisionUser> = AndroidMessage.newCreator(ADAPTER)
  }
}
