package image

import android.widget.ImageView
import coil.load
import coil.request.ImageRequest

/**
 * Loads the image at [url] into this view with Coil; [configure] adjusts the request (placeholder,
 * transformations...). A null url clears the view.
 */
fun ImageView.loadImage(url: String?, configure: (ImageRequest.Builder) -> Unit = {}) {
    if (url == null) {
        setImageDrawable(null)
        return
    }
    load(url) { configure(this) }
}
