package config

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The stats screens' own configuration; the match TV reads its settings from [tvConfigSource]. */
interface StatsConfigProvider {
    val tvConfigSource: TvConfigSource
}

/** The match TV's settings: whether the stream picker list is offered. */
data class TvConfig(
    val isStreamPickerEnabled: Boolean = true,
)

/** The current [TvConfig], then each one [update] sets. */
class TvConfigSource(initial: TvConfig = TvConfig()) {
    private val state = MutableStateFlow(initial)

    fun observe(): Flow<TvConfig> = state.asStateFlow()

    fun update(config: TvConfig) {
        state.value = config
    }
}
