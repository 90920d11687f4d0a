/*
 * Groups a Cup with its tennis arguments into one immutable value.
 */
package dradevan

import com.ixvavan.Cup
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.DradeVanArgsData

data class DradeVanScreenOpenMapperInputData(
    val cup: Cup,
    val argsData: DradeVanArgsData.Tennis
)
