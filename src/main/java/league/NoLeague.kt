package league

/**
 * No league could be loaded (none exists, or the fetch failed).
 */
data object NoLeague : IxteNiaData {
    override fun toString(): String = "None"
}
