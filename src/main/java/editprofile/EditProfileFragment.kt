package editprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.error.serial.appKoin
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.feature.ui.editprofile.model.EditProfileDialogArgsData
import com.norrivia.social.feature.ui.editprofile.model.EditProfileDialogType
import editprofile.dialog.EditProfileDialogActionBus
import editprofile.dialog.EditProfileDialogFragment
import editprofile.dialog.PositiveClickAction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import localization.LocalizationManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import rest.social.RestApiManager
import social.user.SocialUserViewModel
import timber.log.Timber

/**
 * The profile editor (SocialScreenType.EDIT_PROFILE; the profile's "Edit profile"), a plain view: the
 * signed-in player's social name and bio, filled from his social user; "Save" sends them to the social
 * back end (SocialApi user/profile, multipart "username" and "description"), publishes the saved profile
 * that it answers as his social user and closes. Leaving with unsaved changes asks first with the first commit's confirmation dialog
 * (EditProfileDialogFragment, DISCARD_CHANGES), whose answer comes back through EditProfileDialogActionBus:
 * its positive button leaves without saving.
 */
class EditProfileFragment : Fragment() {

    private val disposables = CompositeDisposable()

    /** The name and bio fields and the save button, while the view exists. */
    var nameInput: EditText? = null
        private set
    var bioInput: EditText? = null
        private set
    var saveButton: TextView? = null
        private set

    /** The name and bio as loaded; null until the social user is known. */
    private var loaded: Pair<String, String>? = null

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (hasChanges()) askToDiscard() else close()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val labels = appKoin().get<LocalizationManager>()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(app.theme.themeColor(android.R.attr.colorBackground, context))
            isClickable = true
        }
        fun field(labelKey: String): EditText {
            root.addView(TextView(context).apply { text = labels.getString(labelKey) })
            return EditText(context).also {
                root.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
        nameInput = field("social.profile_edit.name")
        bioInput = field("social.profile_edit.bio")
        saveButton = TextView(context).apply {
            text = labels.getString("social.profile_edit.save")
            setOnClickListener { save() }
        }
        root.addView(saveButton)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        disposables.add(
            appKoin().get<SocialUserViewModel>().observeUser()
                .filter { it.user != null }
                .firstElement()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ wrapper ->
                    val user = wrapper.user!!
                    val values = user.username to user.description.orEmpty()
                    loaded = values
                    nameInput?.setText(values.first)
                    bioInput?.setText(values.second)
                }, { Timber.e(it) }),
        )
        // The confirmation dialog's answer: leave without saving when the player confirms.
        disposables.add(
            EditProfileDialogActionBus.actions
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { action ->
                    if (action is PositiveClickAction && action.type == EditProfileDialogType.DISCARD_CHANGES) close()
                },
        )
    }

    /** Whether the fields differ from what was loaded. */
    fun hasChanges(): Boolean {
        val values = loaded ?: return false
        return nameInput?.text?.toString() != values.first || bioInput?.text?.toString() != values.second
    }

    private fun askToDiscard() {
        EditProfileDialogFragment().also {
            T_2.w3(it, EditProfileDialogArgsData(EditProfileDialogType.DISCARD_CHANGES))
        }.show(childFragmentManager, EditProfileDialogType.DISCARD_CHANGES.name)
    }

    /** Sends the name and bio, loads the social user again and closes; a failure is only logged. */
    private fun save() {
        val text = "text/plain".toMediaType()
        val parts = HashMap<String, okhttp3.RequestBody>()
        parts["username"] = nameInput?.text?.toString().orEmpty().toRequestBody(text)
        parts["description"] = bioInput?.text?.toString().orEmpty().toRequestBody(text)
        saveButton?.isEnabled = false
        val socialUser = appKoin().get<SocialUserViewModel>()
        disposables.add(
            appKoin().get<RestApiManager>().firstConfig()
                .flatMap { api -> api.updateUserProfile(parts) }
                .flatMap { updated -> socialUser.observeUser().firstOrError().map { it.copy(user = updated) } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ wrapper ->
                    // The back end answers with the saved profile: the screens that follow the
                    // player's social user (his own profile) show it at once.
                    socialUser.publishUserWrapper(wrapper)
                    close()
                }, { error ->
                    Timber.e(error, "The profile could not be saved.")
                    saveButton?.isEnabled = true
                }),
        )
    }

    /** Takes the editor away: pops it when it is on the back stack, removes it otherwise. */
    private fun close() {
        if (!isAdded) return
        val manager = parentFragmentManager
        if (manager.backStackEntryCount > 0) manager.popBackStack() else manager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        disposables.clear()
        nameInput = null
        bioInput = null
        saveButton = null
        super.onDestroyView()
    }
}
