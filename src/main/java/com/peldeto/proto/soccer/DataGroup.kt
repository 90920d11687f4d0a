/*
 * Wraps a repeated list of DataGroupValue entries under tag 1 and moves it between objects and the
 * protocol-buffer wire format through the companion ADAPTER, which CREATOR also uses for Android
 * parcels. decode gathers every tag-1 occurrence in order and keeps any other tag in
 * unknownFields, and both encode overloads write those bytes back after the values. Since
 * newBuilder throws, copy is the way to derive a changed instance.
 */
package com.peldeto.proto.soccer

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
import com.squareup.wire.internal.redactElements
import okio.ByteString

public class DataGroup(
  values: List<DataGroupValue> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DataGroup, Nothing>(ADAPTER, unknownFields) {
  /**
   * This is a body property, so the constructor argument passes through immutableCopyOf before it
   * is stored.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.soccer.DataGroupValue#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  public val values: List<DataGroupValue> = immutableCopyOf("values", values)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equality needs matching unknownFields and element-by-element equal values, so list order
   * counts.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DataGroup) return false
    if (unknownFields != other.unknownFields) return false
    if (values != other.values) return false
    return true
  }

  override fun hashCode(): Int {
    // Computed once and cached in the message's hashCode field.
    var result = super.hashCode
    // A stored 0 means "not yet computed". With u as the hash of unknownFields and v as the hash
    // of values, the cached result is u*37 + v.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + values.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list leaves nothing to join, so the output is just "DataGroup{}".
    if (values.isNotEmpty()) result += "values=$values"
    return result.joinToString(prefix = "DataGroup{", separator = ", ", postfix = "}")
  }

  public fun copy(
    values: List<DataGroupValue> = this.values,
    unknownFields: ByteString = this.unknownFields,
  ): DataGroup = DataGroup(values, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DataGroup> = object : ProtoAdapter<DataGroup>(
      FieldEncoding.LENGTH_DELIMITED, 
      DataGroup::class, 
      "type.googleapis.com/soccer.DataGroup", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // An empty list with no unknown fields gives a size of 0, which matches encode writing no
      // bytes at all.
      public override fun encodedSize(value: DataGroup): Int {
        var size = value.unknownFields.size
        size += DataGroupValue.ADAPTER.asRepeated().encodedSizeWithTag(1, value.values)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: DataGroup) {
        DataGroupValue.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.values)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first because this writer fills from the back, so they end up
      // after the values, just as in the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: DataGroup) {
        writer.writeBytes(value.unknownFields)
        DataGroupValue.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.values)
      }

      public override fun decode(reader: ProtoReader): DataGroup {
        val values = mutableListOf<DataGroupValue>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence decodes one element and appends it, so values spread across
            // separate occurrences are joined in arrival order.
            1 -> values.add(DataGroupValue.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return DataGroup(
          values = values,
          unknownFields = unknownFields
        )
      }

      // Redaction drops unknownFields and maps each element through DataGroupValue.ADAPTER's
      // redact, keeping the same element count.
      public override fun redact(value: DataGroup): DataGroup = value.copy(
        values = value.values.redactElements(DataGroupValue.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<DataGroup> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
