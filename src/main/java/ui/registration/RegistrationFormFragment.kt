package ui.registration

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.session.UserManagerImpl
import app.user.model.SuperBetUser
import com.norrivia.user.data.model.IncomeAccessEventType
import com.norrivia.user.feature.registration.common.models.RegistrationApiErrorInputState
import com.norrivia.user.feature.registration.common.models.RegistrationButtonType
import com.norrivia.user.feature.registration.common.models.RegistrationInputState
import com.norrivia.user.feature.registration.common.models.RegistrationInputType
import com.norrivia.user.feature.registration.common.models.RegistrationState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import localization.LocalizationManager
import org.koin.android.ext.android.get
import restmanagers.IncomeAccessRestManager
import rxutils.RxSubscriptions
import ui.registration.model.RegistrationButtonTypeData
import ui.registration.model.RegistrationInputTypeData

/**
 * The two-step registration (UserScreenType.REGISTRATION, the splash onboarding's "Register"), a plain view over the
 * first commit's registration models (the first commit has neither a view nor a presenter for them): the first step
 * asks for the account's username, e-mail and password ([RegistrationInputTypeData] each, with the NEXT button) and
 * sends them to the user API's registrationFirstStep; the second asks for the player's first and last name and date
 * of birth (REGISTER) and sends them with the new player's id to registrationSecondStep; then the player is signed
 * in with his new account, his registration event goes to Income Access ([IncomeAccessRestManager]) and the screen
 * greets him by the name that the back end gives. An input's API error
 * ([RegistrationApiErrorInputState]) or the call's message shows under the form until its step is passed.
 */
class RegistrationFormFragment : Fragment() {

    private val userManager: UserManagerImpl by lazy { get() }
    private val localizationManager: LocalizationManager by lazy { get() }
    private val subscriptions = CompositeDisposable()

    /** The values entered so far, by input. */
    var inputState = RegistrationInputState()
        private set
    var state = RegistrationState()
        private set
    var apiErrors = RegistrationApiErrorInputState()
        private set

    /** The player id that the first step gave; null while on the first step. */
    var registeredUserId: String? = null
        private set

    private var form: LinearLayout? = null
    private val fields = mutableMapOf<RegistrationInputType, EditText>()

