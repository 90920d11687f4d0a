package imageloading

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation

/**
 * How an image is loaded into its view: fade-in ([crossfade]), the drawables shown while it loads
 * ([placeholderRes]) and when it fails ([errorRes]), and its shape ([circleCrop], or rounded
 * corners of [cornerRadiusDp]; or, a [backdrop], blurred and dimmed). A style (a function of the options) sets them before
 * [applyImageOptions] copies them into a Coil request.
 */
class ImageOptions(
    var crossfade: Boolean = false,
    var placeholderRes: Int? = null,
    var errorRes: Int? = null,
    var circleCrop: Boolean = false,
    var cornerRadiusDp: Float = 0f,
    var allowHardware: Boolean = true,
) {
    var backdrop: Boolean = false
}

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
        options.backdrop -> builder.transformations(BackdropTransformation)
    }
    return builder
}

/** The image as a backdrop: blurred (drawn up from a sixteenth of its size) and dimmed, so what lies on it reads. */
private object BackdropTransformation : Transformation {
    override val cacheKey: String = "backdrop"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val small = Bitmap.createScaledBitmap(input, (input.width / 16).coerceAtLeast(1), (input.height / 16).coerceAtLeast(1), true)
        val output = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
        Canvas(output).apply {
            drawBitmap(small, null, Rect(0, 0, input.width, input.height), Paint(Paint.FILTER_BITMAP_FLAG))
            drawColor(0x99000000.toInt())
        }
        return output
    }
}
