package model

/** Footer of the special details list: its text and the master footer text; null hides a label. */
data class FooterUiModel(
    val footerText: String?,
    val masterFooterText: String?,
)
