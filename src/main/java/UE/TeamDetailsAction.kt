package UE

/** An action of a team's details pager ([TeamDetailsPageViewModel.onAction]). */
open class TeamDetailsAction
