package images

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

/** Turns drawables into bitmaps (for notification icons, which take bitmaps only). */
object DrawableConverter {

    /** [drawable] drawn at its own size (1x1 when it has none). */
    @JvmStatic
    fun convert(drawable: Drawable): Bitmap {
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 1
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 1
        return drawable.toBitmap(width, height)
    }
}
