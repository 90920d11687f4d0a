/*
 * Groups a user, their analysis and a nullable analysis period as the input for a user analysis
 * card.
 */
package app.social2

import com.norrivia.social.data.User
import selection.AnalysisPeriod
import social.analysis.Analysis

data class UserAnalysisCardMapperInputModel(
    val user: User,
    val analysis: Analysis,
    val selectionItemUiState: AnalysisPeriod?
)
