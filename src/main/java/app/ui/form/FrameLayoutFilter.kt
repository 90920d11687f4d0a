/*
 * A (View) -> Boolean predicate that accepts only FrameLayout instances, subclasses included.
 */
package app.ui.form

import android.view.View
import android.widget.FrameLayout

object FrameLayoutFilter : (View) -> Boolean {
    override fun invoke(view: View): Boolean {
        return view is FrameLayout
    }
}
