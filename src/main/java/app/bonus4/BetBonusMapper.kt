/*
 * Routes a bet-bonus request to one of two bonus builders, chosen by the country config's
 * deposit-limit flag, and returns the wrapper that builder produces. Each path wraps its item list
 * into its own input type before calling buildBetBonus, with a null list replaced by an empty one.
 */
package app.bonus4

import app.config4.AppConfig2
import app.config4.AppConfig3
import app.config4.ConfigHolder
import bonusmodels.BetBonusInput
import bonusmodels.BetBonusWrapper
import bonusmodels.BetlerBonusInput
import bonusmodels.BonusContext
import com.norrivia.sport.jalvedor.models.JalveDor

/**
 * This class handles transformation from bonus specific data (Betler or Comtrade) into DTO classes.
 */
public class BetBonusMapper {
    public final val betlerMapper: JalvedorBonusValidator
    public final val comtradeMapper: BonusEligibilityEvaluator

    public constructor(betlerBetBonusMapper: JalvedorBonusValidator, comtradeBetBonusMapper: BonusEligibilityEvaluator) {
        this.betlerMapper = betlerBetBonusMapper
        this.comtradeMapper = comtradeBetBonusMapper
    }

    /**
     * Requires input.config to be a ConfigHolder whose countryConfig is an AppConfig3. Any other
     * type fails with ClassCastException before either builder runs.
     */
    public fun map(input: BetBonusInput): BetBonusWrapper {
        val appConfig: AppConfig2 = input.config
        val jalveDor: JalveDor = input.jalveDor
        if (((appConfig as ConfigHolder).countryConfig as AppConfig3).enableDepositLimits) {
            var betlerItems: List<Any?>? = input.betlerItems
            if (betlerItems == null) {
                betlerItems = emptyList()
            }
            val betlerInput: BetlerBonusInput = BetlerBonusInput(appConfig, jalveDor, betlerItems)
            return this.betlerMapper.buildBetBonus(betlerInput, jalveDor, appConfig)
        }
        // Reached only when deposit limits are off; the betler items are ignored on this path.
        var comtradeItems: List<Any?>? = input.comtradeItems
        if (comtradeItems == null) {
            comtradeItems = emptyList()
        }
        val bonusContext: BonusContext = BonusContext(appConfig, jalveDor, comtradeItems)
        return this.comtradeMapper.buildBetBonus(bonusContext, jalveDor, appConfig)
    }

}
