package jp

import Am.SocialFeedInteractionProcessor
import Em.FriendsInteractionProcessor
import com.norrivia.social.data.ReactionType
import com.norrivia.social.data.Tickets
import com.norrivia.social.data.rest.social.model.SocialReactionBody
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import rest.social.RestApiManager
import timber.log.Timber

/**
 * The following feed's data for SocialFeedPresenter: the tickets that the users whom the player follows
 * shared (SocialApi feed, its first page, with their authors' profiles), loaded again each time the
 * presenter refreshes the player's friends ([refreshFriends]; it does so once his social user is known),
 * and the reactions that the player gives them ([updateReaction]: SocialApi tickets/ticket/reaction, or
 * .../reaction/remove when the reaction asked for is the one he had).
 */
class FollowingFeedSource(
    private val restApiManager: RestApiManager,
) : FriendsInteractionProcessor, SocialFeedInteractionProcessor {

    private val feedSubject = BehaviorSubject.create<Tickets>()

    /** The last loaded page of the feed, then each newly loaded one. */
    fun observeFeed(): Observable<Tickets> = feedSubject.hide()

    override fun refreshFriends() {
        restApiManager.firstConfig()
            .flatMap { api -> api.getFeed(null) }
            .subscribeOn(Schedulers.io())
            .subscribe({ feedSubject.onNext(it) }, { Timber.e(it, "The following feed could not be loaded.") })
    }

    override fun updateReaction(ticketId: String, currentReaction: ReactionType?, newReaction: ReactionType) {
        val body = SocialReactionBody(ticketId, newReaction.value)
        restApiManager.firstConfig()
            .flatMapCompletable { api ->
                if (currentReaction == newReaction) api.removeTicketReaction(body) else api.reactToTicket(body)
            }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it, "The reaction could not be sent.") })
    }
}
