package teamoverview

/**
 * An action on a soccer team's overview page ([TeamDetailsOverviewViewModel.handleAction]); the page's
 * links to the team's matches and standings are [TeamDetailsOverviewActions].
 */
open class OverviewAction
