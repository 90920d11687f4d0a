/*
 * Defers building a localized string. Each invoke passes the held remote state, a URL value from
 * the owner's AppConfig3 and the key to AdapterItemFactory.localize. Variant 0 uses faqUrl, and
 * any other variant uses helpCenterUrlFormat.
 */
package app.config2

import adapter.AdapterItemFactory
import app.config4.AppConfig3
import remote.config.model.UserState

class LocalizedStringSupplier(
    private val ticket: UserState,
    private val owner: CountryConfigStore,
    private val key: String,
    private val variant: Int,
) : () -> String {

    /**
     * Local config is read at call time, and a countryConfig that is not an AppConfig3 throws
     * ClassCastException.
     */
    override operator fun invoke(): String =
        when (variant) {
            0 -> AdapterItemFactory.localize(
                ticket,
                (owner.countryConfig as AppConfig3).faqUrl, key,
            )
            else -> AdapterItemFactory.localize(
                ticket,
                (owner.countryConfig as AppConfig3).helpCenterUrlFormat, key,
            )
        }
}
