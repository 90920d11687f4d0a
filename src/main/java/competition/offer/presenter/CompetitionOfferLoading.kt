package competition.offer.presenter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** How many placeholder cards the loader draws. */
private const val PLACEHOLDER_CARDS = 4

/**
 * The loader of a competition's offer: placeholder cards in the shape of the list (a date header,
 * then event cards) while the events load.
 */
@Composable
fun CompetitionOfferLoading() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(0.5f).height(16.dp)
                .background(Color.LightGray, RoundedCornerShape(4.dp)),
        )
        repeat(PLACEHOLDER_CARDS) {
            Box(
                modifier = Modifier.fillMaxWidth().height(96.dp)
                    .background(Color.LightGray, RoundedCornerShape(8.dp)),
            )
        }
    }
}
