package app.ixvazo.model

import com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiVertical

// Creates the serializer for ApiVertical from the serial names of its entries
object ApiVerticalEnumFactory : () -> Any? {

  /**
   * There are four names and four null annotation slots. Keep both arrays as long as
   * ApiVertical.values() when editing.
   */
  override fun invoke(): Any? = B5.a_2.X(
    "com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiVertical",
    ApiVertical.values(),
    arrayOf(
      "dice",
      "casino",
      "quavera",
      "home"
    ),
    arrayOf<Array<Annotation>?>(null, null, null, null)
  )
}
