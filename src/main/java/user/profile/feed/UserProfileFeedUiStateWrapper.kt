/*
 * Holds profile feed adapter items in a mutable list that may contain nulls.
 */
package user.profile.feed

data class UserProfileFeedUiStateWrapper(
    val items: MutableList<SocialPostAdapterItem?>,
)
