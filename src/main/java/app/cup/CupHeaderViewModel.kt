/*
 * Holds a cup header's title, optional flag, tree label and stage name, plus competition and
 * season ids and a DravaNiaWrapper.
 */
package app.cup

import com.norrivia.core.flag.RemoteFlagViewModel
import com.norrivia.sport.stats.legacy.scorealarmui.features.competitions.details.model.DravaNiaWrapper

data class CupHeaderViewModel(
    val title: String,
    val flagViewModel: RemoteFlagViewModel?,
    val competitionId: Int,
    val seasonId: Int,
    val seeCupTreeLabel: String,
    val cupStageName: String?,
    val wrapper: DravaNiaWrapper
)
