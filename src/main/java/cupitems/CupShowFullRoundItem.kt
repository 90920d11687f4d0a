package cupitems

/** The "show full round" row as its holder (evlerio.EvleRioShowFullRoundViewHolder) takes it. */
typealias CupShowFullRoundItem = cupmodel.CupShowFullRoundItem
