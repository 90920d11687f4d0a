/*
 * One immutable value grouping user, feed, config, theme, league and challenge inputs.
 * invitingFriend may be null, and leaguePointsFormat carries a NumberFormat alongside the league
 * data.
 */
package app.social.home2

import app.melbetor.MelbeTorSelections
import social.friends.state.SocialFriendWithState
import social.user.SocialUserWrapper
import league.IxteNiaData
import social.SocialFeatureConfig
import belritor.FeedWrapper
import java.text.NumberFormat

data class HomeSocialMapperInputModel(
    val userWrapper: SocialUserWrapper,
    val feedWrapper: FeedWrapper,
    val invitingFriend: SocialFriendWithState?,
    val socialFeatureConfig: SocialFeatureConfig,
    val melbeTorSelections: MelbeTorSelections,
    val isDarkTheme: Boolean,
    val league: IxteNiaData,
    val leaguePointsFormat: NumberFormat,
    val isUserJoiningChallenges: Boolean,
)
