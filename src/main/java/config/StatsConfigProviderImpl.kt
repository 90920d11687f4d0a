package config

/** The stats screens' configuration, held in memory (the app has no stats settings source; the defaults apply). */
class StatsConfigProviderImpl(
    override val tvConfigSource: TvConfigSource = TvConfigSource(),
) : StatsConfigProvider
