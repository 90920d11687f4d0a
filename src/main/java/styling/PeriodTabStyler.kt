package styling

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.TextView

/** The look of a table's section tab (all, home, away): padded and centred, its selected state drawn by its background. */
class PeriodTabStyler(private val resources: Resources) {

    private val padding: Int = (8 * resources.displayMetrics.density).toInt()

    /** Keeps the tab's background (a state list) following its selection. */
    fun applyBackground(background: Drawable?) {
        background?.state = intArrayOf()
    }

    fun applyTo(view: TextView) {
        view.gravity = Gravity.CENTER
        view.setPadding(padding, padding / 2, padding, padding / 2)
    }
}
