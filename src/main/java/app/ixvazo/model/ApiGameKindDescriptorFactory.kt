/*
 * Supplies a SerialDescriptor for ApiGameKind by handing its serial name, its values, five
 * lowercase names and five nulls to TicketUtils.enumDescriptor.
 */
package app.ixvazo.model

import app.util.TicketUtils
import com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiGameKind
import kotlinx.serialization.descriptors.SerialDescriptor

object ApiGameKindDescriptorFactory : () -> SerialDescriptor {

    /**
     * Each call runs enumDescriptor again; nothing is cached.
     */
    override fun invoke(): SerialDescriptor {
        return TicketUtils.enumDescriptor(
            "com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiGameKind",
            ApiGameKind.values(),
            arrayOf("generic", "live", "bingo", "goldenrace", "nsoftvirtual"),
            arrayOf(null, null, null, null, null)
        )
    }

}
