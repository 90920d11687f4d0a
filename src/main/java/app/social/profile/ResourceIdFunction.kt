/*
 * Returns one fixed primary-button selector drawable id on each invoke, whatever the index. ZERO
 * and ONE are shared instances that differ only in that index.
 */
package app.social.profile

import com.norrivia.social.feature.R

class ResourceIdFunction(val index: Int) : () -> Int {

    override fun invoke(): Int {
        val index = this.index
        return R.drawable.selector_button_primary_socialgreen_alternative
    }

    companion object {
        @JvmField
        val ZERO = ResourceIdFunction(0)

        @JvmField
        val ONE = ResourceIdFunction(1)
    }
}
