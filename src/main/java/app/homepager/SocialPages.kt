package app.homepager

import androidx.fragment.app.Fragment
import app.error.serial.appKoin
import com.norrivia.core.navigation.NavigationProvider

/** The navigation provider that creates the fragments of the social pages' screens. */
fun Fragment.requireSocialPages(): NavigationProvider = appKoin().get()
