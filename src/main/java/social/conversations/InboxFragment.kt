/*
 * Builds the social inbox screen in code and connects it to InboxPresenter. onCreateView lays out
 * a header, a tab row, an empty-state text and the conversation list, and sends tab changes, row
 * taps and the new-conversation button to the presenter. onViewCreated starts the presenter once,
 * then, while the view is at least STARTED, draws each InboxState with show and carries out
 * NavigateAction actions. The view references live only from onCreateView to onDestroyView, while
 * the presenter stays alive across view recreation.
 */
package social.conversations

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.error.serial.appKoin
import com.google.android.material.tabs.TabLayout
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.core.view.NorriviaTabLayout
import com.norrivia.social.feature.app.inbox.conversations.model.SocialConversationsArgsData
import com.norrivia.social.feature.app.inbox.conversations.model.SocialConversationsTab
import com.norrivia.sport.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import social.conversations.list.ConversationsAdapter
import state.NavigateAction

/**
 * The social inbox (SocialScreenType.INBOX), a plain added view of the added [InboxPresenter] (the first
 * commit has no view for it) built in code: its title and new-conversation button, the messages and
 * requests tabs, and the tab's conversations, drawn by the first commit's
 * social.conversations.list.ConversationsAdapter (rows: social.conversations.item.ConversationViewHolder),
 * or the tab's empty state.
 */
class InboxFragment : Fragment() {

    val presenter: InboxPresenter by viewModel {
        // requireArguments throws when the fragment was created without arguments, so the args
        // must be set before the presenter is first read.
        parametersOf(requireArguments().getParcelable<SocialConversationsArgsData>(T_2.ARGS_KEY))
    }

    /**
     * These fields are null outside the view's lifetime, and show uses safe calls, so a state that
     * arrives with no view does nothing.
     */
    private var tabLayout: TabLayout? = null
    private var adapter: ConversationsAdapter? = null
    private var emptyView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val header = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        header.addView(
            TextView(context).apply { text = getString(R.string.social_chat_inbox_title) },
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f),
        )
        header.addView(ImageButton(context).apply {
            setImageResource(android.R.drawable.ic_input_add)
            contentDescription = getString(R.string.social_chat_inbox_new_message)
            setOnClickListener { presenter.onNewConversationClick() }
        })
        root.addView(header)
        val tabs = NorriviaTabLayout(context)
        // The tab equal to argsData.tab is added already selected. The listener is attached only
        // afterwards, so this selection does not call onTabSelected; the presenter already starts
        // on that tab.
        SocialConversationsTab.entries.forEach { tab ->
            tabs.addTab(tabs.newTab().setText(tabTitle(tab)).setTag(tab), tab == presenter.argsData.tab)
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.tag as? SocialConversationsTab)?.let(presenter::onTabSelected)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        tabLayout = tabs
        root.addView(tabs)
        // The view stays hidden until a state with a non-null emptyState arrives.
        val empty = TextView(context).apply { isVisible = false }
        emptyView = empty
        root.addView(empty)
        val list = ConversationsAdapter(presenter::onConversationClick)
        adapter = list
        root.addView(
            RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = list
            },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f),
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter outlives the view: its streams are subscribed once, while it holds no state yet.
        if (presenter.screenState.value == null) presenter.start()
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and are launched
            // again when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any value that is not an InboxState is skipped.
                launch { presenter.screenState.collect { (it as? InboxState)?.let(::show) } }
                launch {
                    presenter.actions.collect { action ->
                        if (action is NavigateAction) {
                            // Only NavigateAction is handled, and every other action is dropped.
                            // The NavigationProvider is looked up in Koin on each action.
                            appKoin().get<NavigationProvider>().navigate(activity, action.targetScreen, action.args, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Because the when covers every enum value, a new tab will not compile until it has a title
     * here.
     */
    private fun tabTitle(tab: SocialConversationsTab): String = when (tab) {
        SocialConversationsTab.MESSAGES -> getString(R.string.social_chat_inbox_messages)
        SocialConversationsTab.REQUESTS -> getString(R.string.social_chat_inbox_requests)
    }

    private fun show(state: InboxState) {
        // Only CommonAdapterItem rows reach the adapter, and any other item is left out.
        adapter?.submitItems(state.items.filterIsInstance<CommonAdapterItem>(), null)
        emptyView?.let { empty ->
            empty.text = state.emptyState?.description
            empty.isVisible = state.emptyState != null
        }
    }

    override fun onDestroyView() {
        // These are cleared before super so that the fragment, which outlives its view, holds no
        // destroyed views.
        tabLayout = null
        adapter = null
        emptyView = null
        super.onDestroyView()
    }
}
