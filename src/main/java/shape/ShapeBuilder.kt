package shape

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.ShapeDrawable
import android.view.View

/**
 * Builds a view's background from a shape ([drawable]) tinted by state ([colorStateList]) and sets
 * it on a view with [attachTo].
 */
class ShapeBuilder(private val resources: Resources) {

    var colorStateList: ColorStateList? = null

    var drawable: ShapeDrawable? = null

    fun attachTo(view: View) {
        val shape = drawable ?: return
        colorStateList?.let { shape.setTintList(it) }
        view.background = shape
    }
}
