package app.daltavex

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.error.serial.appKoin
import app.feature.dispatch.TaskDispatcher
import app.session.UserManagerImpl
import app.user.model.SuperBetUser
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.menu.navigation.MenuUserScreenType
import com.norrivia.social.feature.app.onboarding.view.DaltaVexView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import social.onboarding.JoinScreenType
import social.onboarding.JoinSocialAction
import social.onboarding.JoinSocialFormState
import social.onboarding.JoinSocialInviteFormState
import social.onboarding.LoginAction
import social.onboarding.OnboardingAction
import social.onboarding.OnboardingFormState
import social.onboarding.OpenLinkAction
import terms.TermsUiState

/**
 * The join-social screen (UserSocialScreenType.JOIN_SOCIAL, the profile's "Join the community" row), a plain
 * added view (the first commit has none) of the first commit's [DaltaVexViewModel]: the onboarding form that its
 * [OnboardingStateBuilder] builds for [JoinScreenType] (title, description, button; the terms line with its links
 * and, for a player who may leave it, the line that closes it). The button hands the form's action on as the first
 * commit's form does (TaskDispatcher case 1): a join form signs the player up to social with his account's e-mail
 * and names under his username; a login form opens the login; a terms link opens its page. Once the player has
 * joined and his social profile has loaded (the form is gone), the screen closes.
 */
class JoinSocialFragment : Fragment() {

    private val viewModel: DaltaVexViewModel by lazy { appKoin().get() }

    var formView: DaltaVexView? = null
        private set
    var termsView: TextView? = null
        private set
    var skipView: TextView? = null
        private set
    var messageView: TextView? = null
        private set

    /** The form shown now; null while there is none. */
    var formState: OnboardingFormState? = null
        private set

    private var joined = false
    private var signUpJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        formView = DaltaVexView(context).also { content.addView(it) }
        val padding = (24 * resources.displayMetrics.density).toInt()
        fun line(): TextView = TextView(context).also {
            it.setPadding(padding, padding / 2, padding, 0)
            content.addView(it)
        }
        termsView = line().apply { movementMethod = LinkMovementMethod.getInstance() }
        skipView = line().apply { setOnClickListener { close() } }
        messageView = line()
        return ScrollView(context).apply { addView(content) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The social username of the new profile: the player's platform username.
        viewModel.nameProvider = { currentPlayer()?.profile?.username }
        viewModel.setScreenType(JoinScreenType)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { render(it) }
        }
    }

    override fun onDestroyView() {
        formView = null
        termsView = null
        skipView = null
        messageView = null
        super.onDestroyView()
    }

    private fun render(state: OnboardingFormState?) {
        formState = state
        val form = formView ?: return
        if (state == null) {
            // No form: the player has a social profile (he has just joined) or the form can't be had.
            form.visibility = View.GONE
            termsView?.visibility = View.GONE
            skipView?.visibility = View.GONE
            if (joined) close()
            return
        }
        form.visibility = View.VISIBLE
        form.render(state, null)
        form.onContinue = { TaskDispatcher(state, 1, { action: OnboardingAction -> onAction(action) }).dispatch() }
        val terms: TermsUiState? = when (state) {
            is JoinSocialFormState -> state.termsUiState
            is JoinSocialInviteFormState -> state.termsUiState
            else -> null
        }
        val skip: String? = when (state) {
            is JoinSocialFormState -> state.skipText
            is JoinSocialInviteFormState -> state.skipText
            else -> null
        }
        termsView?.apply {
            text = terms?.let(::termsText)
            visibility = if (terms == null || terms.text.isEmpty()) View.GONE else View.VISIBLE
        }
        skipView?.apply {
            text = skip
            visibility = if (skip == null) View.GONE else View.VISIBLE
        }
    }

    /** The terms line with each of its links opening its page. */
    private fun termsText(terms: TermsUiState): CharSequence {
        val text = SpannableString(terms.text)
        for (annotation in terms.annotations) {
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onAction(OpenLinkAction(annotation.argsData))
            }, annotation.start, annotation.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }

    private fun onAction(action: OnboardingAction) {
        when (action) {
            is JoinSocialAction -> signUp()
            is LoginAction -> navigateTo(MenuUserScreenType.LOGIN, null)
            is OpenLinkAction -> navigateTo(CoreUiScreenType.BROWSER, action.linkArgsData)
        }
    }

    /** Signs the player up to social with his account's e-mail and names; a failure shows its reason. */
    private fun signUp() {
        if (signUpJob?.isActive == true) return
        val player = currentPlayer()?.profile
        messageView?.text = null
        signUpJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.signUp(
                email = player?.email.orEmpty(),
                firstName = player?.firstName.orEmpty(),
                lastName = player?.lastName.orEmpty(),
                onError = { error -> messageView?.text = error.message ?: getString(android.R.string.unknownName) },
                onSuccess = { joined = true },
            )
        }
    }

    private fun currentPlayer(): SuperBetUser? = appKoin().get<UserManagerImpl>().currentUser as? SuperBetUser

    private fun navigateTo(screen: NavigationKey, args: Any?) {
        appKoin().get<NavigationProvider>().navigate(activity, screen, args, false)
    }

    private fun close() {
        if (!isAdded) return
        val manager = parentFragmentManager
        if (manager.backStackEntryCount > 0) manager.popBackStack() else manager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
