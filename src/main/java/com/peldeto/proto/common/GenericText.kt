/*
 * Defines a proto3 message that carries one string `val` and a repeated list of strings `args`,
 * and lets it travel as an Android Parcelable. The companion ADAPTER handles all wire encoding,
 * decoding, sizing and redaction, and CREATOR reuses it for parcels. Tags it does not recognise
 * are kept in unknownFields, which take part in equality and hashing.
 */
package com.peldeto.proto.common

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

class GenericText(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val `val`: String = "",
  args: List<String> = listOf(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericText, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  val args: List<String> = immutableCopyOf("args", args)

  /**
   * Always throws, so instances are changed through copy rather than a builder.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericText) return false
    if (unknownFields != other.unknownFields) return false
    if (`val` != other.`val`) return false
    if (args != other.args) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning not yet computed, so a message whose real
   * hash is 0 is recomputed on every call.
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

  /**
   * `val` is printed even when empty, but args only when non-empty, so a default instance prints
   * just its val entry.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """val=${sanitize(`val`)}"""
    if (args.isNotEmpty()) result += """args=${sanitize(args)}"""
    return result.joinToString(prefix = "GenericText{", separator = ", ", postfix = "}")
  }

  fun copy(
    `val`: String = this.`val`,
    args: List<String> = this.args,
    unknownFields: ByteString = this.unknownFields,
  ): GenericText = GenericText(`val`, args, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GenericText> = object : ProtoAdapter<GenericText>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericText::class, 
      "type.googleapis.com/common.GenericText", 
      Syntax.PROTO_3, 
      null, 
      "common.proto"
    ) {
      // Must agree byte for byte with both encode methods: an empty `val` is skipped as the proto3
      // default and an empty args list adds 0, so GenericText() with no unknown fields sizes to 0.
      override fun encodedSize(value: GenericText): Int {
        var size = value.unknownFields.size
        if (value.`val` != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.`val`)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.args)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GenericText) {
        if (value.`val` != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.`val`)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.args)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run backwards to produce the same byte
      // order as the forward encoder: tag 1, then tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: GenericText) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.args)
        if (value.`val` != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.`val`)
      }

      override fun decode(reader: ProtoReader): GenericText {
        var `val`: String = ""
        val args = mutableListOf<String>()
        // A repeated tag 1 overwrites earlier values, so the last one wins, while each tag 2
        // appends one entry to args.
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

      // Only unknownFields are dropped, because neither declared field is marked as redacted.
      override fun redact(value: GenericText): GenericText = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Android rebuilds the message from a Parcel through ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<GenericText> = AndroidMessage.newCreator(ADAPTER)
  }
}
