/*
 * Builds the shared SocialUserUiState for a user, taking follow counts from the SocialUserState
 * when one is given and from the User record otherwise. Its helpers derive an avatar color bucket
 * from the user id and up to two initials from the username, both through ByteStringFormatter.
 */
package social.feed

import com.norrivia.social.data.User
import com.norrivia.social.data.UserType
import com.norrivia.social.feature.ui.common.user.SocialUserUiState
import social.SocialFeatureConfig
import social.friends.state.SocialUserState
import images.resolveImageUrl
import java.security.MessageDigest
import java.util.Locale
import kotlin.math.max
import app.util2.NumberUtils

class SocialUserMapper {
    
    
    /**
     * Must be assigned before toUiState runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageUrlResolver: SocialFeatureConfig

    
    
    /** [toUiState], under the name that the room tickets' mapper calls. */
    fun mapUserUiState(user: User, state: SocialUserState?): SocialUserUiState = toUiState(user, state)

     fun toUiState(user: User, state: SocialUserState?)= SocialUserUiState(
        id = user.userId,
        username = user.username,
        description = user.description.orEmpty(),
        imageUrl = imageUrlResolver.resolveImageUrl(user.imageUrl),
        following = formatCount(if (state != null) state.following else user.following).let{ text -> text.toLongOrNull()?.let { NumberUtils.formatCompact(it) } ?: text },
        followers = formatCount(if (state != null) state.followers else user.followers).let{ text -> text.toLongOrNull()?.let { NumberUtils.formatCompact(it) } ?: text },
        isPrivate = user.privateAccount,
        isVerified = user.type == UserType.USERTYPE_VERIFIED,
        iconColorIndex = hashToBucket(user.userId),
        initials=initials(user.username),
        tag ="@" + user.tag, 
    )
    
    companion object{
        
    // Hashes the UTF-8 bytes of the id with SHA-1, joins them as 40 hex digits, reads that as a
    // non-negative integer and takes it mod 15. The same id therefore always gives the same
    // bucket, between 0 and 14.
    fun hashToBucket(userId: String): Int{
        val digest: MessageDigest = MessageDigest.getInstance("SHA-1")
        return (digest.digest(userId.toByteArray())
            .joinToString(separator="",transform=ByteStringFormatter.BYTE_TO_HEX).toBigInteger(16).mod(15.toBigInteger())).toInt()
    }

    // A null count throws from the non-null assertion; -3 prints as 0 and 42 as 42.
    fun formatCount(count: Int?) = String.format(Locale.getDefault(), "%d",max(0,count!!))

    // Splitting on single spaces leaves empty parts for repeated spaces, and these are dropped, as
    // are words starting with a symbol. For example, "ada  lovelace king" gives AL and "@bob"
    // gives an empty string.
    fun initials(username: String): String{
        return username.split(" ").filter { it.isNotEmpty() && it.first().isLetterOrDigit() }.take(2)
            .joinToString("", transform =  ByteStringFormatter.TO_UPPER_CASE)
    }

}
}
