/*
 * Holds one click analytics record as an immutable proto3 message: a click name, a free-form click
 * type string, and at most one of seven nested detail messages that share the oneof group "click".
 * The companion ADAPTER converts instances to and from protobuf bytes, with a forward and a
 * reverse encoder that must emit the same layout and a decoder that rebuilds the object through
 * the constructor. Decode, copy and redact all build through the constructor, so the init check on
 * the oneof group guards every path that creates a Click. Unrecognized tags and enum numbers are
 * kept in unknownFields so they survive a decode and re-encode.
 */
package com.norrivia.analytics.model

import okio.ByteString as UnknownFields

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize

/**
 * clickName and clickType are OMIT_IDENTITY fields, so their default values are never written. The
 * seven nullable members use tags 101 to 107 and appear on the wire only when set. unknownFields
 * carries the raw bytes of any fields that decode did not recognize.
 */
class Click(

    @field:WireField(
        tag = 1,
        adapter = "com.norrivia.analytics.model.ClickName#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "clickName",
        schemaIndex = 0
    )
    val clickName: ClickName = ClickName.CLICK_NAME_UNSPECIFIED,

    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "clickType", schemaIndex = 1)
    val clickType: String = "",

    @field:WireField(tag = 101, adapter = "com.norrivia.analytics.model.GeneralClick#ADAPTER", oneofName = "click", jsonName = "generalClick", schemaIndex = 2)
    val generalClick: GeneralClick? = null,

    @field:WireField(tag = 102, adapter = "com.norrivia.analytics.model.GamingClick#ADAPTER", oneofName = "click", jsonName = "gamingClick", schemaIndex = 3)
    val gamingClick: GamingClick? = null,

    @field:WireField(tag = 103, adapter = "com.norrivia.analytics.model.TestClick#ADAPTER", oneofName = "click", jsonName = "testClick", schemaIndex = 4)
    val testClick: TestClick? = null,

    @field:WireField(tag = 104, adapter = "com.norrivia.analytics.model.SocialClick#ADAPTER", oneofName = "click", jsonName = "socialClick", schemaIndex = 5)
    val socialClick: SocialClick? = null,

    @field:WireField(tag = 105, adapter = "com.norrivia.analytics.model.StatsClick#ADAPTER", oneofName = "click", jsonName = "statsClick", schemaIndex = 6)
    val statsClick: StatsClick? = null,

    @field:WireField(tag = 106, adapter = "com.norrivia.analytics.model.CashoutClick#ADAPTER", oneofName = "click", jsonName = "cashoutClick", schemaIndex = 7)
    val cashoutClick: CashoutClick? = null,

    @field:WireField(tag = 107, adapter = "com.norrivia.analytics.model.SportsClick#ADAPTER", oneofName = "click", jsonName = "sportsClick", schemaIndex = 8)
    val sportsClick: SportsClick? = null,

    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<Click, Nothing>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Click> = object : ProtoAdapter<Click>(
            FieldEncoding.LENGTH_DELIMITED,
            Click::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.Click",
            Syntax.PROTO_3,
            null,
            "analytics.proto"
        ) {
            // Sums each field's tagged size plus the unknown bytes; a null oneof member
            // contributes 0. The conditions must match encode exactly, or the length prefix of an
            // enclosing message will be wrong. Example: only clickName = FOOTER_CLICK (4) gives a
            // one-byte key for tag 1 plus a one-byte varint, so 2 bytes.
            override fun encodedSize(value: Click): Int = value.unknownFields.size +
                (if (value.clickName != ClickName.CLICK_NAME_UNSPECIFIED) ClickName.ADAPTER.encodedSizeWithTag(1, value.clickName) else 0) +
                (if (value.clickType != "") ProtoAdapter.STRING.encodedSizeWithTag(2,
                value.clickType) else 0) +
                GeneralClick.ADAPTER.encodedSizeWithTag(101, value.generalClick) +
                GamingClick.ADAPTER.encodedSizeWithTag(102, value.gamingClick) +
                TestClick.ADAPTER.encodedSizeWithTag(103, value.testClick) +
                SocialClick.ADAPTER.encodedSizeWithTag(104, value.socialClick) +
                StatsClick.ADAPTER.encodedSizeWithTag(105, value.statsClick) +
                CashoutClick.ADAPTER.encodedSizeWithTag(106, value.cashoutClick) +
                SportsClick.ADAPTER.encodedSizeWithTag(107, value.sportsClick)

            // Writes fields in ascending tag order and skips the default clickName and clickType,
            // the same cases encodedSize leaves out.
            override fun encode(writer: com.squareup.wire.ProtoWriter, value: Click) {
                if (value.clickName != ClickName.CLICK_NAME_UNSPECIFIED) ClickName.ADAPTER.encodeWithTag(writer, 1, value.clickName)
                if (value.clickType != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clickType)
                // Passing null writes nothing, so of tags 101 to 107 only the member that is set
                // reaches the output.
                GeneralClick.ADAPTER.encodeWithTag(writer, 101, value.generalClick)
                GamingClick.ADAPTER.encodeWithTag(writer, 102, value.gamingClick)
                TestClick.ADAPTER.encodeWithTag(writer, 103, value.testClick)
                SocialClick.ADAPTER.encodeWithTag(writer, 104, value.socialClick)
                StatsClick.ADAPTER.encodeWithTag(writer, 105, value.statsClick)
                CashoutClick.ADAPTER.encodeWithTag(writer, 106, value.cashoutClick)
                SportsClick.ADAPTER.encodeWithTag(writer, 107, value.sportsClick)
                // Unknown bytes are appended after the known fields, so they reappear at the end
                // of the re-encoded message.
                writer.writeBytes(value.unknownFields)
            }
            // ReverseProtoWriter fills its buffer from the back, so the calls run in the opposite
            // order to produce the same byte layout as the forward encoder. unknownFields, written
            // first here, therefore ends up last.
            override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: Click) {
                writer.writeBytes(value.unknownFields)
                SportsClick.ADAPTER.encodeWithTag(writer, 107, value.sportsClick)
                CashoutClick.ADAPTER.encodeWithTag(writer, 106, value.cashoutClick)
                StatsClick.ADAPTER.encodeWithTag(writer, 105, value.statsClick)
                SocialClick.ADAPTER.encodeWithTag(writer, 104, value.socialClick)
                TestClick.ADAPTER.encodeWithTag(writer, 103, value.testClick)
                GamingClick.ADAPTER.encodeWithTag(writer, 102, value.gamingClick)
                GeneralClick.ADAPTER.encodeWithTag(writer, 101, value.generalClick)
                if (value.clickType != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clickType)
                if (value.clickName != ClickName.CLICK_NAME_UNSPECIFIED) ClickName.ADAPTER.encodeWithTag(writer, 1, value.clickName)
            }

            // Starts every field at its proto3 default, so any tag absent from the input leaves
            // that default in place. If a tag repeats, the last value read wins.
            override fun decode(reader: com.squareup.wire.ProtoReader): Click {
                var clickName = ClickName.CLICK_NAME_UNSPECIFIED

                var generalClick: GeneralClick? = null
                var gamingClick: GamingClick? = null
                var testClick: TestClick? = null
                var socialClick: SocialClick? = null
                var statsClick: StatsClick? = null
                var cashoutClick: CashoutClick? = null
                var sportsClick: SportsClick? = null

                var clickType = ""

                // forEachTag reads tags until the message ends and returns the bytes collected
                // through readUnknownField and addUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A number with no ClickName constant, such as 51, throws. The catch
                        // stores the raw number as a varint unknown field under tag 1, clickName
                        // stays CLICK_NAME_UNSPECIFIED, and re-encoding writes 51 back out.
                        1 -> try {
                            clickName = ClickName.ADAPTER.decode(reader)
                        } catch (e: com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, com.squareup.wire.FieldEncoding.VARINT, e.value.toLong())
                        }

                        2 -> clickType = ProtoAdapter.STRING.decode(reader)
                        // Each oneof tag sets only its own variable and clears none of the others.
                        // Input carrying both tag 101 and tag 103 therefore yields two non-null
                        // members, and the constructor's require throws IllegalArgumentException.
                        101 -> generalClick = GeneralClick.ADAPTER.decode(reader)
                        102 -> gamingClick = GamingClick.ADAPTER.decode(reader)
                        103 -> testClick = TestClick.ADAPTER.decode(reader)
                        104 -> socialClick = SocialClick.ADAPTER.decode(reader)
                        105 -> statsClick = StatsClick.ADAPTER.decode(reader)
                        106 -> cashoutClick = CashoutClick.ADAPTER.decode(reader)
                        107 -> sportsClick = SportsClick.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Building through the constructor runs the init check on the decoded values.
                return Click(
                    clickName = clickName,
                    clickType = clickType,
                    generalClick = generalClick,
                    gamingClick = gamingClick,
                    testClick = testClick,
                    socialClick = socialClick,
                    statsClick = statsClick,
                    cashoutClick = cashoutClick,
                    sportsClick = sportsClick,
                    unknownFields = unknownFields
                )
            }

            // Replaces each nested member with its own adapter's redacted form and drops the
            // unknown bytes. clickName and clickType are copied unchanged. A null member stays
            // null, so the oneof rule still holds for the copy.
            override fun redact(value: Click): Click = value.copy(
                generalClick = value.generalClick?.let(GeneralClick.ADAPTER::redact),
                gamingClick = value.gamingClick?.let(GamingClick.ADAPTER::redact),
                testClick = value.testClick?.let(TestClick.ADAPTER::redact),
                socialClick = value.socialClick?.let(SocialClick.ADAPTER::redact),
                statsClick = value.statsClick?.let(StatsClick.ADAPTER::redact),
                cashoutClick = value.cashoutClick?.let(CashoutClick.ADAPTER::redact),
                sportsClick = value.sportsClick?.let(SportsClick.ADAPTER::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

        /**
         * Parcel writes and reads go through ADAPTER, so a parcelled Click carries the same bytes
         * as encode.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Click> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
    init {
        // Example: a Click with both generalClick and testClick set gives countNonNull = 2, and
        // construction fails with this message. Zero members set is allowed.
        require(countNonNull(generalClick, gamingClick, testClick, socialClick, statsClick, cashoutClick, sportsClick) <= 1) { "At most one of general_click, gaming_click, test_click, social_click, stats_click, cashout_click, sports_click may be non-null"}
    }
    // Always throws AssertionError; use copy to derive a changed instance.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields before the declared fields, so two clicks that differ only in their
    // unknown bytes are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Click) return false
        if (unknownFields != other.unknownFields) return false
        if (clickName != other.clickName) return false
        if (clickType != other.clickType) return false
        if (generalClick != other.generalClick) return false
        if (gamingClick != other.gamingClick) return false
        if (testClick != other.testClick) return false
        if (socialClick != other.socialClick) return false
        if (statsClick != other.statsClick) return false
        if (cashoutClick != other.cashoutClick) return false
        if (sportsClick != other.sportsClick) return false
        return true
    }

    // The result is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that happens to be 0 is therefore recomputed on every call. Each step multiplies by 37 and
    // adds the next field's hash; a null oneof member adds 0.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + clickName.hashCode()
            result = result * 37 + clickType.hashCode()
            result = result * 37 + (generalClick?.hashCode() ?: 0);
            result = result * 37 + (gamingClick?.hashCode() ?: 0);
            result = result * 37 + (testClick?.hashCode() ?: 0);
            result = result * 37 + (socialClick?.hashCode() ?: 0);
            result = result * 37 + (statsClick?.hashCode() ?: 0);
            result = result * 37 + (cashoutClick?.hashCode() ?: 0);
            result = result * 37 + (sportsClick?.hashCode() ?: 0);

            hashCode = result
        }
        return result
    }

    // clickName and clickType are always listed, while oneof members appear only when non-null and
    // unknownFields is never shown. clickType goes through sanitize before joining.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """clickName=$clickName"""
        result += """clickType=${sanitize(clickType)}"""
        if (generalClick != null) result += """generalClick=$generalClick"""
        if (gamingClick != null) result += """gamingClick=$gamingClick"""
        if (testClick != null) result += """testClick=$testClick"""
        if (socialClick != null) result += """socialClick=$socialClick"""
        if (statsClick != null) result += """statsClick=$statsClick"""
        if (cashoutClick != null) result += """cashoutClick=$cashoutClick"""
        if (sportsClick != null) result += """sportsClick=$sportsClick"""
        return result.joinToString(prefix = "Click{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value, and the result is built through the
    // constructor, so the init check applies. Example: calling copy(testClick = t) on a click that
    // already has generalClick set throws IllegalArgumentException.
    fun copy(
        clickName: ClickName = this.clickName,
        clickType: String = this.clickType,
        generalClick: GeneralClick? = this.generalClick,
        gamingClick: GamingClick? = this.gamingClick,
        testClick: TestClick? = this.testClick,
        socialClick: SocialClick? = this.socialClick,
        statsClick: StatsClick? = this.statsClick,
        cashoutClick: CashoutClick? = this.cashoutClick,
        sportsClick: SportsClick? = this.sportsClick,
        unknownFields: UnknownFields = this.unknownFields
    ): Click = Click(clickName, clickType, generalClick, gamingClick, testClick, socialClick, statsClick, cashoutClick, sportsClick, unknownFields)
}
