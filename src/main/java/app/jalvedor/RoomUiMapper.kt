/*
 * Maps values from the social hub streams to room UI models. The type fixed at construction picks
 * one of five conversions, and the owning SocialHubInteractor supplies every mapper and manager
 * used. Input arrives as Any and is cast in each branch, so an input of the wrong kind throws
 * ClassCastException. Each branch returns its result directly.
 */
package app.jalvedor

import android.text.SpannableStringBuilder
import app.social.jalvedor.SocialConfig
import app.roominput.RoomDetailsInput
import app.roommodels.BettingRoomHeader
import app.roomparams.RoomParams
import app.rooms.RoomReference
import app.sharing.MelbeTorShareState
import app.state.ValueHolder
import app.tickets.BetTicket
import app.utils.wrapValue
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.data.Room
import io.reactivex.rxjava3.functions.Function
import kotlin.Pair

class RoomUiMapper(
    private val owner: SocialHubInteractor,
    private val type: Int
) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        when (type) {
            0 -> {
                val shareState = t as MelbeTorShareState
                return wrapValue(owner.melbeTorStateMapper.map(shareState))
            }
            1 -> {
                val room = t as Room
                // The room is wrapped in a ValueHolder together with its id and type.
                return ValueHolder(
                    RoomReference(room.id, room.type, T_2.S1(room))
                )
            }
            2 -> {
                val (room, config) = t as Pair<Room, SocialConfig>
                val headerMapper = owner.roomHeaderMapper
                // Availability is read by casting chatAvailability to BettingRoomAvailability; any
                // other implementation throws ClassCastException here.
                val isAvailable = (owner.chatAvailability as BettingRoomAvailability).featureToggle.isEnabled()
                val title = headerMapper.titleFormatter.format(room, isAvailable)
                // A blank formatted title only sets hasTitle to false; the blank title is still
                // passed on to the header.
                val hasTitle = title.isNotBlank()
                val discussionKey = config.settings.discussionTitleKey
                // A configured key is used only when it is non-blank; null or whitespace falls
                // back to the fixed key, e.g. "  " → social.betting_room.discussion.
                val discussion: SpannableStringBuilder = if (!discussionKey.isNullOrBlank()) {
                    headerMapper.localize(config.settings.discussionTitleKey!!)
                } else {
                    headerMapper.localize("social.betting_room.discussion")
                }
                return BettingRoomHeader(room.id, room.type, T_2.S1(room), discussion, hasTitle, title)
            }
            3 -> {
                val (roomParams, roomId) = t as Pair<RoomParams, String>
                // A null result from the details mapper becomes an IllegalArgumentException thrown
                // from apply, so the caller gets an error instead of a null.
                return owner.roomDetailsMapper.map(
                    RoomDetailsInput(
                        roomParams,
                        roomId,
                        (owner.chatAvailability as BettingRoomAvailability).featureToggle.isEnabled()
                    )
                ) ?: throw IllegalArgumentException("Room not found.")
            }
            else -> {
                // Every type above 3 is handled as a ticket and passed to the manager.
                val ticket = t as BetTicket
                return owner.melriVoManager.ellaLix(ticket)
            }
        }
    }
}
