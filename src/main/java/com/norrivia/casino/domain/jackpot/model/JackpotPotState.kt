package com.norrivia.casino.domain.jackpot.model

import com.norrivia.casino.data.model.jackpot.ApiJackpotPotState

/** State of a jackpot pot: not started, running, close to dropping, or won. */
enum class JackpotPotState {
    SCHEDULED,
    ACTIVE,
    HEATING,
    WON;

    companion object {
        /** The state of [apiState]; SCHEDULED when the service's name is unknown. */
        fun from(apiState: String?): JackpotPotState =
            ApiJackpotPotState.entries.firstOrNull { it.name.equals(apiState, ignoreCase = true) }
                ?.let { valueOf(it.name) } ?: SCHEDULED
    }
}
