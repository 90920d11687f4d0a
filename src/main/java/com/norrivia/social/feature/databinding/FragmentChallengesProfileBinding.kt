package com.norrivia.social.feature.databinding

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the challenges profile screen (layout fragment_challenges_profile), whose root
 * is the ComposeView that draws it. [layoutVariant] tells which layout produced the binding (0 is
 * the only one).
 */
class FragmentChallengesProfileBinding(
    @JvmField val layoutVariant: Int,
    @JvmField val rootView: ComposeView,
    @JvmField val composeView: ComposeView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
