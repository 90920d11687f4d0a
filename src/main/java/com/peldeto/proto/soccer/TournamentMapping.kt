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
import okio.ByteString

public class TournamentMapping(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TournamentMapping, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TournamentMapping) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "TournamentMapping{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): TournamentMapping = TournamentMapping(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TournamentMapping> = object : ProtoAdapter<TournamentMapping>(
      FieldEncoding.LENGTH_DELIMITED,
      TournamentMapping::class,
      "type.googleapis.com/soccer.TournamentMapping",
      Syntax.PROTO_3,
      null,
      "soccer.proto"
    ) {
      public override fun encodedSize(`value`: TournamentMapping): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TournamentMapping) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: TournamentMapping) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): TournamentMapping {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return TournamentMapping(
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: TournamentMapping): TournamentMapping = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<TournamentMapping> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
