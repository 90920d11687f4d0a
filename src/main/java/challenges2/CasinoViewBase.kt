package challenges2

/** What a lineups table's show-more row does when tapped: it is handed the row's state. */
typealias CasinoViewBase = (Any?) -> Unit
