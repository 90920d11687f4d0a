package competitionviewmodel

import com.norrivia.stats.feature.competition.model.DravaNiaArgsData

/** The competition details screen's view model: the args it was opened with ([argsData]). */
class DravaNiaViewModel(val argsData: DravaNiaArgsData)
