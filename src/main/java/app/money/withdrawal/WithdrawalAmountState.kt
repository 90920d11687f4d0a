package app.money.withdrawal

/** The withdrawal's amount row: who hears the amount confirmed ([listener]). */
data class WithdrawalAmountState(
    val listener: WithdrawalAmountListener,
)

/** Hears the withdrawal amount confirmed (the keyboard's done, the amount's button). */
fun interface WithdrawalAmountListener {
    fun onAmountConfirmed()
}
