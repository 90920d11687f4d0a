package zendesk

/** The presenter of the support (Zendesk) screen. */
interface ZendeskPresenter {
    /** The attached screen, or null when none is. */
    fun getView(): Any?
}
