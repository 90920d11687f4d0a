package B1

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/** Drawable helpers (the app's short name for its DrawableCompat calls). */
object b_2 {
    /** Tints [drawable] with [color] (DrawableCompat.setTint). */
    @JvmStatic
    fun g(drawable: Drawable, color: Int) {
        DrawableCompat.setTint(drawable, color)
    }
}
