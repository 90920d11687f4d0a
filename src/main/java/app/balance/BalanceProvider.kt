package app.balance

/**
 * The player's balance as the betting screens read it; the provider streams each change of it.
 */
interface BalanceProvider 
