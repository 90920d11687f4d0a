/*
 * Holds a proto3 message with one string and a list of strings, and its companion ADAPTER computes
 * sizes, encodes, decodes and redacts it. Tags 1 and 2 tie the properties to the wire format. Tags
 * the decoder does not know are kept as raw unknownFields bytes and written back on encode, so
 * they survive a decode-then-encode round trip.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * With OMIT_IDENTITY an empty val is not written, so a message built with "" and one decoded
 * without tag 1 compare equal.
 */
class GenericText public constructor(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val `val`: String = "",
  args: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericText, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val args: List<String> = immutableCopyOf("args", args)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    `val`: String = this.`val`,
    args: List<String> = this.args,
    unknownFields: ByteString = this.unknownFields,
  ): GenericText = GenericText(`val`, args, unknownFields)

  /**
   * Unknown field bytes count toward equality, so two messages with the same val and args but
   * different preserved unknown tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericText) return false
    if (unknownFields != other.unknownFields) return false
    if (`val` != other.`val`) return false
    if (args != other.args) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a hash
   * that works out to 0 is recomputed on each call. The fold covers unknownFields, val and args,
   * the same fields equals compares.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + `val`.hashCode()
      result = result * 37 + args.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """val=${sanitize(`val`)}"""
    // val is printed even when empty, while args appears only when the list has entries.
    if (args.isNotEmpty()) result += """args=${sanitize(args)}"""
    return result.joinToString(prefix = "GenericText{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericText> = object : ProtoAdapter<GenericText>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericText::class, 
      "type.googleapis.com/GenericText", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      public override fun encodedSize(`value`: GenericText): Int {
        var size = value.unknownFields.size
        if (value.`val` != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.`val`)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.args)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GenericText) {
        if (value.`val` != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.`val`)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.args)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer back to front, so fields go in opposite order to the
      // forward encode and the bytes still come out as tag 1, tag 2, then unknown fields.
      public override fun encode(writer: ReverseProtoWriter, `value`: GenericText) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.args)
        if (value.`val` != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.`val`)
      }

      public override fun decode(reader: ProtoReader): GenericText {
        var `val`: String = ""
        val args = mutableListOf<String>()
        // forEachTag returns the bytes of every tag handed to readUnknownField. A repeated tag 1
        // overwrites, so the last value wins, while each tag 2 appends and keeps arrival order.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> `val` = ProtoAdapter.STRING.decode(reader)
            2 -> args.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GenericText(
          `val` = `val`,
          args = args,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; val and args are kept as they are.
      public override fun redact(`value`: GenericText): GenericText = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<GenericText> = AndroidMessage.newCreator(ADAPTER)
  }
}
