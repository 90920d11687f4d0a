/*
 * Describes a live game tile; unlike the other tiles, hasMinimumStake has no default, so every
 * caller must pass it.
 */
package app.casino.section

data class LiveItemUiState(
    override val id: String,
    val name: CharSequence,
    override val itemAspectRatio: Double = 0.8,
    override val itemHeightInDp: Int = 155,
    override val imageUiState: TwoLayerImageUiState,
    val hasMinimumStake: Boolean,
    val minimumStake: String = "",
    val hasActivePlayers: Boolean = false,
    val activePlayers: Int = 0,
) : BasePurchaseView()
