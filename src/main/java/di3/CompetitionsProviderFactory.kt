/*
 * Builds a new object on every invoke, chosen by index, and the companion keeps one shared
 * no-argument factory for each of the two choices.
 */
package di3

import network.NetworkSetup
import gaming.offer.mapper.IxvaZoMapper
import ixvazo.api.IxvaZoClient
import kotlin.jvm.internal.Lambda

class CompetitionsProviderFactory(
    val index: Int
) : Lambda<Any>(0), () -> Any {
    companion object {
        @JvmField
        val clientFactory = CompetitionsProviderFactory(index = 0)

        @JvmField
        val adapterFactory = CompetitionsProviderFactory(index = 1)
    }

    override fun invoke(): Any {
        // Index 0 wraps the HTTP client read from NetworkSetup in an IxvaZoClient; every other
        // index, not only 1, yields an IxvaZoMapper.
        return when (index) {
            0 -> {
                val httpClient = NetworkSetup.httpClient.value
                IxvaZoClient(httpClient)
            }

            else -> {
                IxvaZoMapper()
            }
        }
    }
}
