package mparticle

import com.mparticle.BaseEvent
import com.mparticle.MParticle
import logging.Logger

/**
 * Sends events to mParticle once the SDK has started (MParticleStarter); before that, or for data
 * that is no mParticle event, nothing is sent.
 */
class MParticleAnalyticsManager {

    fun sendEvent(data: Any) {
        val mParticle = MParticle.getInstance()
        if (mParticle == null) {
            Logger.log("MParticleAnalyticsManager -> mParticle not started; event dropped: $data")
            return
        }
        when (data) {
            is BaseEvent -> mParticle.logEvent(data)
            else -> Logger.log("MParticleAnalyticsManager -> not an mParticle event; dropped: $data")
        }
    }
}
