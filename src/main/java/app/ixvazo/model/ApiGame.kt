/*
 * Holds one game entry with fifteen properties and a companion array with one slot per property in
 * declaration order; ApiGameSerializer reads slots 0 and 14 from it, the kind and the groups list.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ixvazo.model

import com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiGameKind
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class ApiGame(
    val gameKind: ApiGameKind,
    val gameId: String,
    val name: String,
    val description: String? = null,
    val backgroundImage: String,
    val logoImage: String?,
    val hasDemo: Boolean,
    val studio: String,
    val minStake: Double?,
    val maxStake: Double?,
    val hasAnonymousDemo: Boolean?,
    val volatility: Int,
    val rtp: Double,
    val providerId: String? = null,
    val groups: List<ApiInfoGroup>
) {

    companion object {
        /**
         * Null slots are properties whose serializers ApiGameSerializer builds inline; its !!
         * reads of slots 0 and 14 fail if either entry moves or becomes null.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            ApiGameKind.serializer(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            ListSerializer(ApiInfoGroupSerializer)
        )
    }

}
