/*
 * Binds an IxtaVoUiState into the daily specials layout. It sets the description and the home and
 * away titles, and picks title and divider colours by whether an unavailable description is
 * present. It then fills three containers through LayoutUtils.inflateAndBindViews: home items go
 * into homeSpecialsList with SpecialItemBinder(this, 0), while away items go into
 * specialsContainer with SpecialItemBinder(this, 1) and into awaySpecialsList with a
 * ConfigStakeCallback that also receives the state. createTextView builds a single-line,
 * end-ellipsized text view from this holder's context.
 */
package ixtavo

import android.text.TextUtils
import android.util.TypedValue
import android.widget.LinearLayout
import binding.ViewBinding
import app.misc.ConfigStakeCallback
import com.norrivia.core.view.NorriviaTextView
import databinding.DailySpecialsBinding
import layout.LayoutUtils
import textviews.setTextColorFromResource
import texts.setTextOrGone
import themes.resolveColor
import utils.AppUtils
import viewholder.BaseViewHolder

class IxtaVoViewHolder(binding: ViewBinding) : BaseViewHolder<DailySpecialsBinding>(binding) {

    /**
     * The item must be a IxtaVoUiState; any other type throws ClassCastException.
     */
    override fun bind(binding: DailySpecialsBinding, item: Any?) {
        val ixtaVoUiState = item as IxtaVoUiState
        binding.competitionIxtaVoUnavailableDescription.setTextOrGone(ixtaVoUiState.unavailableDescription)
        binding.description.text = ixtaVoUiState.description
        binding.competitionIxtaVoHomeTeamsTitle.text = ixtaVoUiState.homeTitle
        binding.competitionIxtaVoAwayTeamsTitle.text = ixtaVoUiState.awayTitle

        val context = this.context
        val txtAwayTeamsTitle = binding.competitionIxtaVoAwayTeamsTitle
        val txtHomeTeamsTitle = binding.competitionIxtaVoHomeTeamsTitle
        val viewHomeDivider = binding.homeDivider
        val viewAwayDivider = binding.awayDivider
        val unavailableDescription = ixtaVoUiState.unavailableDescription

        // A null or blank unavailable description counts as available. When it is non-blank, both
        // titles share one colour attribute and both dividers share another; otherwise home and
        // away each get their own colour, and each divider matches its title's attribute.
        if (unavailableDescription != null && !unavailableDescription.isBlank()) {
            txtHomeTeamsTitle.setTextColorFromResource(2130970932)
            txtAwayTeamsTitle.setTextColorFromResource(2130970932)
            viewAwayDivider.setBackgroundColor(AppUtils.getThemeColor(2130970864, context))
            viewHomeDivider.setBackgroundColor(AppUtils.getThemeColor(2130970864, context))
        } else {
            txtHomeTeamsTitle.setTextColorFromResource(2130970827)
            txtAwayTeamsTitle.setTextColorFromResource(2130970821)
            viewAwayDivider.setBackgroundColor(AppUtils.getThemeColor(2130970821, context))
            viewHomeDivider.setBackgroundColor(AppUtils.getThemeColor(2130970827, context))
        }

        LayoutUtils.inflateAndBindViews(
            binding.homeSpecialsList,
            ixtaVoUiState.homeItems,
            SpecialItemBinder(this, 0),
            ItemBinderKind.FIRST
        )

        // The same away list is bound twice, once as special items and once through
        // ConfigStakeCallback.
        val list = ixtaVoUiState.awayItems
        LayoutUtils.inflateAndBindViews(binding.specialsContainer, list, SpecialItemBinder(this, 1), ItemBinderKind.SECOND)
        LayoutUtils.inflateAndBindViews(
            binding.awaySpecialsList,
            list,
            ConfigStakeCallback(this, 8, ixtaVoUiState),
            ItemBinderKind.THIRD
        )
    }

    fun createTextView(charSequence: CharSequence, gravity: Int): NorriviaTextView {
        return NorriviaTextView(this.context, null, 6, 0).apply {
            setText(charSequence)
            // -1 and -2 are LinearLayout MATCH_PARENT and WRAP_CONTENT: the view takes the full
            // width, and its height fits the text.
            layoutParams = LinearLayout.LayoutParams(
                -1,
                -2
            )
            setEllipsize(TextUtils.TruncateAt.END)
            setSingleLine(true)
            setGravity(gravity)
            // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the value from being
            // scaled a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(2131166337))
            setTextColor(resolveColor(2130970927))
            applyTextStyle()
        }
    }

}
