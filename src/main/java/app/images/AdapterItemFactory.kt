package app.images

import social.SocialFeatureConfig

/** Image addresses of the social screens' list items. */
object AdapterItemFactory {

    /**
     * The address of the social image [path]: a blank path stays blank (no image), a full address
     * is kept, and a relative path is joined to the config's image host ([SocialFeatureConfig.baseImageUrl]);
     * without a config the path is returned as it is.
     */
    fun buildImageUrl(config: SocialFeatureConfig?, path: String): String {
        if (path.isBlank()) return ""
        if (path.startsWith("http://") || path.startsWith("https://")) return path
        val host = config?.baseImageUrl ?: return path
        return host.trimEnd('/') + "/" + path.trimStart('/')
    }
}
