package fragmentbase

/** A view model of a [BaseViewBindingFragment] pager screen: the pages that its adapter shows. */
interface PagerData {
    val pagerPages: List<Any>
}
