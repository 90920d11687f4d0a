/*
 * Holds the LinkPreviewCacheManager that link preview loading reads through.
 */
package linkpreview

class CacheHolder(
    val cacheManager: LinkPreviewCacheManager
)
