/*
 * Holds four lists of user id strings under tags 1 to 4 and moves them between Kotlin objects,
 * protobuf bytes and Android Parcels through the companion ADAPTER. Each list is a repeated string
 * field, so every id is its own record. The decoder routes each record by its tag into the
 * matching list, appending in wire order. The code checks no relation between the lists: an id may
 * appear in several of them or in none, and empty lists write no bytes. Unrecognized tags ride
 * along in unknownFields.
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

/**
 * The follow state of the current user toward the asked users: whom it follows, who follows it, and pending requests both ways.
 */
class UserFollows(
  following: List<String> = emptyList(),
  followers: List<String> = emptyList(),
  pendingRequests: List<String> = emptyList(),
  followRequests: List<String> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<UserFollows, Nothing>(ADAPTER, unknownFields) {
  /**
   * On decode, records of all four tags may arrive interleaved, and each still lands in the list
   * for its own tag.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val following: List<String> = immutableCopyOf("following", following)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val followers: List<String> = immutableCopyOf("followers", followers)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  public val pendingRequests: List<String> = immutableCopyOf("pendingRequests", pendingRequests)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  public val followRequests: List<String> = immutableCopyOf("followRequests", followRequests)

  /**
   * Always throws; new values come from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * List order counts: the same ids in a different order make the messages unequal, as do
   * differing unknown bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserFollows) return false
    if (unknownFields != other.unknownFields) return false
    if (following != other.following) return false
    if (followers != other.followers) return false
    if (pendingRequests != other.pendingRequests) return false
    if (followRequests != other.followRequests) return false
    return true
  }

  /**
   * Folds in the unknown bytes' hash and then the four list hashes in tag order, multiplying by 37
   * before each. Reordering these lines changes the hash value but not equality.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + following.hashCode()
      result = result * 37 + followers.hashCode()
      result = result * 37 + pendingRequests.hashCode()
      result = result * 37 + followRequests.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only non-empty lists are printed: a value whose only non-empty list is followers = ["a"]
   * prints UserFollows{followers=[a]}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (following.isNotEmpty()) result += """following=$following"""
    if (followers.isNotEmpty()) result += """followers=$followers"""
    if (pendingRequests.isNotEmpty()) result += """pendingRequests=$pendingRequests"""
    if (followRequests.isNotEmpty()) result += """followRequests=$followRequests"""
    return result.joinToString(prefix = "UserFollows{", separator = ", ", postfix = "}")
  }

  public fun copy(
    following: List<String> = this.following,
    followers: List<String> = this.followers,
    pendingRequests: List<String> = this.pendingRequests,
    followRequests: List<String> = this.followRequests,
    unknownFields: UnknownFields = this.unknownFields,
  ): UserFollows = UserFollows(following, followers, pendingRequests, followRequests, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<UserFollows> = object : ProtoAdapter<UserFollows>(
      FieldEncoding.LENGTH_DELIMITED,
      UserFollows::class,
      "type.googleapis.com/UserFollows",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: UserFollows): Int {
        var size = value.unknownFields.size
        // Per id, each list costs one tag byte, a length varint and the id's bytes: following =
        // ["ab"] and followers = ["c"] add 4 and 3, which is 7 bytes before unknown fields.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.following)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.followers)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.pendingRequests)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.followRequests)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UserFollows) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.following)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.followers)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.pendingRequests)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.followRequests)
        writer.writeBytes(value.unknownFields)
      }

      // Tags are written 4, 3, 2, 1 after the unknown bytes because the reverse writer prepends.
      // The finished buffer reads 1, 2, 3, 4, then the unknown bytes, the same as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: UserFollows) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.followRequests)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.pendingRequests)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.followers)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.following)
      }

      override fun decode(reader: ProtoReader): UserFollows {
        val following = mutableListOf<String>()
        val followers = mutableListOf<String>()
        val pendingRequests = mutableListOf<String>()
        val followRequests = mutableListOf<String>()
        // forEachTag hands every tag to this block and returns the bytes gathered by
        // readUnknownField, which become the unknownFields of the result.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> following.add(ProtoAdapter.STRING.decode(reader))
            2 -> followers.add(ProtoAdapter.STRING.decode(reader))
            3 -> pendingRequests.add(ProtoAdapter.STRING.decode(reader))
            4 -> followRequests.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UserFollows(
          following = following,
          followers = followers,
          pendingRequests = pendingRequests,
          followRequests = followRequests,
          unknownFields = unknownFields
        )
      }

      // Keeps all four lists and drops only the unknown bytes.
      override fun redact(value: UserFollows): UserFollows = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Parcels are read back by decoding with ADAPTER, so the same tag routing and unknown-field
    // handling apply to them.
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<UserFollows> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
