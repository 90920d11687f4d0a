/*
 * Adapts a single object to many unrelated callbacks by switching on an integer [kind] and casting
 * [payload], and the incoming argument, to the types that kind expects. The entry point is
 * invoke(Any?). It either acts directly or hands off to a helper: state reducers such as
 * updateWithdrawState, updateAvailablePromotionsState and updateRegistrationState, the view and
 * image helpers onViewInvoked and configureImage, or invoke(String). Each helper switches on
 * [kind] again, so a kind and its payload type must agree in both places. A mismatch fails with a
 * ClassCastException at the cast.
 */
package app.account.history

import activebonuses.ActiveBonusesViewModel
import activepromotions.ui.DetailsClick
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.config.BonusDialogUiModel
import app.util.AppUtils
import availablepromotions.AvailableTableClick
import birthdate.BirthDateViewModel
import brinerex.BrineRex
import brinerex.BonusItemEvent
import bonuscard.BonusCardViewHolder
import bonusdetails.BonusDetailsBottomSheet
import bonusdialog.BonusDialogFragment
import bonusitem.BonusItemViewModel
import bonuslist.BonusAction
import bonuslist.BonusListContract
import bonuslist.BonusListFragment
import bounds.Bounds
import bounds.BoundsParser
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.user.data.model.WithdrawBetshop
import com.norrivia.user.data.rest.model.ApiRegulatorData
import com.norrivia.user.feature.money.withdraw.model.WithdrawState
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenseState
import com.norrivia.user.feature.promotions.active.model.state.ActivePromotionsState
import com.norrivia.user.feature.promotions.available.model.AvailablePromotionsFilterType
import com.norrivia.user.feature.promotions.available.model.state.AvailablePromotionsState
import com.norrivia.user.feature.registration.common.models.RegistrationApiErrorInputState
import com.norrivia.user.feature.registration.common.models.RegistrationInputType
import com.norrivia.user.feature.registration.common.models.RegistrationState
import com.norrivia.user.feature.registration.common.models.RegistrationStepType
import com.norrivia.user.feature.registration.common.views.RegistrationSocialInviteHeaderView
import dateevents.DateInputEvent
import dialogs.DialogBuilder
import documentupload.DocumentUploadViewModel
import documentupload.FileUploadEvent
import imageloader.ImageOptions
import java.io.File
import java.util.HashMap
import java.util.HashSet
import kotlin.jvm.internal.Lambda
import kyc.RegistrationKycScanResult
import napoleon.ConfirmLicenseAction
import napoleon.LicenseItemCheckChange
import napoleon.NapoleonLicenseContract
import napoleon.NapoleonLicenseDialogFragment
import napoleon.NapoleonLicenseFragment
import org.joda.time.DateTime
import promotionspager.PromotionsAndBonusesViewModel
import registrationform.RegistrationFormViewModel
import registrationlinks.RegistrationLinksFragment
import selection.OptionSelection
import selection.SelectableOption
import socialregistration.SocialRegistrationAction
import socialregistration.SocialRegistrationContract
import socialregistration.SocialRegistrationFragment
import uicore.CommonEvent
import uicore.UiMessage
import uicore.UiState
import verification.IdentityVerificationViewModel
import withdraw.WithdrawPresenter
import withdrawbetshop.BetshopSelection

