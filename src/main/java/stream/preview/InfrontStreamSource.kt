package stream.preview

import gR.b_2
import streamrest.StatsStreamRestManager
import userprovider.StatsUserProvider

class InfrontStreamSource(
    val statsStreamRestManager: StatsStreamRestManager,
    val userProvider: StatsUserProvider
) {

    /**
     * Holds String values. InfrontStreamMapper takes ids paired with a user.
     */
    val subject = b_2.U<String>()
}
