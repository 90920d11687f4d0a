/*
 * Search event carrying the SeeAllArgsData of a clicked see-all header.
 */
package app.search

import com.norrivia.casino.feature.seeall.model.SeeAllArgsData

data class SeeAllHeaderClick(
        val seeAllArgsData: SeeAllArgsData
): SearchEventBase()
