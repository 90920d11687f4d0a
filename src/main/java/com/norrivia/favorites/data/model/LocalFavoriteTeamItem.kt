package com.norrivia.favorites.data.model

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * A favourite team stored on the device: its id, name and sport.
 */
public class LocalFavoriteTeamItem(
    teamId: String = "",
    name: String = "",
    sportId: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LocalFavoriteTeamItem, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val teamId: String = teamId

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val name: String = name

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val sportId: String = sportId

    public fun copy(
        teamId: String = this.teamId,
        name: String = this.name,
        sportId: String = this.sportId,
        unknownFields: ByteString = this.unknownFields,
    ): LocalFavoriteTeamItem = LocalFavoriteTeamItem(teamId, name, sportId, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LocalFavoriteTeamItem) return false
        if (unknownFields != other.unknownFields) return false
        if (teamId != other.teamId) return false
        if (name != other.name) return false
        if (sportId != other.sportId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + teamId.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + sportId.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """teamId=${sanitize(teamId)}"""
        result += """name=${sanitize(name)}"""
        result += """sportId=${sanitize(sportId)}"""
        return result.joinToString(prefix = "LocalFavoriteTeamItem{", separator = ", ", postfix = "}")
    }

    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<LocalFavoriteTeamItem> = object : ProtoAdapter<LocalFavoriteTeamItem>(
                FieldEncoding.LENGTH_DELIMITED,
                LocalFavoriteTeamItem::class,
                "type.googleapis.com/LocalFavoriteTeamItem",
                PROTO_3,
                null,
                "favorites.proto"
        ) {
            override fun encodedSize(value: LocalFavoriteTeamItem): Int {
                var size = value.unknownFields.size
                if (value.teamId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.teamId)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                if (value.sportId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sportId)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LocalFavoriteTeamItem) {
                if (value.teamId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.teamId)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.sportId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sportId)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: LocalFavoriteTeamItem) {
                writer.writeBytes(value.unknownFields)
                if (value.sportId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sportId)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.teamId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.teamId)
            }

            override fun decode(reader: ProtoReader): LocalFavoriteTeamItem {
                var teamId: String = ""
                var name: String = ""
                var sportId: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> teamId = ProtoAdapter.STRING.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        3 -> sportId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LocalFavoriteTeamItem(
                    teamId = teamId,
                    name = name,
                    sportId = sportId,
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: LocalFavoriteTeamItem): LocalFavoriteTeamItem = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        public val CREATOR: Parcelable.Creator<LocalFavoriteTeamItem> = AndroidMessage.newCreator(ADAPTER)
    }
}
