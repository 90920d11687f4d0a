/*
 * Action for a squad player click, carrying that player's navigation arguments.
 */
package teamdetails.squad2

import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData

data class OnTeamPlayerClicked(val playerDetailsArgsData: PlayerDetailsArgsData) : TeamDetailsSquadAction()
