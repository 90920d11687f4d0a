package app.notifications2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.social.feature.R
import emptystate.EmptyStateUiModel
import fragment.BaseFragment
import social.onboarding.OnboardingFormState

/**
 * Base of the notification list screen (NotificationListFragment): a presenter screen on one view
 * binding (layout fragment_notification_list) that the presenter drives through
 * [NotificationListViewContract]. It gives the screen its [binding] (null without a view), shows
 * the presenter's view model through [bindViewModel], the list's rows ([refreshTheme]) through the
 * list's adapter, the empty state in the layout's empty view, the loading state in its loading
 * overlay, and the app bar title ([setAppBarTitle], [setScreenContent]) on its toolbar.
 */
abstract class NotificationListBaseFragment(
    bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding,
) : BaseFragment<ViewBinding>(bindingFactory) {

    /** The binding of the current view; null before onCreateView and after onDestroyView. */
    val binding: ViewBinding?
        get() = viewBinding

    /** Hides the social onboarding form; the screen overrides it. */
    open fun hideContent() {}

    /** Shows [uiModel] on [binding]; the screen overrides it. */
    open fun bindViewModel(binding: ViewBinding, uiModel: Any) {}

    /** Shows the social onboarding form of [uiState]; the screen overrides it. */
    open fun showUiState(uiState: OnboardingFormState) {}

    /** Shows [title] as the screen's title (the app bar's). */
    fun setScreenContent(title: CharSequence?) = setAppBarTitle(title)

    /** Shows [title] in the app bar; null leaves the title as it is. */
    open fun setAppBarTitle(title: CharSequence?) {
        if (title != null) setToolbarTitle(title)
    }

    override fun bind(viewModel: Any?) {
        super.bind(viewModel)
        val current = viewBinding
        if (current != null && viewModel != null) bindViewModel(current, viewModel)
    }

    /** The list's rows: shown in the list, or the empty view when there are none. */
    open fun refreshTheme(rows: List<Any>) {
        setLoading(false)
        emptyView()?.visibility = View.GONE
        updateListData(rows, null)
    }

    override fun showEmptyScreen(emptyScreen: Any?) {
        super.showEmptyScreen(emptyScreen)
        val emptyView = emptyView() ?: return
        if (emptyScreen is EmptyStateUiModel) emptyView.setState(emptyScreen, null)
        emptyView.visibility = View.VISIBLE
    }

    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
        view?.findViewById<View>(R.id.notificationsLoadingView)?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun onViewBindingCreated(binding: ViewBinding) {
        // The list lays its rows out vertically unless the screen gave it another layout.
        val list = binding.root.findViewById<RecyclerView>(R.id.notificationsRecyclerView) ?: return
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(list.context)
    }

    private fun emptyView(): EmptyScreenView? = view?.findViewById(R.id.notificationsEmptyView)
}
