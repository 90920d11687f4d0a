/*
 * Action carrying the id of the bet group whose info was tapped.
 */
package elvitia

internal data class BetGroupInfoClick(val uniqueBetGroupId: String) : ElviTiaAction
