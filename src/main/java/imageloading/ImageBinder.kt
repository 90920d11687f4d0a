package imageloading

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads a remote image into an image view with Glide. A null or blank url clears the view, so a
 * recycled row does not keep the image of the item that it showed before.
 */
object ImageBinder {

    @JvmStatic
    fun loadImage(url: String?, imageView: ImageView) {
        val glide = Glide.with(imageView)
        if (url.isNullOrBlank()) {
            glide.clear(imageView)
            imageView.setImageDrawable(null)
        } else {
            glide.load(url).into(imageView)
        }
    }

    /** Binds the image at [url] to [imageView]; the same as [loadImage]. */
    @JvmStatic
    fun bind(url: String?, imageView: ImageView) = loadImage(url, imageView)
}
