package data

/** A loaded state of a result (result.DataResult), under the name the availability check uses. */
typealias DataSuccess<T> = result.DataSuccess<T>
