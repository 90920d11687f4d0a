/*
 * Builds the match label for an item: special items show their raw name, and others show the
 * non-blank team names joined by " - ".
 */
package app.ui.dispatch3

import localization.LocalizationManager
import mapper.BaseMapper3 as BaseMapper
import com.norrivia.sport.jalvedor.models.JalveDorItem

class JalveDorItemNameProvider(
    localizationManager: LocalizationManager
) : BaseMapper(localizationManager = localizationManager) {

    fun getMatchDisplayName(item: JalveDorItem): String {
        return if (item.isSpecial) {
            // Throws NullPointerException if a special item has no rawMatchName.
            item.rawMatchName!!
        } else {
            // Gives "A - B" when both teams have names, "A" when only one does, and "" when there
            // is no match.
            item.match
                ?.let { match ->
                    listOfNotNull(
                        match.homeTeam?.name?.takeIf { it.isNotBlank() },
                        match.awayTeam?.name?.takeIf { it.isNotBlank() },
                    )
                        .joinToString(separator = " - ")
                }
                .orEmpty()
        }
    }
}
