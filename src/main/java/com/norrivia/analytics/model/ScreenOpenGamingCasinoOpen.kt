/*
 * Defines one clickstream analytics event as an immutable proto3 message and its binary codec. The
 * constructor holds a plain screen name, six optional wrapped string fields, and the bytes of any
 * tags it did not recognise. ADAPTER turns instances into wire bytes and back, and the Android
 * CREATOR reuses ADAPTER so that parcels carry the same encoding. equals, hashCode and toString
 * cover every field, including the preserved unknown bytes.
 */
package com.norrivia.analytics.model

import android.os.Parcelable
import okio.ByteString as UnknownFields
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

/**
 * screenName is a bare proto3 string, so "" means unset and is never written. The other six use
 * the StringValue wrapper, so null (absent) and "" (present but empty) stay distinct.
 * unknownFields keeps unrecognised tags so they survive a decode and re-encode.
 */
class ScreenOpenGamingCasinoOpen(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "screenName",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
  )
  val screenName: String = "",
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      jsonName = "categoryId",
      schemaIndex = 1,
  )
  val categoryId: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      jsonName = "categoryName",
      schemaIndex = 2,
  )
  val categoryName: String? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      jsonName = "gameId",
      schemaIndex = 3,
  )
  val gameId: String? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      jsonName = "gameName",
      schemaIndex = 4,
  )
  val gameName: String? = null,
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      jsonName = "gameMode",
      schemaIndex = 5,
  )
  val gameMode: String? = null,
  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      jsonName = "filterValue",
      schemaIndex = 6,
  )
  val filterValue: String? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<ScreenOpenGamingCasinoOpen, Nothing>(ADAPTER, unknownFields) {

  // Always throws, so callers must use the constructor or copy() instead of a builder.
  override fun newBuilder(): Nothing =
      throw AssertionError(
          "Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin"
      )

  // Two instances that differ only in preserved unknown tags are not equal, because unknownFields
  // is compared before the named fields.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScreenOpenGamingCasinoOpen) return false
    if (unknownFields != other.unknownFields) return false
    if (screenName != other.screenName) return false
    if (categoryId != other.categoryId) return false
    if (categoryName != other.categoryName) return false
    if (gameId != other.gameId) return false
    if (gameName != other.gameName) return false
    if (gameMode != other.gameMode) return false
    if (filterValue != other.filterValue) return false
    return true
  }

  // The result is cached in the inherited hashCode slot, where 0 means not yet computed. A hash
  // that really comes out as 0 is recomputed on each call, which is still correct. Null optional
  // fields add 0 before the next multiply by 37.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + screenName.hashCode()
      result = result * 37 + (categoryId?.hashCode() ?: 0)
      result = result * 37 + (categoryName?.hashCode() ?: 0)
      result = result * 37 + (gameId?.hashCode() ?: 0)
      result = result * 37 + (gameName?.hashCode() ?: 0)
      result = result * 37 + (gameMode?.hashCode() ?: 0)
      result = result * 37 + (filterValue?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Null optional fields are left out, while screenName always appears, even when empty. Only
  // screenName goes through sanitize; the other values are printed raw.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """screenName=${sanitize(screenName)}"""
    if (categoryId != null) result += """categoryId=$categoryId"""
    if (categoryName != null) result += """categoryName=$categoryName"""
    if (gameId != null) result += """gameId=$gameId"""
    if (gameName != null) result += """gameName=$gameName"""
    if (gameMode != null) result += """gameMode=$gameMode"""
    if (filterValue != null) result += """filterValue=$filterValue"""
    return result.joinToString(prefix = "ScreenOpenGamingCasinoOpen{", separator = ", ", postfix =
        "}")
  }

  // Each argument defaults to the current value, and unknownFields is carried over unless it is
  // replaced, as redact does.
  fun copy(
    screenName: String = this.screenName,
    categoryId: String? = this.categoryId,
    categoryName: String? = this.categoryName,
    gameId: String? = this.gameId,
    gameName: String? = this.gameName,
    gameMode: String? = this.gameMode,
    filterValue: String? = this.filterValue,
    unknownFields: UnknownFields = this.unknownFields,
  ): ScreenOpenGamingCasinoOpen = ScreenOpenGamingCasinoOpen(screenName, categoryId, categoryName,
      gameId, gameName, gameMode, filterValue, unknownFields)

  companion object {
    // A single shared codec, also used to build CREATOR, so it has to exist before CREATOR is
    // initialised below it.
    @JvmField
    val ADAPTER: ProtoAdapter<ScreenOpenGamingCasinoOpen> = object :
        ProtoAdapter<ScreenOpenGamingCasinoOpen>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScreenOpenGamingCasinoOpen::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.ScreenOpenGamingCasinoOpen", 
      Syntax.PROTO_3, 
      null, 
      "analytics.proto"
    ) {
      // Must match exactly what encode writes, because the writer relies on this size for length
      // prefixes. For example, screenName "home" with every other field null gives 1 tag byte + 1
      // length byte + 4 = 6 bytes, plus the size of unknownFields. A non-null empty categoryId
      // still adds a wrapper, so its size is not zero.
      override fun encodedSize(`value`: ScreenOpenGamingCasinoOpen): Int {
        var size = value.unknownFields.size
        if (value.screenName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.screenName)
        if (value.categoryId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2,
            value.categoryId)
        if (value.categoryName != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3,
            value.categoryName)
        if (value.gameId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4,
            value.gameId)
        if (value.gameName != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5,
            value.gameName)
        if (value.gameMode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6,
            value.gameMode)
        if (value.filterValue != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7,
            value.filterValue)
        return size
      }

      // Known fields are written in ascending tag order, and the preserved unknown bytes go last.
      // Fields that are empty or null are skipped, which matches encodedSize.
      override fun encode(writer: ProtoWriter, `value`: ScreenOpenGamingCasinoOpen) {
        if (value.screenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.screenName)
        if (value.categoryId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
            value.categoryId)
        if (value.categoryName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
            value.categoryName)
        if (value.gameId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.gameId)
        if (value.gameName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5,
            value.gameName)
        if (value.gameMode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
            value.gameMode)
        if (value.filterValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7,
            value.filterValue)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so this writes everything in the opposite
      // order. The output bytes are then the same as the forward encode: tags 1 to 7, then the
      // unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: ScreenOpenGamingCasinoOpen) {
        writer.writeBytes(value.unknownFields)
        if (value.filterValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7,
            value.filterValue)
        if (value.gameMode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
            value.gameMode)
        if (value.gameName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5,
            value.gameName)
        if (value.gameId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.gameId)
        if (value.categoryName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
            value.categoryName)
        if (value.categoryId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
            value.categoryId)
        if (value.screenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.screenName)
      }

      // Fields missing from the input keep their defaults: "" for screenName and null for the
      // wrappers. If a tag repeats, the last value read wins. Unrecognised tags are skipped but
      // kept by forEachTag and become the new instance's unknownFields.
      override fun decode(reader: ProtoReader): ScreenOpenGamingCasinoOpen {
        var screenName: String = ""
        var categoryId: String? = null
        var categoryName: String? = null
        var gameId: String? = null
        var gameName: String? = null
        var gameMode: String? = null
        var filterValue: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> screenName = ProtoAdapter.STRING.decode(reader)
            2 -> categoryId = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> categoryName = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> gameId = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> gameName = ProtoAdapter.STRING_VALUE.decode(reader)
            6 -> gameMode = ProtoAdapter.STRING_VALUE.decode(reader)
            7 -> filterValue = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScreenOpenGamingCasinoOpen(
          screenName = screenName,
          categoryId = categoryId,
          categoryName = categoryName,
          gameId = gameId,
          gameName = gameName,
          gameMode = gameMode,
          filterValue = filterValue,
          unknownFields = unknownFields
        )
      }

      // screenName is passed through unchanged. Each non-null wrapped field goes through the
      // STRING_VALUE redact, null fields stay null, and all unknown bytes are dropped.
      override fun redact(`value`: ScreenOpenGamingCasinoOpen): ScreenOpenGamingCasinoOpen =
          value.copy(
        categoryId = value.categoryId?.let(ProtoAdapter.STRING_VALUE::redact),
        categoryName = value.categoryName?.let(ProtoAdapter.STRING_VALUE::redact),
        gameId = value.gameId?.let(ProtoAdapter.STRING_VALUE::redact),
        gameName = value.gameName?.let(ProtoAdapter.STRING_VALUE::redact),
        gameMode = value.gameMode?.let(ProtoAdapter.STRING_VALUE::redact),
        filterValue = value.filterValue?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // A fixed value, so serialized forms are not tied to a computed class hash.
    private const val serialVersionUID: Long = 0L

    // Parceling goes through ADAPTER, so a parcel holds the proto encoding, including any unknown
    // fields.
    @JvmField
    val CREATOR: Parcelable.Creator<ScreenOpenGamingCasinoOpen> = AndroidMessage.newCreator(ADAPTER)
  }
}
