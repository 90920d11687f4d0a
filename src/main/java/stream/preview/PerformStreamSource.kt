package stream.preview

import gR.b_2
import streamrest.StatsStreamRestManager
import userprovider.StatsUserProvider

class PerformStreamSource(
    val statsStreamRestManager: StatsStreamRestManager,
    val statsUserProvider: StatsUserProvider
) {

    /**
     * Uuid pairs pushed here are loaded by PerformStreamMapper.
     */
    val subject = b_2.U<StreamUuids>()
}
