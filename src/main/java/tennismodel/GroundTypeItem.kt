package tennismodel

/** A tennis court surface as shown: its icon (the theme attribute [iconAttr]) and its localized [name]. */
data class GroundTypeItem(
    val iconAttr: Int,
    val name: String,
)
