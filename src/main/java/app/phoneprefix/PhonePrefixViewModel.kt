/*
 * Holds display data for one phone-prefix row, including its flag and selection state.
 */
package app.phoneprefix

import com.norrivia.core.flag.RemoteFlagViewModel

data class PhonePrefixViewModel(
    val name: String,
    val prefix: String,
    val code: String,
    val flagViewModel: RemoteFlagViewModel,
    val selected: Boolean
)
