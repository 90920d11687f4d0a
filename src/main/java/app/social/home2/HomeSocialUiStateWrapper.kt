/*
 * Combined home social state. It holds feed tickets whose entries may be null, and a pair of one
 * suggested friend plus a list. The banner, user-search, communities and challenge section states
 * are each nullable.
 */
package app.social.home2

import app.challenge.ui.ChallengeSectionUiState
import social.feed.SocialFeedUserUiState
import app.communities.CheckCommunitiesState as MelbeTorBannerState
import quicklinkui.BettingRoomSearchUsersState

data class HomeSocialUiStateWrapper(
    val tickets: List<SocialFeedUserUiState?>,
    val suggestionsUsers: Pair<FriendItemWithState, List<FriendItemWithState>>,
    val inviteBannerUiState: HomeSocialInvitingBannerUiState?,
    val bettingRoomSearchUsersUiState: BettingRoomSearchUsersState?,
    val melbeTorBannerUiState: MelbeTorBannerState?,
    val ixteNiaUiState: ChallengeSectionUiState?,
)
