package promotion.progress

/** The progress of a promotion, one condition or several (see [promotion.model.PromotionProgress]). */
typealias PromotionProgress = promotion.model.PromotionProgress

/** The value of [block] when [condition] holds, else null (the block is then not run). */
fun <T> valueIf(block: () -> T, condition: Boolean): T? = if (condition) block() else null
