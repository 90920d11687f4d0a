/*
 * Input for promotion mapping: a competition id and its competitors.
 */
package statsmapper

data class TablePromotionsMapperInputModel(
    val competitionId: Int,
    val competitors: List<Any>
)
