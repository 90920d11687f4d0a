package images

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

/** Images that may be missing. */
object ImageViewUtils {

    /** Shows [drawable] in [view]; hides the view when there is none. */
    fun setOptionalImage(view: ImageView, drawable: Drawable?) {
        view.setImageDrawable(drawable)
        view.visibility = if (drawable == null) View.GONE else View.VISIBLE
    }
}
