/*
 * A fragment that shows bonus history in a list. It inflates through
 * HistoryBonusesBindingInflater, creates its view model, adapter and navigator lazily, and
 * attaches the adapter when the binding is bound.
 */
package app.account.history

import history.HistoryBonusesAdapter
import base.Navigator
import databinding.FragmentHistoryBonusesBinding
import fragment.BindingFragment
import owner.StoreOwnerLambda as NavigatorLambda
import services.ServiceFactory
import ticket.details.TicketDetailsDispatchLambda
import viewmodel.BaseViewModel
import app.error.serial.ViewModelProducer as ViewModelLambda
import app.account.history.PromotionsBonusesViewModel as HistoryBonusesViewModel

class HistoryBonusesFragment : BindingFragment<FragmentHistoryBonusesBinding>(
    HistoryBonusesBindingInflater
) {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Built on first access without synchronization, so it must only be read from a single thread.
     */
    private val historyViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLambda(this, NavigatorLambda(this, 27), ServiceFactory(this, 13), 29)
    )

    public override fun provideViewModel(): BaseViewModel {
        return historyViewModel as HistoryBonusesViewModel
    }

    private val adapter by lazy(TicketDetailsDispatchLambda(15, this@HistoryBonusesFragment))

    /**
     * Index 0 makes ServiceResolver look up HistoryViewModelContract in this fragment's scope,
     * once, on first use.
     */
    private val coordinator by lazy(ServiceResolver(this, 0))

    override fun FragmentHistoryBonusesBinding.onBindViewBinding() {
        val recyclerView = binding?.recyclerView
        // If the binding is not available yet, no adapter is set and the list stays empty.
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter as HistoryBonusesAdapter)
        }

    }

    public override fun provideNavigator(): Navigator {
        // The resolved coordinator is cast to HistoryViewModelContract and returned as the
        // Navigator, so resolution happens here on first call.
        return coordinator as HistoryViewModelContract
    }
}
