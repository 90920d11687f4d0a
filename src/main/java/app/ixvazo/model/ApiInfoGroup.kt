/*
 * Pairs an ApiInfoType with a string value; companion slot 0 holds the enum serializer that
 * ApiInfoGroupSerializer reads, and slot 1 is null for the String.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ixvazo.model

import com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiInfoType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class ApiInfoGroup(
    val type: ApiInfoType,
    val value: String
) {

    companion object {
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            ApiInfoType.serializer(),
            null
        )
    }

}
