@file:JvmName("StyledText")

package textformat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import textutils.FormattedTextPart

/**
 * The runs of a formatted text ([parts], from textutils.parseFormattedText) as one styled text:
 * plain runs in [regularStyle], bold runs in [boldStyle]. Kept across recompositions while the
 * runs and styles stay the same.
 */
@Composable
fun rememberStyledText(
    parts: List<FormattedTextPart>,
    regularStyle: TextStyle,
    boldStyle: TextStyle,
): AnnotatedString = remember(parts, regularStyle, boldStyle) {
    buildAnnotatedString {
        parts.forEach { part ->
            val style = if (part.isBold) boldStyle else regularStyle
            withStyle(style.toSpanStyle()) { append(part.text) }
        }
    }
}
