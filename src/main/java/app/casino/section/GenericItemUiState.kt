/*
 * Describes a plain game tile: a name plus the overridden id, size and two-layer image properties.
 */
package app.casino.section

data class GenericItemUiState(
    override val id: String,
    val name: CharSequence,
    override val itemAspectRatio: Double = 0.8,
    override val itemHeightInDp: Int = 155,
    override val imageUiState: TwoLayerImageUiState,
) : BasePurchaseView()
