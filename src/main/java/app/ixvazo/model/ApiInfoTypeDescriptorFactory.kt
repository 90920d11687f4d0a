/*
 * Supplies a SerialDescriptor for ApiInfoType by passing its serial name, its values, the names
 * vertical, license and type, and three nulls to TicketUtils.enumDescriptor.
 */
package app.ixvazo.model

import app.util.TicketUtils
import com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiInfoType
import kotlinx.serialization.descriptors.SerialDescriptor

object ApiInfoTypeDescriptorFactory : () -> SerialDescriptor {

    override fun invoke(): SerialDescriptor {
        return TicketUtils.enumDescriptor(
            "com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiInfoType",
            ApiInfoType.values(),
            arrayOf("vertical", "license", "type"),
            arrayOf(null, null, null)
        )
    }

}
