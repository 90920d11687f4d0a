package com.norrivia.sport.jalvedor.activity

import screen.ScreenView
import snackbar.SnackbarMessage

/**
 * The view of [BasePurchaseActivityPresenter]: the screen with the quick betslip preview, which
 * shows the betslip's validation messages and the errors of a quick bet.
 */
interface BasePurchaseView : ScreenView {

    /** Shows the validation [message] of the betslip (a pick that could not be added, a rule). */
    fun validateBets(message: String) {
        showSnackbarMessage(SnackbarMessage(message))
    }

    fun hideKeyboard()

    fun showInsufficientFundsError()

    fun showMaxJalvedorAmountError(currencySymbol: String?, maxAmount: String?)

    fun showMinJalvedorAmountError(currencySymbol: String?, minAmount: String?)

    fun showNotLoggedInError()

    fun showOddIsLockedError()

    fun showOddIsNoLongerAvailableError()
}
