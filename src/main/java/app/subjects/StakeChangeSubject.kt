package app.subjects

import com.norrivia.sport.jalvedor.models.JalveDorItem
import gR.f_2

/**
 * The publish subject that the odds streams push each updated betslip pick into; the betslip
 * manager reads the picks from it.
 */
object StakeChangeSubject {
    /** A new subject with no subscribers. */
    @JvmStatic
    fun create(): f_2<JalveDorItem> = f_2.create()
}
