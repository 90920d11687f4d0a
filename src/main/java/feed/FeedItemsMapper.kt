/*
 * Turns the home social feed input into one wrapper of UI states and then flattens that wrapper
 * into an ordered list of adapter items. buildViewModel maps each feed entry to a user and ticket
 * pair and builds a capped, de-duplicated suggested friends section. It also builds an optional
 * inviting friend banner, fixed quick links, a banner state from its own mapper and a challenge
 * state that depends on an active league. buildListItems reads only that wrapper and places these
 * blocks in a fixed order with spacer items between them. addFeedItems appends one user row and
 * one ticket row whose item ids derive from the ticket id.
 */
package feed

import app.swipe.MelbeTorBannerMapper
import betswipeui.MelbeTorBannerInput
import league.ActiveLeague
import app.social.challenge.IxteNiaInputModel
import ixtenia.IxteNiaUiStateMapper
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.social.data.data.friends.model.SocialFriendAction
import com.norrivia.social.feature.R
import com.norrivia.social.feature.app.home.adapter.HomeSocialAdapter
import com.norrivia.social.feature.app.home.findfriends.adapter.HorizontalFriendSuggestionsAdapter
import com.norrivia.social.feature.app.leagues.challenge.model.IxteNiaUiStateMapperInputModel
import com.norrivia.social.feature.ui.common.user.SocialUserUiState
import extensions.ValueExtensions
import app.util2.NumberUtils
import social.friends.state.SocialFriendWithState
import friendsuggestions.HorizontalFriendMapper
import app.social.home2.HomeSocialInvitingBannerUiState
import app.social.home2.HomeSocialMapperInputModel
import app.social.home2.HomeSocialUiStateWrapper
import app.social.home2.HorizontalFriendListUiState
import listadapter.AdapterItemFactory
import localization.LocalizationManager
import mapper.BaseMapper
import quicklinks.BettingRoomSearchUsersState
import quicklinks.BettingRoomsLinkType
import quicklinks.QuickLinkUi
import quicklinks.SearchUsersLinkType
import socialticket.SocialTicketMapperInput
import socialticket.SocialTicketUiState
import app.social2.FriendSectionStyle
import app.social2.FriendSuggestionInput
import app.social2.FriendsSectionUiState
import social.feed.SocialFeedUserUiState
import socialuser.SocialFriendMapper
import social.feed.SocialUserMapper
import app.ticket.mapping.TicketMapper
import ticketviewmodel.SocialTicketViewModelMapper

