package category

/** A games category of the lobby (a tab of the games list): its id and display name. */
data class GamesCategory(
    val categoryId: String?,
    val name: String?,
) {
    fun id(): String? = categoryId
}
