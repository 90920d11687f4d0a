package com.norrivia.sport.jalvedor.models

/**
 * A system bet "[minNumber] of [fromNumber]": every combination of [minNumber] picks out of the
 * [fromNumber] unfixed picks, each combined with the [numberOfFixedBets] fixed picks. Two systems
 * are equal when they have the same numbers; [isSelected] (whether the user chose it) is not part
 * of that.
 */
data class BetSystem(
    val minNumber: Int?,
    val fromNumber: Int?,
    val numberOfFixedBets: Int? = 0,
) {
    var isSelected: Boolean = false

    /** How many combinations (tickets) the system plays: fromNumber choose minNumber. */
    val numberOfCombinations: Long
        get() {
            val k = minNumber ?: return 0L
            val n = fromNumber ?: return 0L
            if (k < 0 || n < 0 || k > n) return 0L
            var result = 1L
            for (i in 1..minOf(k, n - k)) {
                result = result * (n - i + 1) / i
            }
            return result
        }
}
