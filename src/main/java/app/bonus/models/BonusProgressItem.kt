package app.bonus.models

/** A bonus's progress toward its [target] ([progress] of it so far). */
data class BonusProgressItem(
    val progress: Double,
    val target: Double,
)
