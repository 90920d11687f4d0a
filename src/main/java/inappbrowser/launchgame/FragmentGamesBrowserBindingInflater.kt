/*
 * Inflates the games browser layout into its view binding, written as a three-argument function
 * object.
 */
package inappbrowser.launchgame

import android.view.LayoutInflater
import android.view.ViewGroup

import com.norrivia.casino.feature.R
import com.norrivia.casino.feature.databinding.FragmentGamesBrowserBinding

internal object FragmentGamesBrowserBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentGamesBrowserBinding {

    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): FragmentGamesBrowserBinding {
        val view = inflater.inflate(R.layout.fragment_games_browser, group, false)
        // The view is inflated unattached and then added by hand when attach is true; in that case
        // a null group throws on the !!.
        if (attach) group!!.addView(view)
        return FragmentGamesBrowserBinding.bind(view)
    }
}
