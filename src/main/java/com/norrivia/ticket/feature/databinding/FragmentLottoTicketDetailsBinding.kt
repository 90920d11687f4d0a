package com.norrivia.ticket.feature.databinding

import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NestedCoordinatorLayout
import com.norrivia.core.view.list.NorriviaRecyclerView
import com.norrivia.ticket.feature.details.sport.bets.views.EllaLixView
import footer.FooterView

/**
 * View binding of fragment_lotto_ticket_details (LottoTicketDetailsBindingInflater): the loading
 * [footer], the ticket's [recyclerView] and the share banner [ellaLixView].
 */
class FragmentLottoTicketDetailsBinding(
    private val rootView: NestedCoordinatorLayout,
    val footer: FooterView,
    val recyclerView: NorriviaRecyclerView,
    val ellaLixView: EllaLixView,
) : ViewBinding {
    override fun getRoot(): NestedCoordinatorLayout = rootView
}
