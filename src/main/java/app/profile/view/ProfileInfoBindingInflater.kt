/*
 * Inflates the profile info layout and wraps each of its five required rows in a
 * ProfileInfoRowBinding, checked in the order address, date of birth, email, name, phone. The
 * first null lookup stops the chain and throws with that ID's resource name. Otherwise the binding
 * gets the LinearLayout root and the five rows in that same order.
 */
package app.profile.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.c_2
import databinding.ProfileInfoBinding
import app.ui.function.InflaterFunction
import ui.binding.ProfileInfoRowBinding

object ProfileInfoBindingInflater : InflaterFunction<LayoutInflater, ViewGroup?, Boolean, ProfileInfoBinding> {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ProfileInfoBinding {
        // The parent only supplies layout params here, and attaching happens on the next line so
        // that it takes place just when asked.
        val view = layoutInflater.inflate(2131558976, parent, false)
        if (attach) parent!!.addView(view)
        // id tracks the latest lookup, so if the address row is found but the date-of-birth lookup
        // is null, id is 2131364013 when the exception is built.
        var id = 2131364012
        val profileInfoAddressRow = c_2.C(view, 2131364012)
        if (profileInfoAddressRow != null) {
            val profileInfoRowBinding = ProfileInfoRowBinding.bind(profileInfoAddressRow)
            id = 2131364013
            val profileInfoDateOfBirthRow = c_2.C(view, 2131364013)
            if (profileInfoDateOfBirthRow != null) {
                val profileInfoRowBinding2 = ProfileInfoRowBinding.bind(profileInfoDateOfBirthRow)
                id = 2131364014
                val profileInfoEmailRow = c_2.C(view, 2131364014)
                if (profileInfoEmailRow != null) {
                    val profileInfoRowBinding3 = ProfileInfoRowBinding.bind(profileInfoEmailRow)
                    id = 2131364015
                    val profileInfoNameRow = c_2.C(view, 2131364015)
                    if (profileInfoNameRow != null) {
                        val profileInfoRowBinding4 = ProfileInfoRowBinding.bind(profileInfoNameRow)
                        id = 2131364016
                        val profileInfoPhoneRow = c_2.C(view, 2131364016)
                        if (profileInfoPhoneRow != null) {
                            return ProfileInfoBinding(view as LinearLayout, profileInfoRowBinding, profileInfoRowBinding2, profileInfoRowBinding3, profileInfoRowBinding4, ProfileInfoRowBinding.bind(profileInfoPhoneRow))
                        }
                    }
                }
            }
        }
        val resourceName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
