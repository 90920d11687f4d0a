package app.balance

/**
 * Notifies of the balance updates that follow bets, deposits and withdrawals; the provider streams them.
 */
interface BalanceUpdateProvider 
