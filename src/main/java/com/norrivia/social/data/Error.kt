/*
 * Holds a proto3 error message made of an ErrorType code, a reason string and a list of ErrorData
 * entries, and converts it to and from the wire format through the companion ADAPTER. Code and
 * reason are skipped when they equal their defaults, while each data element is written as its own
 * tag 3 record. Decoding fills in defaults for absent fields, appends each tag 3 record in order,
 * and keeps unknown tags and unrecognized enum numbers as unknownFields so they survive
 * re-encoding. CREATOR reuses the adapter for Parcelable.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize

class Error(
  @field:WireField(
    tag = 1,
    adapter = "com.norrivia.social.data.ErrorType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val code: ErrorType = ErrorType.ERRORTYPE_UNKNOWN,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val reason: String = "",
  data: List<ErrorData> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<Error, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.norrivia.social.data.ErrorData#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * The property holds the result of immutableCopyOf rather than the caller's list, so later
   * changes to the argument list do not reach this message.
   */
  val data: List<ErrorData> = immutableCopyOf("data", data)

  /**
   * Always throws; use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Error) return false
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (reason != other.reason) return false
    // List equality goes element by element and depends on order, so the same entries in a
    // different order make the messages unequal.
    if (data != other.data) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited slot, with 0 meaning not yet computed, so it is computed
    // once per instance unless it comes out as 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + code.hashCode()
      result = result * 37 + reason.hashCode()
      result = result * 37 + data.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """code=$code"""
    result += """reason=${sanitize(reason)}"""
    // An empty data list is left out of the text, while code and reason always appear.
    if (data.isNotEmpty()) result += """data=$data"""
    return result.joinToString(prefix = "Error{", separator = ", ", postfix = "}")
  }

  fun copy(
    code: ErrorType = this.code,
    reason: String = this.reason,
    data: List<ErrorData> = this.data,
    unknownFields: UnknownFields = this.unknownFields
  ): Error = Error(code, reason, data, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Error> = object : ProtoAdapter<Error>(
      FieldEncoding.LENGTH_DELIMITED, 
      Error::class, 
      "type.googleapis.com/Error", 
      Syntax.PROTO_3, 
      null, 
      "social.proto"
    ) {
      override fun encodedSize(value: Error): Int {
        var size = value.unknownFields.size
        if (value.code != ErrorType.ERRORTYPE_UNKNOWN) size += ErrorType.ADAPTER.encodedSizeWithTag(1, value.code)
        if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.reason)
        // No emptiness check is needed here: an empty list adds 0 bytes, and each element adds its
        // own tag and length framing.
        size += ErrorData.ADAPTER.asRepeated().encodedSizeWithTag(3, value.data)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Error) {
        if (value.code != ErrorType.ERRORTYPE_UNKNOWN) ErrorType.ADAPTER.encodeWithTag(writer, 1, value.code)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason)
        ErrorData.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.data)
        writer.writeBytes(value.unknownFields)
      }

      // The fields are written back to front so the bytes match the forward encode: code, then
      // reason, then data, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: Error) {
        writer.writeBytes(value.unknownFields)
        ErrorData.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.data)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason)
        if (value.code != ErrorType.ERRORTYPE_UNKNOWN) ErrorType.ADAPTER.encodeWithTag(writer, 1, value.code)
      }

      override fun decode(reader: ProtoReader): Error {
        var code: ErrorType = ErrorType.ERRORTYPE_UNKNOWN
        var reason: String = ""
        val data = mutableListOf<ErrorData>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When the enum number is not recognized, code stays at ERRORTYPE_UNKNOWN.
            1 -> try {
              code = ErrorType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognized enum values are preserved as unknown fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> reason = ProtoAdapter.STRING.decode(reader)
            // Each tag 3 record appends one entry, so a list of three entries arrives as three
            // separate records and keeps their order.
            3 -> data.add(ErrorData.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Error(
          code = code,
          reason = reason,
          data = data,
          unknownFields = unknownFields
        )
      }

      // Each ErrorData is redacted by its own adapter and the unknown bytes are cleared, while
      // code and reason pass through unchanged.
      override fun redact(value: Error): Error = value.copy(
        data = value.data.redactElements(ErrorData.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<Error> = AndroidMessage.newCreator(ADAPTER)
  }
}
