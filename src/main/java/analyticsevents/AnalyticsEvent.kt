package analyticsevents

import com.norrivia.core.analytics.model.mparticle.model.MParticleEventSubType
import com.norrivia.core.analytics.model.mparticle.model.MParticleEventType

/** One analytics event: its name and its mParticle type and sub-type. */
data class AnalyticsEvent(
    val name: String,
    val type: MParticleEventType,
    val subType: MParticleEventSubType,
)
