/*
 * Groups the inputs for building a casino app bar; the user, currency and number format may each
 * be absent.
 */
package app.casino.section

import usermodels.CasinoUser
import java.text.NumberFormat

internal data class CasinoAppBarMapperInputModel(
    val user: CasinoUser?,
    val currency: String?,
    val moneyNumberFormat: NumberFormat?,
    val numberOfNewMessages: Int,
) {

    companion object {

        /**
         * Starting value with every nullable field null and zero new messages.
         */
        val EMPTY = CasinoAppBarMapperInputModel(
            user = null,
            currency = null,
            moneyNumberFormat = null,
            numberOfNewMessages = 0,
        )
    }
}
