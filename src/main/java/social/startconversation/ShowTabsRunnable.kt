package social.startconversation

import androidx.core.view.isVisible
import com.norrivia.social.feature.databinding.FragmentStartConversationPagerBinding

/**
 * Shows the pager's tab strip (hidden in the layout) once it holds tabs, on the initial tab
 * ([StartConversationFragment.INITIAL_TAB]).
 */
class ShowTabsRunnable(private val binding: FragmentStartConversationPagerBinding) : Runnable {

    override fun run() {
        val tabLayout = binding.tabLayout
        if (tabLayout.tabCount == 0) return
        tabLayout.isVisible = true
        tabLayout.getTabAt(StartConversationFragment.INITIAL_TAB)?.takeIf { !it.isSelected }?.select()
    }
}
