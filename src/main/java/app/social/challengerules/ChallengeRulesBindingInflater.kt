/*
 * Inflates the challenge rules layout and wraps its root, which must be a ComposeView, in the
 * binding the rules dialog fragment uses.
 */
package app.social.challengerules

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.ui.inflater.InflaterFunction
import com.norrivia.social.feature.R
import viewbinding.FragmentChallengeRulesDialogBinding

object ChallengeRulesBindingInflater : InflaterFunction<FragmentChallengeRulesDialogBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentChallengeRulesDialogBinding {
        // Inflating unattached makes the call return the layout root itself; when attachToParent
        // is true, parent must be non-null or the !! below throws.
        val view = inflater.inflate(R.layout.challenge_rules_dialog, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // A root of any other view type throws ClassCastException here, and the same ComposeView
        // fills both view slots of the binding.
        val composeView = view as ComposeView
        return FragmentChallengeRulesDialogBinding(0, composeView, composeView)
    }
}
