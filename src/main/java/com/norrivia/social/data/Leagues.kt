/*
 * Wraps a repeated list of League messages under tag 1 as a proto3 message, handing each element's
 * bytes to League.ADAPTER. Order is kept both ways: decode appends leagues as their records arrive
 * and encode writes them in list order, so the first league read is the first one written. Unknown
 * tags are kept and re-emitted, and CREATOR parcels the message with the same adapter.
 */
package com.norrivia.social.data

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

/**
 * The social back end's leagues (LeagueApi.fetchLeagues): the user's leagues, the current one first.
 */
class Leagues(
  leagues: List<League> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Leagues, Nothing>(ADAPTER, unknownFields) {
  /**
   * Set from immutableCopyOf on the constructor argument; "leagues" names the field for that
   * helper.
   */
  @field:WireField(tag = 1, adapter = "com.norrivia.social.data.League#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0)
  val leagues: List<League> = immutableCopyOf("leagues", leagues)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Leagues) return false
    if (unknownFields != other.unknownFields) return false
    // Compares the leagues in order, so the same leagues in a different order make the messages
    // unequal.
    if (leagues != other.leagues) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, where 0 means "not yet computed", so a hash of 0 is
   * recomputed each time.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + leagues.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as Leagues{}.
    if (leagues.isNotEmpty()) result += """leagues=$leagues"""
    return result.joinToString(prefix = "Leagues{", separator = ", ", postfix = "}")
  }

  fun copy(
    leagues: List<League> = this.leagues,
    unknownFields: ByteString = this.unknownFields,
  ): Leagues = Leagues(leagues, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Leagues> = object : ProtoAdapter<Leagues>(
      FieldEncoding.LENGTH_DELIMITED,
      Leagues::class,
      "type.googleapis.com/Leagues",
      Syntax.PROTO_3,
      null,
      "social.proto",
    ) {
      override fun encodedSize(value: Leagues): Int {
        var size = value.unknownFields.size
        // An empty list adds 0; each league adds a tag byte, a length varint and the size
        // League.ADAPTER gives for it.
        size += League.ADAPTER.asRepeated().encodedSizeWithTag(1, value.leagues)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Leagues) {
        // One tag-1 record per league, in list order, followed by the unknown bytes.
        League.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.leagues)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: Leagues) {
        writer.writeBytes(value.unknownFields)
        // The unknown bytes are written first so that the backward-filling writer puts them last,
        // matching the forward encode.
        League.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.leagues)
      }

      override fun decode(reader: ProtoReader): Leagues {
        val leagues = mutableListOf<League>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each record is one league; repeated tags append rather than replace, which keeps the
            // order the back end sent.
            1 -> leagues.add(League.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Leagues(leagues = leagues, unknownFields = unknownFields)
      }

      // Redacts every league with League.ADAPTER and then clears this message's own unknown bytes.
      override fun redact(value: Leagues): Leagues = value.copy(leagues = value.leagues.redactElements(League.ADAPTER), unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Leagues> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
