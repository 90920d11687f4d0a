/*
 * Bundles a cup with its general args data in one value.
 */
package meldenix

import com.ixvavan.Cup
import com.norrivia.stats.feature.dravania.general.cup.model.EvleRioArgsData

data class EvleRioScreenOpenMapperInputData(
    val cup: Cup,
    val argsData: EvleRioArgsData.General,
)
