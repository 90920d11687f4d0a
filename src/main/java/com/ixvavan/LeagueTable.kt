/*
 * Holds one league standings table as an immutable protobuf message: a table type and subtype, a
 * round number, and three parallel groups of header texts and competitor rows for overall, home
 * and away. The companion ADAPTER sizes, encodes, decodes and redacts it field by field under tags
 * 1 to 9. Scalars still at their default (TABLETYPE_UNKNOWN, 0, TABLESUBTYPE_NONE) are not
 * written, and neither are empty lists. Bytes under unrecognised tags are kept in unknownFields
 * and written back out, so a decode followed by an encode keeps them. CREATOR moves the message
 * through an Android Parcel using the same adapter.
 */
package com.ixvavan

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
import android.os.Parcelable
import okio.ByteString

/**
 * The lists are plain constructor parameters rather than properties so that each can be stored
 * through immutableCopyOf below. The defaults match the values decode uses when a tag is absent,
 * so an empty input decodes to the same object as LeagueTable().
 */
class LeagueTable(
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.TableType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val type: TableType = TableType.TABLETYPE_UNKNOWN,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val round: Int = 0,
  headers: List<GenericText> = emptyList(),
  headersHome: List<GenericText> = emptyList(),
  headersAway: List<GenericText> = emptyList(),
  competitors: List<TableCompetitor> = emptyList(),
  competitorsHome: List<TableCompetitor> = emptyList(),
  competitorsAway: List<TableCompetitor> = emptyList(),
  @field:WireField(
    tag = 9,
    adapter = "com.ixvavan.TableSubtype#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  val subtype: TableSubtype = TableSubtype.TABLESUBTYPE_NONE,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LeagueTable, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.ixvavan.GenericText#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * Stored through immutableCopyOf so the message exposes a read-only list; the first argument is
   * the proto field name that the helper uses in its messages.
   */
  val headers: List<GenericText> = immutableCopyOf("headers", headers)

  @field:WireField(
    tag = 4,
    adapter = "com.ixvavan.GenericText#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "headersHome",
    schemaIndex = 3,
  )
  /**
   * jsonName supplies the camelCase JSON key, while immutableCopyOf receives the snake_case proto
   * name headers_home.
   */
  val headersHome: List<GenericText> = immutableCopyOf("headers_home", headersHome)

  @field:WireField(
    tag = 5,
    adapter = "com.ixvavan.GenericText#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "headersAway",
    schemaIndex = 4,
  )
  val headersAway: List<GenericText> = immutableCopyOf("headers_away", headersAway)

  @field:WireField(
    tag = 6,
    adapter = "com.ixvavan.TableCompetitor#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  val competitors: List<TableCompetitor> = immutableCopyOf("competitors", competitors)

  @field:WireField(
    tag = 7,
    adapter = "com.ixvavan.TableCompetitor#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "competitorsHome",
    schemaIndex = 6,
  )
  val competitorsHome: List<TableCompetitor> = immutableCopyOf("competitors_home", competitorsHome)

  @field:WireField(
    tag = 8,
    adapter = "com.ixvavan.TableCompetitor#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "competitorsAway",
    schemaIndex = 7,
  )
  val competitorsAway: List<TableCompetitor> = immutableCopyOf("competitors_away", competitorsAway)

  /**
   * Always throws AssertionError; use copy to derive a changed instance instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields are compared too, so two tables with identical known fields but different
   * preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LeagueTable) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (round != other.round) return false
    if (headers != other.headers) return false
    if (headersHome != other.headersHome) return false
    if (headersAway != other.headersAway) return false
    if (competitors != other.competitors) return false
    if (competitorsHome != other.competitorsHome) return false
    if (competitorsAway != other.competitorsAway) return false
    if (subtype != other.subtype) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field once computed
    var result = super.hashCode
    // Zero means the hash has not been cached yet. A hash that really computes to 0 is recomputed
    // on each call, which still returns the right value.
    if (result == 0) {
      // Seeds the hash with the unknownFields hash, then folds in every field in declaration order
      // with multiplier 37, matching the fields that equals compares.
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + round.hashCode()
      result = result * 37 + headers.hashCode()
      result = result * 37 + headersHome.hashCode()
      result = result * 37 + headersAway.hashCode()
      result = result * 37 + competitors.hashCode()
      result = result * 37 + competitorsHome.hashCode()
      result = result * 37 + competitorsAway.hashCode()
      result = result * 37 + subtype.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * type, round and subtype are always printed, but each list only when it is non-empty, e.g. an
   * empty table prints LeagueTable{type=TABLETYPE_UNKNOWN, round=0, subtype=TABLESUBTYPE_NONE}.
   */
  override fun toString(): String = buildList<String>(10) {
    add("type=$type")
    add("round=$round")
    if (headers.isNotEmpty()) add("headers=$headers")
    if (headersHome.isNotEmpty()) add("headersHome=$headersHome")
    if (headersAway.isNotEmpty()) add("headersAway=$headersAway")
    if (competitors.isNotEmpty()) add("competitors=$competitors")
    if (competitorsHome.isNotEmpty()) add("competitorsHome=$competitorsHome")
    if (competitorsAway.isNotEmpty()) add("competitorsAway=$competitorsAway")
    add("subtype=$subtype")
  }.joinToString(prefix = "LeagueTable{", separator = ", ", postfix = "}")

  /**
   * Goes through the constructor, so any list passed here is again stored through immutableCopyOf.
   */
  fun copy(
    type: TableType = this.type,
    round: Int = this.round,
    headers: List<GenericText> = this.headers,
    headersHome: List<GenericText> = this.headersHome,
    headersAway: List<GenericText> = this.headersAway,
    competitors: List<TableCompetitor> = this.competitors,
    competitorsHome: List<TableCompetitor> = this.competitorsHome,
    competitorsAway: List<TableCompetitor> = this.competitorsAway,
    subtype: TableSubtype = this.subtype,
    unknownFields: ByteString = this.unknownFields,
  ): LeagueTable = LeagueTable(type, round, headers, headersHome, headersAway, competitors,
      competitorsHome, competitorsAway, subtype, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LeagueTable> = object : ProtoAdapter<LeagueTable>(
      FieldEncoding.LENGTH_DELIMITED, 
      LeagueTable::class, 
      "type.googleapis.com/LeagueTable", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // Must equal exactly the byte count that encode writes, so it skips the same default-valued
      // scalars; e.g. round = 5 adds 2 bytes (one key byte for tag 2, one varint byte), while
      // round = 0 adds none.
      override fun encodedSize(`value`: LeagueTable): Int {
        var size = value.unknownFields.size
        if (value.type != TableType.TABLETYPE_UNKNOWN) size += TableType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.round != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.round)
        // asRepeated counts one tagged, length-delimited entry per element, so an empty list adds
        // 0.
        size += GenericText.ADAPTER.asRepeated().encodedSizeWithTag(3, value.headers)
        size += GenericText.ADAPTER.asRepeated().encodedSizeWithTag(4, value.headersHome)
        size += GenericText.ADAPTER.asRepeated().encodedSizeWithTag(5, value.headersAway)
        size += TableCompetitor.ADAPTER.asRepeated().encodedSizeWithTag(6, value.competitors)
        size += TableCompetitor.ADAPTER.asRepeated().encodedSizeWithTag(7, value.competitorsHome)
        size += TableCompetitor.ADAPTER.asRepeated().encodedSizeWithTag(8, value.competitorsAway)
        if (value.subtype != TableSubtype.TABLESUBTYPE_NONE) size += TableSubtype.ADAPTER.encodedSizeWithTag(9, value.subtype)
        return size
      }

      // The forward writer emits the fields in ascending tag order and then appends the preserved
      // unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: LeagueTable) {
        if (value.type != TableType.TABLETYPE_UNKNOWN) TableType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.round != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.round)
        GenericText.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.headers)
        GenericText.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.headersHome)
        GenericText.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.headersAway)
        TableCompetitor.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.competitors)
        TableCompetitor.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.competitorsHome)
        TableCompetitor.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.competitorsAway)
        if (value.subtype != TableSubtype.TABLESUBTYPE_NONE) TableSubtype.ADAPTER.encodeWithTag(writer, 9, value.subtype)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the calls run in the opposite order:
      // unknown bytes first, then tag 9 down to tag 1. The resulting bytes are laid out as in the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: LeagueTable) {
        writer.writeBytes(value.unknownFields)
        if (value.subtype != TableSubtype.TABLESUBTYPE_NONE) TableSubtype.ADAPTER.encodeWithTag(writer, 9, value.subtype)
        TableCompetitor.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.competitorsAway)
        TableCompetitor.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.competitorsHome)
        TableCompetitor.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.competitors)
        GenericText.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.headersAway)
        GenericText.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.headersHome)
        GenericText.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.headers)
        if (value.round != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.round)
        if (value.type != TableType.TABLETYPE_UNKNOWN) TableType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      // The locals start at the same defaults as the constructor, so any tag missing from the
      // input leaves its field at its default.
      override fun decode(reader: ProtoReader): LeagueTable {
        var type: TableType = TableType.TABLETYPE_UNKNOWN
        var round: Int = 0
        val headers = mutableListOf<GenericText>()
        val headersHome = mutableListOf<GenericText>()
        val headersAway = mutableListOf<GenericText>()
        val competitors = mutableListOf<TableCompetitor>()
        val competitorsHome = mutableListOf<TableCompetitor>()
        val competitorsAway = mutableListOf<TableCompetitor>()
        var subtype: TableSubtype = TableSubtype.TABLESUBTYPE_NONE
        // forEachTag reads tags until this message ends and returns the bytes gathered by
        // addUnknownField and readUnknownField, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A type number that TableType does not know throws EnumConstantNotFoundException. The
            // raw number is then kept as an unknown varint under tag 1, so encode writes it back,
            // while type stays TABLETYPE_UNKNOWN.
            1 -> try {
              type = TableType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            // If tag 2 occurs more than once, the last value read wins.
            2 -> round = ProtoAdapter.INT32.decode(reader)
            // Each occurrence of tag 3 carries one GenericText, appended in arrival order, so the
            // list order follows the input.
            3 -> headers.add(GenericText.ADAPTER.decode(reader))
            4 -> headersHome.add(GenericText.ADAPTER.decode(reader))
            5 -> headersAway.add(GenericText.ADAPTER.decode(reader))
            6 -> competitors.add(TableCompetitor.ADAPTER.decode(reader))
            7 -> competitorsHome.add(TableCompetitor.ADAPTER.decode(reader))
            8 -> competitorsAway.add(TableCompetitor.ADAPTER.decode(reader))
            // Same handling as tag 1: an unknown subtype number is preserved under tag 9 and
            // subtype stays TABLESUBTYPE_NONE.
            9 -> try {
              subtype = TableSubtype.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists can be passed straight in because the constructor stores each one
        // through immutableCopyOf.
        return LeagueTable(
          type = type,
          round = round,
          headers = headers,
          headersHome = headersHome,
          headersAway = headersAway,
          competitors = competitors,
          competitorsHome = competitorsHome,
          competitorsAway = competitorsAway,
          subtype = subtype,
          unknownFields = unknownFields
        )
      }

      // Redacts each element of the six lists through that element's own adapter and drops
      // unknownFields; type, round and subtype are kept unchanged.
      override fun redact(`value`: LeagueTable): LeagueTable = value.copy(
        headers = value.headers.redactElements(GenericText.ADAPTER),
        headersHome = value.headersHome.redactElements(GenericText.ADAPTER),
        headersAway = value.headersAway.redactElements(GenericText.ADAPTER),
        competitors = value.competitors.redactElements(TableCompetitor.ADAPTER),
        competitorsHome = value.competitorsHome.redactElements(TableCompetitor.ADAPTER),
        competitorsAway = value.competitorsAway.redactElements(TableCompetitor.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Rebuilds a LeagueTable from a Parcel by decoding its bytes through ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<LeagueTable> = AndroidMessage.newCreator(ADAPTER)

    // A fixed serial version for Java serialization of this message.
    private const val serialVersionUID: Long = 0L
  }
}
