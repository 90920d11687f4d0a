package y1

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * Drawable loading that also inflates vector and animated-vector drawables on every API level.
 */
object c_2 {
    @JvmStatic
    fun b(context: Context, @DrawableRes resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
