/*
 * Holds the bottom navigation view model as a single immutable value.
 */
package mainactivity

import bottomnavigation.BottomNavigationViewModel

data class MainActivityViewModel(
    val bottomNavigationViewModel: BottomNavigationViewModel,
)
