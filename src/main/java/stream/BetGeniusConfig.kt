/*
 * Holds the settings for a BetGenius stream source as an f_2 subtype; toString prints every field
 * under the label BetGenius.
 */
package stream

import androidx.camera.core.impl.utils.executor.f_2

data class BetGeniusConfig(
    val source: String,
    val fixtureId: String,
    val betGeniusStreamUrl: String,
    val frontendUrl: String,
    val regionCode: String,
    val cookie: String,
    val userId: String?
) : f_2() {

    override fun toString(): String =
        "BetGenius(source=$source, fixtureId=$fixtureId, betGeniusStreamUrl=$betGeniusStreamUrl, " +
            "frontendUrl=$frontendUrl, regionCode=$regionCode, cookie=$cookie, userId=$userId)"
}
