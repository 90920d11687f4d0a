package Lq

import app.notifications2.NotificationListPresenter
import app.notifications2.loadNotifications
import com.norrivia.core.view.list.NorriviaRecyclerView
import com.norrivia.social.feature.app.onboarding.view.DaltaVexView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import notifications.NotificationListDataWrapper
import rest.social.RestApiManager
import rest.social.SocialApi
import social.onboarding.OnboardingFormState

/** The notifications' loaded state (the list with its users and attached tickets) each time it changes. */
fun NotificationListPresenter.observeSources(): Observable<NotificationListDataWrapper> = loadNotifications()

/** Whether a page of the notifications is loading, each time that changes. */
val NotificationListPresenter.stateUpdates: Observable<Boolean>
    get() = loadingSubject

/** The social back end's API once it is configured (the calls made as the screen closes). */
fun RestApiManager.observeUpdates(): Single<SocialApi> = firstConfig()

/** Shows the onboarding form of [uiState]; its buttons reach [actions]. */
fun DaltaVexView.bind(uiState: OnboardingFormState, actions: ChatMessageActions) = render(uiState, actions)

/** Removes [listener] from the list's scroll listeners. */
fun NorriviaRecyclerView.f0(listener: androidx.recyclerview.widget.RecyclerView.OnScrollListener) = removeOnScrollListener(listener)

/** Adds [listener] to the list's scroll listeners. */
fun NorriviaRecyclerView.j(listener: androidx.recyclerview.widget.RecyclerView.OnScrollListener) = addOnScrollListener(listener)
