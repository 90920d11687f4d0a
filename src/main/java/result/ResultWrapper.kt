package result

/** The result of a load as a stream delivers it: the loaded value (null: none) or the error the load ended in. */
class ResultWrapper(private val data: Any?, val error: Throwable? = null) {

    val isSuccess: Boolean
        get() = error == null

    fun getData(): Any? = data
}
