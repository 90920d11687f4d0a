package imageloader

import android.view.View
import android.widget.ImageView
import imageloading.ImageBinder

/**
 * Loads the remote image at [url] into [imageView] (an ImageView, such as a binding's rounded
 * image typed as a plain View); a null or blank url clears it.
 */
fun loadImage(url: String?, imageView: View) {
    ImageBinder.loadImage(url, imageView as ImageView)
}
