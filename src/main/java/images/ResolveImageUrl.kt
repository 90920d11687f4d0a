package images

import social.SocialFeatureConfig

/**
 * The full address of a social image. The back-end sends a path relative to [SocialFeatureConfig.baseImageUrl]
 * or, for some images, a full address, which is kept as it is. Null or blank means the user has no
 * image, and null comes back so that the view shows its placeholder.
 */
fun SocialFeatureConfig.resolveImageUrl(imageUrl: String?): String? {
    if (imageUrl.isNullOrBlank()) return null
    if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) return imageUrl
    return baseImageUrl.trimEnd('/') + "/" + imageUrl.trimStart('/')
}
