/*
 * Hosts the notifications list screen, backed by a view model and adapter created through
 * DependencyFactory. The one view model value is cast to ChatMessageActions where actions are
 * needed and to NotificationsViewModel where lifecycle hooks reach its interactors. render shows
 * the onboarding view and releaseBinding hides it. Each binding access goes through ?., so calls
 * made without a binding do nothing.
 */
package Lq

import android.os.SystemClock
import androidx.recyclerview.widget.x_2
import Lq.NotificationsDependencyFactory as DependencyFactory
import notificationadapter.NotificationListAdapter as NotificationsAdapter
import Nn.ValreToTableMapper
import Ps.NotificationsBinding
import app.util.AppUtils
import social.onboarding.OnboardingFormState
import sd.BaseFragment
import completables.FlatMapCompletableOp as FlatMapCompletable
import lazyinit.LazyFactory
import com.norrivia.core.contract.MenuListViewModelBase

public class NotificationsFragment :
    BaseFragment<NotificationsBinding>(NotificationsBindingInflater),
    AllOnCourtFilterMapper {

    private val viewModel = LazyFactory.create(DependencyFactory(this, 17))

    private val adapter = LazyFactory.create(DependencyFactory(this, 18))

    /**
     * A single listener object, so onPause and onResume pass the same instance to the list.
     */
    private val scrollListener = x_2(9, this)

    protected override fun releaseBinding() {
        binding?.onboardingView?.let { AppUtils.hideGone(it) }
    }

    public override fun provideViewModel(): MenuListViewModelBase<*> {
        return this.viewModel.value as ChatMessageActions
    }

    public override fun NotificationsBinding.setupRecycler() {
        recyclerView
            .setAdapter(this@NotificationsFragment.adapter.value as NotificationsAdapter)
    }

    public override fun render(uiState: OnboardingFormState) {
        binding?.let {
            it.onboardingView.bind(uiState, this.viewModel.value as ChatMessageActions)
            AppUtils.showView(it.onboardingView)
        }
    }

    public override fun onDestroy() {
        val notificationsViewModel = this.viewModel.value as NotificationsViewModel
        val service = notificationsViewModel.interactor
        val updates = service.restApiManager.observeUpdates()
        val completion = FlatMapCompletable(updates, 6, ValreToTableMapper)
        // Started without waiting for its result, before the base class finishes destruction.
        notificationsViewModel.fireAndForget(completion)
        super.onDestroy()
    }

    public override fun onPause() {
        super.onPause()
        val service = (this.viewModel.value as NotificationsViewModel).feedInteractor
        // elapsedRealtime counts from boot and ignores wall-clock changes, so the stored value can
        // be compared with later readings to measure time away.
        service.lastRefreshTime = SystemClock.elapsedRealtime()
        // Paired with the call in onResume using the same listener; skipped when the binding is
        // null.
        binding?.recyclerView?.f0(this.scrollListener)
    }

    public override fun onResume() {
        super.onResume()
        binding?.recyclerView?.j(this.scrollListener)
    }
}
