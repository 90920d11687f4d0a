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
 * A favourite competition stored on the device, with the tournament ids that belong to it.
 */
public class LocalFavoriteCompetitionItem(
    competitionId: String = "",
    name: String = "",
    sportId: String = "",
    categoryName: String = "",
    tournamentIds: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LocalFavoriteCompetitionItem, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val competitionId: String = competitionId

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

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    public val categoryName: String = categoryName

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 4,
    )
    public val tournamentIds: List<String> = immutableCopyOf("tournamentIds", tournamentIds)

    public fun copy(
        competitionId: String = this.competitionId,
        name: String = this.name,
        sportId: String = this.sportId,
        categoryName: String = this.categoryName,
        tournamentIds: List<String> = this.tournamentIds,
        unknownFields: ByteString = this.unknownFields,
    ): LocalFavoriteCompetitionItem = LocalFavoriteCompetitionItem(competitionId, name, sportId, categoryName, tournamentIds, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LocalFavoriteCompetitionItem) return false
        if (unknownFields != other.unknownFields) return false
        if (competitionId != other.competitionId) return false
        if (name != other.name) return false
        if (sportId != other.sportId) return false
        if (categoryName != other.categoryName) return false
        if (tournamentIds != other.tournamentIds) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + competitionId.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + sportId.hashCode()
            result = result * 37 + categoryName.hashCode()
            result = result * 37 + tournamentIds.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """competitionId=${sanitize(competitionId)}"""
        result += """name=${sanitize(name)}"""
        result += """sportId=${sanitize(sportId)}"""
        result += """categoryName=${sanitize(categoryName)}"""
        if (tournamentIds.isNotEmpty()) result += """tournamentIds=${sanitize(tournamentIds)}"""
        return result.joinToString(prefix = "LocalFavoriteCompetitionItem{", separator = ", ", postfix = "}")
    }

    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<LocalFavoriteCompetitionItem> = object : ProtoAdapter<LocalFavoriteCompetitionItem>(
                FieldEncoding.LENGTH_DELIMITED,
                LocalFavoriteCompetitionItem::class,
                "type.googleapis.com/LocalFavoriteCompetitionItem",
                PROTO_3,
                null,
                "favorites.proto"
        ) {
            override fun encodedSize(value: LocalFavoriteCompetitionItem): Int {
                var size = value.unknownFields.size
                if (value.competitionId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.competitionId)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                if (value.sportId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sportId)
                if (value.categoryName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.categoryName)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.tournamentIds)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LocalFavoriteCompetitionItem) {
                if (value.competitionId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.competitionId)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.sportId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sportId)
                if (value.categoryName != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.categoryName)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.tournamentIds)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: LocalFavoriteCompetitionItem) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.tournamentIds)
                if (value.categoryName != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.categoryName)
                if (value.sportId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sportId)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.competitionId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.competitionId)
            }

            override fun decode(reader: ProtoReader): LocalFavoriteCompetitionItem {
                var competitionId: String = ""
                var name: String = ""
                var sportId: String = ""
                var categoryName: String = ""
                val tournamentIds = mutableListOf<String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> competitionId = ProtoAdapter.STRING.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        3 -> sportId = ProtoAdapter.STRING.decode(reader)
                        4 -> categoryName = ProtoAdapter.STRING.decode(reader)
                        5 -> tournamentIds.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LocalFavoriteCompetitionItem(
                    competitionId = competitionId,
                    name = name,
                    sportId = sportId,
                    categoryName = categoryName,
                    tournamentIds = tournamentIds,
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: LocalFavoriteCompetitionItem): LocalFavoriteCompetitionItem = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        public val CREATOR: Parcelable.Creator<LocalFavoriteCompetitionItem> = AndroidMessage.newCreator(ADAPTER)
    }
}
