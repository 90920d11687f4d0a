/*
 * Inflates the challenges profile layout into a binding whose root must be a ComposeView; the cast
 * throws otherwise.
 */
package challenges2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.norrivia.social.feature.R
import com.norrivia.social.feature.databinding.FragmentChallengesProfileBinding

public object ChallengesProfileBindingInflater {
    @JvmStatic
    public fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentChallengesProfileBinding {
        // The parent is passed only for layout parameters and attaching happens separately below,
        // so asking to attach with a null parent throws.
        val rootView = inflater.inflate(R.layout.fragment_challenges_profile, parent, false)
        if (attachToParent) {
            parent!!.addView(rootView)
        }
        rootView ?: throw java.lang.NullPointerException("rootView")
        val composeView = rootView as ComposeView
        return FragmentChallengesProfileBinding(0, composeView, composeView)
    }
}
