package stats

import localization.LocalizationManager

/** Maps past challenges to the items of the challenge history selection. */
class StatsAggregator(
    val localizer: LocalizationManager,
)
