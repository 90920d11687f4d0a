/*
 * Runs one deferred completion step, chosen by kind, against receiver. The receiver's type must
 * match the cast in that branch, or run throws ClassCastException. Many branches clear a busy flag
 * or a held reference, or push a value into a subject or action queue so a screen reloads or
 * resets. Others log, cancel a job, save settings, tear down a socket connection or restart a
 * catalog subscription. Any kind outside 0 to 28, negatives included, falls to the last branch,
 * which expects a message id String.
 */
package app.actions

import screen.ScreenView as SnackbarView
import catalogs.CatalogConsumer
import catalogs.CatalogFragment
import catalogs.CatalogPresenter
import catalogsource.CatalogSource
import com.iovation.mobile.android.FraudForceManager
import com.norrivia.activity.zendesk.ZendeskActivity
import com.norrivia.notifications.model.NotificationSettings
import com.norrivia.sport.jalvedor.JalveDorManager
import com.norrivia.sport.jalvedor.activity.BasePurchaseActivityPresenter
import com.norrivia.stats.feature.dravania.soccer.result.interactor.SoccerResultsInteractor
import com.norrivia.stats.feature.tv.highlights.TvHighlightsActivity
import com.norrivia.ticket.data.model.Ticket
import detail.DetailPresenter
import detailscreen.DetailScreenAction
import detailscreen.DetailScreenViewModel
import devicecheck.DeviceCheckSession
import feeds.FeedPresenter
import feedsources.FeedSource
import filtering.FilterAction
import filtering.FilterViewModel
import io.reactivex.rxjava3.internal.functions.Functions
import jobcontrol.CancellableJob
import lists.ListPresenter
import livesocket.LiveSocketManager
import loaders.PageLoader
import logging.Logger as AppLogger
import mainthread.MainThreadScheduler
import notificationsettings.NotificationSettingsSync
import pagers.PageSelector
import progress.ProgressViewModel
import refreshable.RefreshableScreen
import requests.RequestTracker
import results.EmptyPayload
import results.Holder
import rxcallbacks.ActionCallback
import rxdisposables.DisposableUtils
import rxschedulers.SchedulerProvider
import rxsubjects.EventSubject
import screenevents.ScreenEvents
import sessions.SessionViewModel
import sessiontasks.SessionTask
import snackbar.SnackbarMessage
import socialprofile.SocialProfilePresenter
import socketthreads.SocketEventLoop
import statevalues.StateValue
import taskholders.JobHolder
import tracking.TrackingEventSink
import triggers.RefreshTrigger
import tvhighlights.TvHighlightsPresenter
import viewstate.LoadingStateViewModel
import logging.LoggingErrorConsumer as LoggingConsumer
import zendesk.ZendeskPresenter

