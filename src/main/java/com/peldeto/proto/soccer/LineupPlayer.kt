/*
 * Defines a protocol buffer message for one player in a soccer lineup: an id, a name, a position,
 * an optional shirt number and rating, a captain flag and a repeated list of events. It also
 * supports Android parcels. Instances are immutable. copy builds altered versions and carries
 * unknown fields along, so bytes from fields this class does not know survive a decode and
 * re-encode. The companion ADAPTER does all the wire work: encodedSize and both encode methods
 * apply the same default checks, decode rebuilds an instance from a ProtoReader, and redact strips
 * values. CREATOR is built from ADAPTER.
 */
package com.peldeto.proto.soccer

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
import com.squareup.wire.internal.sanitize

/**
 * Fields labeled OMIT_IDENTITY are not written when they hold their default (empty string,
 * PLAYERPOSITION_UNKNOWN or false), so a decoded message cannot tell an explicit default from an
 * absent field. shirtNumber and rating use wrapper adapters and nullable types to keep that
 * difference.
 */
class LineupPlayer(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: String = "",
  events: List<LineupPlayerEvent> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val name: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.peldeto.proto.soccer.PlayerPosition#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val position: PlayerPosition = PlayerPosition.PLAYERPOSITION_UNKNOWN,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    jsonName = "shirtNumber",
    schemaIndex = 4,
  )
  val shirtNumber: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 5,
  )
  val rating: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val captain: Boolean = false,
  unknownFields: l_2 = l_2.EMPTY,
) : AndroidMessage<LineupPlayer, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.peldeto.proto.soccer.LineupPlayerEvent#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * events is a body property rather than a constructor val, so the list passed in goes through
   * immutableCopyOf under the field name before it is stored.
   */
  val events: List<LineupPlayerEvent> = immutableCopyOf("events", events)

  /**
   * Always throws. Instances are made with the constructor or with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every parameter defaults to the current value, so copy(captain = true) changes only that flag
   * and keeps the same unknownFields.
   */
  fun copy(
    id: String = this.id,
    events: List<LineupPlayerEvent> = this.events,
    name: String = this.name,
    position: PlayerPosition = this.position,
    shirtNumber: Int? = this.shirtNumber,
    rating: String? = this.rating,
    captain: Boolean = this.captain,
    unknownFields: l_2 = this.unknownFields,
  ): LineupPlayer = LineupPlayer(id, events, name, position, shirtNumber, rating, captain,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LineupPlayer) return false
    // unknownFields takes part in equality, so two players with identical known fields but
    // different retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (events != other.events) return false
    if (name != other.name) return false
    if (position != other.position) return false
    if (shirtNumber != other.shirtNumber) return false
    if (rating != other.rating) return false
    if (captain != other.captain) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that really comes out as 0 is simply recomputed on each call. Each step is result * 37 + the
    // next field's hash, and a null wrapper counts as 0.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + events.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + position.hashCode()
      result = result * 37 + (shirtNumber?.hashCode() ?: 0)
      result = result * 37 + (rating?.hashCode() ?: 0)
      result = result * 37 + captain.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * id and name pass through sanitize before printing. events, shirtNumber and rating are left out
   * when empty or null, while position and captain are always shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    if (events.isNotEmpty()) result += """events=$events"""
    result += """name=${sanitize(name)}"""
    result += """position=$position"""
    if (shirtNumber != null) result += """shirtNumber=$shirtNumber"""
    if (rating != null) result += """rating=$rating"""
    result += """captain=$captain"""
    return result.joinToString(prefix = "LineupPlayer{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LineupPlayer> = object : ProtoAdapter<LineupPlayer>(
      FieldEncoding.LENGTH_DELIMITED, 
      LineupPlayer::class, 
      "type.googleapis.com/soccer.LineupPlayer", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // This must count exactly the bytes that encode writes, under the same default checks,
      // because an enclosing message's length prefix depends on it.
      override fun encodedSize(`value`: LineupPlayer): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        // Called without a guard, since the repeated adapter handles the list itself, writing one
        // tag 2 record per element.
        size += LineupPlayerEvent.ADAPTER.asRepeated().encodedSizeWithTag(2, value.events)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        if (value.position != PlayerPosition.PLAYERPOSITION_UNKNOWN) size +=
            PlayerPosition.ADAPTER.encodedSizeWithTag(4, value.position)
        // Checked against null, not zero: shirtNumber = 0 is still counted and written, while id =
        // "" is skipped.
        if (value.shirtNumber != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(5, value.shirtNumber)
        if (value.rating != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.rating)
        if (value.captain != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.captain)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LineupPlayer) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        LineupPlayerEvent.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.events)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.position != PlayerPosition.PLAYERPOSITION_UNKNOWN) PlayerPosition.ADAPTER.encodeWithTag(writer, 4, value.position)
        if (value.shirtNumber != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 5, value.shirtNumber)
        if (value.rating != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.rating)
        if (value.captain != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.captain)
        // In forward encoding, unknown bytes go last, after the known tags 1 to 7.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backward. Fields are therefore visited in
      // opposite order, unknown bytes first and tag 1 last, which gives the same byte order as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: LineupPlayer) {
        writer.writeBytes(value.unknownFields)
        if (value.captain != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.captain)
        if (value.rating != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.rating)
        if (value.shirtNumber != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 5, value.shirtNumber)
        if (value.position != PlayerPosition.PLAYERPOSITION_UNKNOWN) PlayerPosition.ADAPTER.encodeWithTag(writer, 4, value.position)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        LineupPlayerEvent.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.events)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // The locals start at the constructor defaults, so fields missing from the input come out as
      // if never set.
      override fun decode(reader: ProtoReader): LineupPlayer {
        var id: String = ""
        val events = mutableListOf<LineupPlayerEvent>()
        var name: String = ""
        var position: PlayerPosition = PlayerPosition.PLAYERPOSITION_UNKNOWN
        var shirtNumber: Int? = null
        var rating: String? = null
        var captain: Boolean = false
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields after
        // the loop. That call closes this message and returns the bytes collected for unrecognized
        // tags.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // A tag of -1 marks the end of this message's bytes.
          if (tag == -1) break
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            // Each tag 2 record appends one event. For the single-valued tags, a later occurrence
            // overwrites the earlier one.
            2 -> events.add(LineupPlayerEvent.ADAPTER.decode(reader))
            3 -> name = ProtoAdapter.STRING.decode(reader)
            // An enum number with no matching PlayerPosition leaves position at
            // PLAYERPOSITION_UNKNOWN. The raw number is stored as a varint under tag 4, so
            // encoding the result writes it back out.
            4 -> try {
              position = PlayerPosition.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> shirtNumber = ProtoAdapter.INT32_VALUE.decode(reader)
            6 -> rating = ProtoAdapter.STRING_VALUE.decode(reader)
            7 -> captain = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Everything read through readUnknownField or addUnknownField during the loop is returned
        // here and kept on the new instance.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return LineupPlayer(
          id = id,
          events = events,
          name = name,
          position = position,
          shirtNumber = shirtNumber,
          rating = rating,
          captain = captain,
          unknownFields = unknownFields
        )
      }

      // id, name, position and captain are kept as they are. Each event is redacted through its
      // own adapter, and present wrapper values go through their adapters' redact. All unknown
      // bytes are dropped.
      override fun redact(`value`: LineupPlayer): LineupPlayer = value.copy(
        events = value.events.redactElements(LineupPlayerEvent.ADAPTER),
        shirtNumber = value.shirtNumber?.let(ProtoAdapter.INT32_VALUE::redact),
        rating = value.rating?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = l_2.EMPTY
      )
    }

    /**
     * The parcel creator reuses ADAPTER rather than a separate field-by-field parcel format.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<LineupPlayer> = AndroidMessage.newCreator(ADAPTER)

    /**
     * A fixed value for Java serialization of the message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
