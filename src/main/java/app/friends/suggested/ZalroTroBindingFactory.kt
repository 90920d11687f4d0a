/*
 * Inflates the suggested-friends layout and wraps it in its view binding, with the signature the
 * base fragment constructor takes.
 */
package app.friends.suggested

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.social.feature.R
import com.norrivia.social.feature.databinding.FragmentZalroTroBinding

internal object ZalroTroBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> FragmentZalroTroBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentZalroTroBinding {
        // Inflating with attach set to false returns the layout root rather than the parent, which
        // bind needs.
        val rootView = inflater.inflate(
            R.layout.fragment_suggested_friends,
            parent,
            false,
        )
        if (attachToParent) {
            // A null parent leaves the view unattached without error.
            parent?.addView(rootView)
        }
        return FragmentZalroTroBinding.bind(rootView)
    }
}
