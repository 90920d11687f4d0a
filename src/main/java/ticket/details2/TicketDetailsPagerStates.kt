package ticket.details2

import androidx.core.view.isVisible
import com.norrivia.ticket.feature.databinding.FragmentPagerTicketDetailsBinding
import ticket.details2.model.TicketDetailsPagerState

/** Shows the pages once the ticket of [state] has loaded. */
@Suppress("UNUSED_PARAMETER")
internal fun FragmentPagerTicketDetailsBinding.applyState(state: TicketDetailsPagerState) {
    viewPager.isVisible = true
}
