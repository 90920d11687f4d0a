package Vx

import android.view.View
import android.widget.TextView

/**
 * Binds one info row of a stats header (a text such as "178 cm" or the player's team) into its
 * row view (a TextView made by search2.ItemViewFactory).
 */
class InfoItemBinder private constructor() : (View, String) -> Unit {
    override fun invoke(view: View, item: String) {
        (view as TextView).text = item
    }

    companion object {
        @JvmField
        val INSTANCE = InfoItemBinder()
    }
}
