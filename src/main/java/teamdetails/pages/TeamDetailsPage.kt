package teamdetails.pages

/**
 * The pages of the team details pager, by the name the pager's presenter uses.
 */
typealias TeamDetailsPage = CupRoundPosition
