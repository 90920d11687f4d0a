package tint

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/** Tints drawables in place. */
object DrawableTint {

    /** Tints [drawable] with [color] (an ARGB color); the drawable itself changes. */
    @JvmStatic
    fun applyTint(drawable: Drawable, color: Int) {
        DrawableCompat.setTint(drawable, color)
    }
}
