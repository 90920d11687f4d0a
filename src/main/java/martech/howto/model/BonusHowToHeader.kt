package martech.howto.model

/** The header of the bonus how-to page. */
data class BonusHowToHeader(
    val title: String,
)
