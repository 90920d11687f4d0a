/*
 * Holds the outcome of one registration attempt as an immutable proto3 message, together with the
 * Wire adapter that turns it into protobuf bytes and back. ADAPTER is the hub: encodedSize counts
 * exactly what encode writes, the forward and reverse encoders write the same bytes in opposite
 * directions, and decode collects each tag into locals before building one instance. equals,
 * hashCode and copy all take unknownFields into account. CREATOR parcels instances through the
 * same ADAPTER.
 */
package com.norrivia.analytics.model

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

/**
 * Enum fields use OMIT_IDENTITY, so their UNSPECIFIED value is never written. acquisitionParams
 * and the two STRING_VALUE strings are left out only when null, so a non-null string is always
 * written, even an empty one.
 */
class RegistrationRequestResult(
  @field:WireField(
      tag = 1,
      adapter = "com.norrivia.analytics.model.RegistrationResult#ADAPTER",
      jsonName = "registrationResult",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
  ) val registrationResult: RegistrationResult = RegistrationResult.REGISTRATION_RESULT_UNSPECIFIED,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      jsonName = "registrationPlayerCode",
      schemaIndex = 1,
  ) val registrationPlayerCode: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.norrivia.analytics.model.AcquistionParams#ADAPTER",
      jsonName = "acquisitionParams",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
  ) val acquisitionParams: AcquistionParams? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.norrivia.analytics.model.RegistrationType#ADAPTER",
      jsonName = "registrationType",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
  ) val registrationType: RegistrationType = RegistrationType.REGISTRATION_TYPE_UNSPECIFIED,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      jsonName = "failReason",
      schemaIndex = 4,
  ) val failReason: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RegistrationRequestResult, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Builders are hidden from Kotlin and always throw here; use copy or the constructor to change a
   * field.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields takes part in equality, so two messages with the same five fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RegistrationRequestResult) return false
    if (unknownFields != other.unknownFields) return false
    if (registrationResult != other.registrationResult) return false
    if (registrationPlayerCode != other.registrationPlayerCode) return false
    if (acquisitionParams != other.acquisitionParams) return false
    if (registrationType != other.registrationType) return false
    if (failReason != other.failReason) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, with 0 meaning "not computed yet". A message
   * whose hash really comes out as 0 is recomputed on every call. Each field folds in as result *
   * 37 + fieldHash, starting from the hash of the unknown bytes.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + registrationResult.hashCode()
      result = result * 37 + (registrationPlayerCode?.hashCode() ?: 0)
      result = result * 37 + (acquisitionParams?.hashCode() ?: 0)
      result = result * 37 + registrationType.hashCode()
      result = result * 37 + (failReason?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Both enums are always printed, while the nullable fields are printed only when set, and
   * unknownFields never is. A default instance gives
   * "RegistrationRequestResult{registrationResult=REGISTRATION_RESULT_UNSPECIFIED,
   * registrationType=REGISTRATION_TYPE_UNSPECIFIED}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """registrationResult=${registrationResult}"""
    if (registrationPlayerCode != null) result += """registrationPlayerCode=${registrationPlayerCode}"""
    if (acquisitionParams != null) result += """acquisitionParams=${acquisitionParams}"""
    result += """registrationType=${registrationType}"""
    if (failReason != null) result += """failReason=${failReason}"""
    return result.joinToString(prefix = "RegistrationRequestResult{", separator = ", ", postfix =
        "}")
  }

  /**
   * unknownFields is carried over by default, so a copy keeps any unrecognised bytes unless the
   * caller passes ByteString.EMPTY, as redact does.
   */
  fun copy(
    registrationResult: RegistrationResult = this.registrationResult,
    registrationPlayerCode: String? = this.registrationPlayerCode,
    acquisitionParams: AcquistionParams? = this.acquisitionParams,
    registrationType: RegistrationType = this.registrationType,
    failReason: String? = this.failReason,
    unknownFields: ByteString = this.unknownFields
  ): RegistrationRequestResult = RegistrationRequestResult(registrationResult, registrationPlayerCode,
      acquisitionParams, registrationType, failReason, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // CREATOR below reads ADAPTER while the companion initialises, so ADAPTER must stay declared
    // before it.
    @JvmField
    public val ADAPTER: ProtoAdapter<RegistrationRequestResult> = object :
        ProtoAdapter<RegistrationRequestResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      RegistrationRequestResult::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.RegistrationRequestResult", 
      Syntax.PROTO_3, 
      null, 
      "analytics.proto"
    ) {
      // Must apply the same skip conditions as both encode methods. A mismatch would give a wrong
      // length prefix when this message is nested inside another one. For example,
      // registrationResult = REGISTRATION_RESULT_SUCCESS adds 2 bytes (a one-byte key for tag 1
      // plus a one-byte varint 1), while UNSPECIFIED adds nothing.
      override fun encodedSize(`value`: RegistrationRequestResult): Int {
        var size = value.unknownFields.size
        if (value.registrationResult != RegistrationResult.REGISTRATION_RESULT_UNSPECIFIED) {
          size += RegistrationResult.ADAPTER.encodedSizeWithTag(1, value.registrationResult)
        }
        if (value.registrationPlayerCode != null) size +=
            com.squareup.wire.ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2,
            value.registrationPlayerCode)
        if (value.acquisitionParams != null) size +=
            AcquistionParams.ADAPTER.encodedSizeWithTag(3, value.acquisitionParams)
        if (value.registrationType != RegistrationType.REGISTRATION_TYPE_UNSPECIFIED) {
          size += RegistrationType.ADAPTER.encodedSizeWithTag(4, value.registrationType)
        }
        if (value.failReason != null) size +=
            com.squareup.wire.ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.failReason)
        return size
      }

      // Writes the fields in tag order from 1 to 5, then appends the preserved unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: RegistrationRequestResult) {
        if (value.registrationResult != RegistrationResult.REGISTRATION_RESULT_UNSPECIFIED) {
          RegistrationResult.ADAPTER.encodeWithTag(writer, 1, value.registrationResult)
        }
        if (value.registrationPlayerCode != null) {
          com.squareup.wire.ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
              value.registrationPlayerCode)
        }
        if (value.acquisitionParams != null) {
          AcquistionParams.ADAPTER.encodeWithTag(writer, 3, value.acquisitionParams)
        }
        if (value.registrationType != RegistrationType.REGISTRATION_TYPE_UNSPECIFIED) {
          RegistrationType.ADAPTER.encodeWithTag(writer, 4, value.registrationType)
        }
        if (value.failReason != null) {
          com.squareup.wire.ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.failReason)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the fields are written from last to
      // first, starting with the unknown bytes. The result is the same byte order that the forward
      // encode produces.
      override fun encode(writer: ReverseProtoWriter, `value`: RegistrationRequestResult) {
        writer.writeBytes(value.unknownFields)
        if (value.failReason != null) {
          com.squareup.wire.ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.failReason)
        }
        if (value.registrationType != RegistrationType.REGISTRATION_TYPE_UNSPECIFIED) {
          RegistrationType.ADAPTER.encodeWithTag(writer, 4, value.registrationType)
        }
        if (value.acquisitionParams != null) {
          AcquistionParams.ADAPTER.encodeWithTag(writer, 3, value.acquisitionParams)
        }
        if (value.registrationPlayerCode != null) {
          com.squareup.wire.ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
              value.registrationPlayerCode)
        }
        if (value.registrationResult != RegistrationResult.REGISTRATION_RESULT_UNSPECIFIED) {
          RegistrationResult.ADAPTER.encodeWithTag(writer, 1, value.registrationResult)
        }
      }

      // Each local starts at the same default the constructor uses, so a tag that is absent from
      // the input leaves its field at that default. A tag that appears twice is simply reassigned,
      // so its last occurrence wins.
      override fun decode(reader: ProtoReader): RegistrationRequestResult {
        var registrationResult: RegistrationResult = RegistrationResult.REGISTRATION_RESULT_UNSPECIFIED
        var registrationPlayerCode: String? = null
        var acquisitionParams: AcquistionParams? = null
        var registrationType: RegistrationType = RegistrationType.REGISTRATION_TYPE_UNSPECIFIED
        var failReason: String? = null
        // forEachTag returns the bytes gathered through readUnknownField and addUnknownField, and
        // those bytes become the new instance's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number with no matching constant, such as 7 under tag 1, leaves registrationResult
            // at its current value. The raw number is kept as a varint unknown field, so
            // re-encoding writes it back.
            1 -> try {
              registrationResult = RegistrationResult.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> registrationPlayerCode = com.squareup.wire.ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> acquisitionParams = AcquistionParams.ADAPTER.decode(reader)
            // Same handling as tag 1: an unrecognised RegistrationType number is kept as an
            // unknown varint instead of failing the whole decode.
            4 -> try {
              registrationType = RegistrationType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> failReason = com.squareup.wire.ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RegistrationRequestResult(
          registrationResult = registrationResult,
          registrationPlayerCode = registrationPlayerCode,
          acquisitionParams = acquisitionParams,
          registrationType = registrationType,
          failReason = failReason,
          unknownFields = unknownFields
        )
      }

      // The two strings and the nested params go through their own adapters' redact, and the
      // unknown bytes are dropped. Both enums are copied unchanged.
      override fun redact(`value`: RegistrationRequestResult): RegistrationRequestResult =
          value.copy(
        acquisitionParams = value.acquisitionParams?.let(AcquistionParams.ADAPTER::redact),
        failReason = value.failReason?.let(com.squareup.wire.ProtoAdapter.STRING_VALUE::redact),
        registrationPlayerCode =
            value.registrationPlayerCode?.let(com.squareup.wire.ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels by encoding with ADAPTER, so whatever encode skips or keeps applies to parcelling
    // too.
    @JvmField
    public val CREATOR: Parcelable.Creator<RegistrationRequestResult> = AndroidMessage.newCreator(ADAPTER)
  }
}
