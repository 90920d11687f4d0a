package imageloading

import android.content.Context
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

/**
 * How an image is loaded into its view: fade-in ([crossfade]), the drawables shown while it loads
 * ([placeholderRes]) and when it fails ([errorRes]), and its shape ([circleCrop], or rounded
 * corners of [cornerRadiusDp]). A style (a function of the options) sets them before
 * [applyImageOptions] copies them into a Coil request.
 */
class ImageOptions(
    var crossfade: Boolean = false,
    var placeholderRes: Int? = null,
    var errorRes: Int? = null,
    var circleCrop: Boolean = false,
    var cornerRadiusDp: Float = 0f,
    var allowHardware: Boolean = true,
)

/** Copies [options] into [builder]; [context] turns the corner radius into pixels. */
fun applyImageOptions(builder: ImageRequest.Builder, context: Context, options: ImageOptions): ImageRequest.Builder {
    builder.crossfade(options.crossfade)
    builder.allowHardware(options.allowHardware)
    options.placeholderRes?.let { builder.placeholder(it) }
    options.errorRes?.let { builder.error(it) }
    when {
        options.circleCrop -> builder.transformations(CircleCropTransformation())
        options.cornerRadiusDp > 0f -> {
            val radius = options.cornerRadiusDp * context.resources.displayMetrics.density
            builder.transformations(RoundedCornersTransformation(radius))
        }
    }
    return builder
}
