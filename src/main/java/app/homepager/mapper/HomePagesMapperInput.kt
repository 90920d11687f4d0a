package app.homepager.mapper

import com.norrivia.social.data.User

/** What the home pager's pages are built from: the social user (null without one) and the explore feed flag. */
data class HomePagesMapperInput(
    val socialUser: User?,
    val isExploreFeedEnabled: Boolean,
)
