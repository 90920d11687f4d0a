@file:JvmName("g_2Alias")

package YR

/** A cold flow of values (kotlinx.coroutines Flow): collecting it runs it and receives its values. */
typealias g_2<T> = kotlinx.coroutines.flow.Flow<T>
