package UE

/** The team's favourite (follow) toggle in its details pager: [isFollowAction] follows it, else unfollows it. */
data class FavouriteToggleAction(val isFollowAction: Boolean) : TeamDetailsAction()
