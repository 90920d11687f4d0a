package com.norrivia.stats.feature.dravania.soccer.result.interactor

import java.util.concurrent.atomic.AtomicBoolean

/** Fetches soccer results; [isFetching] guards against a second fetch while one runs. */
open class SoccerResultsInteractor {
    val isFetching: AtomicBoolean = AtomicBoolean(false)
}
