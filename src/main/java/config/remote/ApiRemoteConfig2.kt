/*
 * Holds the base URL, country and locale of one remote API configuration, with environment and
 * platform fixed as companion constants, and gives instances value semantics through equals,
 * hashCode and toString.
 */
package config.remote

public class ApiRemoteConfig2(
    public val baseUrl: String,

    public val country: String,

    public val locale: String,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ApiRemoteConfig2) return false

        if (baseUrl != other.baseUrl) return false

        if (country != other.country) return false

        // Both sides of this check and the next are the same companion constant, so neither can
        // return false; equality comes down to baseUrl, country and locale.
        if (environment != ApiRemoteConfig2.environment) return false

        if (platform != ApiRemoteConfig2.platform) return false

        if (locale != other.locale) return false

        return true
    }

    /**
     * Folds each field as result = 31 * result + hash; environment and platform add the same
     * amount for every instance.
     */
    public override fun hashCode(): Int {
        var result = baseUrl.hashCode()

        result = 31 * result + country.hashCode()

        result = 31 * result + environment.hashCode()

        result = 31 * result + platform.hashCode()

        result = 31 * result + locale.hashCode()

        return result
    }

    public override fun toString(): String =
        "ApiRemoteConfigConfig(baseUrl=$baseUrl, country=$country, environment=$environment, platform=$platform, locale=$locale)"

    public companion object {
        public const val environment: String = "prod"

        public const val platform: String = "android"
    }
}
