package betslipstate

import bramevik.BrameVikConfig
import com.norrivia.sport.jalvedor.bramevik.model.BrameVikViewType
import com.norrivia.sport.jalvedor.models.JalveDor

/**
 * What the bet bonus (≈BrameVik) of a betslip is worked out from: the betslip ([jalveDor]), the
 * bonus's breakpoints ([config], null while none is known) and where it is shown ([viewType]).
 */
data class BrameVikInput(
    val jalveDor: JalveDor,
    val config: BrameVikConfig?,
    val viewType: BrameVikViewType?,
)
