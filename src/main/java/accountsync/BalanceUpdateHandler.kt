package accountsync

import balancestore.BalanceStoreImpl

/**
 * Applies the balance updates that the user's SSE channel pushes to [balanceStore].
 */
class BalanceUpdateHandler(val balanceStore: BalanceStoreImpl)
