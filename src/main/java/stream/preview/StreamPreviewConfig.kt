package stream.preview

import config.StatsConfigProvider
import gR.b_2
import userprovider.StatsUserProvider

class StreamPreviewConfig(
    val statsUserProvider: StatsUserProvider,
    val statsConfigProvider: StatsConfigProvider
) {

    /**
     * Typed as Any, so pushed values have no compile-time type check.
     */
    val subject = b_2.U<Any>()
}
