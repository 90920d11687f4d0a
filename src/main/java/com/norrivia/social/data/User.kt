/*
 * Describes a social account as a proto3 message of fourteen fields and converts it to and from
 * bytes through the companion ADAPTER, whose encodedSize, two encode overloads and decode must
 * stay in step tag by tag. The plain string, enum, boolean and integer fields follow proto3
 * defaults: a value equal to its default ("", USERTYPE_REGULAR, false, 0) is not written and
 * decodes back to that default, so absent and default cannot be told apart. The nullable fields
 * use the StringValue wrapper, where null means absent and any non-null string is written.
 * Unrecognised tags and unknown enum numbers end up in unknownFields and are written back on
 * encode.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

/**
 * A social user: ids, name, tag and photo, profile text, whether the account is private or verified ([type]), and follower counts;
 * the player's own profile also carries his first and last name, its [uuid] and the platform (sportsbook) account it belongs to
 * ([platformUserId]), which the social onboarding reads.
 */
class User(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val userId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val username: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val tag: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 3,
  )
  public val imageUrl: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 4,
  )
  public val description: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.norrivia.social.data.UserType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val type: UserType = UserType.USERTYPE_REGULAR,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val privateAccount: Boolean = false,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val followers: Int = 0,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val following: Int = 0,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 9,
  )
  public val countryCode: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 10,
  )
  public val firstName: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 11,
  )
  public val lastName: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 12,
  )
  public val uuid: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 13,
  )
  public val platformUserId: String? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<User, Nothing>(ADAPTER, unknownFields) {
  // Always throws AssertionError; derive changed values with copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is User) return false
    // Unrecognised bytes count toward equality, and the nullable strings treat null and an empty
    // string as different values.
    if (unknownFields != other.unknownFields) return false
    if (userId != other.userId) return false
    if (username != other.username) return false
    if (tag != other.tag) return false
    if (imageUrl != other.imageUrl) return false
    if (description != other.description) return false
    if (type != other.type) return false
    if (privateAccount != other.privateAccount) return false
    if (followers != other.followers) return false
    if (following != other.following) return false
    if (countryCode != other.countryCode) return false
    if (firstName != other.firstName) return false
    if (lastName != other.lastName) return false
    if (uuid != other.uuid) return false
    if (platformUserId != other.platformUserId) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited cache uses 0 to mean unset; each nullable field that is null adds 0 before the
    // next multiply by 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Worked fold: with unknown-field hash u and userId hash a, the first two steps give u and
      // then u*37 + a, and Int overflow simply wraps.
      result = result * 37 + userId.hashCode()
      result = result * 37 + username.hashCode()
      result = result * 37 + tag.hashCode()
      result = result * 37 + (imageUrl?.hashCode() ?: 0)
      result = result * 37 + (description?.hashCode() ?: 0)
      result = result * 37 + type.hashCode()
      result = result * 37 + privateAccount.hashCode()
      result = result * 37 + followers.hashCode()
      result = result * 37 + following.hashCode()
      result = result * 37 + (countryCode?.hashCode() ?: 0)
      result = result * 37 + (firstName?.hashCode() ?: 0)
      result = result * 37 + (lastName?.hashCode() ?: 0)
      result = result * 37 + (uuid?.hashCode() ?: 0)
      result = result * 37 + (platformUserId?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Non-null fields are always printed, even when empty or zero; nullable ones are printed only
    // when set.
    result += """userId=$userId"""
    result += """username=$username"""
    result += """tag=$tag"""
    // An imageUrl set to an empty string prints as imageUrl=, which marks it as present rather
    // than null.
    if (imageUrl != null) result += """imageUrl=$imageUrl"""
    if (description != null) result += """description=$description"""
    result += """type=$type"""
    result += """privateAccount=$privateAccount"""
    result += """followers=$followers"""
    result += """following=$following"""
    if (countryCode != null) result += """countryCode=$countryCode"""
    if (firstName != null) result += """firstName=$firstName"""
    if (lastName != null) result += """lastName=$lastName"""
    if (uuid != null) result += """uuid=$uuid"""
    if (platformUserId != null) result += """platformUserId=$platformUserId"""
    return result.joinToString(prefix = "User{", separator = ", ", postfix = "}")
  }

  // Arguments left out keep this instance's values, unknownFields included, so a copy of a decoded
  // user still carries bytes this class does not read.
  public fun copy(
    userId: String = this.userId,
    username: String = this.username,
    tag: String = this.tag,
    imageUrl: String? = this.imageUrl,
    description: String? = this.description,
    type: UserType = this.type,
    privateAccount: Boolean = this.privateAccount,
    followers: Int = this.followers,
    following: Int = this.following,
    countryCode: String? = this.countryCode,
    firstName: String? = this.firstName,
    lastName: String? = this.lastName,
    uuid: String? = this.uuid,
    platformUserId: String? = this.platformUserId,
    unknownFields: UnknownFields = this.unknownFields,
  ): User = User(userId, username, tag, imageUrl, description, type, privateAccount, followers, following, countryCode, firstName, lastName, uuid, platformUserId, unknownFields)

  public companion object {
    // Declares the message as length-delimited proto3 from social.proto; every User nested in the
    // list messages is sized, written and read through this object.
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<User> = object : ProtoAdapter<User>(
      FieldEncoding.LENGTH_DELIMITED,
      User::class,
      "type.googleapis.com/User",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: User): Int {
        // Must equal the bytes encode writes: each field below adds its key and payload only under
        // the same condition encode uses. For example, userId "ab" adds 4 bytes (1 key, 1 length,
        // 2 chars), while imageUrl "ab" adds 6, because the wrapper nests a 4-byte inner message
        // behind its own key and length.
        var size = value.unknownFields.size
        if (value.userId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId)
        if (value.username != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.username)
        if (value.tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.tag)
        if (value.imageUrl != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.imageUrl)
        if (value.description != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.description)
        // Enum numbers are written as varints, and the default constant is skipped like any other
        // proto3 default.
        if (value.type != UserType.USERTYPE_REGULAR) size += UserType.ADAPTER.encodedSizeWithTag(6, value.type)
        if (value.privateAccount != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.privateAccount)
        // INT32 uses plain varints, so followers 300 costs 3 bytes (key plus 2 value bytes), while
        // a negative count costs 11 (key plus 10) because negatives are sign-extended to 64 bits.
        if (value.followers != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.followers)
        if (value.following != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.following)
        if (value.countryCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(10, value.countryCode)
        if (value.firstName != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(11, value.firstName)
        if (value.lastName != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(12, value.lastName)
        if (value.uuid != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(13, value.uuid)
        // Tags below 16 need one key byte, so every key here fits in one; for tag 14,
        // length-delimited, the key is 14 × 8 + 2 = 114.
        if (value.platformUserId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(14, value.platformUserId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: User) {
        // Fields go out in ascending tag order with the unknown bytes last; any condition changed
        // here must change in encodedSize and in the reverse encoder too.
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
        if (value.username != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.username)
        if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.tag)
        if (value.imageUrl != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.imageUrl)
        if (value.description != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.description)
        if (value.type != UserType.USERTYPE_REGULAR) UserType.ADAPTER.encodeWithTag(writer, 6, value.type)
        if (value.privateAccount != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.privateAccount)
        if (value.followers != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.followers)
        if (value.following != 0) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.following)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, value.countryCode)
        if (value.firstName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11, value.firstName)
        if (value.lastName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12, value.lastName)
        if (value.uuid != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 13, value.uuid)
        if (value.platformUserId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 14, value.platformUserId)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: User) {
        // ReverseProtoWriter builds its buffer back to front, so the unknown bytes go first and
        // tags run from 14 down to 1 to produce the forward byte order.
        writer.writeBytes(value.unknownFields)
        if (value.platformUserId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 14, value.platformUserId)
        if (value.uuid != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 13, value.uuid)
        if (value.lastName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12, value.lastName)
        if (value.firstName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11, value.firstName)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, value.countryCode)
        if (value.following != 0) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.following)
        if (value.followers != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.followers)
        if (value.privateAccount != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.privateAccount)
        if (value.type != UserType.USERTYPE_REGULAR) UserType.ADAPTER.encodeWithTag(writer, 6, value.type)
        if (value.description != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.description)
        if (value.imageUrl != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.imageUrl)
        if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.tag)
        if (value.username != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.username)
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
      }

      override fun decode(reader: ProtoReader): User {
        // Every local starts at the value the wire leaves out, so a field missing from the input
        // comes back as its default or null.
        var userId: String = ""
        var username: String = ""
        var tag: String = ""
        var imageUrl: String? = null
        var description: String? = null
        var type: UserType = UserType.USERTYPE_REGULAR
        var privateAccount: Boolean = false
        var followers: Int = 0
        var following: Int = 0
        var countryCode: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var uuid: String? = null
        var platformUserId: String? = null
        // If a tag repeats, the last value read replaces the earlier ones.
        val unknownFields = reader.forEachTag { fieldTag ->
          when (fieldTag) {
            // STRING decodes a length-prefixed UTF-8 payload directly, while STRING_VALUE, from
            // tag 4 on, reads a nested wrapper message.
            1 -> userId = ProtoAdapter.STRING.decode(reader)
            2 -> username = ProtoAdapter.STRING.decode(reader)
            3 -> tag = ProtoAdapter.STRING.decode(reader)
            4 -> imageUrl = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> description = ProtoAdapter.STRING_VALUE.decode(reader)
            // A type number with no UserType constant throws EnumConstantNotFoundException. It is
            // kept as a varint unknown field under tag 6 so re-encoding writes it back, while type
            // keeps its previous value, which is USERTYPE_REGULAR when none was read.
            6 -> try {
              type = UserType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(fieldTag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> privateAccount = ProtoAdapter.BOOL.decode(reader)
            8 -> followers = ProtoAdapter.INT32.decode(reader)
            9 -> following = ProtoAdapter.INT32.decode(reader)
            10 -> countryCode = ProtoAdapter.STRING_VALUE.decode(reader)
            11 -> firstName = ProtoAdapter.STRING_VALUE.decode(reader)
            12 -> lastName = ProtoAdapter.STRING_VALUE.decode(reader)
            13 -> uuid = ProtoAdapter.STRING_VALUE.decode(reader)
            14 -> platformUserId = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(fieldTag)
          }
        }
        // Passes the collected unknown bytes in, so equality, hashing and encoding all see them.
        return User(
          userId = userId,
          username = username,
          tag = tag,
          imageUrl = imageUrl,
          description = description,
          type = type,
          privateAccount = privateAccount,
          followers = followers,
          following = following,
          countryCode = countryCode,
          firstName = firstName,
          lastName = lastName,
          uuid = uuid,
          platformUserId = platformUserId,
          unknownFields = unknownFields
        )
      }

      // Only the seven wrapper fields pass through STRING_VALUE.redact, and only when non-null.
      // userId, username, tag, type, privateAccount and both counts are kept as they are, and the
      // unknown fields are dropped.
      override fun redact(value: User): User = value.copy(
        imageUrl = value.imageUrl?.let(ProtoAdapter.STRING_VALUE::redact),
        description = value.description?.let(ProtoAdapter.STRING_VALUE::redact),
        countryCode = value.countryCode?.let(ProtoAdapter.STRING_VALUE::redact),
        firstName = value.firstName?.let(ProtoAdapter.STRING_VALUE::redact),
        lastName = value.lastName?.let(ProtoAdapter.STRING_VALUE::redact),
        uuid = value.uuid?.let(ProtoAdapter.STRING_VALUE::redact),
        platformUserId = value.platformUserId?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // The creator is built from ADAPTER, so a parcelled User goes through the same encode and
    // decode as the wire.
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<User> = AndroidMessage.newCreator(ADAPTER)

    // Fixed at 0 for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
