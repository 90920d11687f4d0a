@file:JvmName("SingleResponseAlias")

package reactive

import LQ.w_2

/** The answer of one REST call: the app's Single of its result. */
typealias SingleResponse<T> = w_2<T>
