/*
 * Computes, for each selected system size of a jalvedor, the odds, winnings, bonus and tax summed
 * over every combination of its non-fixed selections, and caches the last result.
 * getWinAndBonusPerSystem first builds a fingerprint string from the stake, the selected system
 * sizes, each odd and the bonus settings; if it equals the stored one, the cached list is returned
 * unchanged. Otherwise it enumerates combinations by stepping a 0/1 mask through its lexicographic
 * permutations, multiplies in the product of the fixed odds, applies breakpoint bonus and win tax,
 * and emits one BetSystem2 per system size. fingerprint and lastResult are instance state, written
 * together only after a full recomputation.
 */
package com.norrivia.sport.jalvedor.helper

import jalvedor.combinationer.serializers.BetSystem2
import jalvedor.combinationer.serializers.Breakpoint
import jalvedor.combinationer.serializers.CombinationInput
import jalvedor.combinationer.serializers.Odd
import jalvedor.combinationer.serializers.WinTax
import com.norrivia.multiplatform.feature.jalvedor.combinationer.model.OddBrameVikEligibilityStatus
import com.norrivia.multiplatform.feature.jalvedor.common.model.BrameVikCalculationType
import com.norrivia.remoteconfig.domain.model.BrameVikRemoteConfig.BrameVikCalculationType as RemoteBrameVikCalculationType
import com.norrivia.sport.jalvedor.models.JalveDor
import com.norrivia.sport.jalvedor.validation.models.IJalveDorConfig
import combinationer.Combinationer
import bramevik.BrameVikConfig

/**
 * jalveDorConfig supplies the win tax percentage and threshold; they are read only when the
 * fingerprint changes and are not part of it.
 */
