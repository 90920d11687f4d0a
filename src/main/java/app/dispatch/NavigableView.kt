package app.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.error.serial.appKoin
import app.theme.AppThemeManager
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Base of the app's activities that open screens by navigation key. It inflates the activity's
 * view binding with [bindingInflater] as its content, and sends navigateTo to the
 * NavigationProvider of the Koin graph.
 */
abstract class NavigableView(
    private val bindingInflater: (LayoutInflater) -> ViewBinding,
) : AppCompatActivity(), KoinComponent {

    val navigationProvider: NavigationProvider by inject()

    /** The inflated binding; set in onCreate. */
    lateinit var viewBinding: ViewBinding
        private set

    override fun getKoin(): Koin = appKoin()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen draws in the theme that the app's theme manager picked (dark or light).
        setTheme(get<AppThemeManager>().themeResId)
        super.onCreate(savedInstanceState)
        viewBinding = bindingInflater(layoutInflater)
        setContentView(viewBinding.root)
    }

    /** Opens [screen] from this activity, with [args] as the screen's arguments. */
    open fun navigateTo(screen: NavigationKey, args: Any?) {
        navigationProvider.navigate(this, screen, args, false)
    }
}
