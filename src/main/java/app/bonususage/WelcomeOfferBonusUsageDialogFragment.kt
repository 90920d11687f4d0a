/*
 * Shows the usage rows of one welcome offer bonus, a wagering note and an OK button that dismisses
 * the dialog. The args from newInstance carry the tapped row's label. onCreateView builds the
 * layout and keeps its content column in rows. onViewCreated loads the welcome bonuses and passes
 * the first matching bonus to show on the main thread. onDestroyView clears the subscription and
 * drops rows, so a late result never draws into a destroyed view.
 */
package app.bonususage

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.bonus.models.Bonus2
import app.bonus.models.BingoBonus
import app.bonus.models.CasinoBonus
import app.bonus.models.FreeSpinsBonus
import app.error.serial.appKoin
import app.promotions.BonusUsageWrapper
import app.promotions.WelcomeOfferBonusUsageDialogMapper
import com.norrivia.user.feature.promotions.availablewelcomeoffer.model.AvailableWelcomeOfferPromotionBonusUsageDialogArgsData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import localization.LocalizationManager
import timber.log.Timber
import viewmodel.WelcomeOfferBonusUsage
import welcomebonus.WelcomeBonusInteractor

/**
 * The welcome offer's bonus usage dialog (UserDialogScreenType.WELCOME_OFFER_BONUS_USAGE, from a
 * usage row of the welcome offer on the available promotions): a plain added view (the first
 * commit has none) of the first commit's [WelcomeOfferBonusUsageDialogMapper] over the welcome
 * offer's bonus whose usage was tapped (the args' id is the row's label), with what the bonus asks
 * to be wagered for its product and an OK button that closes it.
 */
class WelcomeOfferBonusUsageDialogFragment : DialogFragment() {

    /**
     * Holds the bonus load subscription. clear disposes it but keeps the container usable, so a
     * recreated view can subscribe again.
     */
    private val disposables = CompositeDisposable()
    /**
     * The content column, set only while the view exists. show returns early when it is null.
     */
    private var rows: LinearLayout? = null

    private val localizationManager: LocalizationManager by lazy { appKoin().get() }
    /**
     * Created on first use, after the lazy localizationManager it shares with the usage row
     * mapper.
     */
    private val mapper by lazy {
        WelcomeOfferBonusUsageDialogMapper(localizationManager, BonusUsageDialogMapper(localizationManager))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Kept so that show can refill the rows above the OK button, which is built once here.
        rows = content
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(content)
            addView(Button(context).apply {
                text = localizationManager.getString("martech.hub.modal_button_ok")
                setOnClickListener { dismiss() }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val label = (arguments?.getParcelable<AvailableWelcomeOfferPromotionBonusUsageDialogArgsData>(ARGS_DATA))?.id
        // firstNotNullOfOrNull keeps the first bonus whose mapped usages contain the label. For
        // example, with bonus A ("Sport") and bonus B ("Casino") and the label "Casino", B is
        // shown with its usages. With no match show is not called, and errors are only logged.
        disposables += appKoin().get<WelcomeBonusInteractor>().invoke()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bonuses ->
                bonuses.firstNotNullOfOrNull { bonus ->
                    mapper.transform(BonusUsageWrapper(bonus)).usages
                        .takeIf { usages -> usages.any { it.label.toString() == label } }
                        ?.let { bonus to it }
                }?.let { (bonus, usages) -> show(bonus, usages) }
            }, Timber::e)
    }

    /**
     * The subscription is cleared before rows goes null, so no callback reaches a detached column.
     */
    override fun onDestroyView() {
        disposables.clear()
        rows = null
        super.onDestroyView()
    }

    private fun show(bonus: Bonus2, usages: List<WelcomeOfferBonusUsage>) {
        val content = rows ?: return
        val context = content.context
        // Emptied first, so a second result replaces the rows instead of adding to them.
        content.removeAllViews()
        usages.forEach { usage ->
            content.addView(TextView(context).apply {
                text = usage.label
                setTypeface(typeface, Typeface.BOLD)
            })
            // A usage with an empty description gets only its bold label.
            if (usage.description.isNotEmpty()) content.addView(TextView(context).apply { text = usage.description })
        }
        // Casino, free spins and bingo bonuses get the casino wagering text. Every other bonus
        // type gets the sport one.
        val wagering = when (bonus) {
            is CasinoBonus, is FreeSpinsBonus, is BingoBonus -> "martech.bonus.description_wagering_casino"
            else -> "martech.bonus.description_wagering_sport"
        }
        content.addView(TextView(context).apply { text = localizationManager.getStyledText(wagering) })
    }

    companion object {
        private const val ARGS_DATA = "args_data"

        @JvmStatic
        fun newInstance(args: AvailableWelcomeOfferPromotionBonusUsageDialogArgsData?): WelcomeOfferBonusUsageDialogFragment =
            WelcomeOfferBonusUsageDialogFragment().apply {
                // A null args is stored as well. onViewCreated then reads a null id.
                arguments = Bundle().apply { putParcelable(ARGS_DATA, args) }
            }
    }
}
