/*
 * Builds the friend search screen in code and keeps it in step with its presenter: each edit of
 * the field sends its whole text to the presenter, and the presenter's state and action streams
 * come back on the main thread to redraw the rows, the empty-state title and the field's hint, or
 * to navigate. The views exist only between onCreateView and onDestroyView. The subscriptions are
 * made in onViewCreated and cleared in onDestroyView, so each new view gets fresh ones while the
 * presenter stays. Closing the screen for good sends OnDismiss.
 */
package app.social.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.dispatch5.SocialFriendsSearchPresenter
import app.error.serial.appKoin
import com.norrivia.core.navigation.NavigationProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import state.ErrorState
import state.NavigateAction

/**
 * The friend search (SocialDialogScreenType.SEARCH), a plain view of the first commit's
 * SocialFriendsSearchPresenter: a text field whose text goes to the presenter as the user types
 * ([OnTextInput]), the found users as rows (their names; a tap opens the user's profile,
 * [OnFriendClick]; a follow button when their follow state offers one, [OnActionButtonClick]) and the
 * empty state's title while nothing is found or a search runs.
 */
class SocialFriendsSearchFragment : Fragment() {

    /**
     * Obtained lazily as a Koin view model, so it is kept across view recreations rather than
     * built again with each view.
     */
    val presenter: SocialFriendsSearchPresenter by viewModel()

    /**
     * Emptied with clear() rather than dispose() in onDestroyView, so the container still accepts
     * the subscriptions of the next view.
     */
    private val disposables = CompositeDisposable()

    /** The text field, the rows of the found users and the empty state's title, while the view exists. */
    var inputView: EditText? = null
        private set
    var resultsView: LinearLayout? = null
        private set
    var emptyView: TextView? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(app.theme.themeColor(android.R.attr.colorBackground, context))
            // Being clickable, the root consumes taps on its empty areas instead of letting them
            // pass through to views behind it.
            isClickable = true
        }
        val input = EditText(context).apply { isSingleLine = true }
        val empty = TextView(context)
        val results = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(input, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(empty, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The results scroll within the height left below the field and the empty title.
        root.addView(
            ScrollView(context).apply { addView(results) },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
        inputView = input
        resultsView = results
        emptyView = empty
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stream binding goes through the presenter's runOnce under the key "streams", because the
        // presenter outlives this view and onViewCreated runs again for each new view.
        presenter.runOnce("streams") { presenter.bindStreams() }
        inputView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // A null Editable is sent as the empty string, so the presenter always gets text.
            override fun afterTextChanged(s: Editable?) {
                presenter.handleAction(OnTextInput(s?.toString().orEmpty()))
            }
        })
        // Both streams are observed on the main thread because their handlers change views.
        disposables.add(presenter.state.observeOn(AndroidSchedulers.mainThread()).subscribe(::showState))
        disposables.add(presenter.actions.observeOn(AndroidSchedulers.mainThread()).subscribe(::showAction))
    }

    /**
     * Found users hide the empty title and redraw the rows, with a null list drawn as no rows. An
     * error clears the rows and shows its title in the empty view. A navigation goes through the
     * app's NavigationProvider. Any other value is ignored.
     */
    private fun showState(state: Any) {
        when (state) {
            is SearchUiStateWrapper -> {
                emptyView?.visibility = View.GONE
                showUsers(state.users.orEmpty())
            }
            is ErrorState -> {
                showUsers(emptyList())
                emptyView?.visibility = View.VISIBLE
                emptyView?.text = state.errorModel.title
            }
            is NavigateAction -> appKoin().get<NavigationProvider>().navigate(activity, state.targetScreen, state.args, false)
        }
    }

    private fun showAction(action: Any) {
        // The field's state: its hint while it is empty.
        if (action is InputFieldHint) inputView?.hint = action.hint
    }

    /**
     * Every row is rebuilt from scratch on each call, and nothing happens once the view is gone.
     * The index sent with a tap is the row's position in users; for example, the third user sends
     * 2.
     */
    private fun showUsers(users: List<UserItem>) {
        val results = resultsView ?: return
        results.removeAllViews()
        users.forEachIndexed { index, user ->
            val row = LinearLayout(results.context).apply {
                orientation = LinearLayout.HORIZONTAL
                setOnClickListener { presenter.handleAction(OnFriendClick(user.userId, index)) }
            }
            // Width 0 with weight 1 lets the name take all the space the follow button leaves.
            row.addView(TextView(results.context).apply { text = user.displayName }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            user.actionType?.let { actionType ->
                row.addView(TextView(results.context).apply {
                    // The button's label is the action's enum constant name.
                    text = actionType.name
                    setOnClickListener {
                        presenter.handleAction(OnActionButtonClick(user.userId, actionType, user.isPrivate, index))
                    }
                })
            }
            results.addView(row)
        }
    }

    override fun onDestroyView() {
        // Subscriptions end before the view fields are nulled, so no late state reaches a detached
        // view and the fragment keeps no destroyed view.
        disposables.clear()
        inputView = null
        resultsView = null
        emptyView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // isRemoving is true only when the fragment is being removed, not when it is recreated for
        // a configuration change, so OnDismiss goes out only when the screen really closes.
        if (isRemoving) presenter.handleAction(OnDismiss)
        super.onDestroy()
    }
}
