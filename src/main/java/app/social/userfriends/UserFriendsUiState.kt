package app.social.userfriends

/**
 * What the user friends pager shows above its tabs; [Header] carries the title and verified badge.
 */
sealed class UserFriendsUiState
