package styling

import android.content.res.Resources
import android.view.View

/** Gives an icon button (a promo's close button) the borderless touch feedback of icons (see [TextStyler]). */
class IconStyler(resources: Resources) {

    private val styler = TextStyler(resources)

    fun style(view: View) {
        styler.applyStyle(view)
    }
}
