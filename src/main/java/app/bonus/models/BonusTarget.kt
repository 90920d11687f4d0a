package app.bonus.models

/** A sport, tournament or event that a bonus is limited to: its id and name as the bonus API gives them. */
data class BonusTarget(
    val id: String?,
    val name: String? = null,
)
