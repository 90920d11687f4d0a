/*
 * Maps an integer key to one dependency resolved from the scope's dependency container. Each
 * branch builds a fresh parameters object wrapping the scope together with a fixed number, then
 * passes it with a target class and a null qualifier to resolve. The result comes back as Any?, so
 * callers cast it to the type they expect. Keys 0–11 use ScreenParameters, 12–25 use
 * FeatureParameters and 26–28 use CombinationParameters. Callers must pass the key that matches
 * the type they cast to, because a wrong key yields another presenter and fails only at the cast.
 */
package app.bottomsheet

import pelladex.PellaDexPresenter
import betshops.BetshopsPresenter
import boosts.BoostsPresenter
import cashout.CashoutPresenter
import combinations.CombinationParameters
import combinations.CombinationsPresenter
import drafts.DraftTicketPresenter
import liveticket.LiveTicketPresenter
import ticket.lotto.LottoTicketDetailsPresenter
import parameters.ScreenParameters
import account.promotions.presenter.PromotionsPresenter
import rebet.RebetPresenter
import receipt.ReceiptPresenter
import scopes.ScopeComponent
import scopes.dependencyScope
import sheetpages.SheetPagesPresenter
import systembets.SystemBetPresenter
import ticketalerts.TicketAlertsPresenter
import ticketarchive.TicketArchivePresenter
import ticketcheck.TicketCheckPresenter
import ticketcopy.FeatureParameters
import ticketcopy.TicketCopyPresenter
import ticket.details2.TicketDetailsPresenter
import ticketfilters.TicketFiltersPresenter
import tickethistory.TicketHistoryPresenter
import ticket.list.presenter.TicketListPresenter
import ticketpreview.TicketPreviewPresenter
import ticketscan.TicketScanPresenter
import ticketsearch.TicketSearchPresenter
import ticketsettings.TicketSettingsPresenter
import melrivo.MelriVoPresenter
import ticketstats.TicketStatsPresenter
import ticketupload.TicketUploadPresenter
import virtuals.VirtualsPresenter

/** Resolves from the scope the dependency picked by [index]. */
class ViewModelFactory(
    val scope: ScopeComponent,
    val index: Int,
) : Function0<Any?> {

    /**
     * Inside with(scope), this is the scope, so every parameters object wraps the scope rather
     * than the factory.
     */
    override fun invoke(): Any? = with(scope) {
        when (index) {
            // BottomSheetFragment passes index 0, which lands here and resolves
            // LoadingStatusBinding with ScreenParameters(scope, 3).
            0 -> dependencyScope().resolve(ScreenParameters(this, 3), LoadingStatusBinding::class, null)
            1 -> dependencyScope().resolve(ScreenParameters(this, 6), SheetPagesPresenter::class, null)
            2 -> dependencyScope().resolve(ScreenParameters(this, 10), TicketListPresenter::class, null)
            3 -> dependencyScope().resolve(ScreenParameters(this, 12), LottoTicketDetailsPresenter::class, null)
            4 -> dependencyScope().resolve(ScreenParameters(this, 14), TicketFiltersPresenter::class, null)
            // Example: index 5 resolves CashoutPresenter with ScreenParameters(scope, 16).
            5 -> dependencyScope().resolve(ScreenParameters(this, 16), CashoutPresenter::class, null)
            6 -> dependencyScope().resolve(ScreenParameters(this, 18), MelriVoPresenter::class, null)
            7 -> dependencyScope().resolve(ScreenParameters(this, 20), TicketScanPresenter::class, null)
            8 -> dependencyScope().resolve(ScreenParameters(this, 22), TicketDetailsPresenter::class, null)
            9 -> dependencyScope().resolve(ScreenParameters(this, 24), TicketSearchPresenter::class, null)
            10 -> dependencyScope().resolve(ScreenParameters(this, 26), TicketArchivePresenter::class, null)
            11 -> dependencyScope().resolve(ScreenParameters(this, 28), TicketAlertsPresenter::class, null)
            // From index 12 on, the parameter type switches to FeatureParameters, and its number
            // sequence starts over at 0.
            12 -> dependencyScope().resolve(FeatureParameters(this, 0), TicketCopyPresenter::class, null)
            13 -> dependencyScope().resolve(FeatureParameters(this, 2), TicketStatsPresenter::class, null)
            14 -> dependencyScope().resolve(FeatureParameters(this, 4), LiveTicketPresenter::class, null)
            15 -> dependencyScope().resolve(FeatureParameters(this, 6), ReceiptPresenter::class, null)
            16 -> dependencyScope().resolve(FeatureParameters(this, 8), RebetPresenter::class, null)
            17 -> dependencyScope().resolve(FeatureParameters(this, 10), TicketSettingsPresenter::class, null)
            18 -> dependencyScope().resolve(FeatureParameters(this, 12), DraftTicketPresenter::class, null)
            19 -> dependencyScope().resolve(FeatureParameters(this, 14), TicketPreviewPresenter::class, null)
            20 -> dependencyScope().resolve(FeatureParameters(this, 16), BetshopsPresenter::class, null)
            21 -> dependencyScope().resolve(FeatureParameters(this, 18), TicketHistoryPresenter::class, null)
            22 -> dependencyScope().resolve(FeatureParameters(this, 20), TicketUploadPresenter::class, null)
            23 -> dependencyScope().resolve(FeatureParameters(this, 22), PellaDexPresenter::class, null)
            24 -> dependencyScope().resolve(FeatureParameters(this, 26), BoostsPresenter::class, null)
            25 -> dependencyScope().resolve(FeatureParameters(this, 28), VirtualsPresenter::class, null)
            // From index 26, CombinationParameters takes over. Any key past 28, including a
            // negative one, falls to the else branch and yields PromotionsPresenter instead of
            // failing.
            26 -> dependencyScope().resolve(CombinationParameters(this, 0), CombinationsPresenter::class, null)
            27 -> dependencyScope().resolve(CombinationParameters(this, 3), SystemBetPresenter::class, null)
            28 -> dependencyScope().resolve(CombinationParameters(this, 5), TicketCheckPresenter::class, null)
            else -> dependencyScope().resolve(CombinationParameters(this, 9), PromotionsPresenter::class, null)
        }
    }
}
