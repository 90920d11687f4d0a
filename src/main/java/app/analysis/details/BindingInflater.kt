/*
 * Inflates the user analysis details layout and wraps its ComposeView root in the generated
 * binding for the fragment.
 */
package app.analysis.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.norrivia.social.feature.R
import com.norrivia.social.feature.databinding.FragmentUserAnalysisDetailsBinding

internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentUserAnalysisDetailsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentUserAnalysisDetailsBinding {
        // The view is always inflated detached, and a null parent skips the manual add below.
        val inflatedView = inflater.inflate(R.layout.fragment_user_analysis_details, parent, false)
        if (attachToParent) {
            parent?.addView(inflatedView)
        }
        // Throws unless the layout root is a ComposeView, which then fills both binding slots.
        with(inflatedView as ComposeView) {
            return FragmentUserAnalysisDetailsBinding(this, this)
        }
    }
}
