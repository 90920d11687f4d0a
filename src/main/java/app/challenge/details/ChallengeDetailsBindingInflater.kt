/*
 * Inflates the challenge details layout and wraps it in a FragmentChallengeDetailsBinding, failing
 * fast when the app bar toolbar or the compose view is absent. Inflation is detached, and the root
 * is added to the container only when the attach flag is set.
 */
package app.challenge.details

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import com.bumptech.glide.c_2
import com.norrivia.core.view.NorriviaAppBarToolbar
import com.norrivia.social.feature.R
import viewbinding.FragmentChallengeDetailsBinding

object ChallengeDetailsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentChallengeDetailsBinding {
    override operator fun invoke(
        p0: LayoutInflater, p1: ViewGroup?, p2: Boolean
    ): FragmentChallengeDetailsBinding {
        val layoutInf = p0
        val container = p1
        val root = layoutInf.inflate(R.layout.fragment_challenge_details, container, false)
        if (p2) {
            container!!.addView(root)
        }
        // missingId follows the lookup in progress, so the exception below names the first
        // required view that was not found: the app bar if the toolbar is absent, otherwise the
        // compose view.
        var missingId = R.id.appBar
        val toolbar = c_2.C(root, R.id.appBar) as NorriviaAppBarToolbar?
        if (toolbar != null) {
            missingId = R.id.composeView
            val composeView = c_2.C(root, R.id.composeView) as ComposeView?
            if (composeView != null) {
                return FragmentChallengeDetailsBinding(root as LinearLayout, toolbar, composeView, 0)
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
