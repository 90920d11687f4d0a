/*
 * Implements the feed's Rx callbacks in one class whose type number picks the behaviour. As a
 * Function it builds view states, notification-count requests or the extra-items stream. As a
 * Consumer it handles user-state changes or inserts published tickets. Every branch works on the
 * owning BelriTorViewModel, chiefly ticketsWrapperSubject, currentUser and the paging fields.
 * BelriTorViewModel runs type 0 before type 1 on the same user emission, so the reset still
 * compares against the previous user.
 */
package app.social.ticketfeed

import android.os.SystemClock
import callbacks.IndexedConsumer
import com.norrivia.social.data.NotificationsCount
import Ud.NullableValue
import feedmodel.FriendsData
import feedmodel.TicketAuthor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.H_2
import io.reactivex.rxjava3.internal.operators.observable.V_2
import io.reactivex.rxjava3.internal.operators.single.j_2
import logging.ErrorLogger
import disposables.addDisposable
import socialapi.NotificationsCountMapper
import ticketfilter.TicketPredicate
import ticketlist.SocialTicketItem
import belritor.FeedItem
import belritor.TicketReactionsViewModel
import ticketlist.TicketsViewState
import belritor.TicketsWrapper
import com.norrivia.social.data.data.ticket.domain.model.SocialTicket
import tuples.Triplet
import social.user.SocialUserWrapper as UserState

class SocialFeedHandler(val owner: BelriTorViewModel, val type: Int) : Function<Any, Any>, Consumer<Any> {

    /**
     * Type 0 resets, type 1 stores the user and reloads, and any other type hands the user to an
     * IndexedConsumer on the binding scheduler.
     */
    fun handleUserState(state: UserState) {
        when (type) {
            0 -> {
                val userId = state.user?.userId
                // Reset the loaded tickets when the logged-in user changes
                if (userId != owner.currentUser?.userId) {
                    // Disposing stops an in-flight page load from delivering into the reset state;
                    // the paging flag and both keys are cleared after it.
                    owner.pageDisposable?.dispose()
                    owner.pageLoaded = false
                    owner.nextPageKey = null
                    owner.lastPageKey = null
                    // Only a subject that already holds a value gets the empty list, so a
                    // never-loaded subject stays without a value.
                    if (owner.ticketsWrapperSubject.hasValue()) {
                        owner.ticketsWrapperSubject.onNext(TicketsWrapper(emptyList(), null))
                    }
                    owner.ticketSelectionSubject.onNext(NullableValue(null))
                }
            }
            1 -> {
                owner.currentUser = state.user
                owner.refreshTickets()
            }
            else -> {
                // A null user throws NullPointerException here; the onPause subscription passes
                // only states accepted by loggedInFilter.
                val user = state.user!!
                val disposable = Observable.just(user).subscribeOn(owner.binding.scheduler)
                    .subscribe(IndexedConsumer(owner, 15, user), ErrorLogger(uU.c_2.a, 8), Functions.EMPTY_ACTION)
                owner.disposables.addDisposable(disposable)
            }
        }
    }

    override fun apply(o: Any): Any {
        when (type) {
            0 -> {
                val triple = o as Triplet<*, *, *>
                val wrapper = triple.first as TicketsWrapper
                val friends = triple.second as FriendsData
                val items = triple.third as List<*>
                val list = TicketReactionsViewModel.buildTicketItems(wrapper, items)
                return TicketsViewState(list, wrapper.extraItems, friends)
            }
            1 -> {
                val user = (o as UserState).user
                // Notifications are requested at most once every 5 seconds
                return if (user != null && user.userId != null && (owner.lastRefreshTime == null || SystemClock.elapsedRealtime() - owner.lastRefreshTime!! >= 5000)) {
                    j_2(
                        owner.restApiManager.api(),
                        NotificationsCountMapper.INSTANCE,
                        0
                    ).onErrorReturnItem(NotificationsCount())
                } else {
                    Single.just(NotificationsCount())
                }
            }
            // Type 2 derives a stream from ticketsWrapperSubject through extraItemsMapper, which
            // copies each wrapper's extraItems.
            2 -> return V_2(owner.ticketsWrapperSubject, UserIdComparator.extraItemsMapper, 1)
        }
        val viewModel = owner
        // Other types take a Boolean: true runs type 1's apply on the result of H_2 over the user
        // stream, and false gives an empty count.
        return if (o as Boolean) {
            j_2(
                H_2(
                    viewModel.userInteractor.observeUser()
                ), SocialFeedHandler(viewModel, 1), 0
            )
        } else {
            Single.just(NotificationsCount())
        }
    }

    override fun accept(o: Any) {
        when (type) {
            // Types 0 and 1 and the default branch all go to handleUserState, which selects by
            // type again.
            1, 0 -> {
                handleUserState(o as UserState)
            }
            2 -> {
                val ticket = o as SocialTicket
                val viewModel = owner
                val user = viewModel.currentUser
                // Without a known user or an already loaded list, the published ticket is dropped.
                if (user != null && viewModel.ticketsWrapperSubject.hasValue()) {
                    val value = viewModel.ticketsWrapperSubject.value!!
                    // The ArrayList copy leaves the list inside the subject's current value
                    // unchanged.
                    val arrayList = ArrayList((value as TicketsWrapper).tickets)
                    // Put the newly published ticket at the top of the list
                    arrayList.removeAll(TicketPredicate(1, ticket))
                    // The new item is inserted after the removal pass and names currentUser as its
                    // author.
                    arrayList.add(0, SocialTicketItem(ticket, TicketAuthor(user, null)))
                    viewModel.ticketsWrapperSubject.onNext(TicketsWrapper(arrayList, null))
                }
            }
            else -> {
                handleUserState(o as UserState)
            }
        }
    }
}
