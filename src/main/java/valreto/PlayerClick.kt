/*
 * Event carrying a clicked player's arguments to the fragment's event handler.
 */
package valreto

import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData

internal data class PlayerClick(val argsData: PlayerDetailsArgsData) : ChatFragment()
