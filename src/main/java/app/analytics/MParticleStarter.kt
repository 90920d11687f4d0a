/*
 * Builds the mParticle SDK options from the application's country and environment config and
 * starts the SDK with them. The credentials, environment and data plan all come from `appConfig`.
 * The `when` has only an `else` branch, so the log level is set to NONE for every config value.
 */
package app.analytics

import com.mparticle.MParticle
import com.mparticle.MParticleOptions
import com.norrivia.sport.core.SportApplication

public class MParticleStarter(
    public val application: SportApplication
) : Function0<Unit> {

    override fun invoke() {
        with(application) {
            val options = MParticleOptions.builder(this) // Options for the SDK
                .credentials(appConfig.countryConfig.gamingOperatorId, appConfig.countryConfig.gamingApiKey)
                .environment(appConfig.environmentConfig.mparticleEnvironment)
                .dataplan(appConfig.countryConfig.analyticsPropertyId, 1)
                .let { optionsBuilder ->
                    when (appConfigLazy.value) {
                        else -> optionsBuilder.logLevel(MParticle.LogLevel.NONE)
                    }
                }
                .build()
            MParticle.start(options)
        }
    }
}
