package stream.preview

import config.ConfigProvider
import gR.b_2
import userprovider.StatsUserProvider

class StatsApiConfigDependencies(
    val statsUserProvider: StatsUserProvider,
    val statsApiConfigProvider: ConfigProvider
) {

    /**
     * Holds String values, created when the instance is constructed.
     */
    val subject = b_2.U<String>()
}
