/*
 * Inflates the social home pager layout into a FragmentSocialHomePagerBinding, and adds it to the
 * parent only when isBind is true. Each id goes through c_2.C and is cast, and a null result stops
 * inflation with a NullPointerException that names the resource. The binding receives the root,
 * the tab container and the pager.
 */
package app.homepager

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.c_2
import com.norrivia.core.view.NorriviaTabLayout
import com.norrivia.social.feature.R
import com.norrivia.social.feature.databinding.FragmentSocialHomePagerBinding

public object HomePagerBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSocialHomePagerBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, isBind: Boolean): FragmentSocialHomePagerBinding {
        val root = inflater.inflate(R.layout.fragment_social_home_pager, group, false)
        // With isBind true, a null parent fails the !! before any view lookup.
        if(isBind) {
            group!!.addView(root)
        }
        val layout_res = R.id.layout
        val layout = c_2.C(root, layout_res) as NorriviaTabLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(layout_res)}"
            )
        val tabLayoutContainer_res = R.id.tabLayoutContainer
        val tabLayoutContainer = c_2.C(root, tabLayoutContainer_res) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(tabLayoutContainer_res)}"
            )
        val pager_res = R.id.pager
        val pager = c_2.C(root, pager_res) as ViewPager2?
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(pager_res)}"
            )
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return FragmentSocialHomePagerBinding(
            root as LinearLayout,
            tabLayoutContainer,
            pager
        )
    }
}
