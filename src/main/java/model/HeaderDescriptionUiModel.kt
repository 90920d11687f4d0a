package model

/** Description shown under the special details header; null hides it. */
data class HeaderDescriptionUiModel(
    val description: String?,
)
