/*
 * Defines a proto3 message holding a repeated list of nullable strings, encoded with Wire's
 * StringValue wrapper adapter, together with its ProtoAdapter. The constructor passes the given
 * list through immutableCopyOf. The adapter writes each element as its own tag 1 record and
 * decodes by appending one element per record. The Parcelable CREATOR reuses the same adapter.
 * equals and hashCode cover both the list and the unknown bytes.
 */
package com.ixvavan

import okio.ByteString as l_2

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

public class SmallVisualisationActive(
  platformIds: List<String?> = emptyList(),
  unknownFields: l_2 = l_2.EMPTY,
) : AndroidMessage<SmallVisualisationActive, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "platformIds",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The first argument names the field for immutableCopyOf; the stored list is what equals,
   * hashCode, encoding and toString read.
   */
  public val platformIds: List<String?> = immutableCopyOf("platform_ids", platformIds)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SmallVisualisationActive> = object :
        ProtoAdapter<SmallVisualisationActive>(
      FieldEncoding.LENGTH_DELIMITED, 
      SmallVisualisationActive::class, 
      "type.googleapis.com/SmallVisualisationActive", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      override fun encodedSize(`value`: SmallVisualisationActive): Int {
        var size = value.unknownFields.size
        // Repeated, not packed: each element adds its own tagged wrapper size, so an empty list
        // adds nothing beyond the unknown bytes.
        size += ProtoAdapter.STRING_VALUE.asRepeated().encodedSizeWithTag(1, value.platformIds)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SmallVisualisationActive) {
        ProtoAdapter.STRING_VALUE.asRepeated().encodeWithTag(writer, 1, value.platformIds)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: SmallVisualisationActive) {
        writer.writeBytes(value.unknownFields)
        // With only one known field, the order that matters is unknown bytes before the list, the
        // reverse of the forward encode.
        ProtoAdapter.STRING_VALUE.asRepeated().encodeWithTag(writer, 1, value.platformIds)
      }

      override fun decode(reader: ProtoReader): SmallVisualisationActive {
        val platformIds = mutableListOf<String?>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 record appends one element, so decoding keeps the wire order and any
            // duplicates. Any other tag goes to the unknown bytes.
            1 -> platformIds.add(ProtoAdapter.STRING_VALUE.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SmallVisualisationActive(
          platformIds = platformIds,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted by STRING_VALUE's own rule, and unknownFields is replaced with
      // l_2.EMPTY.
      override fun redact(`value`: SmallVisualisationActive): SmallVisualisationActive =
          value.copy(
        platformIds = value.platformIds.redactElements(ProtoAdapter.STRING_VALUE),
        unknownFields = l_2.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SmallVisualisationActive> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public fun copy(platformIds: List<String?> = this.platformIds,
      unknownFields: l_2 = this.unknownFields): SmallVisualisationActive =
      SmallVisualisationActive(platformIds, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SmallVisualisationActive) return false
    if (unknownFields != other.unknownFields) return false
    // List equality depends on order, so the same strings in a different order make the messages
    // unequal.
    if (platformIds != other.platformIds) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Computed once and cached in the base field. A real hash of zero is recalculated on every
    // call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + platformIds.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as SmallVisualisationActive{} with no field names.
    if (platformIds.isNotEmpty()) result += """platformIds=$platformIds"""
    return result.joinToString(prefix = "SmallVisualisationActive{", separator = ", ", postfix = "}")
  }
}
