/*
 * Checks whether a room is a competition room whose competition stats resolve to a non-null value,
 * exposed as a static-style companion function.
 */
package app.social.room

import localization.LocalizationManager
import mapper.BaseMapper3
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.data.Room

class CompetitionRoomChecker(localizationManager: LocalizationManager) : BaseMapper3(localizationManager) {

    companion object {

        fun hasCompetitionStats(room: Room): Boolean {
            // The type must equal "competition" exactly; any other type, including different
            // casing, returns false.
            return if ("competition" == room.type) {
                val stats = room.sportMappings?.competition?.stats
                // Null sport mappings, competition or stats all make the result false.
                val statsId = stats?.let { T_2.K1(it) }
                statsId != null
            } else {
                false
            }
        }
    }
}
