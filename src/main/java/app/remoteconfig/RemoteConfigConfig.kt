/*
 * Holds the country and locale used for remote config. The generated equals compares only these
 * two fields, and the overridden hashCode and toString stay consistent with it.
 */
package app.remoteconfig

data class RemoteConfigConfig(
    val country: String,
    val locale: String,
) {
    // Environment and platform are always "prod" and "android".
    override fun hashCode(): Int =
        ((country.hashCode() * 31 + "prod".hashCode()) * 31 + "android".hashCode()) * 31 + locale.hashCode()

    override fun toString(): String =
        "RemoteConfigConfig(country=$country, environment=prod, platform=android, locale=$locale)"
}
