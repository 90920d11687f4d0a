/*
 * Builds the room tickets screen in two steps. map turns the room's filters, the selected filter
 * and the feed into a RoomTicketsViewModel, and createItems flattens that model into ordered
 * adapter rows. Each feed entry becomes a pair of a user header state and a ticket item, produced
 * by the injected mappers. The class keeps no state between calls, so createItems depends only on
 * the model passed to it.
 */
package app.social.rooms3

import app.app.social.challenge.CheckCommunitiesMapper
import localization.LocalizationManager
import app.social.ticket.TicketViewModelMapper
import social.feed.SocialUserMapper
import app.ticket.mapping.TicketMapper
import app.app.social.ticket.TicketInput
import tickets.TicketItem
import social.feed.SocialFeedUserUiState
import belritor.FeedWrapper
import mapper.BaseMapper
import app.headerfilter.HeaderFilterViewModel
import app.app.social.rooms3.model.RoomTicketsInput
import app.app.social.rooms3.model.RoomTicketsViewModel
import app.social.ticket.AdapterItem
import app.social.ticket.AdapterItemFactory
import app.app.delegate.ListHasher
import statsmapper.CollectionUtils
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.social.data.Room
import com.norrivia.social.data.User
import com.norrivia.social.feature.app.rooms.tickets.adapter.SocialRoomTicketsAdapter
import com.norrivia.social.feature.app.rooms.tickets.models.SocialRoomTicketsFilter
import com.norrivia.social.feature.ui.common.user.SocialUserUiState

class SocialRoomTicketsMapper(
    localizationManager: LocalizationManager,
    private val socialTicketViewModelMapper: TicketViewModelMapper,
    private val userMapper: SocialUserMapper,
    private val socialTicketMapper: TicketMapper,
    private val checkCommunitiesMapper: CheckCommunitiesMapper,
) : BaseMapper<RoomTicketsInput, RoomTicketsViewModel>(localizationManager) {

    /**
     * Filter labels go through translate. If the room, its filter list or a filter matching the
     * selected type is missing, filtersWrapper stays null and no header is built.
     */
    override fun map(input: RoomTicketsInput): RoomTicketsViewModel {
        // The filter header is shown only when the selected filter belongs to the room
        val filtersWrapper = input.room?.let { room: Room ->
            room.filters?.let { filters ->
                val allFilters: List<SocialRoomTicketsFilter> =
                    filters.map { roomFilter ->
                        SocialRoomTicketsFilter(
                            translate(roomFilter.loc),
                            roomFilter.type
                        )
                    }

                // Matching is by type only, so if the room lists duplicate types the first one
                // wins.
                val selectedFilter: SocialRoomTicketsFilter? =
                    allFilters.find { it.type == input.filterSelection.type }
                selectedFilter?.let {
                    HeaderFilterViewModel(
                        allFilters,
                        it
                    )
                }
            }
        }

        val wrapper: FeedWrapper = input.feedWrapper

        val items: List<Pair<SocialFeedUserUiState, TicketItem>> =
            wrapper.items.map {
                val entity = it.entity
                // Every feed item must carry a friend with a user; otherwise the non-null
                // assertion throws and the whole mapping fails.
                val user: User = it.friend?.user!!
                val userUiState: SocialUserUiState = userMapper.mapUserUiState(user, null)

                // The subtitle comes from the ticket's expiry time and stays null when the ticket
                // has no timestamp or no expiry. newComment is always false in this mapper.
                val userItem = SocialFeedUserUiState(
                    socialUserUiState = userUiState,
                    subtitle = entity.timestamp?.expiryTime?.let { expiryTime ->
                        T_2.K2(
                            expiryTime,
                            localizationManager
                        )
                    },
                    ticketId = entity.id,
                    ticketStatus = entity.status.name,
                    newComment = false
                )
                // The entity is combined with the feed's selection events through
                // TicketMapper.withSelectionEvents before conversion, and the configured odds
                // decimal format is passed along.
                val ticketItem = socialTicketViewModelMapper.map(
                    TicketInput(
                        TicketMapper.withSelectionEvents(entity, wrapper.selectionEvents),
                        input.socialFeatureConfig.oddsDecimalFormat,
                        false,
                        input.isUserJoiningChallenges,
                        CollectionUtils.orFalse(it.isVisible),
                        CollectionUtils.orZero(it.sortOrder)
                    )
                )
                // Keeping user and ticket in one pair lets createItems emit them next to each
                // other in feed order.
                Pair(userItem, ticketItem)
            }

        // The check-communities block appears only when the feature flag is on and there is at
        // least one ticket. An empty feed gets none even when the flag is enabled.
        val checkCommunitiesViewModel =
            if (!input.socialFeatureConfig.featureFlags.isEnabled || items.isEmpty()) {
                null
            } else {
                checkCommunitiesMapper.mapSmartRooms()
            }

        return RoomTicketsViewModel(filtersWrapper, items, checkCommunitiesViewModel)
    }

    /**
     * Row order is fixed: filters, check communities, then a spacer, user row and ticket row for
     * each ticket, and one bottom spacer. Example: filters plus communities with two tickets gives
     * 1 + 1 + 2 × 3 + 1 = 9 rows, while an empty model gives only the bottom spacer.
     */
    override fun createItems(viewModel: RoomTicketsViewModel): MutableList<AdapterItem> {
        val adapterItems = mutableListOf<AdapterItem>()

        // A fixed item id marks this single row, and at most one is added per call.
        viewModel.headerFilter?.let {
            adapterItems.add(
                AdapterItemFactory.create(
                    viewType = SocialRoomTicketsAdapter.ViewType.FILTERS,
                    dataModel = it,
                    itemId = "room_filters"
                )
            )
        }

        // Also uses a fixed id, so at most one check-communities row exists.
        viewModel.checkCommunities?.let { checkCommunitiesViewModel ->
            adapterItems.add(
                AdapterItemFactory.create(
                    viewType = SocialRoomTicketsAdapter.ViewType.CHECK_COMMUNITIES,
                    dataModel = checkCommunitiesViewModel,
                    itemId = "social_check_communities"
                )
            )
        }

        viewModel.items.forEach {
            val first = it.first
            val second = it.second
            // The ticket item's id keys all three rows for this ticket, so the ids stay distinct
            // only while ticket ids do. For id abc, the user row is user_abc and the ticket row is
            // abc.
            val ticketUuid = second.id
            // This spacer separates each ticket group from the row above it, including the first
            // group from any header rows.
            adapterItems.add(
                ListHasher.spacer(
                    "space_user_before_",
                    ticketUuid,
                    CommonAdapterItemType.SPACE_16,
                    null,
                    1
                )
            )
            adapterItems.add(
                AdapterItemFactory.create(
                    viewType = SocialRoomTicketsAdapter.ViewType.USER,
                    dataModel = first,
                    itemId = "user_${ticketUuid}"
                )
            )
            adapterItems.add(
                AdapterItemFactory.create(
                    viewType = SocialRoomTicketsAdapter.ViewType.TICKET,
                    dataModel = second,
                    itemId = ticketUuid
                )
            )
        }

        // Added unconditionally, so even an empty result contains one row.
        adapterItems.add(
            AdapterItemFactory.createSpacer(CommonAdapterItemType.SPACE_16, null, "space_bottom", 1)
        )

        // A new mutable list is built on every call.
        return adapterItems
    }
}
