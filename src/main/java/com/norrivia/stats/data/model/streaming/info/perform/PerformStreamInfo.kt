package com.norrivia.stats.data.model.streaming.info.perform

import com.google.gson.annotations.SerializedName

/** Perform's answer for an asset's stream: the launchers ([PerformStreamData.launchers]) it can be played with. */
data class PerformStreamInfo(
    @SerializedName("streamData") val streamData: PerformStreamData = PerformStreamData(),
)

/** The ways a Perform stream can be played. */
data class PerformStreamData(
    @SerializedName("launchers") val launchers: List<PerformStreamLauncher> = emptyList(),
)

/** One way to play a Perform stream: its [format] (e.g. "hlsmed") and [url]. */
data class PerformStreamLauncher(
    @SerializedName("format") val format: String? = null,
    @SerializedName("url") val url: String? = null,
)
