package sport.offer.presenter

import com.norrivia.core.contract.BaseView

/** The sports tab's pager as [SportPagePresenter] drives it: it shows the model of the pages. */
interface SportPagerView : BaseView<SportPageView> {

    /** Shows [model] (a [SportPageUiModel]): the sport, its pages and the page selected. */
    fun bind(model: Any)
}
