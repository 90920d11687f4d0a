package app.social.userfriends

import android.view.Gravity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.error.serial.appKoin
import app.social.userfriends.pager.UserFriendsTabItem
import com.norrivia.sport.R
import com.norrivia.core.contract.CommonPagerUiState
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.social.feature.app.userfriends.pager.model.UserFriendsArgsData
import com.norrivia.social.feature.app.userfriends.pager.model.UserFriendsTabType
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A user's followers / following (SocialScreenType.USER_FRIENDS_PAGER, a [UserFriendsArgsData]), a plain
 * view of the first commit's [UserFriendsPagerViewModel] in place of the first commit's
 * [UserFriendsPagerFragment], whose base (a generic app.pages.TabbedPagesFragment with a header and a
 * presenter) is not in the tree: the header (the user's name, the verified mark) and the pager's tabs
 * (followers and following with their counts), the args' tab selected, and under them the selected tab's list
 * (SocialScreenType.USER_FRIENDS, UserFriendsListFragment).
 */
class UserFriendsScreenFragment : Fragment() {

    val viewModel: UserFriendsPagerViewModel by viewModel {
        parametersOf(requireArguments().getParcelable<UserFriendsArgsData>("args_data"))
    }

    /** The user's name, the verified mark and the tabs, while the view exists. */
    var titleView: TextView? = null
        private set
    var verifiedView: TextView? = null
        private set
    var tabsView: LinearLayout? = null
        private set

    /** The index of the tab chosen by the user, kept across the view's restarts. */
    private var selectedPage: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(app.theme.themeColor(android.R.attr.colorBackground, context))
            isClickable = true
        }
        val header = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val title = TextView(context)
        val verified = TextView(context).apply {
            text = context.getString(R.string.user_friends_verified)
            visibility = View.GONE
        }
        header.addView(title)
        header.addView(verified)
        val tabs = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        root.addView(header, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(tabs, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val pages = FrameLayout(context).apply { id = R.id.container }
        root.addView(pages, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        titleView = title
        verifiedView = verified
        tabsView = tabs
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (selectedPage == null) savedInstanceState?.let { if (it.containsKey("selected_page")) selectedPage = it.getInt("selected_page") }
        // The view model outlives the view: its streams are subscribed once, while it holds no state yet.
        if (viewModel.screenState.value == null && viewModel.screens.value.isEmpty()) viewModel.start()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.screens.collect { (it[Header::class.java] as? Header)?.let(::showHeader) } }
                launch { viewModel.screenState.collect { (it as? CommonPagerUiState)?.let(::showTabs) } }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        selectedPage?.let { outState.putInt("selected_page", it) }
    }

    override fun onDestroyView() {
        titleView = null
        verifiedView = null
        tabsView = null
        super.onDestroyView()
    }

    private fun showHeader(header: Header) {
        titleView?.text = header.title
        verifiedView?.visibility = if (header.shouldShowVerifiedIcon) View.VISIBLE else View.GONE
    }

    private fun showTabs(state: CommonPagerUiState) {
        val tabs = tabsView ?: return
        tabs.removeAllViews()
        state.pages.filterIsInstance<UserFriendsTabItem>().forEachIndexed { index, tab ->
            val tabView = TextView(tabs.context).apply {
                text = tab.title
                gravity = Gravity.CENTER
                setBackgroundResource(R.drawable.bg_chosen_option)
                isSelected = index == (selectedPage ?: state.initialPage ?: 0)
            }
            tabView.setOnClickListener {
                selectedPage = index
                selectTab(tabView)
                showPage(tab.type)
            }
            tabs.addView(tabView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            // The selected tab's list, unless one is shown already (kept across the view's restarts).
            if (tabView.isSelected && childFragmentManager.findFragmentById(R.id.container) == null) showPage(tab.type)
        }
    }

    /** Shows the list of the tab [type]. */
    private fun showPage(type: UserFriendsTabType) {
        val page = appKoin().get<NavigationProvider>()
            .fragmentFor(SocialScreenType.USER_FRIENDS, UserFriendsArgsData(viewModel.argsData.userId, type))
        childFragmentManager.beginTransaction().replace(R.id.container, page).commit()
    }

    private fun selectTab(tabView: View) {
        val tabs = tabsView ?: return
        for (i in 0 until tabs.childCount) tabs.getChildAt(i).isSelected = tabs.getChildAt(i) == tabView
    }
}
