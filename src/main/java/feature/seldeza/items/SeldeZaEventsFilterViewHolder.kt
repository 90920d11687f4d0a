/*
 * Shows the events filter row with its title and reports taps on the whole row to
 * onSeldeZaEventsFilterClicked.
 */
package feature.seldeza.items

import android.view.ViewGroup
import com.norrivia.stats.feature.databinding.ItemSeldeZaEventsFilterBinding
import inflate.inflateWith
import viewholder.BaseViewHolder
import uimodel.PlayByPlayEventsFilterUiState

internal class SeldeZaEventsFilterViewHolder(parent: ViewGroup, private val onSeldeZaEventsFilterClicked: (PlayByPlayEventsFilterUiState) -> Unit) :
    BaseViewHolder<ItemSeldeZaEventsFilterBinding, PlayByPlayEventsFilterUiState>(parent.inflateWith(SeldeZaEventsFilterBindingInflater)) {

  companion object {
    const val defaultIndex = 0
  }

  override fun ItemSeldeZaEventsFilterBinding.bind(uiState: PlayByPlayEventsFilterUiState) {
    setItemBackground(isLast = true, withDivider = true)
    titleTextView.text = uiState.text
    // The lambda captures the uiState of this bind, and rebinding replaces the listener, so a tap
    // always reports the state currently shown.
    root.setOnClickListener {
      onSeldeZaEventsFilterClicked(uiState)
    }
  }
}
