/*
 * Shows one followers or following tab as a RecyclerView fed by a presenter built from the
 * fragment's arguments. The adapter lives as long as the fragment and forwards row taps and
 * follow-button taps to the presenter. Rows and navigations come back as flows that are collected
 * only while the view is started.
 */
package app.social.userfriends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.AdapterItemWrapper
import app.error.serial.appKoin
import callbacks.ActionButtonClickHandler
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.social.feature.app.userfriends.list.adapter.UserFriendsAdapter
import com.norrivia.social.feature.app.userfriends.pager.model.UserFriendsArgsData
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import state.NavigateAction

/**
 * A tab of a user's followers / following (SocialScreenType.USER_FRIENDS, a [UserFriendsArgsData]), a plain list of
 * [UserFriendsListPresenter]'s rows (the first commit has no screen for it), each drawn by the first commit's
 * friends.ui.SocialFriendViewHolder ([UserFriendsAdapter]).
 */
class UserFriendsListFragment : Fragment() {

    /**
     * The tab's UserFriendsArgsData is read from the arguments under T_2.ARGS_KEY when the
     * presenter is first used. requireArguments throws if the fragment has no arguments.
     */
    val presenter: UserFriendsListPresenter by viewModel {
        parametersOf(requireArguments().getParcelable<UserFriendsArgsData>(T_2.ARGS_KEY))
    }

    /**
     * Created with the fragment, not the view, so a recreated view reattaches the same adapter and
     * its items.
     */
    private val adapter = UserFriendsAdapter(
        { _, item -> presenter.onFriendClick(item) },
        ActionButtonClickHandler { userId, action -> presenter.onActionButtonClick(userId, action) },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside apply a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@UserFriendsListFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter outlives the view: its streams are subscribed once, while it holds no state yet.
        if (presenter.screenState.value == null) presenter.start()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop,
            // restarts on the next start and ends for good when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector gets its own coroutine because collect suspends until cancelled,
                // so a second collect placed after the first would never start.
                launch {
                    // A value that is not a list is ignored, and a list is handed whole to the
                    // adapter.
                    presenter.screenState.collect { rows ->
                        @Suppress("UNCHECKED_CAST")
                        (rows as? List<AdapterItemWrapper>)?.let { adapter.submitItems(it, null) }
                    }
                }
                launch {
                    // Only navigations are acted on, and other actions are dropped.
                    presenter.actions.collect { action ->
                        if (action is NavigateAction) {
                            appKoin().get<NavigationProvider>().navigate(activity, action.targetScreen, action.args, false)
                        }
                    }
                }
            }
        }
    }
}
