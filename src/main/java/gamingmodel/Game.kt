package gamingmodel

import com.norrivia.multiplatform.feature.gaming.ixvazo.domain.model.GameType

/**
 * A casino game as the games lists show it: its kind, id and name, images and description,
 * whether it has a demo (and one open to logged-out users), studio, stake range, volatility,
 * return to player, provider and the info groups (vertical, license, game type) it belongs to.
 */
data class Game(
    val gameType: GameType,
    val gameId: String,
    val name: String,
    val backgroundImage: String,
    val logoImage: String?,
    val description: String?,
    val hasDemo: Boolean,
    val studio: String,
    val minStake: Double?,
    val maxStake: Double?,
    val hasAnonymousDemo: Boolean,
    val volatility: Int,
    val rtp: Double,
    val providerId: String?,
    val groups: List<GameInfo>,
)
