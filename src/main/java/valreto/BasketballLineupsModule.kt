package valreto

import okhttp3.OkHttpClient
import org.koin.dsl.module

/**
 * The basketball lineups page of a match (BasketballLineupsScreenFragment,
 * StatsScreenType.MATCH_DETAILS_NBA_LINEUPS): its lineups source, the stats service's general
 * lineups call ([BasketballLineupsRepository]). It needs app.features.statsModule (the stats back
 * end).
 */
val basketballLineupsModule = module {
    single { BasketballLineupsRepository(get(), get<OkHttpClient>()) }
}
