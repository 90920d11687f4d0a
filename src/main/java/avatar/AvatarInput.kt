package avatar

/**
 * What the avatar mapper reads: the picture's path or URL, the image host it lives on (null when
 * [imageUrl] is already complete) and whether the user hides the picture.
 */
data class AvatarInput(
    val imageUrl: String?,
    val imageHost: String?,
    val isHidden: Boolean,
)
