/*
 * Describes one room and converts it to and from protobuf bytes through the companion ADAPTER.
 * Scalar strings use proto3 defaults: an empty id, type, name or defaultFilter is never written
 * and decodes back to empty, while iconUrl and sportMappings are nullable, so only null leaves
 * them out. promotions and filters are repeated fields that decode fills by appending in wire
 * order. encodedSize, both encode methods, decode, equals, hashCode and copy all list the eight
 * fields in tag order, so adding a field means updating each of them as well as redact.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

/**
 * One betting room: its id, its type ("competition" rooms follow one competition, through [sportMappings]), its title, an icon, the promotions it runs, and the ticket filters it offers with the one selected at first.
 */
class Room(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val type: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val name: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  public val iconUrl: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.norrivia.social.data.RoomSportMappings#ADAPTER",
    schemaIndex = 4,
  )
  public val sportMappings: RoomSportMappings? = null,
  promotions: List<RoomPromotion> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val defaultFilter: String = "",
  filters: List<RoomFilter> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<Room, Nothing>(ADAPTER, unknownFields) {
  /**
   * Repeated tag 6: each promotion is its own tag-6 entry, kept in list order.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.norrivia.social.data.RoomPromotion#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  public val promotions: List<RoomPromotion> = immutableCopyOf("promotions", promotions)

  /**
   * Repeated tag 8, placed after defaultFilter at tag 7; each filter is its own entry.
   */
  @field:WireField(
    tag = 8,
    adapter = "com.norrivia.social.data.RoomFilter#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 7,
  )
  public val filters: List<RoomFilter> = immutableCopyOf("filters", filters)

  /**
   * Always throws; make changed rooms with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown fields are checked first, then each field in tag order; nested sportMappings,
   * promotions and filters compare by their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Room) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (type != other.type) return false
    if (name != other.name) return false
    if (iconUrl != other.iconUrl) return false
    if (sportMappings != other.sportMappings) return false
    if (promotions != other.promotions) return false
    if (defaultFilter != other.defaultFilter) return false
    if (filters != other.filters) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, where 0 marks not yet computed; nullable fields add 0
   * when null, and each step multiplies the running total by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + (iconUrl?.hashCode() ?: 0)
      result = result * 37 + (sportMappings?.hashCode() ?: 0)
      result = result * 37 + promotions.hashCode()
      result = result * 37 + defaultFilter.hashCode()
      result = result * 37 + filters.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * id, type, name and defaultFilter always print, even when empty; iconUrl, sportMappings and the
   * two lists print only when set or non-empty.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """type=$type"""
    result += """name=$name"""
    if (iconUrl != null) result += """iconUrl=$iconUrl"""
    if (sportMappings != null) result += """sportMappings=$sportMappings"""
    if (promotions.isNotEmpty()) result += """promotions=$promotions"""
    result += """defaultFilter=$defaultFilter"""
    if (filters.isNotEmpty()) result += """filters=$filters"""
    return result.joinToString(prefix = "Room{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep this room's values, unknownFields included; new lists pass through the
   * constructor again.
   */
  public fun copy(
    id: String = this.id,
    type: String = this.type,
    name: String = this.name,
    iconUrl: String? = this.iconUrl,
    sportMappings: RoomSportMappings? = this.sportMappings,
    promotions: List<RoomPromotion> = this.promotions,
    defaultFilter: String = this.defaultFilter,
    filters: List<RoomFilter> = this.filters,
    unknownFields: UnknownFields = this.unknownFields,
  ): Room = Room(id, type, name, iconUrl, sportMappings, promotions, defaultFilter, filters, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<Room> = object : ProtoAdapter<Room>(
      FieldEncoding.LENGTH_DELIMITED,
      Room::class,
      "type.googleapis.com/Room",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      // Must agree with both encode methods. Example: a room with only id = "r1" costs key 10,
      // length 2 and 2 bytes, 4 in all; an iconUrl of "" still costs 2 bytes because only null
      // skips it.
      override fun encodedSize(value: Room): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        if (value.iconUrl != null) size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.iconUrl)
        if (value.sportMappings != null) size += RoomSportMappings.ADAPTER.encodedSizeWithTag(5, value.sportMappings)
        size += RoomPromotion.ADAPTER.asRepeated().encodedSizeWithTag(6, value.promotions)
        if (value.defaultFilter != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.defaultFilter)
        size += RoomFilter.ADAPTER.asRepeated().encodedSizeWithTag(8, value.filters)
        return size
      }

      // Tags go out in ascending order, followed by the raw unknown fields.
      override fun encode(writer: ProtoWriter, value: Room) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.iconUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.iconUrl)
        if (value.sportMappings != null) RoomSportMappings.ADAPTER.encodeWithTag(writer, 5, value.sportMappings)
        RoomPromotion.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.promotions)
        if (value.defaultFilter != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.defaultFilter)
        RoomFilter.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.filters)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so fields run from tag 8 down to tag 1 with
      // unknown fields first, giving the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Room) {
        writer.writeBytes(value.unknownFields)
        RoomFilter.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.filters)
        if (value.defaultFilter != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.defaultFilter)
        RoomPromotion.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.promotions)
        if (value.sportMappings != null) RoomSportMappings.ADAPTER.encodeWithTag(writer, 5, value.sportMappings)
        if (value.iconUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.iconUrl)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Locals start at the proto3 defaults, so missing tags leave empty strings, null nested
      // values and empty lists.
      override fun decode(reader: ProtoReader): Room {
        var id: String = ""
        var type: String = ""
        var name: String = ""
        var iconUrl: String? = null
        var sportMappings: RoomSportMappings? = null
        val promotions = mutableListOf<RoomPromotion>()
        var defaultFilter: String = ""
        val filters = mutableListOf<RoomFilter>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> type = ProtoAdapter.STRING.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> iconUrl = ProtoAdapter.STRING.decode(reader)
            // A repeated tag 5 replaces the earlier mapping rather than merging with it; the same
            // last-wins rule holds for the string tags.
            5 -> sportMappings = RoomSportMappings.ADAPTER.decode(reader)
            // Repeated tags append, so promotions and filters keep the order they had on the wire.
            6 -> promotions.add(RoomPromotion.ADAPTER.decode(reader))
            7 -> defaultFilter = ProtoAdapter.STRING.decode(reader)
            8 -> filters.add(RoomFilter.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep the decoded strings in their slots even if the constructor's string
        // parameters are reordered.
        return Room(
          id = id,
          type = type,
          name = name,
          iconUrl = iconUrl,
          sportMappings = sportMappings,
          promotions = promotions,
          defaultFilter = defaultFilter,
          filters = filters,
          unknownFields = unknownFields
        )
      }

      // The plain strings, iconUrl included, are kept; sportMappings and each promotion and filter
      // go through their own adapters' redact, and unknown fields are cleared.
      override fun redact(value: Room): Room = value.copy(
        sportMappings = value.sportMappings?.let(RoomSportMappings.ADAPTER::redact),
        promotions = value.promotions.redactElements(RoomPromotion.ADAPTER),
        filters = value.filters.redactElements(RoomFilter.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Rebuilds rooms from parcels through ADAPTER.
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<Room> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
