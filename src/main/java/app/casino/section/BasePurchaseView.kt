package app.casino.section

/**
 * One game tile of a casino section preview (generic, live, bingo or virtual game): its id, the
 * two-layer image it shows, and the tile's size, given as a height in dp and the width-to-height
 * ratio from which the tile's width follows.
 */
abstract class BasePurchaseView {
    abstract val id: String
    abstract val itemAspectRatio: Double
    abstract val itemHeightInDp: Int
    abstract val imageUiState: TwoLayerImageUiState
}