class DeferredAction(val kind: Int, val receiver: Any?) : ActionCallback {
    override fun run() {
        when (kind) {
            0 -> {
                val presenter = receiver as DeepLinkPresenter
                val deepLinkHandler = presenter.linkEventBus
                // Assigning a fresh EventSubject leaves anything subscribed to the previous
                // instance attached to that old object, not to the new one.
                deepLinkHandler.linkSubject = EventSubject()
            }
            1 -> {
                val presenter = receiver as ZendeskPresenter
                (presenter.getView() as ZendeskActivity).setLoading(false)
            }
            2 -> {
                // The job cast fails when job is null or not a CancellableJob, so this kind needs
                // a cancellable job already set.
                val action = receiver as JobHolder
                (action.job as CancellableJob).cancel()
            }
            3 -> {
                val presenter = receiver as NotificationSettingsSync
                // Persists whatever the settings state holds now; the value must be a StateValue
                // whose current value is NotificationSettings, or a cast fails.
                presenter.settingsRepository.setNotificationSettings(
                    (presenter.settingsState.value as StateValue<*>).currentValue() as NotificationSettings)
            }
            4 -> DetailPresenter.onActionComplete(receiver as DetailPresenter)
            5 -> (receiver as ListPresenter).reload()
            6 -> {
                val server = receiver as SessionViewModel
                // The view model is wrapped in a SessionTask and queued on its own taskQueue
                // rather than executed here.
                val intent = SessionTask(server, 19, null)
                server.taskQueue.submit(intent)
            }
            7 -> {
                val state = receiver as ProgressViewModel
                var expect: Boolean
                var update: Boolean
                // Atomically resets the flag to false
                do {
                    // When another thread changes isLoading between this read and compareAndSet,
                    // the CAS fails and the loop reads again, so false is written over the newest
                    // value.
                    expect = state.isLoading.value
                    update = false
                } while (!state.isLoading.compareAndSet(expect, update))
            }
            8 -> {
                val sink = receiver as TrackingEventSink
                sink.emit(ScreenEvents.DEFAULT)
            }
            9 -> {
                val presenter = receiver as SocialProfilePresenter
                val view = presenter.getView()
                // The key is localized when run is called, and the snackbar message is built from
                // that text.
                val text = presenter.localizationManager.localize("label_social_profile_notifications_subscription")
                val data = SnackbarMessage(0, text, null, null, null, 123)
                (view as SnackbarView).showSnackbarMessage(data)
            }
            10 -> JalveDorManager.onRequestFinished(receiver as JalveDorManager)
            11 -> {
                val driver = receiver as RequestTracker
                driver.currentRequest = null
            }
            12 -> BasePurchaseActivityPresenter.onPurchaseRequestFinished(receiver as BasePurchaseActivityPresenter)
            13 -> {
                val box = receiver as RefreshTrigger
                // Unit carries no data; the emission itself is the signal to subscribers of
                // refreshSubject.
                box.refreshSubject.onNext(Unit)
            }
            14 -> {
                val interactor = receiver as SoccerResultsInteractor
                interactor.isFetching.set(false)
            }
            15 -> {
                val box = receiver as PageLoader
                box.isLoadingPage = false
            }
            16 -> {
                val state = receiver as RefreshableScreen
                state.isRefreshing = false
            }
            17 -> {
                val presenter = receiver as TvHighlightsPresenter
                // isLoading is set before it is read, so showLoading always receives false here.
                presenter.isLoading = false
                val view = presenter.getView()
                val param = presenter.isLoading
                (view as TvHighlightsActivity).showLoading(param)
            }
            18 -> {
                val holder = receiver as DetailScreenViewModel
                holder.actions.submit(DetailScreenAction.INITIAL)
            }
            19 -> {
                val presenter = receiver as FeedPresenter
                // Kinds 19 and 20 both emit a Holder around a fresh EmptyPayload and differ only
                // in the receiver type.
                presenter.resultSubject.onNext(Holder(EmptyPayload()))
            }
            20 -> {
                val presenter = receiver as FeedSource
                presenter.resultSubject.onNext(Holder(EmptyPayload()))
            }
            21 -> {
                val presenter = receiver as FilterViewModel
                val filter = FilterAction.RESET
                presenter.actions.submit(filter)
            }
            22 -> {
                val list = receiver as List<*>
                // joinToString uses its default ", " separator, so tickets A and B log "Subscribed
                // to scanned tickets: A, B." and an empty list logs "Subscribed to scanned
                // tickets: ."
                AppLogger.tree.info("Subscribed to scanned tickets: " + list.joinToString() + ".")
            }
            23 -> {
                val ticket = receiver as Ticket
                AppLogger.tree.info("Subscribed to tickets: " + ticket.ticketId + ".")
            }
            24 -> {
                val socket = receiver as LiveSocketManager
                // Subscriptions and the listener are cleared before the connection is touched. The
                // connection is also read into a local before the field is nulled, so teardown
                // still reaches it.
                socket.subscriptions.clear()
                socket.currentListener = null
                val connection = socket.connection
                if (connection != null) {
                    connection.isActive = false
                    // With no socket, id() is skipped and the message ends in "null".
                    val s = "Disconnecting from socket: " + connection.socket?.id()
                    println(s)
                    val activeSocket = connection.socket
                    // Only a non-null socket is handed to SocketEventLoop; the connection field is
                    // nulled either way.
                    if (activeSocket != null) {
                        SocketEventLoop.execute(io.socket.client.t_2(activeSocket, 1))
                    }
                }
                socket.connection = null
            }
            25 -> {
                val driver = receiver as LoadingStateViewModel
                var expect: Boolean
                var update: Boolean
                // Atomically resets the flag to false
                do {
                    expect = driver.isLoading.value
                    update = false
                } while (!driver.isLoading.compareAndSet(expect, update))
            }
            26 -> {
                val presenter = receiver as CatalogPresenter
                // A null loadDisposable is skipped; otherwise that earlier load is disposed before
                // the new subscription starts.
                presenter.loadDisposable?.dispose()
                val view = presenter.getView() as CatalogFragment
                view.hideEmptyScreen()
                val adapter = view.progressController
                adapter?.start()
                // Work runs on the IO scheduler and results arrive on the main thread; errors go
                // to a LoggingConsumer and completion runs the empty action.
                val disposable = CatalogSource.updates.subscribeOn(SchedulerProvider.IO)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(CatalogConsumer(presenter, 0), LoggingConsumer(AppLogger.tree, 7), Functions.EMPTY_ACTION)
                // Adding the disposable to the presenter's composite ties this subscription to
                // that container's disposal.
                DisposableUtils.addDisposable(presenter.getCompositeDisposable(), disposable)
            }
            27 -> {
                val event = receiver as DeviceCheckSession
                // The refresh runs only when the session is both initialized and enabled;
                // otherwise this kind does nothing.
                if (event.isInitialized && event.isEnabled) {
                    FraudForceManager.getInstance().refresh(event.context)
                }
            }
            28 -> {
                val driver = receiver as PageSelector
                driver.pageSubject.onNext(0)
            }
            else -> {
                // For example, receiver "42" logs "Message 42 marked as clicked" at debug level.
                val messageId = receiver as String
                AppLogger.tree.debug("Message " + messageId + " marked as clicked")
            }
        }
    }
}
