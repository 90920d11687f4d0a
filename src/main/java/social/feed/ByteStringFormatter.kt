/*
 * Picks its formatting by index: 0 prints a number's low byte as two uppercase hex digits, and any
 * other index uppercases a string's first character.
 */
package social.feed

import java.util.Locale

internal class ByteStringFormatter(val index:Int):(Any)-> String  { override fun invoke(p1: Any): String= when(index){
// A byte of -1 prints as FF and 10 prints as 0A, so every byte gives exactly two digits.
0->String.format(Locale.getDefault(), "%02X", (p1 as Number).toByte())

else->((p1 as String).first().toString()).uppercase(Locale.ROOT)
} 
companion object {
val BYTE_TO_HEX=ByteStringFormatter(0)
val TO_UPPER_CASE=ByteStringFormatter(1)
}
}
