package app.social.userfriends

// UI model for header title and verification badge
data class Header(val title: String, val shouldShowVerifiedIcon: Boolean) :
    UserFriendsUiState()
