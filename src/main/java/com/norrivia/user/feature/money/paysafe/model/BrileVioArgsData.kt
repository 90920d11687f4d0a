package com.norrivia.user.feature.money.paysafe.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the paysafe payer form (brilevio.presenter.BrileVioPresenter): the [amount] to
 * withdraw and the payer's details of the last paysafe withdrawal, when the player chose to store
 * them (com.norrivia.user.data.model.BrileVioData, kept under "keyWithdrawalPscDetails"). The form
 * is filled from these first, then from the account's own details.
 */
@Parcelize
data class BrileVioArgsData(
    val amount: Double,
    val storedFirstName: String? = null,
    val storedLastName: String? = null,
    val storedEmail: String? = null,
    val storedBirthDate: String? = null,
) : Parcelable {

    /** Whether details of an earlier withdrawal were stored (the form then keeps storing them). */
    val hasStoredData: Boolean
        get() = storedFirstName != null || storedLastName != null || storedEmail != null || storedBirthDate != null
}
