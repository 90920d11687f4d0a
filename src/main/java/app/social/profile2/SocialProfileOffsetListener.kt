package app.social.profile2

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Follows the social profile's app bar as its header scrolls away under the toolbar: the header
 * fades out and the toolbar's title (the user's name and badge) fades in, so the name shows in one
 * of the two places.
 */
class SocialProfileOffsetListener(private val fragment: SocialProfileFragment) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val binding = fragment.binding ?: return
        val range = appBarLayout.totalScrollRange
        // With nothing to scroll (no header yet) the toolbar shows the title.
        val collapsed = if (range > 0) abs(verticalOffset).toFloat() / range else 1f
        binding.profileHeaderView.alpha = 1f - collapsed
        binding.toolbar.titleAlpha = collapsed
    }
}
