/*
 * Loads the ticket details pager once per observeData call. It combines ticket details, social
 * data and app config, takes the first combined value, reports the view in a coroutine and binds
 * the mapped view model to the view. pause clears the interactor and cancels that coroutine scope.
 */
package ticket.details2

import app.ticket.config.TicketAppConfigProvider
import ticketproviders.TicketSocialProvider
import app.ui.misc.InfoMapper
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.social.data.rest.social.model.SocialCommentType
import com.norrivia.ticket.navigation.model.TicketDetailsPagerArgData
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ticket.details2.model.TicketDetailsPage
import ticket.details2.model.TicketDetailsPagerState
import ticket.details3.TicketDetailsInteractor

/**
 * Presenter of the ticket details pager
 */
class TicketDetailsPresenter(
    private val argsData: TicketDetailsPagerArgData,
    private val ticketDetailsInteractor: TicketDetailsInteractor,
    private val mapper: InfoMapper,
    internal val ticketSocialProvider: TicketSocialProvider,
    private val ticketAppConfigProvider: TicketAppConfigProvider
) : BasePresenter<TicketDetailsPagerView>(), ChatMessageActions {

    private var dataLoaded = false

    /** scope of the coroutines started while the data is observed */
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onNewPage(newPage: TicketDetailsPage) {
        // nothing to do on a page change
    }

    /**
     * combineLatest waits until each of the three streams has emitted once. firstOrError ignores
     * every later emission, so nothing rebinds, and a stream that completes empty yields an error
     * passed to showError.
     */
    override fun observeData() {
        // A new scope is made on each call because pause cancels the previous one, and a cancelled
        // scope starts no new coroutines.
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

        // The interactor is started before its details stream is observed.
        ticketDetailsInteractor.start(argsData)

        /** first combined ticket details, social data and app config */
        Observables.combineLatest(
            ticketDetailsInteractor.observeTicketDetails(),
            ticketSocialProvider.observeSocialData(SocialCommentType.TICKET, argsData.ticketId),
            ticketAppConfigProvider.observeAppConfig()
        )
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .map { (ticketDetails, socialData, appConfig) ->
                TicketDetailsPagerState(argsData, ticketDetails, socialData, appConfig)
            }
            .doOnSuccess { state -> scope.launch { onTicketDetailsLoaded(state) } }
            .map(mapper::mapToViewModel)
            .subscribeUi(
                onSuccess = TicketDetailsBinder(view),
                onError = { error -> view.showError(error) }
            )
    }

    /**
     * Cancelling the scope stops a view report still running; a later observeData builds a fresh
     * scope.
     */
    override fun pause() {
        ticketDetailsInteractor.clear()
        scope.cancel()
        releaseResources()
    }
}
