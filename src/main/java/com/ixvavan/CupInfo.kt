/*
 * Holds one cup record as an immutable proto3 message: id, name, optional start and end instants,
 * the current round number and a list of CupRound messages. The companion ADAPTER is its only
 * codec. encodedSize and both encode overrides must produce the same bytes, decode rebuilds an
 * instance, and redact returns a scrubbed copy. Fields at their default (0, "" or null) are never
 * written, so after a round trip an absent field and a default one look the same. Unknown tags are
 * kept in unknownFields and written back, and CREATOR parcels instances through the same ADAPTER.
 */
package com.ixvavan

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.WireField.Label.REPEATED
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import java.time.Instant
import okio.ByteString

/**
 * Constructor parameters follow schemaIndex; the OMIT_IDENTITY label lets encode skip zero, empty
 * and null values.
 */
class CupInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = OMIT_IDENTITY,
        schemaIndex = 0
    )
    val id: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = OMIT_IDENTITY,
        schemaIndex = 1
    )
    val name: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        jsonName = "startDate",
        label = OMIT_IDENTITY,
        schemaIndex = 2
    )
    val startDate: Instant? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        jsonName = "endDate",
        label = OMIT_IDENTITY,
        schemaIndex = 3
    )
    val endDate: Instant? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "currentRound",
        label = OMIT_IDENTITY,
        schemaIndex = 4
    )
    val currentRound: Int = 0,
    rounds: List<CupRound> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CupInfo, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 6,
    adapter = "com.ixvavan.CupRound#ADAPTER",
    label = REPEATED,
    schemaIndex = 5
  )
  /**
   * rounds is stored through immutableCopyOf rather than as the caller's list; the first argument
   * only names the field for the library's messages.
   */
  val rounds: List<CupRound> = immutableCopyOf("rounds", rounds)

  /**
   * Every call throws, so instances are made only with the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CupInfo) return false
    // Preserved unknown bytes count too, so equal known fields with different unknownFields are
    // not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (startDate != other.startDate) return false
    if (endDate != other.endDate) return false
    if (currentRound != other.currentRound) return false
    if (rounds != other.rounds) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that really is 0 is recomputed on each call; each field folds in as result * 37 + its hash,
    // and a null instant counts as 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + (startDate?.hashCode() ?: 0)
      result = result * 37 + (endDate?.hashCode() ?: 0)
      result = result * 37 + currentRound.hashCode()
      result = result * 37 + rounds.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    // name is sanitized before printing; null dates and an empty rounds list are left out, while
    // id and currentRound are shown even when 0.
    result += """name=${sanitize(name)}"""
    if (startDate != null) result += """startDate=$startDate"""
    if (endDate != null) result += """endDate=$endDate"""
    result += """currentRound=$currentRound"""
    if (rounds.isNotEmpty()) result += """rounds=$rounds"""
    return result.joinToString(prefix = "CupInfo{", separator = ", ", postfix = "}")
  }

  /**
   * The result goes back through the constructor, so the rounds argument passes through
   * immutableCopyOf again.
   */
  fun copy(
    id: Int = this.id,
    name: String = this.name,
    startDate: Instant? = this.startDate,
    endDate: Instant? = this.endDate,
    currentRound: Int = this.currentRound,
    rounds: List<CupRound> = this.rounds,
    unknownFields: ByteString = this.unknownFields
  ): CupInfo = CupInfo(id, name, startDate, endDate, currentRound, rounds, unknownFields)

  public companion object {
    // The type URL identifies CupInfo when packed in google.protobuf.Any; LENGTH_DELIMITED means
    // it is written as a length-prefixed block when nested.
    @JvmField
    public val ADAPTER: ProtoAdapter<CupInfo> = object : ProtoAdapter<CupInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      CupInfo::class, 
      "type.googleapis.com/CupInfo", 
      PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // Must agree byte for byte with encode. For example, id = 5 adds 2 bytes (key plus one
      // varint byte), and name "Cup" adds 5 (key, length, three bytes). A negative currentRound
      // costs 11, because int32 negatives are sign-extended to ten varint bytes.
      override fun encodedSize(`value`: CupInfo): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.startDate != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(3, value.startDate)
        if (value.endDate != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(4, value.endDate)
        if (value.currentRound != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.currentRound)
        // The repeated adapter counts one tag-6 entry per round, so an empty list adds nothing and
        // needs no check.
        size += CupRound.ADAPTER.asRepeated().encodedSizeWithTag(6, value.rounds)
        return size
      }

      // Fields are written in ascending tag order, and the preserved unknown bytes are appended
      // last.
      override fun encode(writer: ProtoWriter, `value`: CupInfo) {
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.startDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.startDate)
        if (value.endDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.endDate)
        if (value.currentRound != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.currentRound)
        CupRound.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.rounds)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so the calls run in reverse tag order with
      // unknownFields first; the finished bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CupInfo) {
        writer.writeBytes(value.unknownFields)
        CupRound.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.rounds)
        if (value.currentRound != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.currentRound)
        if (value.endDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.endDate)
        if (value.startDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.startDate)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): CupInfo {
        var id: Int = 0
        var name: String = ""
        var startDate: Instant? = null
        var endDate: Instant? = null
        var currentRound: Int = 0
        val rounds = mutableListOf<CupRound>()
        // forEachTag reads until the message ends and returns the bytes gathered by
        // readUnknownField. A scalar tag seen twice keeps its last value, and missing tags leave
        // the defaults above.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT32.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> startDate = ProtoAdapter.INSTANT.decode(reader)
            4 -> endDate = ProtoAdapter.INSTANT.decode(reader)
            5 -> currentRound = ProtoAdapter.INT32.decode(reader)
            // Each tag-6 occurrence appends one round, so rounds keep their wire order.
            6 -> rounds.add(CupRound.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CupInfo(
          id = id,
          name = name,
          startDate = startDate,
          endDate = endDate,
          currentRound = currentRound,
          rounds = rounds,
          unknownFields = unknownFields
        )
      }

      // The dates and each round go through their adapters' redact, while id, name and
      // currentRound are kept; unknownFields is emptied so no unread bytes survive.
      override fun redact(`value`: CupInfo): CupInfo = value.copy(
        startDate = value.startDate?.let(ProtoAdapter.INSTANT::redact),
        endDate = value.endDate?.let(ProtoAdapter.INSTANT::redact),
        rounds = value.rounds.redactElements(CupRound.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // The creator decodes parcels through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<CupInfo> = AndroidMessage.newCreator(ADAPTER)
  }
}
