/*
 * Action carrying a chosen tab; the view model logs it, then selects it.
 */
package ixvivel

import com.norrivia.casino.feature.jackpots.details.model.IxviVelDetailsScreenTabType

data class SelectFilterClick(
    val selectedFilter: IxviVelDetailsScreenTabType,
) : IxviVelAction()
