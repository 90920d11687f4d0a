package typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The text styles of the design system (designsystem.AppTheme.typography): the same sizes and
 * weights in both themes, drawn in the theme's text colors ([primaryTextColor] for headings and
 * body text, [secondaryTextColor] for captions and labels).
 */
abstract class ThemeTypography(
    val primaryTextColor: Color,
    val secondaryTextColor: Color,
) {
    val headline: TextStyle = TextStyle(color = primaryTextColor, fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.Bold)
    val title: TextStyle = TextStyle(color = primaryTextColor, fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.SemiBold)
    val body: TextStyle = TextStyle(color = primaryTextColor, fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Normal)
    val bodyBold: TextStyle = body.copy(fontWeight = FontWeight.Bold)
    val label: TextStyle = TextStyle(color = secondaryTextColor, fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)
    val caption: TextStyle = TextStyle(color = secondaryTextColor, fontSize = 10.sp, lineHeight = 14.sp, fontWeight = FontWeight.Normal)
}
