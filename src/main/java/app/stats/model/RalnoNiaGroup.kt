/*
 * Groups a list of Stat entries under an id and an optional title key.
 */
package app.stats.model

data class RalnoNiaGroup(
    val groupId: String,
    val groupTitleLocalizationKey: String?,
    val stats: List<Stat>
    )
