/*
 * Turns the header switch's thumb position into the presenter's mode flag: RIGHT reports true and
 * any other position false, matching setHeaderMode.
 */
package app.jalvedor.ui

import com.norrivia.core.view.NorriviaSwitchFilterView

class JalveDorModeChangeListener(
    private val fragment: JalveDorFragment
) : Function1<NorriviaSwitchFilterView.SwitchThumbPosition, Unit> {

    override fun invoke(thumbPosition: NorriviaSwitchFilterView.SwitchThumbPosition) {
        fragment.getPresenter().jalveDorModeChanged(thumbPosition == NorriviaSwitchFilterView.SwitchThumbPosition.RIGHT)
    }
}
