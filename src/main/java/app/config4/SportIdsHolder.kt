package app.config4

import com.mparticle.MParticle

/**
 * The environment config of the build (which back ends it talks to: production, staging...). The
 * stores take it as this type and read the concrete config ([ClientConfig], the app environment
 * config) that the build provides.
 */
interface SportIdsHolder {
    /** The mParticle environment that the build's events go to (development or production). */
    val mparticleEnvironment: MParticle.Environment
}
