@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ixvazo.model

import com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiSectionType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire model for one games-lobby section: its id, title and kind, and the games preview that the
 * section carries (absent for sections loaded separately).
 */
@Serializable
@SerialName("com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiSection")
data class ApiSection(
    val id: String,
    val title: String,
    val type: ApiSectionType,
    val context: ApiSectionContext? = null,
) {

    companion object {
        /** Serializers by element index; only the enum element needs its own. */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            ApiSectionType.serializer(),
            null,
        )
    }
}
