package com.norrivia.multiplatform.feature.bonus.model

/**
 * Where the slip is bought, as the bonus validator sees it: online, or in a shop (offline slips).
 */
public enum class JalvedorPurchaseType {
    ONLINE,
    SHOP
}
