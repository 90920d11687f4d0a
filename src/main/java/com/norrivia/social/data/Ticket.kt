/*
 * Holds one shared ticket as an immutable proto3 message and converts it to and from protobuf
 * bytes through the companion ADAPTER. Encoding skips any field at its default (empty string, 0,
 * false, an UNKNOWN enum constant, or a null wrapper or timestamp). Decoding fills each missing
 * field with that same default, so for the non-nullable fields a default value and an absent field
 * look the same. Unrecognized tags, and enum numbers with no matching constant, are kept in
 * unknownFields and written back after the known fields. CREATOR builds parcels on the same
 * ADAPTER.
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
import java.time.Instant

/**
 * A ticket shared on the social feed: owner, status, system type and combinations, selections, coefficients, the ticket it was copied from and when it was shared.
 */
class Ticket(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val ticketId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val userId: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.norrivia.social.data.TicketStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val ticketStatus: TicketStatus = TicketStatus.TICKETSTATUS_UNKNOWN,
  @field:WireField(
    tag = 4,
    adapter = "com.norrivia.social.data.TicketSystemType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val systemType: TicketSystemType = TicketSystemType.TICKETSYSTEMTYPE_UNKNOWN,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val combinationCount: Int = 0,
  selections: List<TicketSelection> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val coefficient: Float = 0f,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT_VALUE",
    schemaIndex = 7,
  )
  public val cashoutCoefficient: Float? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 8,
  )
  public val referenceTicketId: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 9,
  )
  public val referenceTicketOwner: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  public val sharedToFeed: Boolean = false,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    schemaIndex = 11,
  )
  public val dateShared: Instant? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<Ticket, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 6,
    adapter = "com.norrivia.social.data.TicketSelection#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  // The constructor parameter is a plain argument, so the tag-6 annotation sits on this body
  // property, which holds the list returned by immutableCopyOf. equals, hashCode, copy and the
  // adapter all read this property.
  public val selections: List<TicketSelection> = immutableCopyOf("selections", selections)

  // Always throws AssertionError; this class offers no builder, so new values come from the
  // constructor or copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Also compares unknownFields, so two tickets with matching known fields that were decoded from
  // bytes with different unrecognized tags are not equal. Selections must match element by element
  // in the same order.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Ticket) return false
    if (unknownFields != other.unknownFields) return false
    if (ticketId != other.ticketId) return false
    if (userId != other.userId) return false
    if (ticketStatus != other.ticketStatus) return false
    if (systemType != other.systemType) return false
    if (combinationCount != other.combinationCount) return false
    if (selections != other.selections) return false
    if (coefficient != other.coefficient) return false
    if (cashoutCoefficient != other.cashoutCoefficient) return false
    if (referenceTicketId != other.referenceTicketId) return false
    if (referenceTicketOwner != other.referenceTicketOwner) return false
    if (sharedToFeed != other.sharedToFeed) return false
    if (dateShared != other.dateShared) return false
    return true
  }

  // Computes the hash once and stores it in the inherited hashCode field, which is possible
  // because every property is a val. The value 0 means "not yet computed", so a hash that comes
  // out as exactly 0 is recomputed on each call. Each step multiplies by 37 and adds the next
  // field's hash, in the same field order as equals, with null fields counting as 0.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ticketId.hashCode()
      result = result * 37 + userId.hashCode()
      result = result * 37 + ticketStatus.hashCode()
      result = result * 37 + systemType.hashCode()
      result = result * 37 + combinationCount.hashCode()
      result = result * 37 + selections.hashCode()
      result = result * 37 + coefficient.hashCode()
      result = result * 37 + (cashoutCoefficient?.hashCode() ?: 0)
      result = result * 37 + (referenceTicketId?.hashCode() ?: 0)
      result = result * 37 + (referenceTicketOwner?.hashCode() ?: 0)
      result = result * 37 + sharedToFeed.hashCode()
      result = result * 37 + (dateShared?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Seven entries are always printed: ticketId, userId, ticketStatus, systemType,
  // combinationCount, coefficient and sharedToFeed. Selections are added only when non-empty, and
  // each nullable field only when non-null.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """ticketId=$ticketId"""
    result += """userId=$userId"""
    result += """ticketStatus=$ticketStatus"""
    result += """systemType=$systemType"""
    result += """combinationCount=$combinationCount"""
    if (selections.isNotEmpty()) result += """selections=$selections"""
    result += """coefficient=$coefficient"""
    if (cashoutCoefficient != null) result += """cashoutCoefficient=$cashoutCoefficient"""
    if (referenceTicketId != null) result += """referenceTicketId=$referenceTicketId"""
    if (referenceTicketOwner != null) result += """referenceTicketOwner=$referenceTicketOwner"""
    result += """sharedToFeed=$sharedToFeed"""
    if (dateShared != null) result += """dateShared=$dateShared"""
    return result.joinToString(prefix = "Ticket{", separator = ", ", postfix = "}")
  }

  // Replaces only the named arguments and keeps everything else, unknownFields included; redact
  // uses it to swap a few fields at a time.
  public fun copy(
    ticketId: String = this.ticketId,
    userId: String = this.userId,
    ticketStatus: TicketStatus = this.ticketStatus,
    systemType: TicketSystemType = this.systemType,
    combinationCount: Int = this.combinationCount,
    selections: List<TicketSelection> = this.selections,
    coefficient: Float = this.coefficient,
    cashoutCoefficient: Float? = this.cashoutCoefficient,
    referenceTicketId: String? = this.referenceTicketId,
    referenceTicketOwner: String? = this.referenceTicketOwner,
    sharedToFeed: Boolean = this.sharedToFeed,
    dateShared: Instant? = this.dateShared,
    unknownFields: UnknownFields = this.unknownFields,
  ): Ticket = Ticket(ticketId, userId, ticketStatus, systemType, combinationCount, selections, coefficient, cashoutCoefficient, referenceTicketId, referenceTicketOwner, sharedToFeed, dateShared, unknownFields)

  public companion object {
    // A static JVM field, the form that the Class#ADAPTER strings in the WireField annotations
    // point to. The type URL and PROTO_3 syntax passed below identify the message within
    // social.proto.
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<Ticket> = object : ProtoAdapter<Ticket>(
      FieldEncoding.LENGTH_DELIMITED,
      Ticket::class,
      "type.googleapis.com/Ticket",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      // Must add up exactly the bytes that encode writes, so it uses the same skip-if-default test
      // for each field. For example, a ticketId of "abc" alone costs 1 key byte + 1 length byte +
      // 3 bytes = 5, plus the size of unknownFields. Changing a condition here without changing
      // both encode methods would make a length prefix disagree with the body.
      override fun encodedSize(value: Ticket): Int {
        var size = value.unknownFields.size
        if (value.ticketId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ticketId)
        if (value.userId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.userId)
        if (value.ticketStatus != TicketStatus.TICKETSTATUS_UNKNOWN) size += TicketStatus.ADAPTER.encodedSizeWithTag(3, value.ticketStatus)
        if (value.systemType != TicketSystemType.TICKETSYSTEMTYPE_UNKNOWN) size += TicketSystemType.ADAPTER.encodedSizeWithTag(4, value.systemType)
        if (value.combinationCount != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.combinationCount)
        // No guard is needed because an empty list adds 0 bytes; each selection is sized as its
        // own length-delimited tag-6 entry.
        size += TicketSelection.ADAPTER.asRepeated().encodedSizeWithTag(6, value.selections)
        // Under Float comparison -0f != 0f is false, so negative zero is also skipped and decodes
        // back as 0f.
        if (value.coefficient != 0f) size += ProtoAdapter.FLOAT.encodedSizeWithTag(7, value.coefficient)
        // Wrapper fields are tested against null, not zero, so a present cashoutCoefficient of 0f
        // is still written and round-trips as 0f rather than null.
        if (value.cashoutCoefficient != null) size += ProtoAdapter.FLOAT_VALUE.encodedSizeWithTag(8, value.cashoutCoefficient)
        if (value.referenceTicketId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(9, value.referenceTicketId)
        if (value.referenceTicketOwner != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(10, value.referenceTicketOwner)
        if (value.sharedToFeed != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.sharedToFeed)
        if (value.dateShared != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(12, value.dateShared)
        return size
      }

      // Writes the fields in ascending tag order, then the saved unknownFields bytes unchanged at
      // the end.
      override fun encode(writer: ProtoWriter, value: Ticket) {
        if (value.ticketId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticketId)
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId)
        if (value.ticketStatus != TicketStatus.TICKETSTATUS_UNKNOWN) TicketStatus.ADAPTER.encodeWithTag(writer, 3, value.ticketStatus)
        if (value.systemType != TicketSystemType.TICKETSYSTEMTYPE_UNKNOWN) TicketSystemType.ADAPTER.encodeWithTag(writer, 4, value.systemType)
        if (value.combinationCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.combinationCount)
        TicketSelection.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.selections)
        if (value.coefficient != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.coefficient)
        if (value.cashoutCoefficient != null) ProtoAdapter.FLOAT_VALUE.encodeWithTag(writer, 8, value.cashoutCoefficient)
        if (value.referenceTicketId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, value.referenceTicketId)
        if (value.referenceTicketOwner != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, value.referenceTicketOwner)
        if (value.sharedToFeed != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.sharedToFeed)
        if (value.dateShared != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 12, value.dateShared)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the back, so fields go in descending tag order
      // with unknownFields first. The finished bytes come out in the same order as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: Ticket) {
        writer.writeBytes(value.unknownFields)
        if (value.dateShared != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 12, value.dateShared)
        if (value.sharedToFeed != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.sharedToFeed)
        if (value.referenceTicketOwner != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, value.referenceTicketOwner)
        if (value.referenceTicketId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, value.referenceTicketId)
        if (value.cashoutCoefficient != null) ProtoAdapter.FLOAT_VALUE.encodeWithTag(writer, 8, value.cashoutCoefficient)
        if (value.coefficient != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.coefficient)
        TicketSelection.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.selections)
        if (value.combinationCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.combinationCount)
        if (value.systemType != TicketSystemType.TICKETSYSTEMTYPE_UNKNOWN) TicketSystemType.ADAPTER.encodeWithTag(writer, 4, value.systemType)
        if (value.ticketStatus != TicketStatus.TICKETSTATUS_UNKNOWN) TicketStatus.ADAPTER.encodeWithTag(writer, 3, value.ticketStatus)
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId)
        if (value.ticketId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticketId)
      }

      // Each local starts at the default that encode skips and is overwritten for every tag read,
      // so a scalar tag seen twice keeps its last value. Tag-6 entries are appended in arrival
      // order. forEachTag returns the bytes gathered by readUnknownField and addUnknownField,
      // which become the new ticket's unknownFields.
      override fun decode(reader: ProtoReader): Ticket {
        var ticketId: String = ""
        var userId: String = ""
        var ticketStatus: TicketStatus = TicketStatus.TICKETSTATUS_UNKNOWN
        var systemType: TicketSystemType = TicketSystemType.TICKETSYSTEMTYPE_UNKNOWN
        var combinationCount: Int = 0
        val selections = mutableListOf<TicketSelection>()
        var coefficient: Float = 0f
        var cashoutCoefficient: Float? = null
        var referenceTicketId: String? = null
        var referenceTicketOwner: String? = null
        var sharedToFeed: Boolean = false
        var dateShared: Instant? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ticketId = ProtoAdapter.STRING.decode(reader)
            2 -> userId = ProtoAdapter.STRING.decode(reader)
            // A number with no TicketStatus constant leaves ticketStatus at TICKETSTATUS_UNKNOWN
            // and keeps the raw number as a varint unknown field under tag 3, so re-encoding
            // writes it back.
            3 -> try {
              ticketStatus = TicketStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same handling for systemType: an unmatched number stays TICKETSYSTEMTYPE_UNKNOWN and
            // is kept under tag 4.
            4 -> try {
              systemType = TicketSystemType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> combinationCount = ProtoAdapter.INT32.decode(reader)
            6 -> selections.add(TicketSelection.ADAPTER.decode(reader))
            7 -> coefficient = ProtoAdapter.FLOAT.decode(reader)
            8 -> cashoutCoefficient = ProtoAdapter.FLOAT_VALUE.decode(reader)
            9 -> referenceTicketId = ProtoAdapter.STRING_VALUE.decode(reader)
            10 -> referenceTicketOwner = ProtoAdapter.STRING_VALUE.decode(reader)
            11 -> sharedToFeed = ProtoAdapter.BOOL.decode(reader)
            // Read as a protobuf Timestamp; if tag 12 is absent, dateShared stays null.
            12 -> dateShared = ProtoAdapter.INSTANT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Ticket(
          ticketId = ticketId,
          userId = userId,
          ticketStatus = ticketStatus,
          systemType = systemType,
          combinationCount = combinationCount,
          selections = selections,
          coefficient = coefficient,
          cashoutCoefficient = cashoutCoefficient,
          referenceTicketId = referenceTicketId,
          referenceTicketOwner = referenceTicketOwner,
          sharedToFeed = sharedToFeed,
          dateShared = dateShared,
          unknownFields = unknownFields
        )
      }

      // Drops unknownFields and redacts each selection through TicketSelection.ADAPTER. Each
      // non-null wrapper or timestamp goes through its own adapter's redact, while null fields
      // stay null and plain scalars are carried over unchanged.
      override fun redact(value: Ticket): Ticket = value.copy(
        selections = value.selections.redactElements(TicketSelection.ADAPTER),
        cashoutCoefficient = value.cashoutCoefficient?.let(ProtoAdapter.FLOAT_VALUE::redact),
        referenceTicketId = value.referenceTicketId?.let(ProtoAdapter.STRING_VALUE::redact),
        referenceTicketOwner = value.referenceTicketOwner?.let(ProtoAdapter.STRING_VALUE::redact),
        dateShared = value.dateShared?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Lets Android rebuild a Ticket from a Parcel by way of ADAPTER.
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<Ticket> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
