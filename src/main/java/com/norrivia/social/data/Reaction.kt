/*
 * Pairs a reaction kind with a count and converts that pair to and from protobuf bytes through the
 * companion ADAPTER. Both fields use proto3 defaults, REACTIONTYPE_LIKE and 0, which are left out
 * when encoding and filled back in when a tag is absent while decoding. decode keeps any unknown
 * tag in unknownFields, including an enum number ReactionType does not know, so re-encoding writes
 * it back unchanged.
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

/**
 * How many reactions of one type a ticket has (or, in the user's own reactions, whether the user gave it).
 */
class Reaction(
  @field:WireField(
    tag = 1,
    adapter = "com.norrivia.social.data.ReactionType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val reaction: ReactionType = ReactionType.REACTIONTYPE_LIKE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val count: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<Reaction, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown fields take part, so a reaction holding an unrecognised enum number is not equal to a
   * plain LIKE reaction with the same count.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Reaction) return false
    if (unknownFields != other.unknownFields) return false
    if (reaction != other.reaction) return false
    if (count != other.count) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field; a computed 0 leads to recomputation on the next call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + reaction.hashCode()
      result = result * 37 + count.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Both fields always print, even at their defaults.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """reaction=$reaction"""
    result += """count=$count"""
    return result.joinToString(prefix = "Reaction{", separator = ", ", postfix = "}")
  }

  public fun copy(
    reaction: ReactionType = this.reaction,
    count: Int = this.count,
    unknownFields: UnknownFields = this.unknownFields,
  ): Reaction = Reaction(reaction, count, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<Reaction> = object : ProtoAdapter<Reaction>(
      FieldEncoding.LENGTH_DELIMITED,
      Reaction::class,
      "type.googleapis.com/Reaction",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      // Example: DART with count 3 takes key 8 and value 2 for tag 1, plus key 16 and value 3 for
      // tag 2, 4 bytes in all; LIKE with count 3 takes only the last 2, since LIKE is not written.
      override fun encodedSize(value: Reaction): Int {
        var size = value.unknownFields.size
        if (value.reaction != ReactionType.REACTIONTYPE_LIKE) size += ReactionType.ADAPTER.encodedSizeWithTag(1, value.reaction)
        if (value.count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.count)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Reaction) {
        if (value.reaction != ReactionType.REACTIONTYPE_LIKE) ReactionType.ADAPTER.encodeWithTag(writer, 1, value.reaction)
        if (value.count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.count)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in reverse tag order because the reverse writer builds from the end, so the output
      // matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Reaction) {
        writer.writeBytes(value.unknownFields)
        if (value.count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.count)
        if (value.reaction != ReactionType.REACTIONTYPE_LIKE) ReactionType.ADAPTER.encodeWithTag(writer, 1, value.reaction)
      }

      override fun decode(reader: ProtoReader): Reaction {
        var reaction: ReactionType = ReactionType.REACTIONTYPE_LIKE
        var count: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When the number matches no ReactionType, the catch keeps it as a varint unknown
            // field: a value of 7 leaves reaction at LIKE and stores 7 under tag 1 in
            // unknownFields, so encode writes it back.
            1 -> try {
              reaction = ReactionType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag 2 overwrites, so the last count wins.
            2 -> count = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Reaction(
          reaction = reaction,
          count = count,
          unknownFields = unknownFields
        )
      }

      // Reaction and count are kept; only unknownFields are cleared.
      override fun redact(value: Reaction): Reaction = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<Reaction> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
