package teamdetails.squad2

import ui.ActionData

/**
 * The actions of the team squad screen: a section filter or a player picked.
 */
abstract class TeamDetailsSquadAction : ActionData
