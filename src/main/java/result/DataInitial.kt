package result

/**
 * No load asked for yet: the state a [DataResult] starts in before its first load. It stands for a
 * result of any data type; every instance equals every other.
 */
class DataInitial : DataState<Nothing> {

    override fun equals(other: Any?): Boolean = other is DataInitial

    override fun hashCode(): Int = DataInitial::class.hashCode()

    override fun toString(): String = "DataInitial"
}
