package com.norrivia.sport.jalvedor.validation.models

import app.config4.AppConfig3
import remote.config.domain.GetFirstRemoteConfigUseCase

/**
 * The betslip settings of the build's country. The stake limits and the number of picks come
 * from the remote config (its betslip settings) as soon as it has loaded; where it sets no limit,
 * the app applies none of its own. The taxes are given by the country (none by default), and the
 * currency is the country's.
 */
class CountryJalveDorConfig(
    private val countryConfig: AppConfig3,
    private val getFirstRemoteConfigUseCase: GetFirstRemoteConfigUseCase,
    override val stakeTax: Double = 0.0,
    override val winTax: Double = 0.0,
    override val winTaxTrashhold: Double = 0.0,
    override val isWiningSmallerThanStakeEnabled: Boolean = true,
) : IJalveDorConfig {

    private val remoteSettings
        get() = getFirstRemoteConfigUseCase.getFirstConfigItem()?.jalvedor

    override val minSportStake: Double
        get() = remoteSettings?.minStake ?: 0.0

    override val maxSportStake: Double
        get() = remoteSettings?.maxStake ?: Double.MAX_VALUE

    /** The smallest stake of one system combination: the ticket's minimum stake. */
    override val minStakePerCombination: Double
        get() = minSportStake

    /** A system may use as many picks as a ticket may hold. */
    override val maxSystemNum: Int
        get() = remoteSettings?.maxSelections ?: Int.MAX_VALUE

    override val currency: String
        get() = countryConfig.currencyCode
}
