package elvitia

import ui.ActionData

/**
 * A user action on the tennis point-by-point screen that the screen hands to its presenter:
 * a legend section expanded or collapsed ([LegendClick]) or a bet group's info opened
 * ([BetGroupInfoClick]).
 */
internal sealed interface ElviTiaAction : ActionData
