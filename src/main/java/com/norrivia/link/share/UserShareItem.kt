package com.norrivia.link.share

/**
 * The social user that a shared ticket names: id, name, avatar, the image that the share's link
 * preview shows, and whether the user's profile is public.
 */
data class UserShareItem(
    val id: String,
    val name: String,
    val avatarUrl: String?,
    val previewImageUrl: String,
    val isPublic: Boolean,
) {

    /**
     * The form the social profile shares with: the shared user, then the signed-in user who shares
     * (name, id, avatar), whom the share does not carry.
     */
    constructor(
        id: String,
        name: String,
        avatarUrl: String?,
        previewImageUrl: String,
        sharerName: String?,
        sharerId: String?,
        sharerAvatarUrl: String?,
        isPublic: Boolean,
    ) : this(id, name, avatarUrl, previewImageUrl, isPublic)
}
