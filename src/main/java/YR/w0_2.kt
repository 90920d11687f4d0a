@file:JvmName("w0_2Alias")

package YR

/**
 * A hot flow that keeps the latest value of a cold flow for every collector (shareIn with a
 * replay of one): the HTTP clients and API configs that the API providers read with first().
 */
typealias w0_2 = kotlinx.coroutines.flow.SharedFlow<Any?>
