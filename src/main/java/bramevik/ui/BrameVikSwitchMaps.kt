package bramevik.ui

import com.norrivia.sport.jalvedor.bramevik.model.BrameVikInvalidReason

/** The case numbers of the bet bonus info dialog's switches, by enum ordinal (0 = no case). */
object BrameVikSwitchMaps {

    @JvmField
    val `$SwitchMap$com$norrivia$sport$jalvedor$bramevik$model$BrameVikInvalidReason`: IntArray =
        IntArray(BrameVikInvalidReason.entries.size).also {
            it[BrameVikInvalidReason.INELIGIBLE_FUNDS.ordinal] = 1
            it[BrameVikInvalidReason.INELIGIBLE_SELECTIONS.ordinal] = 2
        }
}
