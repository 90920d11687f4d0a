package offer.model

/** The offer struct: names of the sports, categories and tournaments by id. */
data class Struct(
    val sportNames: Map<String, String>,
    val categoryNames: Map<String, String>,
    val tournamentNames: Map<String, String>,
) {
    companion object {
        val EMPTY = Struct(emptyMap(), emptyMap(), emptyMap())
    }
}
