package playerdetails.ui

/**
 * Header loading has finished: the header loader is hidden, and content already bound stays.
 */
class LoadingState : PlayerDetailsState() {
    override fun equals(other: Any?): Boolean = other is LoadingState

    override fun hashCode(): Int = LoadingState::class.hashCode()

    override fun toString(): String = "LoadingState"
}
