/*
 * Holds whether the current user is restricted from commenting and the optional instant when that
 * restriction ends, as an immutable proto3 message. The class itself only carries the values and
 * gives value equality, a cached hash and copy. The companion ADAPTER does all reading and writing
 * of the protobuf bytes, and CREATOR moves the message through Android parcels by way of that
 * adapter. Tags the reader does not know are kept in unknownFields, written back on encode and
 * counted in equals.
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
import java.time.Instant

/**
 * Whether the current user may comment, and until when a restriction holds (null when none).
 */
class UserModeration(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val isRestricted: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    schemaIndex = 1,
  )
  public val restrictedUntil: Instant? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<UserModeration, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so there is no builder; change a value with copy instead, e.g.
   * copy(isRestricted = true).
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserModeration) return false
    // Unread fields count too, so two messages with the same two values but different
    // unknownFields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (isRestricted != other.isRestricted) return false
    if (restrictedUntil != other.restrictedUntil) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field starts at 0 and keeps the result, so the mix runs once; if the
    // mix itself comes out 0, it is simply redone on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + isRestricted.hashCode()
      result = result * 37 + (restrictedUntil?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """isRestricted=$isRestricted"""
    // A null restrictedUntil is left out, so UserModeration() prints as
    // UserModeration{isRestricted=false}.
    if (restrictedUntil != null) result += """restrictedUntil=$restrictedUntil"""
    return result.joinToString(prefix = "UserModeration{", separator = ", ", postfix = "}")
  }

  public fun copy(
    isRestricted: Boolean = this.isRestricted,
    restrictedUntil: Instant? = this.restrictedUntil,
    unknownFields: UnknownFields = this.unknownFields,
  ): UserModeration = UserModeration(isRestricted, restrictedUntil, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<UserModeration> = object : ProtoAdapter<UserModeration>(
      FieldEncoding.LENGTH_DELIMITED,
      UserModeration::class,
      "type.googleapis.com/UserModeration",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: UserModeration): Int {
        var size = value.unknownFields.size
        // proto3 does not write the identity value, so false adds nothing, while true adds 2
        // bytes: one for the field-1 key and one for the varint 1.
        if (value.isRestricted != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isRestricted)
        // These conditions must match the ones in both encode methods, or the length prefix
        // written for an embedded message would disagree with its body.
        if (value.restrictedUntil != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(2, value.restrictedUntil)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UserModeration) {
        if (value.isRestricted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isRestricted)
        if (value.restrictedUntil != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.restrictedUntil)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so the steps run backwards, with unknown fields
      // first and field 1 last; the bytes come out in the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: UserModeration) {
        writer.writeBytes(value.unknownFields)
        if (value.restrictedUntil != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.restrictedUntil)
        if (value.isRestricted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isRestricted)
      }

      override fun decode(reader: ProtoReader): UserModeration {
        var isRestricted: Boolean = false
        var restrictedUntil: Instant? = null
        // forEachTag reads to the end of the message and returns the bytes of every tag handled by
        // readUnknownField. If a tag repeats, the last value wins. Absent fields keep false and
        // null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> isRestricted = ProtoAdapter.BOOL.decode(reader)
            2 -> restrictedUntil = ProtoAdapter.INSTANT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserModeration(
          isRestricted = isRestricted,
          restrictedUntil = restrictedUntil,
          unknownFields = unknownFields
        )
      }

      // isRestricted is kept, the instant goes through the Instant adapter's redact, and all
      // unknown fields are dropped.
      override fun redact(value: UserModeration): UserModeration = value.copy(
        restrictedUntil = value.restrictedUntil?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Lets Android rebuild the message from a Parcel by decoding it with ADAPTER.
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<UserModeration> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
