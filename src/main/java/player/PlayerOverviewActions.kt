package player

import actions.ScreenActions

/** What the rows of a soccer player's overview ask of their screen (a team, a competition, a match). */
interface PlayerOverviewActions : ScreenActions