    /** The title, the step's inputs and button, the error and the greeting, by their texts. */
    var message: TextView? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // The form covers the screen that it opens over (the onboarding), as the login does: the theme's background, which takes the taps.
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(app.theme.themeColor(android.R.attr.colorBackground, context))
            isClickable = true
        }
        root.addView(TextView(context).apply { textSize = 18f; text = localizationManager.localize("label_registration_title") })
        val form = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        this.form = form
        root.addView(form)
        val message = TextView(context).apply { visibility = View.GONE }
        this.message = message
        root.addView(message)
        showStep(firstStepInputs(), button(RegistrationButtonType.NEXT, "label_registration_next"))
        return root
    }

    private fun firstStepInputs() = listOf(
        input(RegistrationInputType.USERNAME, "label_registration_username", InputType.TYPE_CLASS_TEXT),
        input(RegistrationInputType.EMAIL, "label_registration_email", InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
        input(RegistrationInputType.PASSWORD, "label_registration_password", InputType.TYPE_TEXT_VARIATION_PASSWORD),
    )

    private fun secondStepInputs() = listOf(
        input(RegistrationInputType.FIRST_NAME, "label_registration_first_name", InputType.TYPE_TEXT_VARIATION_PERSON_NAME),
        input(RegistrationInputType.LAST_NAME, "label_registration_last_name", InputType.TYPE_TEXT_VARIATION_PERSON_NAME),
        input(RegistrationInputType.DATE_OF_BIRTH, "label_registration_date_of_birth", InputType.TYPE_CLASS_DATETIME),
    )

    private fun input(type: RegistrationInputType, hintKey: String, inputType: Int) = RegistrationInputTypeData(
        type = type,
        hint = localizationManager.localize(hintKey),
        allowedChars = null,
        forbiddenChars = null,
        prefix = null,
        mask = null,
        state = null,
        passwordState = null,
        isEnabled = true,
        androidInputType = inputType,
        defStyle = null,
    )

    private fun button(type: RegistrationButtonType, labelKey: String) =
        RegistrationButtonTypeData(type, localizationManager.localize(labelKey), isEnabled = true, isLoading = false)

    private fun showStep(inputs: List<RegistrationInputTypeData>, button: RegistrationButtonTypeData) {
        val form = form ?: return
        val context = form.context
        form.removeAllViews()
        fields.clear()
        message?.visibility = View.GONE
        inputs.forEach { data ->
            val field = EditText(context).apply {
                hint = data.hint
                isEnabled = data.isEnabled
                data.androidInputType?.let { inputType = if ((it and InputType.TYPE_MASK_CLASS) == 0) InputType.TYPE_CLASS_TEXT or it else it }
            }
            fields[data.type] = field
            form.addView(field)
        }
        form.addView(Button(context).apply {
            text = button.text
            isEnabled = button.isEnabled
            setOnClickListener { onButtonClick(button.type) }
        })
    }

    /** The field of [type] on the current step, to fill in. */
    fun field(type: RegistrationInputType): EditText? = fields[type]

    private fun onButtonClick(type: RegistrationButtonType) {
        if (state.isLoading) return
        inputState = RegistrationInputState(inputState.inputs + fields.mapValues { (_, field) -> field.text?.toString() })
        val values = inputState.inputs.mapValues { it.value?.toString().orEmpty() }
        state = state.copy(isLoading = true)
        when (type) {
            RegistrationButtonType.NEXT -> subscriptions.add(
                userManager.registrationFirstStep(
                    mapOf(
                        "username" to values[RegistrationInputType.USERNAME].orEmpty(),
                        "email" to values[RegistrationInputType.EMAIL].orEmpty(),
                        "password" to values[RegistrationInputType.PASSWORD].orEmpty(),
                    ),
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ answer ->
                        state = state.copy(isLoading = false)
                        registeredUserId = answer.userId
                        showStep(secondStepInputs(), button(RegistrationButtonType.REGISTER, "label_registration_register"))
                    }, ::showError),
            )
            RegistrationButtonType.REGISTER -> subscriptions.add(
                userManager.registrationSecondStep(
                    mapOf(
                        "userId" to registeredUserId.orEmpty(),
                        "firstName" to values[RegistrationInputType.FIRST_NAME].orEmpty(),
                        "lastName" to values[RegistrationInputType.LAST_NAME].orEmpty(),
                        "birthDate" to values[RegistrationInputType.DATE_OF_BIRTH].orEmpty(),
                    ),
                )
                    .andThen(
                        userManager.login(
                            values[RegistrationInputType.USERNAME].orEmpty(),
                            values[RegistrationInputType.PASSWORD].orEmpty(),
                        ),
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ user -> sendRegistrationEvent(); showRegistered(user) }, ::showError),
            )
            RegistrationButtonType.LOGIN -> state = state.copy(isLoading = false)
        }
    }

    private fun sendRegistrationEvent() {
        val restManager: IncomeAccessRestManager = get()
        val userId = registeredUserId
        RxSubscriptions.subscribeSafely(
            restManager.getRestApi().subscribeOn(Schedulers.io())
                .flatMapCompletable { restManager.sendIncomeAccessEvent(it, IncomeAccessEventType.REGISTRATION, userId) },
        )
    }

    private fun showRegistered(user: SuperBetUser) {
        state = state.copy(isLoading = false)
        form?.removeAllViews()
        val details = user.details
        val name = listOfNotNull(details?.firstName, details?.lastName).joinToString(" ").ifEmpty { user.userData.username }
        message?.apply {
            text = localizationManager.localize("label_registration_welcome") + " " + name
            visibility = View.VISIBLE
        }
    }

    private fun showError(error: Throwable) {
        state = state.copy(isLoading = false)
        val code = (error as? app.session.UserApiException)?.code
        if (code != null) {
            val input = if (code.startsWith("USERNAME")) RegistrationInputType.USERNAME else RegistrationInputType.EMAIL
            apiErrors = RegistrationApiErrorInputState(apiErrors.apiErrors + (input to code))
        }
        message?.apply {
            text = error.message ?: code.orEmpty()
            visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        subscriptions.clear()
        form = null
        message = null
        fields.clear()
        super.onDestroyView()
    }
}
