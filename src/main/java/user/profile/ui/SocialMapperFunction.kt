/*
 * Maps a profile input in one of two ways, picked by mapper id. Id 0 gives the mapper's profile
 * result; any other id gives a UI model holding the account-details title and the bottom-sheet
 * menu texts.
 */
package user.profile.ui

import bottomsheet.BottomSheetMenuModel
import io.reactivex.rxjava3.functions.Function
import profilemapper.ProfileMapper
import profilemapper.ProfileMapperLambda
import profilemodel.ProfileInput
import profilemodel.ProfileUiModel
import extensions.invokeIf

class SocialMapperFunction(private val mapperId: Int, private val mapper: ProfileMapper): Function<Any, Any> {
    override fun apply(t: Any) =
        when (mapperId) {
            0 -> mapper.mapProfile(t as ProfileInput)
            else -> {
                val value = t as ProfileInput
                ProfileUiModel(
                    mapper.text("account.account_details"),
                    mapper.run {
                        // The third text comes from invokeIf with the edit check. When that result
                        // is null or blank, the menu handler leaves out the third item.
                        BottomSheetMenuModel(
                            text("label_social_edit_take_photo"),
                            text("label_social_edit_choose_photo"),
                            invokeIf(ProfileMapperLambda(mapper, 1), ProfileMapper.canEdit(value)) as CharSequence?,
                            text("label_general_permission_settings"),
                            text("label_general_permission_settings"),
                            text("label_settings")
                        )
                    }
                )
            }
        }
}
