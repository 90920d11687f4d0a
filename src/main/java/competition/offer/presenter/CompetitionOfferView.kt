package competition.offer.presenter

import core.view.CasinoNavigationView

/**
 * The competition offer screen as its presenter ([CompetitionOfferPresenter]) drives it: it shows
 * the list's rows and opens the event details.
 */
interface CompetitionOfferView : OfferListContract, CasinoNavigationView
