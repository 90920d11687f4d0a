package cupround

/** A row of a cup bracket's round as its holder (evlerio.EvleRioRoundViewHolder) takes it: the row of blocks. */
typealias EvleRioRoundUiState = cupstate.CupBlockUiModel
