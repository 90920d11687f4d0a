package app.bonus.active

import martech.bonus.ActiveBonusInfoMapper

/** Maps the active bonuses hub's rows; its labels and the info text come from [textProvider]. */
class ActiveBonusesHubMapper(
    val textProvider: ActiveBonusInfoMapper,
)
