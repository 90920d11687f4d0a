package com.norrivia.user.pref

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.norrivia.user.data.model.WithdrawBetshop

/**
 * The user feature's stored values: the last amount the player deposited or withdrew with each
 * method, which the money screens offer again the next time, and the betshop of his last betshop
 * withdrawal. An amount never stored reads as null,
 * so the screen falls back to the country config's default.
 */
class UserPreferencesManager(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getLastDepositOnlineAmount(): Double? = read(DEPOSIT_ONLINE)

    fun setLastDepositOnlineAmount(amount: Double) = write(DEPOSIT_ONLINE, amount)

    fun getLastDepositPaysafeAmount(): Double? = read(DEPOSIT_PAYSAFE)

    fun setLastDepositPaysafeAmount(amount: Double) = write(DEPOSIT_PAYSAFE, amount)

    fun getLastDepositPixAmount(): Double? = read(DEPOSIT_PIX)

    fun setLastDepositPixAmount(amount: Double) = write(DEPOSIT_PIX, amount)

    fun getLastWithdrawInstantAmount(): Double? = read(WITHDRAW_INSTANT)

    fun setLastWithdrawInstantAmount(amount: Double) = write(WITHDRAW_INSTANT, amount)

    fun getLastWithdrawBetshopAmount(): Double? = read(WITHDRAW_BETSHOP)

    fun setLastWithdrawBetshopAmount(amount: Double) = write(WITHDRAW_BETSHOP, amount)

    fun getLastWithdrawBankAmount(): Double? = read(WITHDRAW_BANK)

    fun setLastWithdrawBankAmount(amount: Double) = write(WITHDRAW_BANK, amount)

    fun getLastWithdrawOnlineAmount(): Double? = read(WITHDRAW_ONLINE)

    fun setLastWithdrawOnlineAmount(amount: Double) = write(WITHDRAW_ONLINE, amount)

    fun getLastWithdrawPixAmount(): Double? = read(WITHDRAW_PIX)

    fun setLastWithdrawPixAmount(amount: Double) = write(WITHDRAW_PIX, amount)

    /** The last paysafe (payer form) withdrawal amount. */
    fun getLastBrileVioAmount(): Double? = read(WITHDRAW_PAYSAFE)

    fun setLastBrileVioAmount(amount: Double) = write(WITHDRAW_PAYSAFE, amount)

    /** The betshop the player last picked for a betshop withdrawal, if any. */
    fun getLastBetshopSelected(): WithdrawBetshop? =
        prefs.getString(LAST_BETSHOP, null)?.let { runCatching { Gson().fromJson(it, WithdrawBetshop::class.java) }.getOrNull() }

    fun setLastBetshopSelected(betshop: WithdrawBetshop?) {
        prefs.edit().apply { if (betshop == null) remove(LAST_BETSHOP) else putString(LAST_BETSHOP, Gson().toJson(betshop)) }.apply()
    }

    /** Amounts are kept as the bits of the double, so no precision is lost. */
    private fun read(key: String): Double? =
        if (prefs.contains(key)) java.lang.Double.longBitsToDouble(prefs.getLong(key, 0L)) else null

    private fun write(key: String, amount: Double) {
        prefs.edit().putLong(key, java.lang.Double.doubleToRawLongBits(amount)).apply()
    }

    private companion object {
        const val PREFS_NAME = "user_preferences"
        const val DEPOSIT_ONLINE = "last_deposit_online_amount"
        const val DEPOSIT_PAYSAFE = "last_deposit_paysafe_amount"
        const val DEPOSIT_PIX = "last_deposit_pix_amount"
        const val WITHDRAW_INSTANT = "last_withdraw_instant_amount"
        const val WITHDRAW_BETSHOP = "last_withdraw_betshop_amount"
        const val WITHDRAW_BANK = "last_withdraw_bank_amount"
        const val WITHDRAW_ONLINE = "last_withdraw_online_amount"
        const val WITHDRAW_PIX = "last_withdraw_pix_amount"
        const val WITHDRAW_PAYSAFE = "last_withdraw_paysafe_amount"
        const val LAST_BETSHOP = "last_withdraw_betshop"
    }
}
