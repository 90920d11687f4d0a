/*
 * Groups the header view model with the status group and period group view model lists.
 */
package limitlist.viewmodel

data class LimitListViewModelWrapper(
    val headerViewModel: LimitListHeaderViewModel,
    val limitsStatusGroupViewModels: List<LimitListStatusGroupViewModel>,
    val limitsPeriodGroupViewModels: List<LimitListPeriodGroupViewModel>,
)
