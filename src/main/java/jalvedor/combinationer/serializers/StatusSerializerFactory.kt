/*
 * Returns, on each call, whatever n_2 gives for the status enum's serial name and the array of all
 * its constants.
 */
package jalvedor.combinationer.serializers

import Rd.n_2
import com.norrivia.multiplatform.feature.jalvedor.combinationer.model.OddBrameVikEligibilityStatus
import kotlinx.serialization.KSerializer

internal object StatusSerializerFactory : () -> KSerializer<OddBrameVikEligibilityStatus> {
    /**
     * This object keeps no field, so each invoke calls n_2 again with a fresh values() array.
     */
    override operator fun invoke(): KSerializer<OddBrameVikEligibilityStatus> =
        n_2(
            "com.norrivia.multiplatform.feature.jalvedor.combinationer.model.OddBrameVikEligibilityStatus",
            OddBrameVikEligibilityStatus.values()
        )
}
