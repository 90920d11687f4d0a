package com.norrivia.sport.jalvedor.adapter

import bramevik.ui.BrameVikInfoDialogInput
import com.norrivia.sport.jalvedor.models.BetSystem
import com.norrivia.sport.jalvedor.models.JalveDorItem
import com.norrivia.sport.jalvedor.models.JalveDorPurchaseType
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData

/**
 * What the rows of the betslip (≈jalvedor) screen report to the screen: the picks (remove, fix,
 * open the match), the systems, the footer (stake, payment type, auto-accept, free bet, place the
 * bet) and the bet bonus (≈BrameVik) rows.
 */
interface JalveDorActionListener {

    fun deleteItem(jalveDorItem: JalveDorItem?)

    fun onFixClick(jalveDorItem: JalveDorItem?)

    /** The match of [jalveDorItem] was tapped; [argsData] opens its details. */
    fun onMatchSelected(jalveDorItem: JalveDorItem, argsData: MatchDetailsArgsData)

    fun onSystemSelected(betSystem: BetSystem?)

    fun onStakeChange(d: Double?)

    fun predefinedStakeSelected(i: Int)

    fun showMaxJalvedorStakeError(str: String?, str2: String?)

    fun showMinJalvedorStakeError(str: String?, str2: String?)

    fun onJalveDorPurchaseTypeSelected(jalveDorPurchaseType: JalveDorPurchaseType?)

    fun onAutoAcceptChange(b: Boolean)

    fun onFreeBetBonusChecked(z: Boolean)

    fun onPaymentSummeryHeaderClicked()

    fun onPurchaseTicketRequest()

    fun onAccountBalanceSelected()

    fun onLogInClick()

    fun openJalvedorSettings()

    fun onBrameVikInfoClick(brameVikViewModel: BrameVikInfoDialogInput)

    fun onBrameVikTermsClick()
}
