package com.norrivia.stats.feature.dravania.general.results.model

import com.ixvavan.CompetitionMatches
import com.norrivia.stats.feature.dravania.common.model.argsdata.WelriLixArgsData
import competitionmatches.CompetitionMatchesInput

/**
 * The results of a competition (≈WelriLix) together with the screen's args and the asset (image
 * base URL) that the results are drawn with. As a [CompetitionMatchesInput] its [matches] are
 * [matchList]; the results page opens with no match selected ([selectedId] null).
 */
data class WelriLixDataWrapper(
    val matchList: CompetitionMatches,
    val data: WelriLixArgsData.GeneralResults,
    val asset: String,
) : CompetitionMatchesInput {
    override val matches: CompetitionMatches
        get() = matchList

    override val selectedId: String?
        get() = null
}
