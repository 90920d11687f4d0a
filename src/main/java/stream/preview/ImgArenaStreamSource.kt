package stream.preview

import gR.b_2
import streamrest.StatsStreamRestManager
import userprovider.StatsUserProvider

class ImgArenaStreamSource(
    val statsStreamRestManager: StatsStreamRestManager,
    val statsUserProvider: StatsUserProvider
) {

    /**
     * Stream ids pushed here are loaded by ImgArenaStreamMapper.
     */
    val subject = b_2.U<String>()
}
