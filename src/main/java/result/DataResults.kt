package result

/** Factories of [DataResult]s that streams hand to their mappers. */
object DataResults {
    /** A failed result of the error. */
    @JvmField
    val errorFactory: (Throwable) -> DataResult<Nothing> = { error -> DataResult.error(error) }
}
