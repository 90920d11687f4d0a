/*
 * Koin module that registers one shared CasinoPresenter and factories that build a new mapper or
 * presenter on each lookup, with every get() resolving a constructor argument from the graph.
 */
package app.di.sport

import data.BonusIconIds
import data.CasinoPresenter
import data.NbaLineupsTableMapper
import domain.BonusIconsMapper
import domain.BonusIconsPresenter
import domain.CupRoundPositionPresenter
import org.koin.dsl.bind
import org.koin.dsl.module

val SportModule = module {
    // The single instance is also bound to BonusIconIds, so a request for that type gets this same
    // presenter.
    single {
        CasinoPresenter(get(), get())
    } bind BonusIconIds::class

    factory {
        NbaLineupsTableMapper()
    }

    factory {
        BonusIconsPresenter(get(), get())
    }

    factory {
        CupRoundPositionPresenter(get())
    }

    factory {
        BonusIconsMapper(get())
    }
}
