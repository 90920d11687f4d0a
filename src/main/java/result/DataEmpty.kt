package result

/**
 * The state of a load that had nothing to load: it neither failed nor is still running, and no
 * data came of it (no invite or attribution link, for the splash). It holds no data, so it is a
 * state of any data type.
 */
class DataEmpty : DataState<Nothing> {

    override fun equals(other: Any?): Boolean = other is DataEmpty

    override fun hashCode(): Int = DataEmpty::class.hashCode()

    override fun toString(): String = "DataEmpty"
}
