/*
 * Describes one selection of a ticket as a proto3 message: event id, odd and market names, an
 * optional special name, two team names, an optional start time, the odd coefficient and a
 * SelectionStatus. The companion ADAPTER sizes, writes, reads and redacts it, and Ticket's adapter
 * calls it for each entry of the repeated selections field. Empty strings, 0f and
 * SELECTIONSTATUS_UNKNOWN are omitted on encode and restored as defaults on decode. specialName
 * and date use null for absence instead.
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
import java.time.Instant

/**
 * One selection of a shared ticket: event, market, odd and its coefficient, the teams, the start date and its status.
 */
class TicketSelection(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val eventId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val oddName: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val marketName: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 3,
  )
  public val specialName: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val team1Name: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val team2Name: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    schemaIndex = 6,
  )
  public val date: Instant? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val oddCoefficient: Float = 0f,
  @field:WireField(
    tag = 9,
    adapter = "com.norrivia.social.data.SelectionStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val status: SelectionStatus = SelectionStatus.SELECTIONSTATUS_UNKNOWN,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<TicketSelection, Nothing>(ADAPTER, unknownFields) {
  // Always throws AssertionError; new values come from the constructor or copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Includes unknownFields in the comparison, so a selection re-read from bytes with extra tags
  // differs from one built in code with the same fields.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TicketSelection) return false
    if (unknownFields != other.unknownFields) return false
    if (eventId != other.eventId) return false
    if (oddName != other.oddName) return false
    if (marketName != other.marketName) return false
    if (specialName != other.specialName) return false
    if (team1Name != other.team1Name) return false
    if (team2Name != other.team2Name) return false
    if (date != other.date) return false
    if (oddCoefficient != other.oddCoefficient) return false
    if (status != other.status) return false
    return true
  }

  // Cached in the inherited hashCode field; 0 means "not computed", so a hash of exactly 0 is
  // recomputed on each call. Null specialName or date adds 0.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + eventId.hashCode()
      result = result * 37 + oddName.hashCode()
      result = result * 37 + marketName.hashCode()
      result = result * 37 + (specialName?.hashCode() ?: 0)
      result = result * 37 + team1Name.hashCode()
      result = result * 37 + team2Name.hashCode()
      result = result * 37 + (date?.hashCode() ?: 0)
      result = result * 37 + oddCoefficient.hashCode()
      result = result * 37 + status.hashCode()
      hashCode = result
    }
    return result
  }

  // Only specialName and date are left out, when null; every other field is printed even when
  // empty or 0.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """eventId=$eventId"""
    result += """oddName=$oddName"""
    result += """marketName=$marketName"""
    if (specialName != null) result += """specialName=$specialName"""
    result += """team1Name=$team1Name"""
    result += """team2Name=$team2Name"""
    if (date != null) result += """date=$date"""
    result += """oddCoefficient=$oddCoefficient"""
    result += """status=$status"""
    return result.joinToString(prefix = "TicketSelection{", separator = ", ", postfix = "}")
  }

  // Keeps every field not named, unknownFields included; redact relies on this to replace just
  // specialName, date and the unknown bytes.
  public fun copy(
    eventId: String = this.eventId,
    oddName: String = this.oddName,
    marketName: String = this.marketName,
    specialName: String? = this.specialName,
    team1Name: String = this.team1Name,
    team2Name: String = this.team2Name,
    date: Instant? = this.date,
    oddCoefficient: Float = this.oddCoefficient,
    status: SelectionStatus = this.status,
    unknownFields: UnknownFields = this.unknownFields,
  ): TicketSelection = TicketSelection(eventId, oddName, marketName, specialName, team1Name, team2Name, date, oddCoefficient, status, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<TicketSelection> = object : ProtoAdapter<TicketSelection>(
      FieldEncoding.LENGTH_DELIMITED,
      TicketSelection::class,
      "type.googleapis.com/TicketSelection",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      // Must stay in step with both encode methods. Ticket's adapter adds this size plus a key and
      // length prefix for each selection it writes.
      override fun encodedSize(value: TicketSelection): Int {
        var size = value.unknownFields.size
        if (value.eventId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.eventId)
        if (value.oddName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.oddName)
        if (value.marketName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.marketName)
        // Tested against null, not emptiness, so an empty specialName is still written as a
        // wrapper and stays distinct from null.
        if (value.specialName != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.specialName)
        if (value.team1Name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.team1Name)
        if (value.team2Name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.team2Name)
        // Written as a Timestamp only when a start time is set; a null date adds nothing.
        if (value.date != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(7, value.date)
        // Under Float comparison -0f != 0f is false, so negative zero is skipped too and decodes
        // as 0f.
        if (value.oddCoefficient != 0f) size += ProtoAdapter.FLOAT.encodedSizeWithTag(8, value.oddCoefficient)
        // The UNKNOWN status is the default and is never written, so it cannot be told apart from
        // a missing tag 9.
        if (value.status != SelectionStatus.SELECTIONSTATUS_UNKNOWN) size += SelectionStatus.ADAPTER.encodedSizeWithTag(9, value.status)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TicketSelection) {
        if (value.eventId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.eventId)
        if (value.oddName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.oddName)
        if (value.marketName != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.marketName)
        if (value.specialName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.specialName)
        if (value.team1Name != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.team1Name)
        if (value.team2Name != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.team2Name)
        if (value.date != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 7, value.date)
        if (value.oddCoefficient != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 8, value.oddCoefficient)
        if (value.status != SelectionStatus.SELECTIONSTATUS_UNKNOWN) SelectionStatus.ADAPTER.encodeWithTag(writer, 9, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the back, so tags go 9 down to 1 after unknownFields, which
      // gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: TicketSelection) {
        writer.writeBytes(value.unknownFields)
        if (value.status != SelectionStatus.SELECTIONSTATUS_UNKNOWN) SelectionStatus.ADAPTER.encodeWithTag(writer, 9, value.status)
        if (value.oddCoefficient != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 8, value.oddCoefficient)
        if (value.date != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 7, value.date)
        if (value.team2Name != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.team2Name)
        if (value.team1Name != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.team1Name)
        if (value.specialName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.specialName)
        if (value.marketName != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.marketName)
        if (value.oddName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.oddName)
        if (value.eventId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.eventId)
      }

      // Locals start at the defaults that encode omits, and a scalar tag seen twice keeps its last
      // value.
      override fun decode(reader: ProtoReader): TicketSelection {
        var eventId: String = ""
        var oddName: String = ""
        var marketName: String = ""
        var specialName: String? = null
        var team1Name: String = ""
        var team2Name: String = ""
        var date: Instant? = null
        var oddCoefficient: Float = 0f
        var status: SelectionStatus = SelectionStatus.SELECTIONSTATUS_UNKNOWN
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> eventId = ProtoAdapter.STRING.decode(reader)
            2 -> oddName = ProtoAdapter.STRING.decode(reader)
            3 -> marketName = ProtoAdapter.STRING.decode(reader)
            4 -> specialName = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> team1Name = ProtoAdapter.STRING.decode(reader)
            6 -> team2Name = ProtoAdapter.STRING.decode(reader)
            7 -> date = ProtoAdapter.INSTANT.decode(reader)
            8 -> oddCoefficient = ProtoAdapter.FLOAT.decode(reader)
            // A status number with no SelectionStatus constant leaves status at
            // SELECTIONSTATUS_UNKNOWN and keeps the raw number as a varint unknown field under tag
            // 9, so it is written back on encode.
            9 -> try {
              status = SelectionStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return TicketSelection(
          eventId = eventId,
          oddName = oddName,
          marketName = marketName,
          specialName = specialName,
          team1Name = team1Name,
          team2Name = team2Name,
          date = date,
          oddCoefficient = oddCoefficient,
          status = status,
          unknownFields = unknownFields
        )
      }

      // Drops unknownFields and passes specialName and date through their adapters' redact when
      // non-null; Ticket's redact calls this for each selection.
      override fun redact(value: TicketSelection): TicketSelection = value.copy(
        specialName = value.specialName?.let(ProtoAdapter.STRING_VALUE::redact),
        date = value.date?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Lets Android rebuild a TicketSelection from a Parcel by way of ADAPTER.
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<TicketSelection> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
