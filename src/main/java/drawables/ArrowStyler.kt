package drawables

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Gives arrow buttons their [background] (each view a copy of its own, so their states don't mix).
 */
class ArrowStyler(private val resources: Resources) {

    var background: Drawable? = null

    fun applyTo(view: View) {
        val drawable = background ?: return
        view.background = drawable.constantState?.newDrawable(resources)?.mutate() ?: drawable
    }
}
