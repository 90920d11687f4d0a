/*
 * Shows one home-side play-by-play event row. The holder inflates its own binding through
 * SeldeZaEventHomeBindingInflater, and each bind copies the PlayByPlayEventHomeUiState into the
 * views. Taps on either player name are forwarded to onPlayerClickListener with that player's
 * args.
 */
package feature.seldeza.items

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.norrivia.stats.feature.databinding.ItemSeldeZaEventHomeBinding
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import imageutils.setImageResourceDrawable
import inflate.inflateWith
import viewholder.BaseViewHolder
import texts.setTextOrGone
import uimodel.PlayByPlayEventHomeUiState

internal class SeldeZaEventHomeViewHolder(
    parent: ViewGroup,
    internal val onPlayerClickListener: (PlayerDetailsArgsData) -> Unit
) : BaseViewHolder<ItemSeldeZaEventHomeBinding, PlayByPlayEventHomeUiState>(
    parent.inflateWith(
        SeldeZaEventHomeBindingInflater
    )
) {

  override fun ItemSeldeZaEventHomeBinding.bind(uiState: PlayByPlayEventHomeUiState) {
    paddingView.run {
      isVisible = uiState.paddingVisible
    }
    // paddingVisible also decides the last-item background, so the padding and the background
    // always change together.
    setItemBackground(isLast = uiState.paddingVisible)

    leftIndicator.run {
      isVisible = uiState.leftIndicatorVisible
      // Both indicators take their activated state from selected, while their visibility comes
      // from separate flags.
      isActivated = uiState.selected
    }

    rightIndicator.run {
      isVisible = uiState.rightIndicatorVisible
      isActivated = uiState.selected
    }

    firstPlayerTextView.run {
      setTextOrGone(uiState.firstPlayerText)

      // With no args the click listener is cleared, so a recycled row never keeps the previous
      // event's player target.
      uiState.firstPlayerArgs?.let { playerArgs ->
        setOnClickListener {
          onPlayerClickListener(playerArgs)
        }
      } ?: setOnClickListener(null)
    }

    secondPlayerTextView.run {
      setTextOrGone(uiState.secondPlayerText)

      uiState.secondPlayerArgs?.let { playerArgs ->
        setOnClickListener {
          onPlayerClickListener(playerArgs)
        }
      } ?: setOnClickListener(null)
    }

    iconImageView.setImageResourceDrawable(uiState.icon)
    clockTextView.setTextOrGone(uiState.clockText)
  }
}
