package app.headerfilter

import android.view.View

// Tells whether the given view is selected.
class SelectedViewPredicate : (View) -> Boolean {
    /**
     * Reads only the view's isSelected flag.
     */
    override fun invoke(p1: View): Boolean {
        return p1.isSelected
    }
    companion object {
        /**
         * A single shared instance is enough because the class holds no state.
         */
        @JvmField
        val INSTANCE = SelectedViewPredicate()
    }
}
