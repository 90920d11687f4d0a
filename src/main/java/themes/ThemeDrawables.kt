package themes

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

/** Drawables of the app's resources, resolved against a theme. */
object ThemeDrawables {

    /** The drawable [id] with [theme]'s attributes; null where the resource can't be read. */
    @JvmStatic
    fun getDrawable(resources: Resources, id: Int, theme: Resources.Theme?): Drawable? =
        ResourcesCompat.getDrawable(resources, id, theme)
}
