/*
 * Binds one head-to-head tennis match row. bindViewModel first runs bindMatch for the header,
 * flags, player names and ground indicator, then rebuilds the score area from the model's score
 * rows. Rows marked visible fill the two final score views beside the names, and every other row
 * is inflated by createScoreView and appended to verticalScoreSection. The binding comes from
 * H2hTennisMatchInflater through inflateWith, and clicks on the whole row are forwarded to the
 * ActionListener with the bound model.
 */
package ui.match

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norrivia.sport.R
import databinding.ItemH2hTennisMatchBinding
import themeutils.resolveThemeTypeface as getThemeFont
import extensions.inflateWith
import h2h.H2hMatchViewModel
import h2h.ScoreRowViewModel
import ui.holder.BaseAdapterViewHolder
import listener.ActionListener
import textview.applyTextColor
import texts.setTextOrGone as setTextWithVisibility
import theme.getThemeColor as getColorFromAttr
import statsmapper.hasItems

internal class H2hTennisMatchViewHolder(
    parent: ViewGroup,
    private val actionListener: ActionListener
) : BaseAdapterViewHolder<ItemH2hTennisMatchBinding, H2hMatchViewModel>(parent.inflateWith(::H2hTennisMatchInflater)) {

    fun bindMatch(binding: ItemH2hTennisMatchBinding, model: H2hMatchViewModel) {
        with(binding) {
            /* Header */
            date.text = model.date

            val onGround = model.onGround
            matchGroundIndicator.text = onGround?.text
            titleTv.text = model.title
            subtitleTv.text = model.subtitle

            /* Flags: a missing flag keeps its space in the row, while its holder is removed */
            val topFlag = model.topFlag
            player1Flag.setFlag(topFlag)
            player1Flag.visibility = if (topFlag == null) View.INVISIBLE else View.VISIBLE
            player1FlagHolder.visibility = if (topFlag != null) View.VISIBLE else View.GONE

            val bottomFlag = model.bottomFlag
            player2Flag.setFlag(bottomFlag)
            player2Flag.visibility = if (bottomFlag != null) View.VISIBLE else View.INVISIBLE
            player2FlagHolder.visibility = if (bottomFlag != null) View.VISIBLE else View.GONE

            /* Player names, emphasized for the winner */
            player1Name.text = model.topName
            // The winner's name gets the first theme color attribute and the medium font; the
            // other name gets the second attribute and the regular font. Both sides use the same
            // pair of choices.
            player1Name.setTextColor(
                if (model.topWinner) getColorFromAttr(2130970927, context) else getColorFromAttr(2130970931, context)
            )
            player1Name.typeface = if (model.topWinner) getThemeFont(R.attr.sofaFontMedium, context) else getThemeFont(R.attr.sofaFontRegular, context)

            player2Name.text = model.bottomName
            player2Name.setTextColor(
                if (model.bottomWinner) getColorFromAttr(2130970927, context) else getColorFromAttr(2130970931, context)
            )
            player2Name.typeface = if (model.bottomWinner) getThemeFont(R.attr.sofaFontMedium, context) else getThemeFont(R.attr.sofaFontRegular, context)

            matchGroundIndicator.setTextWithVisibility(onGround?.text)
            matchGroundIndicator.backgroundTintList =
                ColorStateList.valueOf(getColorFromAttr(onGround?.color ?: 0, context))
        }

        // Each bind replaces the listener, so a click always reports the model most recently bound
        // to this holder.
        itemView.setOnClickListener {
            actionListener.onH2hMatchClick(model)
        }
    }

    fun bindViewModel(viewModel: H2hMatchViewModel) {
        binding.apply {
            bindMatch(this, viewModel)
            // Clearing first keeps rows from an earlier bind out of the section when the holder is
            // bound again.
            verticalScoreSection.removeAllViews()

            // INVISIBLE rather than GONE means the side column still takes its space when there
            // are no score rows.
            finalScoreHolder.visibility = if (!viewModel.scores.hasItems()) View.INVISIBLE else View.VISIBLE
            // The final score fills the side column, every other row is added to the vertical section
            viewModel.scores?.forEach { scoreRow ->
                when (scoreRow.visible) {
                    // A null scores list skips the loop. If several rows are visible, each one
                    // overwrites the final scores and the last one is shown. For example, rows
                    // [hidden, hidden, visible] add two views to the vertical section and fill the
                    // side column from the third.
                    true -> {
                        val colors = scoreRow.colors
                        player1FinalScore.apply {
                            setTextWithVisibility(scoreRow.topPoints)
                            setTextColor(colors?.topTextColor ?: 0)
                            // A null background color clears the tint, so a color from an earlier
                            // bind does not remain.
                            backgroundTintList = colors?.topBackgroundColor?.let { ColorStateList.valueOf(it) }
                        }

                        player2FinalScore.apply {
                            setTextWithVisibility(scoreRow.bottomPoints)
                            setTextColor(colors?.bottomTextColor ?: 0)
                            backgroundTintList = colors?.bottomBackgroundColor?.let { ColorStateList.valueOf(it) }
                        }
                    }

                    else -> {
                        // Rows are appended in list order.
                        verticalScoreSection.addView(createScoreView(this, scoreRow))
                    }
                }
            }
        }
    }

    fun createScoreView(binding: ItemH2hTennisMatchBinding, scoreRow: ScoreRowViewModel): View {
        // The row is inflated against verticalScoreSection without attaching, so the returned view
        // carries that section's layout params and the caller adds it.
        val view = LayoutInflater.from(context).inflate(2131558856, binding.verticalScoreSection, false)
        view.findViewById<TextView>(2131364608).text = scoreRow.topPoints
        val topScore = view.findViewById<TextView>(2131364608)
        // The row's top and bottom flags pick between the same two theme color attributes used for
        // the player names.
        topScore.applyTextColor(
            if (scoreRow.top) getColorFromAttr(2130970927, context) else getColorFromAttr(2130970931, context)
        )
        view.findViewById<TextView>(2131364624).text = scoreRow.bottomPoints
        val bottomScore = view.findViewById<TextView>(2131364624)
        bottomScore.applyTextColor(
            if (scoreRow.bottom) getColorFromAttr(2130970927, context) else getColorFromAttr(2130970931, context)
        )
        return view
    }

    fun getHighlightTint(first: Boolean, second: Boolean): ColorStateList? = when {
        first && second -> ColorStateList.valueOf(getColorFromAttr(R.attr.sofaSuperQuaternaryL3, context))
        second -> ColorStateList.valueOf(getColorFromAttr(R.attr.sofaSuperQuaternaryL2, context))
        else -> null
    }

    companion object {
        const val MATCH_VIEW_TYPE: Int = 0
    }
}
