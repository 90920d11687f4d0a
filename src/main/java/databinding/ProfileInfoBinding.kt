package databinding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import ui.binding.ProfileInfoRowBinding

/** View binding of the profile info card (layout profile_info): the rows of the address, date of birth, email, name and phone. */
class ProfileInfoBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val profileInfoAddressRow: ProfileInfoRowBinding,
    @JvmField val profileInfoDateOfBirthRow: ProfileInfoRowBinding,
    @JvmField val profileInfoEmailRow: ProfileInfoRowBinding,
    @JvmField val profileInfoNameRow: ProfileInfoRowBinding,
    @JvmField val profileInfoPhoneRow: ProfileInfoRowBinding,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
