package app.bonus.models

/** One eligibility entry of a promotion's bonus: its [key] (an ICoreBonusEligibilities value) and its [text]. */
data class BonusEligibilityModel(
    val key: String,
    val text: String,
)