class FeedItemsMapper(
    localizationManager: LocalizationManager,
    private val socialTicketViewModelMapper: SocialTicketViewModelMapper,
    private val userMapper: SocialUserMapper,
    private val socialFriendMapper: SocialFriendMapper,
    private val horizontalFriendMapper: HorizontalFriendMapper,
    private val melbeTorBannerMapper: MelbeTorBannerMapper,
    private val socialTicketMapper: TicketMapper,
    private val ixteNiaUiStateMapper: IxteNiaUiStateMapper,
) : BaseMapper<HomeSocialMapperInputModel, HomeSocialUiStateWrapper>(localizationManager) {

    /**
     * The feed pairs keep the order of feedWrapper.feedItems, and buildListItems relies on that
     * order when it places the first pair, the second pair and the rest.
     */
    override fun buildViewModel(input: HomeSocialMapperInputModel): HomeSocialUiStateWrapper {
        val feedWrapper = input.feedWrapper

        // Every feed item must carry friend.user, because the non-null assertion throws a
        // NullPointerException for any entry without one.
        val userFriendsPairs: List<Pair<SocialFeedUserUiState, SocialTicketUiState>> = feedWrapper.feedItems.map { item ->
            val socialUser = item.friend?.user!!

            // publishDate is null when the entity has no shared timestamp. isCurrentUser compares
            // the feed user's id with the signed-in user's id.
            val feedUser = SocialFeedUserUiState(
                user = userMapper.mapToUserUiState(socialUser, null),
                publishDate = item.entity.sharedTimestamp?.time?.let { T_2.K2(it, localizationManager) },
                entityId = item.entity.id,
                eventId = item.entity.details.eventId,
                isCurrentUser = socialUser.userId == input.userWrapper.user?.userId,
            )

            // The ticket is first combined with the feed's selection events and then wrapped with
            // feed-wide settings before the view model mapper turns it into UI state. areRockets
            // is always false on this screen.
            val socialTicketUi = TicketMapper
                .withSelectionEvents(item.entity, feedWrapper.selectionEvents)
                .let {
                    SocialTicketMapperInput(
                        ticket = it,
                        oddsDecimalFormat = input.socialFeatureConfig.oddsDecimalFormat,
                        areRockets = false,
                        isDarkTheme = input.isDarkTheme,
                        hasFixtureStarted = ValueExtensions.asFlag(item.hasFixtureStarted),
                        startedFixtureCount = ValueExtensions.asCount(item.startedFixtureCount),
                    )
                }
                .let {
                    socialTicketViewModelMapper.mapTicket(it)
                }

            Pair(feedUser, socialTicketUi)
        }

        // The suggestions list may be null, in which case the section ends up with no items.
        val zalroTro: List<SocialFriendWithState>? = feedWrapper.suggestions.friends
        // Null when the user wrapper has no config, which turns off the highlighting and ordering
        // below.
        val userCurrentFriendIds: List<String>? = input.userWrapper.userConfig?.let { T_2.a2(it) }
        // hasMore is decided against a limit of 10, the same cap that take(10) applies to the
        // items.
        val zalroTroSection = FriendsSectionUiState(
            title = localized(input.socialFeatureConfig.featureFlags.zalroTroTitleKey),
            viewAllLabel = localized("label_see_more_action"),
            style = FriendSectionStyle,
            hasMore = NumberUtils.reachesLimit(zalroTro?.size, 10),
        )
        // The item pipeline runs in this order: wrap each suggestion, de-duplicate by user id, map
        // to UI state, apply highlighting and ordering, cap at 10 and wrap as adapter items.
        // distinctBy keeps the first occurrence of each user id, and capping after sorting means
        // ids from the config list can push later suggestions out.
        val zalroTroItem: Pair<FriendsSectionUiState, HorizontalFriendListUiState> =
            Pair(
                zalroTroSection,
                HorizontalFriendListUiState(
                    items = zalroTro
                        ?.map { FriendSuggestionInput(it, null) }
                        ?.distinctBy { it.friend.user.userId }
                        ?.map { socialFriendMapper.mapFriend(it) }
                        .orEmpty()
                        .let {
                            // Highlight suggestions listed in the user config and order them by that list
                            if (!userCurrentFriendIds.isNullOrEmpty()) {
                                // Matching entries get a highlighted copy of their user state, and
                                // all other entries pass through unchanged.
                                it.map { item ->
                                    if (item.userUiState.userId in userCurrentFriendIds) {
                                        item.copy(userUiState = SocialUserUiState.withHighlight(item.userUiState))
                                    } else {
                                        item
                                    }
                                }.sortedWith { first, second ->
                                    val firstIndex = userCurrentFriendIds.indexOf(first.userUiState.userId)
                                    val secondIndex = userCurrentFriendIds.indexOf(second.userUiState.userId)
                                    firstIndex.compareTo(secondIndex)
                                }
                            } else {
                                it
                            }
                        }
                        .take(10)
                        .map {
                            // Each suggestion item is keyed by its user id, which the
                            // de-duplication above keeps unique.
                            AdapterItemFactory.createItem(
                                HorizontalFriendSuggestionsAdapter.ViewType.FRIEND,
                                it,
                                it.userUiState.userId,
                            )
                        },
                ),
            )

        val currentUser = input.userWrapper.user
        // The banner exists only when the input has an inviting friend. The current user id goes
        // into the friend mapping so the resulting friend action can depend on it.
        val invitingFriend = input.invitingFriend
            ?.let { friend ->
                val friendItem = socialFriendMapper.mapFriend(
                    FriendSuggestionInput(friend, currentUser?.userId),
                )
                // A CANCEL_REQUEST action marks the banner as private. That choice selects both
                // the private title and description keys, and the title is formatted with the
                // friend's username.
                val isPrivate = friendItem.friendAction == SocialFriendAction.CANCEL_REQUEST
                HomeSocialInvitingBannerUiState(
                    title = localizedFormatted(
                        if (isPrivate) {
                            "label_social_feed_friend_banner_private_title"
                        } else {
                            "label_social_feed_friend_banner_public_title"
                        },
                        friend.user.username,
                    ),
                    description = localized(
                        if (isPrivate) {
                            "label_social_feed_friend_banner_private_description"
                        } else {
                            "label_social_feed_friend_banner_public_description"
                        },
                    ),
                    item = friendItem,
                    iconUrl = if (friendItem.userUiState.isVerified) {
                        // Verified users get the verified profile icon and the verification badge
                        // overlay. All other users get the round outline icon and the dot overlay.
                        R.drawable.vd_profile_verified_user_normal_24
                    } else {
                        R.drawable.vd_profile_user_round_outline_normal_24
                    },
                    iconOverlayUrl = if (friendItem.userUiState.isVerified) {
                        R.drawable.vd_profile_verification_badge_status_normal_8
                    } else {
                        R.drawable.vd_profile_dot_status_normal_8
                    },
                )
            }

        // The quick links are built unconditionally, so a wrapper produced here always has a
        // non-null bettingRoomSearchUsersState.
        val bettingRoomSearchUsersQuickLinks = BettingRoomSearchUsersState(
            bettingRoomQuickLink = QuickLinkUi(
                linkType = BettingRoomsLinkType,
                iconResId = R.drawable.vd_client_social_app_betting_room_search_add_user_bold_24,
                label = localized(
                    "social.betting_room.betting_rooms",
                ),
            ),
            searchUsersQuickLink = QuickLinkUi(
                linkType = SearchUsersLinkType,
                iconResId = R.drawable.vd_ui_common_search_normal_24,
                label = localized("social.feed.quick_link.search_users"),
            ),
        )

        // The enabled flag, current user id and active selections all go to the banner mapper.
        // buildListItems treats the resulting state as nullable and adds no banner rows when it is
        // null.
        val melbeTorBannerInput = MelbeTorBannerInput(
            currentUserId = currentUser?.userId,
            isEnabled = input.socialFeatureConfig.featureFlags.isMelbeTorEnabled,
            activeBetsCount = input.melbeTorSelections.selectionCount,
            activeBets = input.melbeTorSelections.selections,
        )
        val melbeTorBannerState = melbeTorBannerMapper.mapToBanner(melbeTorBannerInput)

        val league = input.challengeData
        // The challenge state is built only for a signed-in user with an ActiveLeague. The is
        // check smart-casts league for the input model, and in any other case there are no
        // challenge rows.
        val ixteNiaState = if (currentUser != null && league is ActiveLeague) {
            ixteNiaUiStateMapper.mapToUiState(
                IxteNiaInputModel(
                    user = currentUser,
                    league = league,
                    screen = IxteNiaUiStateMapperInputModel.Screen.FEED,
                    oddsDecimalFormat = input.numberFormat,
                    isLoyaltyProgramEnabled = input.isLoyaltyProgramEnabled,
                ),
            )
        } else {
            null
        }

        // userFriendsSections holds every feed pair in feed order, and buildListItems splits it
        // into the first pair, the second pair and the rest.
        return HomeSocialUiStateWrapper(
            userFriendsSections = userFriendsPairs,
            zalroTroSection = zalroTroItem,
            invitingFriendBannerUiState = invitingFriend,
            bettingRoomSearchUsersState = bettingRoomSearchUsersQuickLinks,
            melbeTorBannerUiState = melbeTorBannerState,
            ixteNiaUiState = ixteNiaState,
        )
    }

    /**
     * The fixed order is: invite banner, bet swipe banner, first feed pair, challenge, quick
     * links, second feed pair, suggestions section, then the remaining pairs. A top spacer is
     * prepended last. Every optional block adds its own spacer, and every item gets a fixed or
     * derived id.
     */
    override fun buildListItems(viewModelWrapper: HomeSocialUiStateWrapper): List<Any> {
        val adapterItems: MutableList<Any> = ArrayList()
        // The invite banner always comes first and is followed by a 20-size spacer.
        viewModelWrapper.invitingFriendBannerUiState?.let { invitingBannerUiState ->
            adapterItems.add(
                AdapterItemFactory.createItem(HomeSocialAdapter.ViewType.INVITE_BANNER, invitingBannerUiState, "invite_banner"),
            )
            adapterItems.add(
                AdapterItemFactory.createCommonItem(CommonAdapterItemType.SPACE_20, id = "invite_banner_bottom_space"),
            )
        }
        // The bet swipe banner comes next and likewise adds its own bottom spacer.
        viewModelWrapper.melbeTorBannerUiState?.let { melbeTorBannerState ->
            adapterItems.add(
                AdapterItemFactory.createItem(HomeSocialAdapter.ViewType.BET_SWIPE_BANNER, melbeTorBannerState, "bet_swipe_banner"),
            )
            adapterItems.add(
                AdapterItemFactory.createCommonItem(CommonAdapterItemType.SPACE_20, id = "bet_swipe_banner_bottom_space"),
            )
        }
        // The first pair sits directly under the banners, with no spacers of its own.
        viewModelWrapper.userFriendsSections.firstOrNull()?.let {
            addFeedItems(adapterItems, it, spaceBefore = false, spaceAfter = false)
        }
        // The challenge card is created unkeyed and then given the fixed id "challenge", with a
        // spacer placed before it.
        viewModelWrapper.ixteNiaUiState?.let { ixteNiaUiState ->
            adapterItems.add(AdapterItemFactory.createSpacer(CommonAdapterItemType.SPACE_20, "space_challenge"))
            adapterItems.add(
                AdapterItemFactory.withId(
                    AdapterItemFactory.createUnkeyedItem(HomeSocialAdapter.ViewType.CHALLENGE, ixteNiaUiState),
                    "challenge",
                ),
            )
        }
        // The quick links get a spacer before them but none after, because the next block supplies
        // its own spacing.
        viewModelWrapper.bettingRoomSearchUsersState?.let { bettingRoomSearchUsersState ->
            adapterItems.add(
                AdapterItemFactory.createCommonItem(
                    CommonAdapterItemType.SPACE_20,
                    id = "space_betting_room_search_users_quick_link",
                ),
            )
            adapterItems.add(
                AdapterItemFactory.createItem(
                    HomeSocialAdapter.ViewType.QUICK_LINK_DOUBLE,
                    bettingRoomSearchUsersState,
                    "betting_room_search_users_quick_link",
                ),
            )
        }
        // Only the second pair gets spacers on both sides, which separates it from the quick links
        // above and the suggestions below.
        viewModelWrapper.userFriendsSections.getOrNull(1)
            ?.let {
                addFeedItems(
                    adapterItems,
                    it,
                    spaceBefore = true,
                    spaceAfter = true,
                )
            }
        // With fewer than two pairs there is no trailing spacer from the second pair, so this
        // spacer keeps the gap before the suggestions. For example, with one pair the quick links
        // are followed by this spacer and then the suggestions header.
        if (viewModelWrapper.userFriendsSections.size < 2) {
            adapterItems.add(
                AdapterItemFactory.createCommonItem(CommonAdapterItemType.SPACE_20, id = "space_suggestions"),
            )
        }
        viewModelWrapper.zalroTroSection
            .let {
                // The header, the horizontal list and the trailing spacer are added only when the
                // list has at least one suggestion. Otherwise the whole section is left out.
                if (it.second.items.isNotEmpty()) {
                    adapterItems.add(
                        AdapterItemFactory.createItem(HomeSocialAdapter.ViewType.SECTION_TITLE, it.first, "suggested_friends_header"),
                    )
                    adapterItems.add(
                        AdapterItemFactory.createItem(HomeSocialAdapter.ViewType.HORIZONTAL_SUGGESTIONS, it.second, "suggested_friends"),
                    )
                    adapterItems.add(
                        AdapterItemFactory.createCommonItem(CommonAdapterItemType.SPACE_20, id = "suggested_friends_space_after"),
                    )
                }
            }
        // Pairs from index 2 onward each get only a trailing spacer, since the item before each
        // one already ends with a spacer.
        viewModelWrapper.userFriendsSections.drop(2)
            .let { userFriendsSections ->
                userFriendsSections.forEach {
                    addFeedItems(
                        adapterItems,
                        it,
                        spaceBefore = false,
                        spaceAfter = true,
                    )
                }
            }
        // The top spacer is inserted at index 0 only when something was added, so an empty wrapper
        // still yields an empty list.
        if (adapterItems.isNotEmpty()) {
            adapterItems.add(
                0,
                AdapterItemFactory.createSpacer(CommonAdapterItemType.SPACE_16, "space_top"),
            )
        }
        return adapterItems
    }

    /**
     * Item ids derive from the ticket id. For example, ticket id "42" gives
     * "space_before_user_42", "user_42", "42" for the ticket itself and "space_ticket_42". Ids
     * therefore stay distinct across pairs only when the ticket ids are distinct.
     */
    private fun addFeedItems(
        adapterItems: MutableList<Any>,
        pair: Pair<SocialFeedUserUiState, SocialTicketUiState>,
        spaceBefore: Boolean,
        spaceAfter: Boolean,
    ) {
        val feedUserUiState = pair.first
        val entityTicketUiState = pair.second
        val ticketId = entityTicketUiState.id

        if (spaceBefore) {
            adapterItems.add(
                AdapterItemFactory.createCommonItem(
                    CommonAdapterItemType.SPACE_20,
                    id = "space_before_user_$ticketId",
                ),
            )
        }
        // The user row always comes before its ticket row.
        adapterItems.add(AdapterItemFactory.createItem(HomeSocialAdapter.ViewType.USER, feedUserUiState, "user_$ticketId"))
        adapterItems.add(AdapterItemFactory.createItem(HomeSocialAdapter.ViewType.TICKET, entityTicketUiState, ticketId))
        if (spaceAfter) {
            adapterItems.add(
                AdapterItemFactory.createCommonItem(CommonAdapterItemType.SPACE_20, id = "space_ticket_$ticketId"),
            )
        }
    }
}