class SystemJalveDorCalculationHelper(
    private val jalveDorConfig: IJalveDorConfig
) {

    private val combinationer = Combinationer()

    /**
     * Null until the first non-empty call, so that call always computes.
     */
    private var fingerprint: String? = null
    private var lastResult: List<BetSystem2>? = null

    fun getWinAndBonusPerSystem(
        jalveDor: JalveDor,
        brameVikConfig: BrameVikConfig?
    ): List<BetSystem2> {
        val items = jalveDor.items.orEmpty()
        // An empty jalvedor returns early and leaves the cache untouched.
        if (items.isEmpty()) {
            // Ignore if there are no selections
            return emptyList()
        }

        // Each combination is charged this whole stake, not a share of it, and the stake also
        // opens the fingerprint.
        val stake = jalveDor.getStakeAfterTax()

        // The cache key holds the stake, the selected system sizes, each odd's value, fixed flag
        // and status, and the bonus breakpoints and calculation type.
        val fingerprintBuilder = StringBuilder(" $stake ")
        val systems = mutableListOf<Int>()

        // Selected systems keep listOfBetSystems order and must have a non-null minNumber; sizes
        // are appended with no separator, so stake 10.0 with systems 2 and 3 gives " 10.0 23".
        jalveDor.listOfBetSystems
            .filter { it.isSelected }
            .forEach {
                systems.add(it.minNumber!!)
                fingerprintBuilder.append(it.minNumber)
            }

        val odds = mutableListOf<Odd>()

        // Iterates a copy of items, so the loop reads a fixed snapshot.
        ArrayList(items).forEach {
            val oddValue = it.oddValue.toDouble()
            val isFixed = it.isFixed
            val brameVikEligibilityStatus = it.brameVikEligibilityStatus

            odds += Odd(
                oddValue = oddValue,
                isFixed = isFixed,
                brameVikEligibilityStatus = brameVikEligibilityStatus
            )

            fingerprintBuilder.apply {
                append(" ")
                append(oddValue)
                append(" ")
                append(isFixed)
                append(" ")
                append(brameVikEligibilityStatus)
            }
        }

        val breakpoints: List<Breakpoint>
        val brameVikCalculationType: BrameVikCalculationType

        // Map values are percentages turned into fractions, e.g. entry 5 to 10 becomes breakpoint
        // 5 with percentage 0.1; the bonus lookup below reads them in map iteration order and
        // treats the first as the lowest.
        if (brameVikConfig != null) {
            breakpoints = brameVikConfig.breakpoints.map {
                Breakpoint(
                    breakpoint = it.key,
                    percentage = it.value.toDouble() / 100
                )
            }

            // Any remote type other than PROFIT maps to WINNING; a null config means no
            // breakpoints and WINNING.
            brameVikCalculationType =
                if (brameVikConfig.calculationType == RemoteBrameVikCalculationType.PROFIT) {
                    BrameVikCalculationType.PROFIT
                } else {
                    BrameVikCalculationType.WINNING
                }
        } else {
            breakpoints = emptyList()
            brameVikCalculationType = BrameVikCalculationType.WINNING
        }

        breakpoints.forEach {
            fingerprintBuilder.append(" ").append(it.breakpoint).append(":").append(it.percentage)
        }
        fingerprintBuilder.append(" ").append(brameVikCalculationType)

        // A string mismatch, including the first call, triggers a full recomputation of all
        // systems.
        if (fingerprintBuilder.toString() != fingerprint) {
            val winTax = WinTax(
                tax = jalveDorConfig.winTax.toInt(),
                taxThreshold = jalveDorConfig.winTaxTrashhold.toInt()
            )

            val input = CombinationInput(
                systems = systems,
                odds = odds,
                breakpoints = breakpoints,
                stake = stake,
                winTax = winTax,
                brameVikCalculationType = brameVikCalculationType
            )

            // Fixed odds sit in every combination, so only non-fixed odds are enumerated; fixed
            // 1.5 and 2.0 give a product of 3.0, none gives 1.0.
            val nonFixedOdds = input.odds.filter { !it.isFixed }
            val fixedOdds = input.odds.filter { it.isFixed }

            var fixedOddsProduct = 1.0
            for (odd in fixedOdds) {
                fixedOddsProduct *= odd.oddValue
            }

            val results = ArrayList<BetSystem2>()
            for (system in input.systems) {
                // For size 4 and system 2 the mask starts [0,0,1,1] and yields 6 combinations; a
                // system larger than size selects everything once, and system 0 gives one
                // combination of fixed odds only.
                val size = nonFixedOdds.size
                // Selection mask over the non-fixed odds; starts with the last `system` odds selected
                val mask = IntArray(size) { if (it >= size - system) 1 else 0 }

                // The same for every combination: one INVALID fixed odd removes the bonus
                // everywhere, and each ELIGIBLE fixed odd adds to every combination's bonus count.
                var fixedEligible = true
                var fixedEligibleCount = 0
                for (odd in fixedOdds) {
                    when (odd.brameVikEligibilityStatus) {
                        OddBrameVikEligibilityStatus.ELIGIBLE -> fixedEligibleCount++
                        OddBrameVikEligibilityStatus.INVALID -> fixedEligible = false
                        else -> Unit
                    }
                }

                var minOdd = Double.MAX_VALUE
                var minWin = Double.MAX_VALUE
                var maxOdd = 0.0
                var totalOdd = 0.0
                var totalBonus = 0.0
                var bonusTax = 0.0
                var totalWin = 0.0
                var totalTax = 0.0
                var combinationCount = 0

                while (true) {
                    var eligible = fixedEligible
                    // Odd product scaled by 1E8 to keep rounding stable
                    var combinationOdd = 1E08
                    var eligibleCount = 0
                    for (index in 0 until size) {
                        if (mask[index] != 0) {
                            val odd = nonFixedOdds[index]
                            // Rounding to an integer after each multiply keeps eight decimals: 1E8
                            // × 1.85 = 185000000, then × 2.1 = 388500000.
                            combinationOdd = Math.rint(combinationOdd * odd.oddValue)
                            when (odd.brameVikEligibilityStatus) {
                                OddBrameVikEligibilityStatus.ELIGIBLE -> eligibleCount++
                                OddBrameVikEligibilityStatus.INVALID -> eligible = false
                                else -> Unit
                            }
                        }
                    }

                    // Stays scaled by 1E8; min, max and total odds are descaled only when the
                    // result is built.
                    val totalCombinationOdd = combinationOdd * fixedOddsProduct
                    if (totalCombinationOdd < minOdd) {
                        minOdd = totalCombinationOdd
                    }
                    if (totalCombinationOdd > maxOdd) {
                        maxOdd = totalCombinationOdd
                    }
                    totalOdd += totalCombinationOdd

                    val combinationStake = input.stake
                    // With the product above, stake 10 and no fixed odds: 3885000000 / 1E8 =
                    // 38.85.
                    val win = Math.rint(combinationOdd * combinationStake * fixedOddsProduct) / 1E08
                    val tax = input.winTax
                    val bonus: Double
                    if (eligible) {
                        val bonusOddCount = eligibleCount + fixedEligibleCount
                        val bonusBreakpoints = input.breakpoints

                        // Picks the breakpoint reached by the number of eligible odds
                        var bonusPercent = 0
                        if (bonusBreakpoints.isNotEmpty() && bonusOddCount >= bonusBreakpoints[0].breakpoint) {
                            // Advances while the count has passed the next breakpoint; with
                            // breakpoints 3, 5 and 7 at 5%, 10% and 20%, a count of 6 stops at 5
                            // and gives 10, an exact match stops at once, and a count of 2 gives
                            // 0.
                            var index = 0
                            while (index < bonusBreakpoints.size) {
                                if (index != bonusBreakpoints.size - 1 &&
                                    bonusOddCount != bonusBreakpoints[index].breakpoint &&
                                    bonusOddCount >= bonusBreakpoints[index + 1].breakpoint
                                ) {
                                    index++
                                    continue
                                }
                                bonusPercent = Math.round(bonusBreakpoints[index].percentage * 100).toInt()
                                break
                            }
                        }

                        // Works in hundredths: a 40.0 win at 10% gives 400 for WINNING, or 300 for
                        // PROFIT with stake 10, i.e. 4.0 or 3.0 after dividing.
                        val bonusAmount = when (input.brameVikCalculationType) {
                            BrameVikCalculationType.WINNING -> Math.rint(bonusPercent * win)
                            BrameVikCalculationType.PROFIT -> Math.rint((win - combinationStake) * bonusPercent)
                        }
                        bonus = bonusAmount / 100.0
                        totalBonus += bonus
                        // Bonus tax is summed for reporting only; it is not subtracted from the
                        // win here.
                        if (win + bonus > tax.taxThreshold) {
                            bonusTax = tax.tax / 100.0 * bonus + bonusTax
                        }
                    } else {
                        bonus = 0.0
                    }

                    val winWithBonus = win + bonus
                    // Tax is judged on the win rounded to cents: tax 10 and threshold 100 with
                    // 120.00 give 12.0, while a threshold of 0 disables tax.
                    val roundedWin = Math.rint(winWithBonus * 100.0) / 100.0
                    val threshold = tax.taxThreshold
                    val winTaxAmount = if (threshold > 0 && roundedWin > threshold) {
                        tax.tax / 100.0 * roundedWin
                    } else {
                        0.0
                    }
                    totalTax += winTaxAmount
                    // Net win subtracts tax from the unrounded win plus bonus; totalWin sums these
                    // and minWin keeps the smallest.
                    val netWin = winWithBonus - winTaxAmount
                    totalWin += netWin
                    if (netWin < minWin) {
                        minWin = netWin
                    }
                    combinationCount++

                    // Advance the mask to the next permutation; stop after the last one
                    val end = size - 1
                    // Finds the rightmost rise in the mask; none means the mask is descending, the
                    // last permutation, which also holds at once when size is 0 or 1.
                    var pivot = -1
                    var index = end
                    while (index > 0) {
                        if (mask[index] > mask[index - 1]) {
                            pivot = index - 1
                            break
                        }
                        index--
                    }

                    // Win, bonus and tax totals are already descaled; only the odds are divided by
                    // 1E8 here.
                    if (pivot == -1) {
                        results.add(
                            BetSystem2(
                                system,
                                minWin,
                                totalWin,
                                totalBonus,
                                bonusTax,
                                combinationCount,
                                totalTax,
                                minOdd / 1E08,
                                maxOdd / 1E08,
                                totalOdd / 1E08
                            )
                        )
                        break
                    }

                    // Takes the rightmost element after the pivot that is larger than it; from
                    // [0,0,1,1] the pivot is index 1 and the swap is with index 3.
                    var swapIndex = end
                    var candidate = end
                    while (candidate >= pivot + 1) {
                        if (mask[candidate] > mask[pivot]) {
                            swapIndex = candidate
                            break
                        }
                        candidate--
                    }

                    val swapped = mask[swapIndex]
                    mask[swapIndex] = mask[pivot]
                    mask[pivot] = swapped

                    // Reversing the suffix makes it ascending, the smallest next order: [0,1,1,0]
                    // becomes [0,1,0,1].
                    var left = pivot + 1
                    var right = end
                    while (left < right) {
                        val value = mask[right]
                        mask[right] = mask[left]
                        mask[left] = value
                        left++
                        right--
                    }
                }
            }

            // Result and fingerprint are stored only after every system is done, so they always
            // describe the same inputs.
            lastResult = results
            fingerprint = fingerprintBuilder.toString()
        }

        // On a cache hit the same stored list is returned; it is non-null here because a
        // computation has stored it.
        return lastResult.orEmpty()
    }
}
