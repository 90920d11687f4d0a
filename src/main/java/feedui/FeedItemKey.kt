package feedui

/** The key of a feed row: equal items share a key, so a row keeps its state while the feed reloads. */
class FeedItemKey private constructor() : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? = item?.hashCode() ?: 0

    companion object {
        @JvmField
        val INSTANCE = FeedItemKey()
    }
}
