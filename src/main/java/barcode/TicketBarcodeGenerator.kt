package barcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

/**
 * The barcode of a prepared ticket, which the bet shop scans to pay it: the ticket id as a
 * CODE 128 barcode of [width] x [height] pixels.
 */
class TicketBarcodeGenerator(
    private val width: Int = 600,
    private val height: Int = 160,
) {

    /** The barcode of [ticketId]; null when it can't be encoded. */
    fun generate(ticketId: String): Bitmap? {
        val matrix = try {
            MultiFormatWriter().encode(ticketId, BarcodeFormat.CODE_128, width, height)
        } catch (e: WriterException) {
            return null
        } catch (e: IllegalArgumentException) {
            return null
        }
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            val offset = y * matrix.width
            for (x in 0 until matrix.width) {
                pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
