package callbacks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.MediaStore
import com.norrivia.user.navigation.UserSocialScreenType
import user.profile.ui.UserSocialFragment

/**
 * The actions that a screen's menus hand back: 13 is the profile photo menu of a
 * [UserSocialFragment] (1 takes a photo, 2 picks one from the gallery, 3 opens the profile editor,
 * where the photo is removed).
 */
class FragmentActionLambda(private val actionId: Int, private val fragment: Any) : (Int) -> Unit {
    override fun invoke(itemId: Int) {
        when (actionId) {
            13 -> {
                val screen = fragment as UserSocialFragment
                when (itemId) {
                    1 -> start(screen, Intent(MediaStore.ACTION_IMAGE_CAPTURE))
                    2 -> start(screen, Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
                    else -> screen.navigateTo(UserSocialScreenType.EDIT_PROFILE, null)
                }
            }
            else -> throw IllegalArgumentException("Unknown fragment action $actionId")
        }
    }

    private fun start(screen: UserSocialFragment, intent: Intent) {
        try {
            screen.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            screen.showToastMessage(e.message)
        }
    }
}
