package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.c_2
import com.norrivia.sport.R

/**
 * View binding of the login screen (layout fragment_login): the title, the username and password
 * fields, the login button, the error label under the fields and the progress view shown while a
 * login runs.
 */
class LoginBinding(
    @JvmField val root: FrameLayout,
    @JvmField val title: TextView,
    @JvmField val usernameInput: EditText,
    @JvmField val passwordInput: EditText,
    @JvmField val loginButton: Button,
    @JvmField val errorLabel: TextView,
    @JvmField val progressView: ProgressBar,
) : androidx.viewbinding.ViewBinding {

    override fun getRoot(): View = root

    companion object {

        /** Inflates fragment_login; a view of the binding that the layout lacks fails by its id name. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LoginBinding {
            val view = inflater.inflate(R.layout.fragment_login, parent, false)
            if (attachToParent) {
                parent!!.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): LoginBinding {
            fun <T : View> require(id: Int): T {
                @Suppress("UNCHECKED_CAST")
                return c_2.C(view, id) as T?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            return LoginBinding(
                view as FrameLayout,
                require(R.id.loginTitle),
                require(R.id.loginUsernameInput),
                require(R.id.loginPasswordInput),
                require(R.id.loginButton),
                require(R.id.loginErrorLabel),
                require(R.id.loginProgressView),
            )
        }
    }
}
