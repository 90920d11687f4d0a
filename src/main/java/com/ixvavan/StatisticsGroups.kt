/*
 * Holds a proto3 message with an integer id, an optional GenericText title and an integer ordinal,
 * along with the raw bytes of any fields it does not recognise. The ADAPTER in its companion
 * converts it to and from the protobuf wire format. Decoding fills local defaults tag by tag and
 * then builds an immutable instance. Both encode paths skip a zero id, a zero ordinal and a null
 * title, so a field sent as 0 decodes the same as one never sent. CREATOR passes the message
 * through Android parcels by running that same adapter.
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
import okio.ByteString

public class StatisticsGroups(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val id: Int = 0,
  @WireField(
    tag = 2,
    adapter = "com.ixvavan.GenericText#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val title: GenericText? = null,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val ordinal: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<StatisticsGroups, Nothing>(ADAPTER, unknownFields) {
  /**
   * Calling this always throws AssertionError, so derive changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown field bytes count toward equality, so two messages with equal id, title and ordinal
   * but different unrecognised fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StatisticsGroups) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (title != other.title) return false
    if (ordinal != other.ordinal) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash in a field where 0 means not yet computed, so a message whose
    // hash really comes out as 0 is recomputed on every call. A null title adds 0, because
    // Kotlin's hashCode on null returns 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + ordinal.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    // Only title is left out when null; id and ordinal are printed even when they are 0.
    if (title != null) result += """title=$title"""
    result += """ordinal=$ordinal"""
    return result.joinToString(prefix = "StatisticsGroups{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: Int = this.id,
    title: GenericText? = this.title,
    ordinal: Int = this.ordinal,
    unknownFields: ByteString = this.unknownFields
  ): StatisticsGroups = StatisticsGroups(id, title, ordinal, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0

    @JvmField
    public val ADAPTER: ProtoAdapter<StatisticsGroups> = object : ProtoAdapter<StatisticsGroups>(
      FieldEncoding.LENGTH_DELIMITED,
      StatisticsGroups::class,
      "type.googleapis.com/StatisticsGroups",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      // This must count exactly the bytes that encode writes. For id = 5 the field takes one key
      // byte plus one varint byte, 2 bytes in all. A negative INT32 is sign-extended to a ten-byte
      // varint, so id = -1 costs 11 bytes.
      public override fun encodedSize(`value`: StatisticsGroups): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
        if (value.title != null) size += GenericText.ADAPTER.encodedSizeWithTag(2, value.title)
        if (value.ordinal != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.ordinal)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: StatisticsGroups) {
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
        if (value.title != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.title)
        if (value.ordinal != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ordinal)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the fields are emitted in descending
      // tag order with unknown fields first. The finished bytes match the forward encode: tags 1,
      // 2, 3, then unknown fields.
      public override fun encode(writer: ReverseProtoWriter, `value`: StatisticsGroups) {
        writer.writeBytes(value.unknownFields)
        if (value.ordinal != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ordinal)
        if (value.title != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.title)
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
      }

      public override fun decode(reader: ProtoReader): StatisticsGroups {
        var id: Int = 0
        var title: GenericText? = null
        var ordinal: Int = 0
        // forEachTag keeps the bytes of unlisted tags through readUnknownField and returns them.
        // If a tag appears twice, the later value overwrites the earlier.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT32.decode(reader)
            2 -> title = GenericText.ADAPTER.decode(reader)
            3 -> ordinal = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StatisticsGroups(
          id = id,
          title = title,
          ordinal = ordinal,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps id and ordinal, passes the nested title through GenericText's own redact,
      // and discards unknown field bytes.
      public override fun redact(`value`: StatisticsGroups): StatisticsGroups = value.copy(
        title = value.title?.let(GenericText.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<StatisticsGroups> = AndroidMessage.newCreator(ADAPTER)
  }
}
