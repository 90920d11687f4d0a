package helpmapping

import android.content.Context
import com.norrivia.menu.help.models.HelpFragmentViewModel
import com.norrivia.sport.R
import com.norrivia.user.navigation.UserMenuScreenType
import listdata.BaseViewModel
import menu.model.MenuRowViewModel
import versioninfo.ConfigProvider

/**
 * Builds the help screen: its title, and its rows for each change of the app's version info (the
 * "Contact us" row, which opens the support contact screen, and the version line of [versionInfoProvider]: label, version name, build number and commit).
 */
class HelpMapper(
    private val context: Context,
    private val versionInfoProvider: ConfigProvider,
) {

    fun mapToViewState(): HelpFragmentViewModel = HelpFragmentViewModel(context.getString(R.string.menu_help))

    /** The help rows for the version info [versionInfo] (the remote config with its flags). */
    fun mapListData(versionInfo: Any?): BaseViewModel =
        BaseViewModel(
            listOf(
                MenuRowViewModel.ScreenRow(UserMenuScreenType.CONTACT, context.getString(R.string.menu_contact)),
                MenuRowViewModel.VersionRow(versionInfoProvider.buildVersionText()),
            )
        )
}
