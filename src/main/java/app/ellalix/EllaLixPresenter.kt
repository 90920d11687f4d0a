/*
 * Presenter for the share-ticket screen. observeData refreshes both ticket sources and pushes a
 * localized title once. It then streams tickets combined with a profile flag to the view's
 * recycler and records a screen-open event for chats. A ticket click publishes the ticket on
 * EllaLixEventBus and closes the view, while header and details clicks do nothing.
 */
package app.ellalix

import app.analytics.SocialScreenOpenData
import app.jalvedor.TicketFeedSource
import app.config2.ProfileFeatureStore
import app.events.EllaLixEventBus
import app.events.TicketSelectedEvent
import app.rx.RxFunction
import app.ellalix.mapper.EllaLixMapper
import app.ellalix.model.EllaLixViewModel
import app.competitions.tables.getView
import social.ConfigProvider as SocialFeatureConfigProvider
import app.social.ticket.SocialFeatureNorriviaTicketProvider
import tickets.TicketItem as TicketUiState
import app.ui.binder.ViewDataBinder
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.social.feature.app.common.ellalix.model.EllaLixArgsData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables

public class EllaLixPresenter(
    public val argsData: EllaLixArgsData, public val mapper: EllaLixMapper,
    public val socialFeatureNorriviaTicketProvider: SocialFeatureNorriviaTicketProvider,
    public val socialFeatureConfigProvider: SocialFeatureConfigProvider) :
    BasePresenter<EllaLixView>(), EllaLixPresenterContract {

    override fun onTicketDetailsClick(ticketUiState: TicketUiState) {
        // Not handled on the share ticket screen.
    }

    public override fun observeData() {
        // Both provider casts throw ClassCastException if other implementations are injected.
        val ticketsInteractor = socialFeatureNorriviaTicketProvider as TicketFeedSource
        ticketsInteractor.activeTicketsInteractor.refresh()
        ticketsInteractor.resultedTicketsInteractor.refresh()
        // The when is exhaustive because Chat is matched by type and Video is a single object.
        // Chat selects the chat label key and Video the recording-modal key.
        val titleKey = when (argsData) {
            is EllaLixArgsData.Chat -> "label_social_ticket_share_title"
            EllaLixArgsData.Video -> "social.video.recording.modal.ticket_attach.title"
        }
        Single.just(EllaLixViewModel(mapper.localize(titleKey)))
            .subscribeUi(dataBinder = EllaLixBindFunction(getView()))
        val ticketsFlowable = ticketsInteractor.distinctTickets
        val socialFilterFlowable = (socialFeatureConfigProvider as ProfileFeatureStore).observeFlag()
        // combineLatest emits nothing until both sources have emitted once, and then emits a Pair
        // on each change. distinctUntilChanged drops a pair equal to the previous one, so the same
        // tickets with the same flag do not rebind the list.
        Observables.combineLatest(ticketsFlowable, socialFilterFlowable)
            .distinctUntilChanged()
            .map(RxFunction(18, this))
            .subscribeUi(recycler = true, dataBinder = ViewDataBinder(3, getView()))
        // Only the Chat variant carries a chatId, so opening from Video sends no screen event.
        val screenData = when (argsData) {
            is EllaLixArgsData.Chat -> SocialScreenOpenData(chatId = argsData.chatId)
            EllaLixArgsData.Video -> null
        }
        if(screenData != null) emitScreenOpenData(screenData)
    }

    override fun onTicketHeaderClick(ticketUiState: TicketUiState) {
        // Not handled on the share ticket screen.
    }

    override fun onTicketClick(ticketUiState: TicketUiState) {
        // The event is published before close(), so the selection is already on the bus when the
        // view closes.
        EllaLixEventBus.events.onNext(TicketSelectedEvent(ticketUiState))
        getView().close()
    }
}
