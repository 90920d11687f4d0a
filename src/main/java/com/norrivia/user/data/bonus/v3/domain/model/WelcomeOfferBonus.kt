package com.norrivia.user.data.bonus.v3.domain.model

/** A welcome-offer bonus: its texts, its product ([bonusType]) and the offers the player picks from. */
data class WelcomeOfferBonus(
    val title: String,
    val description: String?,
    val bonusType: BonusType,
    val offers: List<Offer>,
) {
    /** The product whose wagering the bonus counts. */
    enum class BonusType {
        SPORT,
        CASINO,
    }

    /** One offer of the bonus. */
    data class Offer(
        val title: String,
        val subtitle: String?,
        val details: Details,
    )

    /** The offer's usage details: a description and its bullets. */
    data class Details(
        val description: String?,
        val bullets: List<String>,
    )
}
