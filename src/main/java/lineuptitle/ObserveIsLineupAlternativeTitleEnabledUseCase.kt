package lineuptitle

/** The lineups' alternative title flag, under the name the match TV imports. */
typealias ObserveIsLineupAlternativeTitleEnabledUseCase = app.lineups.flags.LineupAlternativeTitleUseCase
