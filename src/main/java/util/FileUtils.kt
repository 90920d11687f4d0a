package util

import android.content.Context
import java.io.Closeable
import java.io.File
import java.io.IOException

/**
 * File helpers of the image loading.
 */
object FileUtils {

    /** The app's folder for cached images, under the cache directory; made when missing. */
    @JvmStatic
    fun cacheDirectory(context: Context): File =
        File(context.cacheDir, IMAGE_CACHE_DIRECTORY).apply { mkdirs() }

    /** Closes [closeable], ignoring an IOException; null is ignored. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            // Nothing to do: the source is released as far as it can be.
        } catch (e: RuntimeException) {
            throw e
        }
    }

    private const val IMAGE_CACHE_DIRECTORY = "image_cache"
}
