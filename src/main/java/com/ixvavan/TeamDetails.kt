/*
 * Defines an immutable proto3 message for one team, with scalar fields, nullable wrapped strings,
 * nested tennis messages and repeated lists, and the Wire adapter that converts it to and from the
 * protobuf wire format. Decoding fills local variables tag by tag and then calls the constructor.
 * Encoding walks the same tags either forwards or backwards, and encodedSize mirrors the forward
 * writer's conditions. Equality, hashing, copy and redaction all cover the same eleven fields plus
 * unknownFields. On Android the message is parceled by running it through ADAPTER.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

/**
 * The list parameters are plain constructor arguments, not properties; the body stores them
 * through immutableCopyOf. Fields marked OMIT_IDENTITY are skipped on the wire when they hold
 * their default (0 or ""). The STRING_VALUE fields use the protobuf StringValue wrapper, so null
 * stays distinct from an empty string. unknownFields keeps bytes for tags this class does not
 * recognise so they can be written back out.
 */
public class TeamDetails(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val id: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val name: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "countryCode",
        schemaIndex = 2,
    )
    public val countryCode: String? = null,
    features: List<FeatureType> = emptyList(),
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "sportId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    public val sportId: Int = 0,
    tournaments: List<TournamentInfo> = emptyList(),
    @field:WireField(
        tag = 7,
        adapter = "com.ixvavan.TennisPlayerTeam#ADAPTER",
        jsonName = "tennisPlayer",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    public val tennisPlayer: TennisPlayerTeam? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.ixvavan.TennisPlayerInfo#ADAPTER",
        jsonName = "tennisPlayerInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    public val tennisPlayerInfo: TennisPlayerInfo? = null,
    subTeams: List<SubTeam> = emptyList(),
    tennisSurfaceStats: List<TennisSurfaceStats> = emptyList(),
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "shortCode",
        schemaIndex = 10,
    )
    public val shortCode: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TeamDetails, Nothing>(ADAPTER, unknownFields) {
    // Repeated enum field (tag 4); values not known to FeatureType are moved into unknownFields
    // during decode rather than added here.
    @field:WireField(
        tag = 4,
        adapter = "com.ixvavan.FeatureType#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 3,
    )
    // Stores the result of immutableCopyOf instead of the caller's list. Changing the list that
    // was passed in afterwards therefore does not alter this message, and its hash stays cached
    // correctly. The "features" string labels the field in any error that the copy raises.
    public val features: List<FeatureType> = immutableCopyOf("features", features)

    @field:WireField(
        tag = 6,
        adapter = "com.ixvavan.TournamentInfo#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 5,
    )
    // Tag 6; decode adds one element for every tag-6 record it reads, in wire order.
    public val tournaments: List<TournamentInfo> = immutableCopyOf("tournaments", tournaments)

    @field:WireField(
        tag = 9,
        adapter = "com.ixvavan.SubTeam#ADAPTER",
        jsonName = "subTeams",
        label = WireField.Label.REPEATED,
        schemaIndex = 8,
    )
    // The label passed is the proto field name (sub_teams), while the Kotlin property and JSON
    // name are camel-case.
    public val subTeams: List<SubTeam> = immutableCopyOf("sub_teams", subTeams)

    @field:WireField(
        tag = 10,
        adapter = "com.ixvavan.TennisSurfaceStats#ADAPTER",
        jsonName = "tennisSurfaceStats",
        label = WireField.Label.REPEATED,
        schemaIndex = 9,
    )
    // Like the other lists, copy() sends this back through the constructor, so every new instance
    // gets its own immutable list.
    public val tennisSurfaceStats: List<TennisSurfaceStats> =
            immutableCopyOf("tennis_surface_stats", tennisSurfaceStats)

    // Builders are not supported on this type, so any call fails with AssertionError; use copy()
    // to derive changed instances.
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each argument defaults to the current value, so copy(sportId = 2) changes only sportId. The
    // call goes through the primary constructor, which reapplies immutableCopyOf to the list
    // arguments.
    public fun copy(
        id: Int = this.id,
        name: String = this.name,
        countryCode: String? = this.countryCode,
        features: List<FeatureType> = this.features,
        sportId: Int = this.sportId,
        tournaments: List<TournamentInfo> = this.tournaments,
        tennisPlayer: TennisPlayerTeam? = this.tennisPlayer,
        tennisPlayerInfo: TennisPlayerInfo? = this.tennisPlayerInfo,
        subTeams: List<SubTeam> = this.subTeams,
        tennisSurfaceStats: List<TennisSurfaceStats> = this.tennisSurfaceStats,
        shortCode: String? = this.shortCode,
        unknownFields: ByteString = this.unknownFields,
    ): TeamDetails = TeamDetails(id, name, countryCode, features, sportId, tournaments,
        tennisPlayer, tennisPlayerInfo, subTeams, tennisSurfaceStats, shortCode, unknownFields)

    // Compares unknownFields first, then every declared field with ==, so lists are compared
    // element by element and nested messages by their own equals.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TeamDetails) return false
        if (unknownFields != other.unknownFields) return false
        return id == other.id && name == other.name && countryCode == other.countryCode
                && features == other.features && sportId == other.sportId && tournaments ==
                other.tournaments && tennisPlayer == other.tennisPlayer && tennisPlayerInfo ==
                other.tennisPlayerInfo && subTeams == other.subTeams && tennisSurfaceStats ==
                other.tennisSurfaceStats && shortCode == other.shortCode
    }

    // The hash is cached in the base class field, where 0 means not yet computed. A message whose
    // real hash happens to be 0 is recomputed on each call, which still returns the same answer.
    // Each step multiplies by 37 and adds the next field: for example, a running value of 1 with
    // id 5 becomes 1*37+5 = 42. Nullable fields contribute 0 when null, through Kotlin's
    // Any?.hashCode.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id
            result = result * 37 + name.hashCode()
            result = result * 37 + countryCode.hashCode()
            result = result * 37 + features.hashCode()
            result = result * 37 + sportId
            result = result * 37 + tournaments.hashCode()
            result = result * 37 + tennisPlayer.hashCode()
            result = result * 37 + tennisPlayerInfo.hashCode()
            result = result * 37 + subTeams.hashCode()
            result = result * 37 + tennisSurfaceStats.hashCode()
            result = result * 37 + shortCode.hashCode()
            super.hashCode = result
        }
        return result
    }

    // id, name and sportId are always printed, even at their defaults. Nullable and list fields
    // appear only when set or non-empty, so two messages that differ only in an absent field print
    // alike. Nested values print through their own toString.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=$id"""
        result += """name=${sanitize(name)}"""
        if (countryCode != null) result += """countryCode=$countryCode"""
        if (features.isNotEmpty()) result += """features=$features"""
        result += """sportId=$sportId"""
        if (tournaments.isNotEmpty()) result += """tournaments=$tournaments"""
        if (tennisPlayer != null) result += """tennisPlayer=$tennisPlayer"""
        if (tennisPlayerInfo != null) result += """tennisPlayerInfo=$tennisPlayerInfo"""
        if (subTeams.isNotEmpty()) result += """subTeams=$subTeams"""
        if (tennisSurfaceStats.isNotEmpty()) result += """tennisSurfaceStats=$tennisSurfaceStats"""
        if (shortCode != null) result += """shortCode=$shortCode"""
        return result.joinToString(prefix = "TeamDetails{", separator = ", ", postfix = "}")
    }

    // ADAPTER must be initialised before CREATOR, which is built from it.
    public companion object {
        /**
         * The adapter is declared length-delimited, proto3, with the type URL
         * "type.googleapis.com/TeamDetails" and the source file ixvaVan.proto.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<TeamDetails> = object : ProtoAdapter<TeamDetails>(
            FieldEncoding.LENGTH_DELIMITED, 
            TeamDetails::class, 
            "type.googleapis.com/TeamDetails", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            // Must give exactly the number of bytes that encode(ProtoWriter) writes, so its
            // conditions match encode field for field. For example, id = 5 adds 2 bytes (a
            // one-byte key for tag 1 and a one-byte varint), while a negative id takes a ten-byte
            // varint.
            override fun encodedSize(`value`: TeamDetails): Int {
                var size = value.unknownFields.size
                if (value.id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                if (value.countryCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3,
                        value.countryCode)
                // Repeated adapters add nothing for an empty list, so these lines need no
                // emptiness check.
                size += FeatureType.ADAPTER.asRepeated().encodedSizeWithTag(4, value.features)
                if (value.sportId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5,
                        value.sportId)
                size += TournamentInfo.ADAPTER.asRepeated().encodedSizeWithTag(6, value.tournaments)
                if (value.tennisPlayer != null) size += TennisPlayerTeam.ADAPTER.encodedSizeWithTag(7,
                        value.tennisPlayer)
                if (value.tennisPlayerInfo != null) size +=
                        TennisPlayerInfo.ADAPTER.encodedSizeWithTag(8, value.tennisPlayerInfo)
                size += SubTeam.ADAPTER.asRepeated().encodedSizeWithTag(9, value.subTeams)
                size += TennisSurfaceStats.ADAPTER.asRepeated().encodedSizeWithTag(10,
                        value.tennisSurfaceStats)
                if (value.shortCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(11,
                        value.shortCode)
                return size
            }

            // Writes tags in ascending order, omitting zero ints, the empty name and null
            // optionals, then appends the preserved unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: TeamDetails) {
                if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
                        value.countryCode)
                FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.features)
                if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.sportId)
                TournamentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.tournaments)
                if (value.tennisPlayer != null) TennisPlayerTeam.ADAPTER.encodeWithTag(writer, 7,
                        value.tennisPlayer)
                if (value.tennisPlayerInfo != null) TennisPlayerInfo.ADAPTER.encodeWithTag(writer, 8,
                        value.tennisPlayerInfo)
                SubTeam.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.subTeams)
                TennisSurfaceStats.ADAPTER.asRepeated().encodeWithTag(writer, 10,
                        value.tennisSurfaceStats)
                if (value.shortCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11,
                        value.shortCode)
                // Writing unknownFields last keeps unrecognised data after the known fields, so a
                // read-then-write round trip keeps it.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backwards. Fields are therefore
            // issued in descending tag order, with unknownFields first, and the bytes come out in
            // the same order as the forward writer produces.
            override fun encode(writer: ReverseProtoWriter, `value`: TeamDetails) {
                writer.writeBytes(value.unknownFields)
                if (value.shortCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11,
                        value.shortCode)
                TennisSurfaceStats.ADAPTER.asRepeated().encodeWithTag(writer, 10,
                        value.tennisSurfaceStats)
                SubTeam.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.subTeams)
                if (value.tennisPlayerInfo != null) TennisPlayerInfo.ADAPTER.encodeWithTag(writer, 8,
                        value.tennisPlayerInfo)
                if (value.tennisPlayer != null) TennisPlayerTeam.ADAPTER.encodeWithTag(writer, 7,
                        value.tennisPlayer)
                TournamentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.tournaments)
                if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.sportId)
                FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.features)
                if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
                        value.countryCode)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
            }

            // Starts from proto3 defaults, so any tag absent from the input leaves its default.
            // For a repeated scalar tag the last value read wins, and for tags 7 and 8 the last
            // nested message replaces earlier ones rather than merging with them. forEachTag
            // returns the bytes gathered for unrecognised tags.
            override fun decode(reader: ProtoReader): TeamDetails {
                var id: Int = 0
                var name: String = ""
                var countryCode: String? = null
                val features = mutableListOf<FeatureType>()
                var sportId: Int = 0
                val tournaments = mutableListOf<TournamentInfo>()
                var tennisPlayer: TennisPlayerTeam? = null
                var tennisPlayerInfo: TennisPlayerInfo? = null
                val subTeams = mutableListOf<SubTeam>()
                val tennisSurfaceStats = mutableListOf<TennisSurfaceStats>()
                var shortCode: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.INT32.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        3 -> countryCode = ProtoAdapter.STRING_VALUE.decode(reader)
                        // tryDecode appends known enum values to features. For a number the enum
                        // does not define, the catch records it as a varint unknown field instead
                        // of failing the whole message, so it is re-emitted on encode.
                        4 -> try {
                            FeatureType.ADAPTER.tryDecode(reader, features)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        5 -> sportId = ProtoAdapter.INT32.decode(reader)
                        // Each tag-6 record is one complete TournamentInfo, so several occurrences
                        // build up the list in order.
                        6 -> tournaments.add(TournamentInfo.ADAPTER.decode(reader))
                        7 -> tennisPlayer = TennisPlayerTeam.ADAPTER.decode(reader)
                        8 -> tennisPlayerInfo = TennisPlayerInfo.ADAPTER.decode(reader)
                        9 -> subTeams.add(SubTeam.ADAPTER.decode(reader))
                        10 -> tennisSurfaceStats.add(TennisSurfaceStats.ADAPTER.decode(reader))
                        11 -> shortCode = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Passing the mutable lists into the constructor is fine because the constructor
                // stores them through immutableCopyOf.
                return TeamDetails(
                    id = id,
                    name = name,
                    countryCode = countryCode,
                    features = features,
                    sportId = sportId,
                    tournaments = tournaments,
                    tennisPlayer = tennisPlayer,
                    tennisPlayerInfo = tennisPlayerInfo,
                    subTeams = subTeams,
                    tennisSurfaceStats = tennisSurfaceStats,
                    shortCode = shortCode,
                    unknownFields = unknownFields
                )
            }

            // Applies each nested adapter's redaction to optional and repeated message fields and
            // to the wrapped strings, and drops all unknown bytes. id, name, sportId and features
            // are carried over unchanged.
            override fun redact(`value`: TeamDetails): TeamDetails = value.copy(
                countryCode = value.countryCode?.let(ProtoAdapter.STRING_VALUE::redact),
                tournaments = value.tournaments.redactElements(TournamentInfo.ADAPTER),
                tennisPlayer = value.tennisPlayer?.let(TennisPlayerTeam.ADAPTER::redact),
                tennisPlayerInfo = value.tennisPlayerInfo?.let(TennisPlayerInfo.ADAPTER::redact),
                subTeams = value.subTeams.redactElements(SubTeam.ADAPTER),
                tennisSurfaceStats = value.tennisSurfaceStats.redactElements(TennisSurfaceStats.ADAPTER),
                shortCode = value.shortCode?.let(ProtoAdapter.STRING_VALUE::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Android Parcelable support: the creator reads and writes instances through ADAPTER's
         * protobuf encoding.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<TeamDetails> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Serialization version fixed at 0 for Java serialization of this message type.
         */
        private const val serialVersionUID: Long = 0L
    }
}
