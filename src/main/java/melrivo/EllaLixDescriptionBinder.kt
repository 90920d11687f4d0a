/*
 * Binds a description row to a Compose view: the item is cast to ShareTicketDescriptionViewModel,
 * and its description is shown as styled text inside AppTheme. Each call to bind replaces the
 * ComposeView's content through setContent, so a recycled row shows only the latest item.
 */
package melrivo

import adapter.BaseViewHolder
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.viewbinding.ViewBinding
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.feature.databinding.ItemsEllaLixDescriptionBinding
import textformat.rememberStyledText
import textutils.parseFormattedText
import theme.AppTheme
import theme.LocalAppColors
import typography.LocalAppTypography
import viewmodels.ShareTicketDescriptionViewModel

class EllaLixDescriptionBinder(viewBinding: ViewBinding) : BaseViewHolder(viewBinding) {

    override fun bind(viewBinding: ViewBinding, item: Any) {
        // Any other item type throws ClassCastException here.
        val viewModel = item as ShareTicketDescriptionViewModel
        (viewBinding as ItemsEllaLixDescriptionBinding).composeView.setContent {
            AppTheme {
                Text(
                    text = rememberStyledText(
                        parseFormattedText(viewModel.description),
                        LocalAppTypography.current.regular.textStyle,
                        LocalAppTypography.current.bold.textStyle
                    ),
                    modifier = T_2.W2(Modifier.padding(horizontal = 12.dp), "ellaLixDescription"),
                    color = LocalAppColors.current.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = LocalAppTypography.current.regular.textStyle
                )
            }
        }
    }
}
