package rennoria

import adapters.FragmentStateAdapterBase
import androidx.fragment.app.Fragment
import app.mapping2.SocialVideoPlayerFragment
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.feature.ui.video.playerpager.model.RennoRiaArgsData
import social.video.player.SocialVideoPlayerPage

/**
 * The video pager's pages: one video player ([SocialVideoPlayerFragment], made for the page's
 * SocialVideoPlayerArgsData) a video of the pager's list ([argsData]); a page is known by its video.
 */
class RennoRiaAdapter(
    fragment: Fragment,
    val argsData: RennoRiaArgsData,
) : FragmentStateAdapterBase(fragment) {

    private fun page(position: Int): SocialVideoPlayerPage = pages[position] as SocialVideoPlayerPage

    override fun createFragment(position: Int): Fragment =
        SocialVideoPlayerFragment().also { T_2.w3(it, page(position).argsData) }

    override fun getPageKey(position: Int): String = page(position).videoId

    override fun getPageTitle(position: Int): CharSequence = ""
}
