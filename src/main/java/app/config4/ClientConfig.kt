package app.config4

import com.mparticle.MParticle

/**
 * The app environment config of a build (production, staging...): the base URLs of the back ends
 * that the config stores hand to the analytics and survey clients, and the survey service's key.
 */
data class ClientConfig(
    val analyticsBaseUrl: String,
    val surveyBaseUrl: String,
    val surveyApiKey: String,
    override val mparticleEnvironment: MParticle.Environment = MParticle.Environment.Production,
) : SportIdsHolder
