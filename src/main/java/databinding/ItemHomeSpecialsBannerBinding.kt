package databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of the home specials banner (layout item_home_specials_banner): the clickable
 * background, the button text, subtitle and title. The constructor takes the root last.
 */
class ItemHomeSpecialsBannerBinding(
    @JvmField val specialsBannerBackgroundView: View,
    @JvmField val specialsBannerButtonText: TextView,
    @JvmField val specialsBannerSubtitleText: TextView,
    @JvmField val specialsBannerTitleText: TextView,
    @JvmField val root: ConstraintLayout,
) : ViewBinding {
    override fun getRoot(): View = root
}
