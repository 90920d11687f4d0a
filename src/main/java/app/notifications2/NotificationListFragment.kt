/*
 * Notification list screen built on the base fragment, which inflates through
 * NotificationListBindingFactory and calls back into the hooks here. The presenter and adapter
 * come from two lazies built by DependencyFactory with codes 15 and 16, so each is created on
 * first access. The onboarding view is hidden or shown on request, and the screen title comes from
 * the UI state. While resumed, scrollListener is passed to the recycler view's j, and on pause to
 * its f0.
 */
package app.notifications2

import androidx.recyclerview.widget.x_2
import androidx.viewbinding.ViewBinding
import app.util.AppUtils
import app.notifications2.NotificationListBaseFragment as BaseFragment
import viewbinding.FragmentNotificationListBinding
import app.notifications2.NotificationListDependencyFactory as DependencyFactory
import notificationadapter.NotificationListAdapter
import notifications.NotificationListUiState
import social.onboarding.OnboardingFormState
import com.norrivia.core.contract.MenuListViewModelBase

class NotificationListFragment : BaseFragment(NotificationListBindingFactory), NotificationListViewContract {

    /**
     * Despite its name, this lazy's value is what providePresenter returns, cast to the presenter
     * contract.
     */
    val emptyStateLazy = lazy(DependencyFactory(this, 15))
    val adapterLazy = lazy(DependencyFactory(this, 16))
    val scrollListener = x_2(8, this)

    /**
     * The binding is null when no view exists, in which case this and the other binding calls do
     * nothing.
     */
    override fun hideContent() {
        val binding = this.binding as FragmentNotificationListBinding?
        binding?.onboardingView?.let { AppUtils.hideGone(it) }
    }

    override fun bindViewModel(binding: ViewBinding, uiModel: Any) {
        // Only the title of the state is used; the list itself reaches the screen through the
        // adapter.
        val model = uiModel as NotificationListUiState
        setScreenContent(model.title)
    }

    override fun providePresenter(): MenuListViewModelBase<*> {
        return emptyStateLazy.value as NotificationListPresenterContract
    }

    override fun bindAdapter(binding: ViewBinding) {
        val notificationBinding = binding as FragmentNotificationListBinding
        // The cast fails unless DependencyFactory code 16 yields a NotificationListAdapter.
        notificationBinding.notificationsRecyclerView.adapter = adapterLazy.value as NotificationListAdapter
    }

    override fun showUiState(uiState: OnboardingFormState) {
        val binding = this.binding as FragmentNotificationListBinding?
        binding?.onboardingView?.let { AppUtils.showView(it) }
    }

    override fun onPause() {
        super.onPause()
        val binding = this.binding as FragmentNotificationListBinding?
        binding?.notificationsRecyclerView?.let { it.f0(scrollListener) }
    }

    override fun onResume() {
        super.onResume()
        val binding = this.binding as FragmentNotificationListBinding?
        binding?.notificationsRecyclerView?.let { it.j(scrollListener) }
    }

    companion object {
        const val detachState = 0
    }
}
