package rankingui

/** The key of a ranking row: equal entries share a key, so a row keeps its state while the table reloads. */
class RankingItemKey private constructor() : (Any?) -> Any? {

    override fun invoke(entry: Any?): Any? = entry?.hashCode() ?: 0

    companion object {
        @JvmField
        val INSTANCE = RankingItemKey()
    }
}
