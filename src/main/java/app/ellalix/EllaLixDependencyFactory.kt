package app.ellalix

import androidx.fragment.app.Fragment
import app.error.serial.appKoin
import app.selvezo.EllaLixAdapter
import app.social.ticket.AnimationListenerRegistry
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.feature.app.common.ellalix.model.EllaLixArgsData
import org.koin.core.parameter.parametersOf
import provider.ViewProvider
import tickets.TicketItem

/**
 * The parts of the share-ticket sheet ([EllaLixFragment]), resolved when the sheet first asks for
 * them: 8 its presenter ([EllaLixPresenterContract] from Koin, made for the [EllaLixArgsData] of the
 * sheet's arguments), 9 its list's adapter ([EllaLixAdapter]), whose ticket rows' taps reach that
 * presenter's [EllaLixPresenterContract.onTicketClick].
 */
class EllaLixDependencyFactory(
    private val fragment: Fragment,
    private val index: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (index) {
        8 -> {
            val args = fragment.requireArguments().getParcelable<EllaLixArgsData>(T_2.ARGS_KEY)
                ?: error("The share-ticket sheet has no args.")
            appKoin().get<EllaLixPresenterContract> { parametersOf(args) }
        }
        9 -> EllaLixAdapter(TicketRowListener(fragment), appKoin().get<ViewProvider>())
        else -> throw IllegalArgumentException("No share-ticket sheet part $index")
    }

    /** A ticket row's tap (the card, its info button): the sheet's presenter picks that ticket. */
    private class TicketRowListener(private val fragment: Fragment) : AnimationListenerRegistry {

        private val presenter: EllaLixPresenterContract
            get() = (fragment as EllaLixFragment).lazyPresenter.value as EllaLixPresenterContract

        override fun notifyListener(ticketItem: TicketItem) = presenter.onTicketClick(ticketItem)

        // The sheet's rows carry no reaction row (TicketItem.reactionInfo is null), so no reaction is
        // added or taken back here.
        override fun addListener(ticketItem: TicketItem) {}

        override fun removeListener(ticketItem: TicketItem) {}
    }
}
