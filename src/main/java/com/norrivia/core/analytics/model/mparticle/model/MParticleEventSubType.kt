/*
 * Sub-type of an mParticle analytics event; only navigation is defined.
 */
package com.norrivia.core.analytics.model.mparticle.model

enum class MParticleEventSubType {
    NAVIGATION,
}
