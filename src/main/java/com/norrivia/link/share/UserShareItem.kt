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
)
