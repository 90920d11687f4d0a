package promotions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.user.feature.promotions.model.PromotionsAndBonusesArgsData
import com.norrivia.user.navigation.UserScreenType
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import pager.FragmentStateAdapterBase
import pager.PagerUiState
import promotiontabs.TabItem

/**
 * The promo hub (BONUS_PAGER; a plain view of [PromotionsPagerPresenter], which has none in the
 * first commit): the presenter's tabs over a pager whose pages are the promo hub's pages
 * (BONUS_PAGE with the tab's args), opened on the page of its args (the offers without them).
 */
class PromotionsPagerFragment : Fragment() {

    private val presenter: PromotionsPagerPresenter by lazy {
        get { parametersOf(arguments?.getParcelable<PromotionsAndBonusesArgsData>(T_2.ARGS_KEY)) }
    }
    private val navigationProvider: NavigationProvider by lazy { get() }

    /** The pager; null without a view. */
    var pager: ViewPager2? = null
        private set

    /** The tabs; null without a view. */
    var tabs: TabLayout? = null
        private set

    private var shownIndex: Int? = null
    private var rendering = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val tabs = TabLayout(context).apply { tabMode = TabLayout.MODE_SCROLLABLE }
        val pager = ViewPager2(context)
        val adapter = PagesAdapter(this, navigationProvider)
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (rendering) return
                shownIndex = position
                adapter.items.getOrNull(position)?.let { presenter.onPageSelected(it.type) }
            }
        })
        // A tapped tab moves the pager straight to its page, as render() does: a smooth scroll creates the pages on
        // its way, their first layout throws it off course, and it ends short of the page or on another one (the
        // pager then stays settling, or selects that one): the tapped page is never resumed.
        TabLayoutMediator(tabs, pager, true, false) { tab, position -> tab.text = adapter.getPageTitle(position) }.attach()
        this.tabs = tabs
        this.pager = pager
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.tabs.collect(::render)
        }
    }

    override fun onDestroyView() {
        pager?.adapter = null
        pager = null
        tabs = null
        shownIndex = null
        super.onDestroyView()
    }

    /** Shows the tabs; the pager moves to the selected one only when that changes (not on every update of the player). */
    private fun render(state: PagerUiState<TabItem>) {
        val pager = pager ?: return
        rendering = true
        try {
            (pager.adapter as PagesAdapter).items = state.pages
            val selectedIndex = state.selectedIndex
            if (selectedIndex != null && shownIndex != selectedIndex) {
                pager.setCurrentItem(selectedIndex, false)
                shownIndex = selectedIndex
            }
        } finally {
            rendering = false
        }
    }

    /** The pages: each tab's promo hub page, as the app's navigation builds it. */
    private class PagesAdapter(
        fragment: Fragment,
        private val navigationProvider: NavigationProvider,
    ) : FragmentStateAdapterBase<TabItem>(fragment) {

        override fun areListItemsTheSame(page1: TabItem, page2: TabItem): Boolean = page1.type == page2.type

        override fun createFragment(position: Int): Fragment =
            navigationProvider.fragmentFor(UserScreenType.BONUS_PAGE, getItem(position).type)

        override fun getPageName(position: Int): String = getItem(position).type.pageType.name

        override fun getPageTitle(position: Int): CharSequence = getItem(position).title
    }

    companion object {
        fun newInstance(args: PromotionsAndBonusesArgsData?): PromotionsPagerFragment = PromotionsPagerFragment().apply {
            arguments = Bundle().apply { putParcelable(T_2.ARGS_KEY, args) }
        }
    }
}
