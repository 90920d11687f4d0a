/*
 * Builds a ViewPullFilterContainerBinding from view_pull_filter_container and exposes one
 * stateless INSTANCE, so callers such as the header filter delegate can pass it as an inflater
 * function.
 */
package app.headerfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.core.ui.R
import com.norrivia.core.ui.databinding.ViewPullFilterContainerBinding
import com.norrivia.core.view.filter.HeaderFilterContainerView
import app.ui.function.InflaterFunction

// Inflates the pull filter container layout into its binding.
class ContainerBindingInflater : InflaterFunction<LayoutInflater, ViewGroup?, Boolean, ViewPullFilterContainerBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ViewPullFilterContainerBinding {
        val inflate = p1.inflate(R.layout.view_pull_filter_container, p2, false)
        // The view is inflated with attachToRoot false and added by hand, so p2 must be non-null
        // whenever p3 is true, or the !! throws.
        if (p3) { p2!!.addView(inflate) }
        if (inflate == null) {
            throw NullPointerException("rootView")
        }
        // The layout root must be a HeaderFilterContainerView, and that one view is passed for
        // both binding arguments.
        val containerView = inflate as HeaderFilterContainerView
        return ViewPullFilterContainerBinding(containerView, containerView)
    }
    companion object {
        @JvmField
        val INSTANCE = ContainerBindingInflater()
    }
}
