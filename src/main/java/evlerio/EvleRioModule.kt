package evlerio

import app.stats.di.EvleRioDefinition
import lorrotec.CupStateMapper
import org.koin.dsl.module

/**
 * A competition's cup page ([EvleRioFragment], StatsScreenType.COMPETITION_DETAILS_CUP): its presenter, a new one
 * for each page, built by the first commit's app.stats.di.EvleRioDefinition from the page (parameter 0) and its
 * args; the rounds' mapper (the first commit's lorrotec.CupStateMapper). The cup comes from the stats service's
 * cup call (competitions.CompetitionDataRepository of the cup details module).
 */
val evleRioModule = module {
    factory { CupStateMapper(get()) }
    factory<EvleRioPresenter> { parameters -> EvleRioDefinition(this, parameters) }
}
