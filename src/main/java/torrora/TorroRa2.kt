package torrora

/**
 * The competition specials (TorroRa) as the competition offer combines them into its list
 * ([offerinput.LookupContext.specials]).
 */
data class TorroRa2(
    val specials: List<Any?>,
)
