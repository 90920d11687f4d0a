/*
 * Holds a protobuf message whose value is either a display string or a draw string, and never
 * both, and converts it to and from the binary form through the companion ADAPTER. Unknown fields
 * read by decode are kept on the instance and written back by both encoders, so re-encoding keeps
 * them. CREATOR reuses ADAPTER for Android parceling, and equality, hashing and toString all cover
 * both strings plus those unknown fields.
 */
package com.peldeto.proto.soccer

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
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize

public class DataGroupValue(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "displayValue",
    oneofName = "value",
    schemaIndex = 0,
  )
  public val displayValue: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "drawValue",
    oneofName = "value",
    schemaIndex = 1,
  )
  public val drawValue: String? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<DataGroupValue, Nothing>(ADAPTER, unknownFields) {
  /**
   * The two fields form the oneof named value, so every instance, including those built by decode
   * or copy, is checked here; setting both throws IllegalArgumentException.
   */
  init {
    require(countNonNull(displayValue, drawValue) <= 1) {
      "At most one of display_value, draw_value may be non-null"
    }
  }

  public fun copy(
    displayValue: String? = this.displayValue,
    drawValue: String? = this.drawValue,
    unknownFields: UnknownFields = this.unknownFields,
  ): DataGroupValue = DataGroupValue(displayValue, drawValue, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DataGroupValue) return false
    if (unknownFields != other.unknownFields) return false
    if (displayValue != other.displayValue) return false
    if (drawValue != other.drawValue) return false
    return true
  }

  /**
   * The result is cached in the base class field, with 0 meaning not yet computed, so a message
   * whose hash really works out to 0 is recomputed on each call; a null string adds 0 to the
   * 37-multiplier chain.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (displayValue?.hashCode() ?: 0)
      result = result * 37 + (drawValue?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so DataGroupValue(displayValue = "x") prints as
   * DataGroupValue{displayValue=x} and a message with neither string prints as DataGroupValue{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (displayValue != null) result += """displayValue=${sanitize(displayValue)}"""
    if (drawValue != null) result += """drawValue=${sanitize(drawValue)}"""
    return result.joinToString(prefix = "DataGroupValue{", separator = ", ", postfix = "}")
  }

  /**
   * Always throws, so a changed instance has to come from copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DataGroupValue> = object : ProtoAdapter<DataGroupValue>(
      FieldEncoding.LENGTH_DELIMITED, 
      DataGroupValue::class, 
      "type.googleapis.com/soccer.DataGroupValue", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // A null string adds nothing, so beyond the unknown-field bytes at most one string is
      // counted; this sum has to match what encode writes.
      public override fun encodedSize(`value`: DataGroupValue): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.displayValue)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.drawValue)
        return size
      }

      // Known fields go out in tag order with the saved unknown bytes last; the adapter writes
      // nothing for a null string.
      public override fun encode(writer: ProtoWriter, `value`: DataGroupValue) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.displayValue)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.drawValue)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the end, so the steps run in the reverse order of the
      // forward encode and yield the same byte layout.
      public override fun encode(writer: ReverseProtoWriter, `value`: DataGroupValue) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.drawValue)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.displayValue)
      }

      // If a tag repeats, its last occurrence wins; a payload carrying both tag 1 and tag 2
      // reaches the constructor with two non-null values and fails the oneof check. Other tags are
      // gathered into unknownFields.
      public override fun decode(reader: ProtoReader): DataGroupValue {
        var displayValue: String? = null
        var drawValue: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> displayValue = ProtoAdapter.STRING.decode(reader)
            2 -> drawValue = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DataGroupValue(
          displayValue = displayValue,
          drawValue = drawValue,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; both strings are kept unchanged.
      public override fun redact(`value`: DataGroupValue): DataGroupValue = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<DataGroupValue> = AndroidMessage.newCreator(ADAPTER)
  }
}
