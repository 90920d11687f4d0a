/*
 * Supplies, through invoke, the value B5.a_2.X returns for ApiSectionType, given its qualified
 * name, its entries and dotted serial names.
 */
package app.ixvazo.model

import com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiSectionType

// Creates the serializer for ApiSectionType from the serial names of its entries
object ApiSectionTypeEnumFactory : () -> Any? {

  /**
   * Eight serial names are listed, matched by eight annotation slots that are all null, so no
   * entry carries extra annotations.
   */
  override fun invoke(): Any? = B5.a_2.X(
    "com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiSectionType",
    ApiSectionType.values(),
    arrayOf(
      "games.all",
      "games.generic",
      "games.recent",
      "games.lotto",
      "games.bingo",
      "games.jackpot",
      "content.banner",
      "content.quickLink"
    ),
    arrayOf<Array<Annotation>?>(null, null, null, null, null, null, null, null)
  )
}
