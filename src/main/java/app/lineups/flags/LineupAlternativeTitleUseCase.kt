package app.lineups.flags

import featureflag.FeatureFlagLib

/**
 * Whether the lineups tab takes its alternative (localised "formation") title: the match details
 * read the flag from [featureFlagProvider].
 */
class LineupAlternativeTitleUseCase(val featureFlagProvider: FeatureFlagLib)
