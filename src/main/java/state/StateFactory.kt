package state

/** Builds the loaded and failed section states. */
object StateFactory {
    @JvmStatic
    fun success(data: Any): SectionState = SectionState.Success(data)

    @JvmStatic
    fun error(error: Throwable): SectionState = SectionState.Error(error)
}
