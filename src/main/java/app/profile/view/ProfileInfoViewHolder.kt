/*
 * Fills the five profile info rows from a ProfileInfoViewModel, one label and one value per row,
 * through a shared row helper that hides any row without a value. The binding is supplied to the
 * constructor rather than inflated here.
 */
package app.profile.view

import viewholder.BaseViewHolder
import binding.ViewBinding
import databinding.ProfileInfoBinding
import ui.binding.ProfileInfoRowBinding
import viewmodel.ProfileInfoViewModel

class ProfileInfoViewHolder(viewBinding: ViewBinding) : BaseViewHolder<ProfileInfoBinding, ProfileInfoViewModel>(viewBinding) {
    override fun ProfileInfoBinding.bind(viewModel: ProfileInfoViewModel) {
        bindRow(profileInfoNameRow, viewModel.nameLabel, viewModel.nameValue)
        val emailLabel = viewModel.emailLabel
        val emailValue = viewModel.emailValue
        bindRow(profileInfoEmailRow, emailLabel, emailValue)
        val dateOfBirthLabel = viewModel.dateOfBirthLabel
        val dateOfBirthValue = viewModel.dateOfBirthValue
        bindRow(profileInfoDateOfBirthRow, dateOfBirthLabel, dateOfBirthValue)
        val addressLabel = viewModel.addressLabel
        val addressValue = viewModel.addressValue
        bindRow(profileInfoAddressRow, addressLabel, addressValue)
        val phoneLabel = viewModel.phoneLabel
        val phoneValue = viewModel.phoneValue
        bindRow(profileInfoPhoneRow, phoneLabel, phoneValue)
    }

    // A row is shown only when it has a value.
    private fun bindRow(binding: ProfileInfoRowBinding, label: CharSequence?, value: String?) {
        // 0 and 8 are View.VISIBLE and View.GONE. Only null hides the row, so an empty string
        // still shows it, and the label and value are set even on a hidden row.
        val i: Int
        val root = binding.root
        if (value != null) {
            i = 0
        } else {
            i = 8
        }
        root.setVisibility(i)
        binding.label.setText(label)
        binding.value.setText(value)
    }
}