// One callback type for many screens: [kind] selects the behaviour, [payload] is the object it acts on.
class ExpandCallback(val kind: Int, val payload: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Reducer for kinds 9 and 10: it returns a copy of the state with only the betshop replaced.
     * Kind 9 carries the betshop itself, and any other kind reaching here unwraps it from a
     * BetshopSelection.
     */
    fun updateWithdrawState(state: WithdrawState): WithdrawState =
        when (kind) {
            9 -> state.copy(betshop = payload as WithdrawBetshop)
            else -> state.copy(betshop = (payload as BetshopSelection).betshop)
        }

    fun updateAvailablePromotionsState(state: AvailablePromotionsState): AvailablePromotionsState =
        when (kind) {
            18 -> {
                var route = (payload as AvailableTableClick).tableId
                // Copies the open-tab set so the incoming state is never mutated, then toggles the
                // clicked table. With openTabs {a}, clicking a gives {} and clicking b gives {a,
                // b}.
                var duplicate = HashSet(state.openTabs)
                if (duplicate.contains(route)) {
                    duplicate.remove(route)
                } else {
                    duplicate.add(route)
                }
                state.copy(openTabs = duplicate)
            }
            else -> state.copy(activeFilter = payload as AvailablePromotionsFilterType)
        }

    /**
     * Reducer for kinds 24, 26 and 28. Kind 24 merges a KYC scan result, 26 advances to the second
     * step with regulator data, and any other kind sets the default country text from the form's
     * localization manager.
     */
    fun updateRegistrationState(state: RegistrationState): RegistrationState =
        when (kind) {
            24 -> {
                var selfie = payload as RegistrationKycScanResult
                // The address fields are only refreshed when both are already filled in
                if (state.residentialAddressStreet != null && state.residentialAddressApartmentNumber != null) {
                    // The scanned street and apartment are converted with toString() before being
                    // stored as strings.
                    val apartmentNumber = selfie.apartmentNumber.toString()
                    state.copy(
                        residentialAddressStreet = selfie.street.toString(),
                        residentialAddressApartmentNumber = apartmentNumber,
                        identityCardFile = selfie.identityCardFile,
                        selfieFile = selfie.selfieFile
                    )
                } else {
                    // When either address field is still null, only the two scanned files are
                    // copied and the address stays untouched.
                    state.copy(
                        identityCardFile = selfie.identityCardFile,
                        selfieFile = selfie.selfieFile
                    )
                }
            }
            26 -> state.copy(
                step = RegistrationStepType.SECOND,
                regulatorData = (payload as ApiRegulatorData).toRegulatorData()
            )
            else -> state.copy(
                country = (payload as RegistrationFormViewModel).localizationManager
                    .localize("register_default_country_serbia").toString()
            )
        }

    /**
     * Kind 3 sets the corner radius from a dimension of the card's view resources. Kinds 25 and
     * above set a drawable placeholder taken from the header view.
     */
    fun configureImage(options: ImageOptions) {
        when (kind) {
            3 -> options.roundingRadius =
                (payload as BonusCardViewHolder).view.resources.getDimensionPixelOffset(2131166185)
            else -> {
                options.placeholder = AppUtils.getDrawable(payload as RegistrationSocialInviteHeaderView, 2131232908)
                options.placeholderRes = 0
            }
        }
    }

    /**
     * Runs for kinds 4, 6, 12 and 13. The [view] argument is used only by kind 6, where it
     * supplies the width to copy.
     */
    fun onViewInvoked(view: View) {
        when (kind) {
            4 -> {
                val sheet = payload as BonusDetailsBottomSheet
                sheet.expandSheet()
            }
            6 -> {
                val denominator = payload as View
                // The parent of the payload view is the one resized, not the payload view itself.
                val parent = denominator.parent as ViewGroup
                // Pin the parent to the measured width of the view
                if (parent.width != view.width) {
                    val layoutParams = parent.layoutParams as LinearLayout.LayoutParams
                    // A zero weight makes the LinearLayout honour the fixed width below instead of
                    // sharing out leftover space. Reassigning layoutParams then triggers a new
                    // layout pass.
                    layoutParams.weight = 0f
                    layoutParams.width = view.width
                    parent.layoutParams = layoutParams
                }
            }
            // Kinds 12 and 13 send the same ConfirmLicenseAction and differ only in whether the
            // screen is the full fragment or the dialog fragment.
            12 -> ((payload as NapoleonLicenseFragment).requirePresenter() as NapoleonLicenseContract)
                .onAction(ConfirmLicenseAction)
            else -> ((payload as NapoleonLicenseDialogFragment).requirePresenter() as NapoleonLicenseContract)
                .onAction(ConfirmLicenseAction)
        }
    }

    /**
     * Returns Unit for side-effect kinds. Reducer kinds return a new state object, kind 8 returns
     * a Bounds, and kind 15 returns a Boolean match result.
     */
    override fun invoke(u: Any?): Any? {
            return when (kind) {
                0 -> {
                    val pm = u as UiState
                    (payload as PromotionsBonusesViewModel).updateUiState(pm)
                    Unit
                }
                // Both kinds forward the message unchanged, to different view models.
                1, 20 -> {
                    val it = u as UiMessage
                    when (kind) {
                        1 -> (payload as ActiveBonusesViewModel).showMessage(it)
                        else -> (payload as PromotionsAndBonusesViewModel).showMessage(it)
                    }
                    Unit
                }
                // Casting to String first makes this call the String overload below instead of
                // recursing into this method.
                2 -> invoke(u as String)
                3 -> configureImage(u as ImageOptions)
                4 -> onViewInvoked(u as View)
                5 -> {
                    val pm = u as BonusItemViewModel
                    (payload as BrineRex).handleEvent(BonusItemEvent(pm))
                    Unit
                }
                6 -> onViewInvoked(u as View)
                7 -> {
                    // The flag's value is ignored: true and false both close the screen.
                    u as Boolean
                    (payload as IdentityVerificationViewModel).emitEvent(CommonEvent.CLOSE)
                    Unit
                }
                8 -> {
                    val it = u as List<*>
                    val c = payload as BoundsParser
                    // List positions 0 to 3 are read in order as x, y, width and height.
                    val x = c.valueAt(it, 0)
                    val y = c.valueAt(it, 1)
                    val width = c.valueAt(it, 2)
                    val height = c.valueAt(it, 3)
                    Bounds(x, y, width, height)
                }
                9, 10 -> updateWithdrawState(u as WithdrawState)
                11 -> {
                    val it = u as Bundle
                    val pm = payload as WithdrawPresenter
                    val t = pm.analyticsLogger
                    t.logEvent(it, "VerifyIdentity_Entry")
                    Unit
                }
                12, 13 -> onViewInvoked(u as View)
                14 -> {
                    val it = u as NapoleonLicenseState
                    // The checked set is copied, then the item is added when checked and removed
                    // when unchecked. With {A}, checking B gives {A, B}, and unchecking A gives
                    // {}. Repeating a check is a no-op because it is a set.
                    val f = HashSet(it.checkedUiTypes)
                    var end = payload as LicenseItemCheckChange
                    if (end.isChecked)
                        f.add(end.uiType)
                    else
                        f.remove(end.uiType)
                    NapoleonLicenseState(f)
                }
                15 -> {
                    val it = u as SelectableOption
                    // Acts as a predicate: true only for the option whose id equals the selected
                    // option's id.
                    it.id == (payload as OptionSelection).option.id
                }
                16 -> {
                    val model = u as BonusDialogUiModel
                    // requireContext() throws if the fragment is not attached, so the dialog can
                    // only be built while it is.
                    var gn = (payload as BonusDialogFragment).requireContext()
                    val builder = DialogBuilder(gn)
                    builder.applyUiModel(model)
                    builder.build().show()
                    Unit
                }
                17 -> {
                    val it = u as ActivePromotionsState
                    val key = (payload as DetailsClick).tableId
                    // Same toggle as the available-promotions tabs, applied to the copied set of
                    // expanded detail tables.
                    val f = HashSet(it.expandedDetailsTableIds)
                    if (f.contains(key)) {
                        f.remove(key)
                    } else {
                        f.add(key)
                    }
                    ActivePromotionsState(f)
                }
                18, 19 -> updateAvailablePromotionsState(u as AvailablePromotionsState)
                21 -> {
                    val line = u as SocialRegistrationAction
                    val pm = payload as SocialRegistrationFragment
                    val gn = pm.requirePresenter() as SocialRegistrationContract
                    gn.onAction(line)
                    Unit
                }
                22 -> {
                    val it = u as RegistrationApiErrorInputState
                    // Copies the error map and clears only the entry for this input type. A type
                    // with no error leaves the map unchanged.
                    val apiErrors = HashMap(it.apiErrors)
                    apiErrors.remove(payload as RegistrationInputType)
                    RegistrationApiErrorInputState(apiErrors)
                }
                23 -> {
                    val it = u as DateTime
                    val pm = payload as BirthDateViewModel
                    var t = pm.dateEvents
                    t.dispatch(DateInputEvent(1, it))
                    Unit
                }
                // Kinds 24, 26 and 28 share the registration reducer, which picks its branch by
                // kind.
                24, 26, 28 -> updateRegistrationState(u as RegistrationState)
                25 -> configureImage(u as ImageOptions)
                27 -> {
                    val it = u as File
                    var v = (payload as DocumentUploadViewModel).uploadEvents
                    v.dispatch(FileUploadEvent(it, 0))
                    Unit
                }
                else -> invoke(u as String)
            }

    }

    /**
     * Kind 2 sends the string to the bonus list presenter as a BonusAction. Kinds 29 and above
     * open it as an external browser link from the registration links screen.
     */
    fun invoke(s: String) {
        when (kind) {
            2 -> {
                val presenter = (payload as BonusListFragment).presenter as BonusListContract
                presenter.onAction(BonusAction(s))
            }
            else -> (payload as RegistrationLinksFragment)
                .navigateTo(CoreUiScreenType.BROWSER_EXTERNAL, BrowserFragmentArgsData(s))
        }
    }
}
