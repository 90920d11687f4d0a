package result

/** One value as a stream delivers it, wrapped so that a null value can pass through Rx (which carries no nulls). */
class DataWrapper(private val data: Any?) {

    fun getData(): Any? = data

    override fun equals(other: Any?): Boolean = other is DataWrapper && other.data == data

    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "DataWrapper(data=$data)"
}
