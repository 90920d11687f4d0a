package vc

import android.os.Bundle
import com.norrivia.core.analytics.model.mparticle.model.MParticleEventSubType
import com.norrivia.core.analytics.model.mparticle.model.MParticleEventType

/**
 * A custom analytics event for mParticle: its [name], mParticle's event [type] and [subType], and
 * the event's attributes in [params].
 */
data class AnalyticsEventMessage(
    val name: String,
    val type: MParticleEventType,
    val subType: MParticleEventSubType,
    val params: Bundle?,
)
