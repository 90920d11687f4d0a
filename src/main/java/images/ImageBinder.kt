/*
 * Starts a Glide load for a fixed URL with hooks around it: the loading handler runs first, a
 * failure runs the error handler, and a success lets Glide show the image itself.
 */
package images

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads [imageUrl] into [imageView] with Glide: [loadingImageHandler] runs as the load starts,
 * [errorImageHandler] when it fails (the view then shows what the handler puts in it).
 */
object ImageBinder {

    fun bind(
        imageView: ImageView,
        imageUrl: String,
        errorImageHandler: () -> Unit,
        loadingImageHandler: () -> Unit,
    ) {
        // This runs synchronously before the request is built, so whatever the handler shows
        // appears before any result arrives.
        loadingImageHandler()
        Glide.with(imageView)
            .load(imageUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Posting defers the handler until the view's message queue runs it, after
                    // Glide has finished reporting the failure.
                    imageView.post { errorImageHandler() }
                    // Returning true marks the failure as handled, so Glide sets no error drawable
                    // and the handler's content stays.
                    return true
                }

                // Returning false lets Glide put the loaded drawable into the view as usual.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean = false
            })
            .into(imageView)
    }
}
