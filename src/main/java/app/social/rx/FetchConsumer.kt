/*
 * Passes each value from a subscription to one presenter, and the kind set at construction picks
 * the branch. The target is stored as a plain component and cast back to the presenter type that
 * the kind expects, so a kind that does not match its target fails with a ClassCastException at
 * the first emission. Kinds 1 to 3 log the failure with the entity id and forward it as an error
 * to the loader's subject.
 */
package app.social.rx

import actions.ResetAction
import com.norrivia.social.data.ChatMessages
import competition.CompetitionDetailsLoader
import core.BaseComponent
import core.mvp.BasePresenter
import io.reactivex.rxjava3.functions.Consumer
import logging.Logger
import playerdetails.PlayerDetailsLoader
import team.TeamDetailsLoader
import transactions.TransactionsPresenter

// Kind 0 handles chat messages, kinds 1 to 3 report fetch failures, kind 4 appends a page of transactions.
class FetchConsumer : Consumer<Any> {

    @JvmField val kind: Int
    @JvmField val entityId: Int
    @JvmField val target: BaseComponent

    constructor(entityId: Int, target: BasePresenter, kind: Int) {
        this.kind = kind
        this.entityId = entityId
        this.target = target
    }

    /**
     * Fixes the kind at 4, so this instance always takes the transactions branch, and entityId
     * becomes the page number recorded after each append.
     */
    constructor(target: TransactionsPresenter, entityId: Int) {
        kind = 4
        this.target = target
        this.entityId = entityId
    }

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val messages = value as ChatMessages
                val self = target as ChatViewModel
                val chat = self.chatData.lastId
                // The id is checked against lastId and then firstId. A match on either merges the
                // messages with the current draft; otherwise they are applied as a fresh set.
                if (chat != null && entityId == chat) {
                    self.mergeMessages(messages, self.chatData.draft)
                    return
                }
                val first = self.chatData.firstId
                if (first != null && entityId == first) {
                    self.mergeMessages(messages, self.chatData.draft)
                    return
                }
                ChatViewModel.applyMessages(self, messages)
            }
            1 -> reportFailure(value as Throwable)
            2 -> reportFailure(value as Throwable)
            3 -> reportFailure(value as Throwable)
            else -> {
                val items = value as List<Any>
                val self = target as TransactionsPresenter
                self.store.dispatch(ResetAction(21, items))
                // The page is set before the list grows, and the subject re-emits the whole
                // accumulated list, so observers see every page loaded so far.
                self.page = entityId
                self.items.addAll(items)
                self.subject.onNext(self.items)
            }
        }
    }

    fun reportFailure(e: Throwable) {
        when (kind) {
            1 -> {
                Logger.logger.error(e, "Competition details fetching failed for " + entityId)
                val self = target as CompetitionDetailsLoader
                self.requireSubject().onError(e)
            }
            2 -> {
                Logger.logger.error(e, "Player details fetching failed for " + entityId)
                val self = target as PlayerDetailsLoader
                self.requireSubject().onError(e)
            }
            else -> {
                Logger.logger.error(e, "Team details fetching failed for " + entityId)
                val self = target as TeamDetailsLoader
                self.requireSubject().onError(e)
            }
        }
    }
}
