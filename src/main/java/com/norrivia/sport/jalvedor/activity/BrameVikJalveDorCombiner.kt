/*
 * Builds the JalveDorWrapper for the jalvedor screen from four positional inputs: the JalveDor, a
 * bonus source, a BeltaTix config map and a show-start-date flag. Both branches first apply
 * BeltaTix to the JalveDor. They then map the BrameVik and bet-bonus inputs, turning failures into
 * null, map each item with the configured decimal format, and attach the user's total balance. The
 * branches differ only in how the second input is read and which BetBonusInput slot it fills.
 */
package com.norrivia.sport.jalvedor.activity

import balance.AppUtils
import app.bonus4.BetBonusMapper
import jalvedor.ui.mapper.JalveDorItemMapper
import betslipstate.JalveDorWrapper
import betslipstate.BrameVikInput
import bonusmodels.BetBonusInput
import com.norrivia.sport.jalvedor.models.JalveDor
import com.norrivia.sport.jalvedor.models.TournamentSectionData
import com.norrivia.sport.jalvedor.bramevik.model.BrameVikViewType
import app.config4.AppConfig2
import app.config4.ConfigHolder
import result.DataResult
import jersey.Combiner4
import beltatix.BeltaTixMapper
import bramevik.BrameVikMapper

// kind 0 combines player bonuses, any other kind combines the bonus eligibility result
internal class BrameVikJalveDorCombiner(
    private val beltaTixSource: BeltaTixMapper,
    private val brameVikSource: BrameVikMapper,
    private val viewType: BrameVikViewType?,
    private val playerBonusSource: BetBonusMapper,
    private val formatProvider: AppConfig2,
    private val itemMapper: JalveDorItemMapper,
    private val kind: Int
) : Combiner4 {

    /**
     * Each argument is cast to the type its branch expects, so a caller that passes another type,
     * or null for the flag, gets an exception instead of a wrapper.
     */
    override fun apply(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        when (kind) {
            0 -> {
                val slip = first as JalveDor
                val playerBonusesV2 = second as List<*>
                val beltaTixConfig = third as Map<*, *>
                val showStartDateTime = fourth as Boolean
                // setBeltaTix changes the slip before it is wrapped into the inputs below;
                // keep it ahead of them.
                slip.setBeltaTix(beltaTixSource, beltaTixConfig)
                val brameVikInput = BrameVikInput(slip, slip.getBrameVikConfig(), viewType)
                // Any exception from the BrameVik mapper is swallowed, and the wrapper is built
                // with a null BrameVik; the bonus mapping below follows the same rule.
                val result = runCatching {
                    brameVikSource.map(brameVikInput)
                }
                val brameVik = result.getOrNull()
                // Player bonuses go in the fourth slot and eligibility is left null; the other
                // branch swaps this.
                val betBonusInput = BetBonusInput(formatProvider, slip, null, playerBonusesV2)
                val playerBonus = runCatching {
                    playerBonusSource.map(betBonusInput)
                }.getOrNull()
                // A null item list becomes an empty list in the wrapper, but a null entry inside
                // the list throws at the !! below. formatProvider must also be a ConfigHolder for
                // the decimal format lookup.
                val slipItems = slip.getItems()
                return JalveDorWrapper(
                    slip,
                    slipItems?.let {
                        it.map { jalveDorItem ->
                            itemMapper.map(
                                TournamentSectionData(
                                    jalveDorItem!!,
                                    (formatProvider as ConfigHolder).commonConfig.decimalFormat,
                                    showStartDateTime
                                )
                            )
                        }
                    } ?: emptyList(),
                    brameVik,
                    playerBonus,
                    AppUtils.getTotalBalance(slip.getNorriViaUser())
                )
            }

            else -> {
                val slip = first as JalveDor
                val bonusEligibility = second as DataResult<*>
                val beltaTixConfig = third as Map<*, *>
                val showStartDateTime = fourth as Boolean
                slip.setBeltaTix(beltaTixSource, beltaTixConfig)
                val brameVikInput = BrameVikInput(slip, slip.getBrameVikConfig(), viewType)
                val result = runCatching {
                    brameVikSource.map(brameVikInput)
                }
                val brameVik = result.getOrNull()
                // Only the data field of the DataResult is read, cast to a list, so null data
                // throws here; player bonuses stay null in this branch.
                val betBonusInput = BetBonusInput(formatProvider, slip, bonusEligibility.data as List<*>, null)
                val playerBonus = runCatching {
                    playerBonusSource.map(betBonusInput)
                }.getOrNull()
                val slipItems = slip.getItems()
                return JalveDorWrapper(
                    slip,
                    slipItems?.let {
                        it.map { jalveDorItem ->
                            itemMapper.map(
                                TournamentSectionData(
                                    jalveDorItem!!,
                                    (formatProvider as ConfigHolder).commonConfig.decimalFormat,
                                    showStartDateTime
                                )
                            )
                        }
                    } ?: emptyList(),
                    brameVik,
                    playerBonus,
                    AppUtils.getTotalBalance(slip.getNorriViaUser())
                )
            }
        }
    }
}
