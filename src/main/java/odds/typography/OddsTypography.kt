package odds.typography

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The text styles of the match odds page's header: the search field's ([body].search) and the chips' ([label].chip). */
data class OddsTypography(
    val body: Body = Body(),
    val label: Label = Label(),
) {
    data class Body(
        val search: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Normal),
    )

    data class Label(
        val chip: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium),
    )
}

/** The text styles that odds.theme.OddsTheme provides. */
val LocalOddsTypography = staticCompositionLocalOf { OddsTypography() }
