/*
 * Runs one of three click actions, chosen by its action id: opening a photo bottom-sheet menu, or
 * navigating to the join-social or edit-profile screen. The menu path reads the fragment's current
 * view model and stores its menu model on the fragment's bottom-sheet helper. It then builds the
 * items from that model and shows the sheet.
 */
package user.profile.ui

import bottomsheet.BottomSheetMenuFragment
import bottomsheet.MenuItemClickListener
import com.norrivia.core.fragment.dialog.bottomsheet.model.BottomSheetDialogItem
import com.norrivia.user.navigation.UserSocialScreenType

class SocialActionHandler(private val fragment: UserSocialFragment, private val actionId: Int) : () -> Unit {
    override fun invoke() {
        when(actionId) {
            1 -> {
                val viewModel = fragment.viewModel
                // Without a bound view model the menu action does nothing.
                if (viewModel != null) {
                    val helper = fragment.bottomSheetHelper
                    // The item labels are read back from this stored model, so it must be set
                    // before they are built.
                    helper.uiModel = viewModel.bottomSheetMenu
                    val items = arrayListOf(
                        BottomSheetDialogItem(1, helper.uiModel?.takePhotoText, 2131232648),
                        BottomSheetDialogItem(2, helper.uiModel?.choosePhotoText, 2131232653)
                    )
                    // The third option is only offered when it has text
                    if (!helper.uiModel?.extraOptionText.isNullOrBlank()) {
                        items.add(BottomSheetDialogItem(3, helper.uiModel?.extraOptionText, 2131231585))
                    }
                    val menu = BottomSheetMenuFragment()
                    BottomSheetMenuFragment.setItems(menu, items)
                    BottomSheetMenuFragment.setOnItemClickListener(menu, MenuItemClickListener(1, helper))
                    menu.show(helper.fragment.parentFragmentManager, "BottomSheetMenuFragment")
                }
            }
            // Any id other than 1 or 2, including 3, opens the edit-profile screen.
            2 -> fragment.navigateTo(UserSocialScreenType.JOIN_SOCIAL, null)
            else -> fragment.navigateTo(UserSocialScreenType.EDIT_PROFILE, null)
        }
    }
}
