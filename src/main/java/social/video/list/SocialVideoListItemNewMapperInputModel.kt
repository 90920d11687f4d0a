/*
 * Input for mapping the new-item entry, carrying only the current user.
 */
package social.video.list

import com.norrivia.social.data.User

internal data class SocialVideoListItemNewMapperInputModel(
    val currentUser: User,
)
