package yp

import adapters.TabPage
import android.content.Context
import com.norrivia.core.navigation.NavigationKey

/** A page that shows the screen [screenType] under the tab [title]. */
interface SocialScreenPage : TabPage {
    val screenType: NavigationKey

    fun title(): CharSequence

    override fun title(context: Context): CharSequence = title()
}
