package profile

import social.user.SocialUserWrapper

/**
 * The social user's state (the user, its follow state, its id) under the name that the friends'
 * stream handlers (app.social.friends) and the match details mapper import: FollowStateHandler
 * stores it as FriendsViewModel.userState, a [SocialUserWrapper].
 */
typealias ProfileState = SocialUserWrapper
