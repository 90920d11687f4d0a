package team

import actions.ScreenActions

/** What the rows of a soccer team's overview ask of their screen (a player, a match, a competition). */
interface TeamOverviewActions : ScreenActions
