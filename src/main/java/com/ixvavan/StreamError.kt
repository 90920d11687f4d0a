/*
 * Wraps a single string code in a proto3 message and converts it through the companion ADAPTER.
 * The adapter writes the code at tag 1 only when it differs from the default and keeps any other
 * tags as unknown fields. Decoding an input without tag 1 yields the default code, so an absent
 * code and a default one read the same.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Proto3 message: a stream request's error body, its error [code] (the streaming error code that
 * streaming.error.StreamingErrorMapper maps to an exception).
 */
public class StreamError(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "code",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val code: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<StreamError, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so new values come from the constructor or from copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StreamError) return false
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    return true
  }

  /**
   * Cached in the base class after the first nonzero result; the value is the unknown-field hash
   * times 37 plus the code's hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + code.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The code passes through sanitize, which escapes separator characters, e.g.
   * StreamError{code=TIMEOUT}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """code=${sanitize(code)}"""
    return result.joinToString(prefix = "StreamError{", separator = ", ", postfix = "}")
  }

  public fun copy(
    code: String = this.code,
    unknownFields: ByteString = this.unknownFields
  ): StreamError = StreamError(code, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0

    // Its type URL has no package prefix, unlike the other messages in this document that name the
    // same proto file.
    @JvmField
    public val ADAPTER: ProtoAdapter<StreamError> = object : ProtoAdapter<StreamError>(
      FieldEncoding.LENGTH_DELIMITED,
      StreamError::class,
      "type.googleapis.com/StreamError",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      // The size is the unknown bytes plus, for a non-default code, one tag byte, a length varint
      // and the UTF-8 bytes; a five-character ASCII code adds 7.
      public override fun encodedSize(`value`: StreamError): Int {
        var size = value.unknownFields.size
        if (value.code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.code)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: StreamError) {
        if (value.code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: StreamError) {
        writer.writeBytes(value.unknownFields)
        if (value.code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code)
      }

      // Any tag other than 1 goes to unknownFields, and a repeated tag 1 keeps the last code read.
      public override fun decode(reader: ProtoReader): StreamError {
        var code: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> code = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StreamError(
          code = code,
          unknownFields = unknownFields
        )
      }

      // Keeps code and removes only the unknown fields.
      public override fun redact(`value`: StreamError): StreamError = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling reuses ADAPTER's encoding of the message.
    @JvmField
    public val CREATOR: Parcelable.Creator<StreamError> = AndroidMessage.newCreator(ADAPTER)
  }
}
