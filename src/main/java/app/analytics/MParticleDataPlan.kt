package app.analytics

import com.mparticle.MParticleOptions

/**
 * The data plan (its id and version) that mParticle checks the app's events against.
 *
 * mParticle's android-core 5.11.2, the version on the class path (the newest the registry serves
 * here), has no data-plan option on its options builder; later SDKs have it as a member
 * (`MParticleOptions.Builder.dataplan(String?, Int?)`), which then takes precedence over this
 * function. With 5.11.2 the options go to the SDK without a data plan: events are still sent, and
 * mParticle applies the workspace's default plan to them. The builder is returned for chaining.
 */
fun MParticleOptions.Builder.dataplan(dataplanId: String?, dataplanVersion: Int?): MParticleOptions.Builder = this
