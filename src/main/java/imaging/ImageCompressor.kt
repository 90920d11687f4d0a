package imaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.max
import kotlin.math.roundToInt

/** Makes images small enough to upload. */
object ImageCompressor {

    /**
     * The image of [file] scaled down so that its longer side is at most [maxSide] pixels (a
     * smaller image keeps its size), on a white square canvas when [square], as PNG bytes
     * ([quality] 0-100, which PNG ignores). A file that holds no image gives no bytes.
     */
    @JvmStatic
    fun compress(file: File, maxSide: Double, square: Boolean, quality: Int): ByteArray {
        val source = BitmapFactory.decodeFile(file.path) ?: return ByteArray(0)
        val scale = minOf(1.0, maxSide / max(source.width, source.height).coerceAtLeast(1))
        val width = (source.width * scale).roundToInt().coerceAtLeast(1)
        val height = (source.height * scale).roundToInt().coerceAtLeast(1)
        var image = if (scale < 1.0) Bitmap.createScaledBitmap(source, width, height, true) else source
        if (square && width != height) {
            val side = max(width, height)
            val canvas = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
            Canvas(canvas).apply {
                drawColor(Color.WHITE)
                drawBitmap(image, ((side - width) / 2).toFloat(), ((side - height) / 2).toFloat(), null)
            }
            image = canvas
        }
        return ByteArrayOutputStream().use { out ->
            image.compress(Bitmap.CompressFormat.PNG, quality.coerceIn(0, 100), out)
            out.toByteArray()
        }
    }
}
