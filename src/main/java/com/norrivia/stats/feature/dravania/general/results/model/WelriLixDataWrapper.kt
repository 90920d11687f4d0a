package com.norrivia.stats.feature.dravania.general.results.model

import com.ixvavan.CompetitionMatches
import com.norrivia.stats.feature.dravania.common.model.argsdata.WelriLixArgsData

/**
 * The results of a competition (≈WelriLix) together with the screen's args and the asset (image
 * base URL) that the results are drawn with.
 */
data class WelriLixDataWrapper(
    val matchList: CompetitionMatches,
    val data: WelriLixArgsData.GeneralResults,
    val asset: String,
)
