package com.norrivia.casino.feature.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of the in-app games browser screen (layout fragment_games_browser); the game page
 * is shown inside its root.
 */
class FragmentGamesBrowserBinding(
    private val rootView: FrameLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(root: View): FragmentGamesBrowserBinding {
            if (root !is FrameLayout) throw NullPointerException("rootView")
            return FragmentGamesBrowserBinding(root)
        }
    }
}
