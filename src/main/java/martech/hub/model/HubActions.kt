package martech.hub.model

import com.norrivia.core.navigation.NavigationKey

/** The promo hub's actions: open a screen ([onNavigate]) and go back ([onBack]). */
data class HubActions(
    val onNavigate: (NavigationKey) -> Unit,
    val onBack: () -> Unit,
)
