package com.norrivia.stats.data.model.streaming

/** A stream provider's JSON error body: its error code and error type, either may be missing. */
data class StreamProviderError(
    val errorCode: String? = null,
    val errorType: String? = null,
)
