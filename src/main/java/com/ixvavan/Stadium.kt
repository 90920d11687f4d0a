/*
 * Stadium is an immutable proto3 message with an id, a name, a capacity and map coordinates that
 * are optional and carried as wrapper values, and a nested Address. It also keeps the bytes of any
 * tags it does not know. The companion ADAPTER sizes, writes, reads and redacts it field by field.
 * equals, hashCode and copy cover the same five fields plus unknownFields, and CREATOR reuses
 * ADAPTER for Android parcels. Fields left at their proto3 default (id 0, empty name) or null are
 * left out of the encoding.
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

public class Stadium(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    schemaIndex = 2,
  )
  public val capacity: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "mapCoordinates",
    schemaIndex = 3,
  )
  public val mapCoordinates: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.ixvavan.Address#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val address: Address? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Stadium, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin callers use copy instead. Calling this always throws AssertionError, and the HIDDEN
   * level keeps it out of reach from Kotlin source.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Returns a new Stadium and leaves this one unchanged. unknownFields carry over unless replaced,
   * so re-encoding the copy still writes the tags this class does not recognise.
   */
  public fun copy(
    id: Int = this.id,
    name: String = this.name,
    capacity: Int? = this.capacity,
    mapCoordinates: String? = this.mapCoordinates,
    address: Address? = this.address,
    unknownFields: ByteString = this.unknownFields,
  ): Stadium = Stadium(id, name, capacity, mapCoordinates, address, unknownFields)

  /**
   * unknownFields are compared too, so two messages with the same five fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Stadium) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (capacity != other.capacity) return false
    if (mapCoordinates != other.mapCoordinates) return false
    if (address != other.address) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and
   * adds the next field, and null fields add 0. For example, with an unknownFields hash h and id
   * 2, the value is h*37+2 before name is folded in.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id
      result = result * 37 + name.hashCode()
      result = result * 37 + (capacity?.hashCode() ?: 0)
      result = result * 37 + (mapCoordinates?.hashCode() ?: 0)
      result = result * 37 + (address?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * id and name always appear, even at their defaults. The three nullable fields appear only when
   * set. Only name goes through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """name=${sanitize(name)}"""
    capacity?.let { result += """capacity=$it""" }
    mapCoordinates?.let { result += """mapCoordinates=$it""" }
    address?.let { result += """address=$it""" }
    return result.joinToString(prefix = "Stadium{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<Stadium> = object :
        ProtoAdapter<Stadium>(
      FieldEncoding.LENGTH_DELIMITED, 
      Stadium::class, 
      "type.googleapis.com/Stadium", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // Must match exactly what encode writes, so the same skip rules apply: id 0, an empty name
      // and null fields add nothing. unknownFields count at their raw byte length.
      override fun encodedSize(`value`: Stadium): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.capacity != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(3,
            value.capacity)
        if (value.mapCoordinates != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4,
            value.mapCoordinates)
        if (value.address != null) size += Address.ADAPTER.encodedSizeWithTag(5, value.address)
        return size
      }

      // Fields are written in ascending tag order, and the unknown bytes are appended unchanged at
      // the end.
      override fun encode(writer: ProtoWriter, `value`: Stadium) {
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.capacity != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 3, value.capacity)
        if (value.mapCoordinates != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
            value.mapCoordinates)
        if (value.address != null) Address.ADAPTER.encodeWithTag(writer, 5, value.address)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order
      // (unknown bytes first, tag 1 last) to give the same byte sequence as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Stadium) {
        writer.writeBytes(value.unknownFields)
        if (value.address != null) Address.ADAPTER.encodeWithTag(writer, 5, value.address)
        if (value.mapCoordinates != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
            value.mapCoordinates)
        if (value.capacity != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 3, value.capacity)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
      }

      // Locals start at the proto3 defaults, so absent tags decode to 0, "" or null. A repeated
      // tag overwrites the earlier value. Tags other than 1 to 5 are kept by readUnknownField and
      // returned by forEachTag as the unknownFields bytes.
      override fun decode(reader: ProtoReader): Stadium {
        var id: Int = 0
        var name: String = ""
        var capacity: Int? = null
        var mapCoordinates: String? = null
        var address: Address? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT32.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> capacity = ProtoAdapter.INT32_VALUE.decode(reader)
            4 -> mapCoordinates = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> address = Address.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Stadium(
          id = id,
          name = name,
          capacity = capacity,
          mapCoordinates = mapCoordinates,
          address = address,
          unknownFields = unknownFields
        )
      }

      // id and name are kept as they are. capacity, mapCoordinates and address each go through
      // their own adapter's redact, and the unknown bytes are dropped.
      override fun redact(`value`: Stadium): Stadium = value.copy(
        capacity = value.capacity?.let(ProtoAdapter.INT32_VALUE::redact),
        mapCoordinates = value.mapCoordinates?.let(ProtoAdapter.STRING_VALUE::redact),
        address = value.address?.let(Address.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written by encoding with ADAPTER and read back by decoding with it.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Stadium> = AndroidMessage.newCreator(ADAPTER)
  }
}
