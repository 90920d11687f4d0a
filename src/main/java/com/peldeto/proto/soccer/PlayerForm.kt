/*
 * Defines an immutable proto3 message made of a rating string and two repeated lists of nested
 * player messages. It comes with a companion ProtoAdapter that sizes, encodes, decodes and redacts
 * it, and a Parcelable creator built on that same adapter. Decoding gathers fields into locals tag
 * by tag, keeps unrecognized fields as raw bytes, and then builds the message once at the end. The
 * forward and reverse writers emit the same fields in opposite orders, so both produce tag order.
 * The hash is computed lazily and stored in the superclass field.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PlayerForm(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val rating: String = "",
  latestMatches: List<PlayerLatestMatch> = emptyList(),
  featureStats: List<PlayerStat> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PlayerForm, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.peldeto.proto.soccer.PlayerLatestMatch#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "latestMatches",
    schemaIndex = 1,
  )
  /**
   * The label passed is the proto field name latest_matches, while JSON uses the camelCase name
   * given in the annotation.
   */
  val latestMatches: List<PlayerLatestMatch> = immutableCopyOf("latest_matches", latestMatches)

  @field:WireField(
    tag = 3,
    adapter = "com.peldeto.proto.soccer.PlayerStat#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "featureStats",
    schemaIndex = 2,
  )
  /**
   * Same handling as latestMatches, labelled with the proto field name feature_stats.
   */
  val featureStats: List<PlayerStat> = immutableCopyOf("feature_stats", featureStats)

  /**
   * Any argument left out keeps the current value, and lists passed in go back through the
   * constructor's list handling.
   */
  fun copy(
    rating: String = this.rating,
    latestMatches: List<PlayerLatestMatch> = this.latestMatches,
    featureStats: List<PlayerStat> = this.featureStats,
    unknownFields: ByteString = this.unknownFields,
  ): PlayerForm = PlayerForm(rating, latestMatches, featureStats, unknownFields)

  /**
   * Retained unknown bytes take part in equality, so two messages with identical known fields but
   * different unknown fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PlayerForm) return false
    if (unknownFields != other.unknownFields) return false
    if (rating != other.rating) return false
    if (latestMatches != other.latestMatches) return false
    if (featureStats != other.featureStats) return false
    return true
  }

  /**
   * A cached value of 0 means "not yet computed", so a message whose hash really comes out as 0 is
   * recomputed on every call. Fields are folded in with a factor of 37 in a fixed order.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + rating.hashCode()
      result = result * 37 + latestMatches.hashCode()
      result = result * 37 + featureStats.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Rating is always printed, even when empty, and goes through sanitize. Lists appear only when
   * non-empty, and unknown fields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """rating=${sanitize(rating)}"""
    if (latestMatches.isNotEmpty()) result += """latestMatches=$latestMatches"""
    if (featureStats.isNotEmpty()) result += """featureStats=$featureStats"""
    return result.joinToString(prefix = "PlayerForm{", separator = ", ", postfix = "}")
  }

  /**
   * Always throws, so changed instances must be made with copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<PlayerForm> = object : ProtoAdapter<PlayerForm>(
      FieldEncoding.LENGTH_DELIMITED, 
      PlayerForm::class, 
      "type.googleapis.com/soccer.PlayerForm", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Starts from the raw unknown-field byte count. An empty rating adds nothing here because
      // encode skips it too, and the two methods must agree for length prefixes to be right.
      override fun encodedSize(value: PlayerForm): Int {
        var size = value.unknownFields.size
        if (value.rating != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.rating)
        size += PlayerLatestMatch.ADAPTER.asRepeated().encodedSizeWithTag(2, value.latestMatches)
        size += PlayerStat.ADAPTER.asRepeated().encodedSizeWithTag(3, value.featureStats)
        return size
      }

      // Known fields go out in tag order 1, 2, 3, with the retained unknown bytes appended after
      // them.
      override fun encode(writer: ProtoWriter, value: PlayerForm) {
        if (value.rating != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rating)
        PlayerLatestMatch.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.latestMatches)
        PlayerStat.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.featureStats)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so writing unknown bytes first and tag 1
      // last yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: PlayerForm) {
        writer.writeBytes(value.unknownFields)
        PlayerStat.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.featureStats)
        PlayerLatestMatch.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.latestMatches)
        if (value.rating != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rating)
      }

      // Fields missing from the input keep the proto3 defaults set here. If tag 1 appears twice,
      // the last value wins, and each occurrence of tag 2 or 3 appends one element.
      override fun decode(reader: ProtoReader): PlayerForm {
        var rating: String = ""
        val latestMatches = mutableListOf<PlayerLatestMatch>()
        val featureStats = mutableListOf<PlayerStat>()
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> rating = ProtoAdapter.STRING.decode(reader)
            2 -> latestMatches.add(PlayerLatestMatch.ADAPTER.decode(reader))
            3 -> featureStats.add(PlayerStat.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PlayerForm(
          rating = rating,
          latestMatches = latestMatches,
          featureStats = featureStats,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Rating is kept unchanged, each list element is redacted by its own adapter, and unknown
      // fields are dropped.
      override fun redact(value: PlayerForm): PlayerForm = value.copy(
        latestMatches = value.latestMatches.redactElements(PlayerLatestMatch.ADAPTER),
        featureStats = value.featureStats.redactElements(PlayerStat.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling goes through ADAPTER, so a parcel carries the same encoding as the wire form.
    @JvmField
    val CREATOR: Parcelable.Creator<PlayerForm> = AndroidMessage.newCreator(ADAPTER)
  }
}
