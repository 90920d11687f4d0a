package competition.offer.presenter

import app.jalvedor.JalvedorProvider
import com.norrivia.core.contract.MenuListViewModelBase
import competition.offer.listener.CompetitionActionListener

/**
 * The presenter of the competition offer screen as the screen holds it (resolved from Koin as its
 * [CompetitionOfferContract], with the screen as parameter): the screen's lifecycle reaches it,
 * and the list's rows report their taps to it.
 */
interface CompetitionOfferPresenterContract :
    CompetitionOfferContract,
    MenuListViewModelBase<Any>,
    CompetitionActionListener {

    /** The jalvedor (≈betslip) that a tapped pick of the list is put on or taken off. */
    val jalvedorProvider: JalvedorProvider
}
