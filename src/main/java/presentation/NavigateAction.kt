package presentation



/**
 * A view model's one-off request (sent with BaseViewModel.navigate) to open the screen of [type] (a NavigationKey)
 * with [params], the args that its fragment reads (null for a screen without args).
 */
data class NavigateAction(
    val type: Any,
    val params: Any? = null,
)
