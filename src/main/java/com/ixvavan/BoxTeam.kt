/*
 * Models a team box-score message that holds an optional TeamShort, a list of BoxPlayer entries
 * and a list of TopPlayerCategory entries, and keeps any unrecognised tags as raw bytes. The
 * companion ADAPTER does all protobuf work: it sizes, encodes, decodes and redacts values by
 * handing each field to that field's own adapter under tags 1, 2 and 3. CREATOR builds on the same
 * ADAPTER. Instances are immutable, so changes are made by calling copy.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class BoxTeam(
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.TeamShort#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val team: TeamShort? = null,
  players: List<BoxPlayer> = emptyList(),
  categories: List<TopPlayerCategory> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BoxTeam, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 2,
    adapter = "com.ixvavan.BoxPlayer#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  /**
   * Field tag 2; each repeated tag-2 entry on the wire becomes one element here, in the order it
   * was read.
   */
  val players: List<BoxPlayer> = immutableCopyOf("players", players)

  @WireField(
    tag = 3,
    adapter = "com.ixvavan.TopPlayerCategory#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2
  )
  val categories: List<TopPlayerCategory> = immutableCopyOf("categories", categories)

  /**
   * Always throws AssertionError, so callers must use copy to derive changed instances.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BoxTeam) return false
    // Two instances with identical known fields but different retained unknown bytes are not
    // equal.
    if (unknownFields != other.unknownFields) return false
    if (team != other.team) return false
    if (players != other.players) return false
    if (categories != other.categories) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means not yet computed. A value whose real hash
    // is 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (team?.hashCode() ?: 0)
      result = result * 37 + players.hashCode()
      result = result * 37 + categories.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The team and each list are printed only when set or non-empty, so an empty message prints as
    // BoxTeam{}.
    if (team != null) result += """team=$team"""
    if (players.isNotEmpty()) result += """players=$players"""
    if (categories.isNotEmpty()) result += """categories=$categories"""
    return result.joinToString(prefix = "BoxTeam{", separator = ", ", postfix = "}")
  }

  fun copy(
    team: TeamShort? = this.team,
    players: List<BoxPlayer> = this.players,
    categories: List<TopPlayerCategory> = this.categories,
    unknownFields: ByteString = this.unknownFields
  ): BoxTeam = BoxTeam(team, players, categories, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BoxTeam> = object : ProtoAdapter<BoxTeam>(
      FieldEncoding.LENGTH_DELIMITED, 
      BoxTeam::class, 
      "type.googleapis.com/BoxTeam", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // The total must equal the bytes written by either encode method: retained unknown bytes
      // plus each tagged field.
      override fun encodedSize(value: BoxTeam): Int {
        var size = value.unknownFields.size
        size += TeamShort.ADAPTER.encodedSizeWithTag(1, value.team)
        size += BoxPlayer.ADAPTER.asRepeated().encodedSizeWithTag(2, value.players)
        size += TopPlayerCategory.ADAPTER.asRepeated().encodedSizeWithTag(3, value.categories)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BoxTeam) {
        TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team)
        BoxPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.players)
        TopPlayerCategory.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.categories)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields are written in the opposite order. The
      // final bytes then read tag 1, 2, 3 followed by the unknown bytes, the same as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: BoxTeam) {
        writer.writeBytes(value.unknownFields)
        TopPlayerCategory.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.categories)
        BoxPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.players)
        TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team)
      }

      override fun decode(reader: ProtoReader): BoxTeam {
        var team: TeamShort? = null
        val players = mutableListOf<BoxPlayer>()
        val categories = mutableListOf<TopPlayerCategory>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites, so the last TeamShort read wins.
            1 -> team = TeamShort.ADAPTER.decode(reader)
            2 -> players.add(BoxPlayer.ADAPTER.decode(reader))
            3 -> categories.add(TopPlayerCategory.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BoxTeam(
          team = team,
          players = players,
          categories = categories,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the team and every list element and discards retained unknown
      // bytes.
      override fun redact(value: BoxTeam): BoxTeam = value.copy(
        team = value.team?.let(TeamShort.ADAPTER::redact),
        players = value.players.redactElements(BoxPlayer.ADAPTER),
        categories = value.categories.redactElements(TopPlayerCategory.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BoxTeam> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
