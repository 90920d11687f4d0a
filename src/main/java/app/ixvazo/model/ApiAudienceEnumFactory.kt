package app.ixvazo.model

import com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiAudience

// Creates the serializer for ApiAudience from the serial names of its entries
object ApiAudienceEnumFactory : () -> Any? {

  /**
   * There are two names and two null annotation slots. Both arrays must stay as long as
   * ApiAudience.values().
   */
  override fun invoke(): Any? = B5.a_2.X(
    "com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiAudience",
    ApiAudience.values(),
    arrayOf(
      "authenticated",
      "anonymous"
    ),
    arrayOf<Array<Annotation>?>(null, null)
  )
}
