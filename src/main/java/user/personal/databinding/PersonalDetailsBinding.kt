package user.personal.databinding

import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import user.personal.BirthDateInputView

/** View binding of the personal details form: birth date, first and last name, and address. */
class PersonalDetailsBinding(
    private val root: View,
    @JvmField val birthDateInput: BirthDateInputView,
    @JvmField val firstNameInput: EditText,
    @JvmField val lastNameInput: EditText,
    @JvmField val addressInput: EditText,
) : ViewBinding {
    override fun getRoot(): View = root
}
