package common

/** Four values held together (the loaded sources of a stats page), as app.util2.CombinedState. */
typealias Quadruple<A, B, C, D> = app.util2.CombinedState<A, B, C, D>
