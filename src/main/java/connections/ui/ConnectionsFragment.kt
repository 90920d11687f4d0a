/*
 * Shows a start-conversation page's users as a column of text rows built in code, inside a
 * ScrollView. The rows come from ConnectionsPresenter. onCreateView builds the column and keeps it
 * in usersView. onViewCreated then starts the presenter, but only if it holds no state yet. While
 * the view is started, it collects the presenter's screen states to rebuild the rows and its
 * actions to navigate. Tapping a row sends OnFriendClick back to the presenter.
 */
package connections.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.error.serial.appKoin
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.social.feature.app.startconversation.connections.model.ConnectionsArgsData
import com.norrivia.social.feature.ui.common.user.SocialUserUiState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import state.NavigateAction

/**
 * A page of the start-conversation pager (SocialScreenType.CONNECTIONS), a plain view of
 * [ConnectionsPresenter] (the first commit has neither): a row for each user of the page (his name and
 * @tag); a tap on a row opens the chat with him.
 */
class ConnectionsFragment : Fragment() {

    val presenter: ConnectionsPresenter by viewModel {
        // requireArguments throws when the fragment was created without an arguments bundle.
        parametersOf(requireArguments().getParcelable<ConnectionsArgsData>(T_2.ARGS_KEY))
    }

    /** The users' rows, while the view exists. */
    var usersView: LinearLayout? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val users = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        usersView = users
        return ScrollView(inflater.context).apply { addView(users) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter outlives the view: its streams are subscribed once, while it holds no state yet.
        if (presenter.screenState.value == null) presenter.start()
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view stops and are launched again on each
            // start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { presenter.screenState.collect { (it as? ConnectionsUiStateWrapper)?.let(::showUsers) } }
                launch {
                    presenter.actions.collect { action ->
                        if (action is NavigateAction) {
                            // Only NavigateAction is handled; any other action is dropped here.
                            appKoin().get<NavigationProvider>().navigate(activity, action.targetScreen, action.args, false)
                        }
                    }
                }
            }
        }
    }

    private fun showUsers(state: ConnectionsUiStateWrapper) {
        val users = usersView ?: return
        // Clearing first makes each state replace the rows instead of adding to them.
        users.removeAllViews()
        // A null users list clears the page. Entries that are not SocialUserUiState are skipped,
        // so the index counts only the kept users: for [x, A, B] with x skipped, A gets index 0
        // and B gets 1.
        state.users.orEmpty().filterIsInstance<SocialUserUiState>().forEachIndexed { index, user ->
            val row = LinearLayout(users.context).apply {
                orientation = LinearLayout.VERTICAL
                setOnClickListener { presenter.onEvent(OnFriendClick(user.userId, index)) }
            }
            row.addView(TextView(users.context).apply { text = user.username })
            row.addView(TextView(users.context).apply { text = user.tag })
            users.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onDestroyView() {
        // Cleared so that a state arriving after the view is gone stops at the null check in
        // showUsers.
        usersView = null
        super.onDestroyView()
    }
}
