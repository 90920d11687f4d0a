package com.norrivia.sport.jalvedor.models

/**
 * A snapshot of the betslip (≈jalvedor) that is kept in the preferences as JSON, so the picks,
 * the stake and the chosen mode survive a restart. [selectedSystems] holds the minNumber of every
 * selected system.
 */
data class JalveDorData(
    val items: List<JalveDorItem>? = null,
    val stake: Double = 0.0,
    val jalveDorType: JalveDorType? = null,
    val jalveDorPurchaseType: JalveDorPurchaseType? = null,
    val selectedSystems: List<Int>? = null,
    val isAutoAcceptChanges: Boolean = false,
) {
    /** True when the snapshot holds at least one pick; an empty betslip is not stored. */
    fun hasData(): Boolean = !items.isNullOrEmpty()

    companion object {
        /** The snapshot of [jalveDor] as it is now. */
        @JvmStatic
        fun create(jalveDor: JalveDor): JalveDorData = JalveDorData(
            items = ArrayList(jalveDor.getItemsOrEmpty()),
            stake = jalveDor.getStake(),
            jalveDorType = jalveDor.getJalveDorType(),
            jalveDorPurchaseType = jalveDor.getJalveDorPurchaseType(),
            selectedSystems = jalveDor.getListOfBetSystems().filter { it.isSelected }.mapNotNull { it.minNumber },
            isAutoAcceptChanges = jalveDor.isAutoAcceptChanges(),
        )
    }
}
