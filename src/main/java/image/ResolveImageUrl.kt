package image

import social.SocialFeatureConfig
import images.resolveImageUrl as resolveAgainstConfig

/** The full address of the social image [imageUrl] against [config] (see images.resolveImageUrl). */
fun resolveImageUrl(config: SocialFeatureConfig, imageUrl: String?): String? = config.resolveAgainstConfig(imageUrl)
