/*
 * Groups a team's form into three optional TeamFormMatches records (home, away and all matches) as
 * a proto3 message with tags 1, 2 and 3. The companion ADAPTER sizes, encodes, decodes and redacts
 * it by passing each present record to TeamFormMatches.ADAPTER. A record that is absent is never
 * written and decodes back as null. Unread tags are carried in unknownFields and written back out,
 * and CREATOR uses the same adapter for Parcelable.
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

/**
 * Every field defaults to null, so TeamForm() encodes to zero bytes plus any unknown bytes.
 */
class TeamForm(
  @field:[WireField(tag = 1, adapter = "com.peldeto.proto.soccer.TeamFormMatches#ADAPTER", jsonName = "homeMatches", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)]
  public val homeMatches: TeamFormMatches? = null,
  @field:[WireField(tag = 2, adapter = "com.peldeto.proto.soccer.TeamFormMatches#ADAPTER", jsonName = "awayMatches", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)]
  public val awayMatches: TeamFormMatches? = null,
  @field:[WireField(tag = 3, adapter = "com.peldeto.proto.soccer.TeamFormMatches#ADAPTER", jsonName = "allMatches", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)]
  public val allMatches: TeamFormMatches? = null,
  unknownFields: okio.ByteString = okio.ByteString.EMPTY
) : com.squareup.wire.AndroidMessage<TeamForm, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; create or change instances with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamForm) return false
    // Preserved unknown bytes count toward equality, so a message read from data with an extra tag
    // differs from one built in code.
    if (unknownFields != other.unknownFields) return false
    if (homeMatches != other.homeMatches) return false
    if (awayMatches != other.awayMatches) return false
    if (allMatches != other.allMatches) return false
    return true
  }

  override fun hashCode(): Int {
    // Caches the hash in the base class field, with 0 meaning not computed. A null record adds 0:
    // if homeMatches hashes to 2, the others are null and the unknown-fields hash is h, the result
    // is ((h*37+2)*37+0)*37+0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (homeMatches?.hashCode() ?: 0)
      result = result * 37 + (awayMatches?.hashCode() ?: 0)
      result = result * 37 + (allMatches?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only present records are listed, so an all-null instance prints TeamForm{}.
    if (homeMatches != null) result += """homeMatches=$homeMatches"""
    if (awayMatches != null) result += """awayMatches=$awayMatches"""
    if (allMatches != null) result += """allMatches=$allMatches"""
    return result.joinToString(prefix = "TeamForm{", separator = ", ", postfix = "}")
  }

  /**
   * The nested records are reused by reference in the new instance, not copied.
   */
  public fun copy(
    homeMatches: TeamFormMatches? = this.homeMatches,
    awayMatches: TeamFormMatches? = this.awayMatches,
    allMatches: TeamFormMatches? = this.allMatches,
    unknownFields: okio.ByteString = this.unknownFields
  ): TeamForm = TeamForm(homeMatches, awayMatches, allMatches, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TeamForm> = object : ProtoAdapter<TeamForm>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamForm::class, 
      "type.googleapis.com/soccer.TeamForm", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Must match encode exactly: a null record adds nothing, and each present record adds its
      // tag, length and body through encodedSizeWithTag.
      override fun encodedSize(`value`: TeamForm): Int {
        var size = value.unknownFields.size
        if (value.homeMatches != null) size += TeamFormMatches.ADAPTER.encodedSizeWithTag(1, value.homeMatches)
        if (value.awayMatches != null) size += TeamFormMatches.ADAPTER.encodedSizeWithTag(2, value.awayMatches)
        if (value.allMatches != null) size += TeamFormMatches.ADAPTER.encodedSizeWithTag(3, value.allMatches)
        return size
      }

      // Forward order is tag 1, tag 2, tag 3, then the unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: TeamForm) {
        if (value.homeMatches != null) TeamFormMatches.ADAPTER.encodeWithTag(writer, 1, value.homeMatches)
        if (value.awayMatches != null) TeamFormMatches.ADAPTER.encodeWithTag(writer, 2, value.awayMatches)
        if (value.allMatches != null) TeamFormMatches.ADAPTER.encodeWithTag(writer, 3, value.allMatches)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the end, so this order gives the same bytes as
      // the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TeamForm) {
        writer.writeBytes(value.unknownFields)
        if (value.allMatches != null) TeamFormMatches.ADAPTER.encodeWithTag(writer, 3, value.allMatches)
        if (value.awayMatches != null) TeamFormMatches.ADAPTER.encodeWithTag(writer, 2, value.awayMatches)
        if (value.homeMatches != null) TeamFormMatches.ADAPTER.encodeWithTag(writer, 1, value.homeMatches)
      }

      override fun decode(reader: ProtoReader): TeamForm {
        var homeMatches: TeamFormMatches? = null
        var awayMatches: TeamFormMatches? = null
        var allMatches: TeamFormMatches? = null
        // Each record starts as null and is filled only when its tag appears; a repeated tag
        // replaces the earlier value. Any other tag is skipped into the unknownFields that
        // forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> homeMatches = TeamFormMatches.ADAPTER.decode(reader)
            2 -> awayMatches = TeamFormMatches.ADAPTER.decode(reader)
            3 -> allMatches = TeamFormMatches.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TeamForm(
          homeMatches = homeMatches,
          awayMatches = awayMatches,
          allMatches = allMatches,
          unknownFields = unknownFields
        )
      }

      // Each present record is redacted through TeamFormMatches.ADAPTER and null ones stay null;
      // unknown bytes are dropped because their contents cannot be inspected.
      override fun redact(`value`: TeamForm): TeamForm = value.copy(
        homeMatches = value.homeMatches?.let(TeamFormMatches.ADAPTER::redact),
        awayMatches = value.awayMatches?.let(TeamFormMatches.ADAPTER::redact),
        allMatches = value.allMatches?.let(TeamFormMatches.ADAPTER::redact),
        unknownFields = okio.ByteString.EMPTY
      )
    }

    // The Parcelable creator reads and writes this message with ADAPTER's protobuf byte encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<TeamForm> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
