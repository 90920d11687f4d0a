package playerdetails

/**
 * The view that [PlayerDetailsLoader]'s states are for: a general-sport player's overview
 * (playerdetails.overview.PlayerDetailsPresenter observes the loader and draws it).
 */
interface PlayerDetailsViewTemplate

/** An action on a general-sport player's details, as [PlayerDetailsLoader] types its screen's actions. */
interface PlayerDetailsAction
