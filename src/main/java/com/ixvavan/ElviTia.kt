/*
 * Defines an immutable proto3 message with nine fields and an Android Parcelable form: a type, an
 * optional text, an optional score, three set fields, a ball position, a repeated list of points
 * and a tie-break flag, plus the bytes of any fields it does not recognize. The companion ADAPTER
 * does all the wire work. Its size calculation and both encode paths must skip exactly the same
 * default values, so that the computed size matches the bytes written. Decode starts every field
 * at its default and keeps unrecognized tags and enum numbers, so a decode followed by an encode
 * writes them back out. equals and hashCode cover every field plus unknownFields.
 */
package com.ixvavan

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each constructor default is the value that OMIT_IDENTITY leaves off the wire:
 * POINTBYPOINTTYPE_INFO, null, an empty string, 0, LIVEEVENTPOSITION_NONE, an empty list or false.
 * So ElviTia() with no arguments encodes only its unknownFields, which are empty by default.
 */
public class ElviTia(
    @field:WireField(
        tag = 1,
        adapter = "com.ixvavan.ElviTiaType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val type: ElviTiaType = ElviTiaType.POINTBYPOINTTYPE_INFO,
    @field:WireField(
        tag = 2,
        adapter = "com.ixvavan.GenericText#ADAPTER",
        jsonName = "gameText",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val gameText: GenericText? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.ixvavan.ElviTiaPoints#ADAPTER",
        jsonName = "gameScore",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val gameScore: ElviTiaPoints? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "setScore",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    public val setScore: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "setName",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    public val setName: String = "",
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "setNumber",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    public val setNumber: Int = 0,
    @field:WireField(
        tag = 7,
        adapter = "com.ixvavan.LiveEventPosition#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    public val ball: LiveEventPosition = LiveEventPosition.LIVEEVENTPOSITION_NONE,
    points: List<ElviTiaPoints> = emptyList(),
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "tieBreakGame",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    public val tieBreakGame: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ElviTia, Nothing>(ADAPTER, unknownFields) {
    // points is the only REPEATED field. It is declared in the body so that the constructor
    // argument can be copied first, but its tag 8 and schemaIndex 7 still place it between ball
    // and tieBreakGame.
    @field:WireField(
        tag = 8,
        adapter = "com.ixvavan.ElviTiaPoints#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 7,
    )
    // immutableCopyOf stores a read-only copy, so later changes to the list that was passed in,
    // such as the mutable list built in decode, do not reach this message.
    public val points: List<ElviTiaPoints> = immutableCopyOf("points", points)

    // Always throws AssertionError, so changed instances must be made through copy instead.
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each parameter defaults to the current value, so copy(setNumber = 2) changes only setNumber.
    // The result goes through the constructor again, so points is copied once more and
    // unknownFields carries over unless it is replaced.
    public fun copy(
        type: ElviTiaType = this.type,
        gameText: GenericText? = this.gameText,
        gameScore: ElviTiaPoints? = this.gameScore,
        setScore: String = this.setScore,
        setName: String = this.setName,
        setNumber: Int = this.setNumber,
        ball: LiveEventPosition = this.ball,
        points: List<ElviTiaPoints> = this.points,
        tieBreakGame: Boolean = this.tieBreakGame,
        unknownFields: ByteString = this.unknownFields,
    ): ElviTia = ElviTia(type, gameText, gameScore, setScore, setName, setNumber, ball,
        points, tieBreakGame, unknownFields)

    // unknownFields is compared first, so two messages with identical known fields but different
    // preserved unknown bytes are not equal.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ElviTia) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (gameText != other.gameText) return false
        if (gameScore != other.gameScore) return false
        if (setScore != other.setScore) return false
        if (setName != other.setName) return false
        if (setNumber != other.setNumber) return false
        if (ball != other.ball) return false
        if (points != other.points) return false
        if (tieBreakGame != other.tieBreakGame) return false
        return true
    }

    // Relies on the hashCode field inherited from the message base to cache the result. A stored 0
    // means the hash has not been computed yet, so a message whose combined hash really is 0 is
    // recomputed on every call.
    public override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        // The hash starts from the unknown bytes, then for each field multiplies by 37 and adds
        // that field's hash. A null gameText or gameScore adds 0, so the order of these lines
        // decides the result.
        result = unknownFields.hashCode()
        result = result * 37 + type.hashCode()
        result = result * 37 + (gameText?.hashCode() ?: 0)
        result = result * 37 + (gameScore?.hashCode() ?: 0)
        result = result * 37 + setScore.hashCode()
        result = result * 37 + setName.hashCode()
        result = result * 37 + setNumber.hashCode()
        result = result * 37 + ball.hashCode()
        result = result * 37 + points.hashCode()
        result = result * 37 + tieBreakGame.hashCode()
        hashCode = result
        return result
    }

    // A null gameText or gameScore and an empty points list are left out of the text. All other
    // fields always appear, and both strings pass through sanitize before they are inserted.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """type=$type"""
        if (gameText != null) result += """gameText=$gameText"""
        if (gameScore != null) result += """gameScore=$gameScore"""
        result += """setScore=${sanitize(setScore)}"""
        result += """setName=${sanitize(setName)}"""
        result += """setNumber=$setNumber"""
        result += """ball=$ball"""
        if (points.isNotEmpty()) result += """points=$points"""
        result += """tieBreakGame=$tieBreakGame"""
        return result.joinToString(prefix = "ElviTia{", separator = ", ", postfix = "}")
    }

    public companion object {
        /**
         * Uses LENGTH_DELIMITED because, when this message is nested in another, it is written as
         * a length-prefixed block. The type URL, PROTO_3 syntax and source file name describe the
         * schema.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ElviTia> = object : ProtoAdapter<ElviTia>(
            FieldEncoding.LENGTH_DELIMITED, 
            ElviTia::class, 
            "type.googleapis.com/ElviTia", 
            PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            // Size is computed field by field under the same conditions as encode. For example,
            // setNumber = 3 adds the tagged INT32 size for tag 6, while setNumber = 0 adds
            // nothing. points is always handed to the repeated adapter, which handles the empty
            // case.
            public override fun encodedSize(value: ElviTia): Int {
                var size = value.unknownFields.size
                if (value.type != ElviTiaType.POINTBYPOINTTYPE_INFO) size +=
                    ElviTiaType.ADAPTER.encodedSizeWithTag(1, value.type)
                if (value.gameText != null) size += GenericText.ADAPTER.encodedSizeWithTag(2,
                        value.gameText)
                if (value.gameScore != null) size += ElviTiaPoints.ADAPTER.encodedSizeWithTag(3,
                        value.gameScore)
                if (value.setScore != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                        value.setScore)
                if (value.setName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
                        value.setName)
                if (value.setNumber != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6,
                        value.setNumber)
                if (value.ball != LiveEventPosition.LIVEEVENTPOSITION_NONE) size +=
                    LiveEventPosition.ADAPTER.encodedSizeWithTag(7, value.ball)
                size += ElviTiaPoints.ADAPTER.asRepeated().encodedSizeWithTag(8,
                        value.points)
                if (value.tieBreakGame) size += ProtoAdapter.BOOL.encodedSizeWithTag(9,
                        value.tieBreakGame)
                return size
            }

            // The forward writer emits fields in ascending tag order and appends the preserved
            // unknown bytes last.
            public override fun encode(writer: ProtoWriter, value: ElviTia) {
                if (value.type != ElviTiaType.POINTBYPOINTTYPE_INFO)
                        ElviTiaType.ADAPTER.encodeWithTag(writer, 1, value.type)
                if (value.gameText != null) GenericText.ADAPTER.encodeWithTag(writer, 2,
                        value.gameText)
                if (value.gameScore != null) ElviTiaPoints.ADAPTER.encodeWithTag(writer, 3,
                        value.gameScore)
                if (value.setScore != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.setScore)
                if (value.setName != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.setName)
                if (value.setNumber != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6,
                        value.setNumber)
                if (value.ball != LiveEventPosition.LIVEEVENTPOSITION_NONE)
                        LiveEventPosition.ADAPTER.encodeWithTag(writer, 7, value.ball)
                ElviTiaPoints.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.points)
                if (value.tieBreakGame) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
                        value.tieBreakGame)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backwards, so the steps run in
            // mirror order: unknown bytes first and tag 1 last. The resulting bytes match the
            // forward encode. A new field must be added to both methods and to encodedSize under
            // the same condition.
            public override fun encode(writer: ReverseProtoWriter, value: ElviTia) {
                writer.writeBytes(value.unknownFields)
                if (value.tieBreakGame) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
                        value.tieBreakGame)
                ElviTiaPoints.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.points)
                if (value.ball != LiveEventPosition.LIVEEVENTPOSITION_NONE)
                        LiveEventPosition.ADAPTER.encodeWithTag(writer, 7, value.ball)
                if (value.setNumber != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6,
                        value.setNumber)
                if (value.setName != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.setName)
                if (value.setScore != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.setScore)
                if (value.gameScore != null) ElviTiaPoints.ADAPTER.encodeWithTag(writer, 3,
                        value.gameScore)
                if (value.gameText != null) GenericText.ADAPTER.encodeWithTag(writer, 2,
                        value.gameText)
                if (value.type != ElviTiaType.POINTBYPOINTTYPE_INFO)
                        ElviTiaType.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            // Absent tags leave their local at its default. A singular tag that appears more than
            // once takes its last value, while each tag 8 appends to points.
            public override fun decode(reader: ProtoReader): ElviTia {
                var type: ElviTiaType = ElviTiaType.POINTBYPOINTTYPE_INFO
                var gameText: GenericText? = null
                var gameScore: ElviTiaPoints? = null
                var setScore: String = ""
                var setName: String = ""
                var setNumber: Int = 0
                var ball: LiveEventPosition = LiveEventPosition.LIVEEVENTPOSITION_NONE
                var tieBreakGame: Boolean = false
                val points = mutableListOf<ElviTiaPoints>()
                // forEachTag calls the block once for each tag read and returns the bytes gathered
                // by addUnknownField and readUnknownField as the unknownFields value.
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    // If the number read is not a known ElviTiaType constant, type stays
                    // POINTBYPOINTTYPE_INFO and the raw number is kept as a VARINT unknown field
                    // under tag 1. For example, a value of 99 is not lost: encode later writes it
                    // back out from unknownFields.
                    1 -> try {
                      type = ElviTiaType.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                      reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    // A second tag 2 replaces the earlier gameText instead of merging with it. The
                    // same holds for gameScore on tag 3.
                    2 -> gameText = GenericText.ADAPTER.decode(reader)
                    3 -> gameScore = ElviTiaPoints.ADAPTER.decode(reader)
                    4 -> setScore = ProtoAdapter.STRING.decode(reader)
                    5 -> setName = ProtoAdapter.STRING.decode(reader)
                    6 -> setNumber = ProtoAdapter.INT32.decode(reader)
                    // Unknown ball numbers are handled like tag 1: ball keeps
                    // LIVEEVENTPOSITION_NONE and the number is preserved as an unknown VARINT
                    // under tag 7.
                    7 -> try {
                      ball = LiveEventPosition.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                      reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    // One element is appended for each occurrence of tag 8, in input order.
                    8 -> points.add(ElviTiaPoints.ADAPTER.decode(reader))
                    9 -> tieBreakGame = ProtoAdapter.BOOL.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                // The mutable points list is passed to the constructor, which stores its own
                // read-only copy of it.
                return ElviTia(
                  type = type,
                  gameText = gameText,
                  gameScore = gameScore,
                  setScore = setScore,
                  setName = setName,
                  setNumber = setNumber,
                  ball = ball,
                  points = points,
                  tieBreakGame = tieBreakGame,
                  unknownFields = unknownFields
                )
            }

            // Only the nested messages and the points elements go through their own adapters'
            // redact, and the unknown bytes are dropped. The strings, number, enums and flag of
            // this message are kept as they are.
            public override fun redact(value: ElviTia): ElviTia = value.copy(
                gameText = value.gameText?.let(GenericText.ADAPTER::redact),
                gameScore = value.gameScore?.let(ElviTiaPoints.ADAPTER::redact),
                points = value.points.redactElements(ElviTiaPoints.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * The Parcelable creator is built from ADAPTER, so parceling follows the same field
         * handling as encode and decode.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<ElviTia> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
