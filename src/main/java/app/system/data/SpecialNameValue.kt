package app.system.data

/** The name of a special bet (e.g. a player or a combination) that a selection was placed on. */
data class SpecialNameValue(
  val name: String,
)
