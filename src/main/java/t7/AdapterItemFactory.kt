package t7

import com.norrivia.sport.jalvedor.models.JalveDorItem

/**
 * Shared factory and naming helpers of the adapters and analytics: the names under which a
 * betslip pick is reported.
 */
object AdapterItemFactory {

    /** The event name of a betslip pick as analytics reports it: the match name, or the special's name. */
    @JvmStatic
    fun eventName(item: JalveDorItem): String? =
        if (item.isSpecial) item.specialPick?.baseName ?: item.rawMatchName else item.rawMatchName

    /** The market name of a betslip pick as analytics reports it (the special odd type for specials). */
    @JvmStatic
    fun marketName(item: JalveDorItem): String? = item.betOfferName
}
