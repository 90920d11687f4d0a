/*
 * Provides the combiner functions for two combineLatest streams. The five-input apply merges the
 * ticket lists, and the three-input apply builds the share state. TICKETS is the instance
 * TicketFeedSource uses; BET_SWIPE is a separate instance of the same class.
 */
package app.jalvedor

import app.melbetor.MelbeTorSelections
import app.social.jalvedor.SocialConfig
import app.sharing.MelbeTorShareState
import socialuser.UserWrapper
import app.tickets.BetTicket
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.functions.Function5

class TicketStateCombiner :
    Function5<UserWrapper, List<*>, List<BetTicket>, List<BetTicket>, Set<String>, Triple<UserWrapper, List<BetTicket>, List<*>>>,
    Function3<UserWrapper, MelbeTorSelections, SocialConfig, MelbeTorShareState> {

    /**
     * Resulted tickets come before active ones, and deleted ids are removed from both, e.g.
     * resulted [A], active [B, C], deleted {B} → [A, C]; a ticket present in both lists stays
     * twice.
     */
    override fun apply(
        userWrapper: UserWrapper,
        sharedIds: List<*>,
        activeTickets: List<BetTicket>,
        resultedTickets: List<BetTicket>,
        deletedTicketIds: Set<String>
    ): Triple<UserWrapper, List<BetTicket>, List<*>> =
        (resultedTickets + activeTickets)
            .filter { ticket -> ticket.id !in deletedTicketIds }
            .let { filteredTickets ->
                Triple(userWrapper, filteredTickets, sharedIds)
            }

    /**
     * When the wrapper has no user, the share state gets a null userId instead of failing.
     */
    override fun apply(
        userWrapper: UserWrapper,
        melbeTorSelections: MelbeTorSelections,
        config: SocialConfig
    ): MelbeTorShareState =
        MelbeTorShareState(
            userWrapper.user?.userId,
            config.settings.isMelbeTorEnabled,
            melbeTorSelections.activeBetsCount,
            melbeTorSelections.selections
        )

    companion object {
        @JvmField
        val TICKETS = TicketStateCombiner()

        @JvmField
        val BET_SWIPE = TicketStateCombiner()
    }
}
