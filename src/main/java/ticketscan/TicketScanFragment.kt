package ticketscan

import android.graphics.ImageFormat
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import app.error.serial.appKoin
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.R
import com.norrivia.ticket.navigation.TicketScreenType
import com.norrivia.ticket.navigation.model.TicketDetailsPagerArgData
import com.norrivia.ticket.navigation.model.TicketDetailsType
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.frame.Frame
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The ticket scanner: the camera preview reads the code printed on a betshop ticket and opens
 * that ticket's details as a scanned ticket. The serial number can also be typed in
 * (TICKET_ENTER_PIN).
 */
class TicketScanFragment : Fragment(R.layout.fragment_ticket_scan) {

    private val navigationProvider: NavigationProvider by lazy { appKoin().get<NavigationProvider>() }

    private val reader = MultiFormatReader()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Set once a code is read, so one scan opens one ticket. */
    private val scanned = AtomicBoolean(false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val camera = ViewCompat.requireViewById<CameraView>(view, R.id.ticket_scan_camera)
        camera.setLifecycleOwner(viewLifecycleOwner)
        camera.addFrameProcessor { frame -> decode(frame)?.let(::onCodeScanned) }
        ViewCompat.requireViewById<Button>(view, R.id.ticket_scan_enter_pin).setOnClickListener {
            navigationProvider.navigate(activity, TicketScreenType.TICKET_ENTER_PIN, null, false)
        }
    }

    override fun onResume() {
        super.onResume()
        scanned.set(false)
    }

    /** The code in a camera [frame] (luminance of an NV21/YUV frame), or null when none is read. */
    private fun decode(frame: Frame): String? {
        if (scanned.get() || frame.dataClass != ByteArray::class.java) return null
        if (frame.format != ImageFormat.NV21 && frame.format != ImageFormat.YUV_420_888) return null
        val data = frame.getData<ByteArray>()
        val width = frame.size.width
        val height = frame.size.height
        return try {
            val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        } finally {
            reader.reset()
        }
    }

    /** Opens the ticket of the scanned [code], once. */
    private fun onCodeScanned(code: String) {
        val ticketId = code.trim()
        if (ticketId.isEmpty() || !scanned.compareAndSet(false, true)) return
        mainHandler.post {
            if (isAdded) {
                navigationProvider.navigate(
                    activity,
                    TicketScreenType.TICKET_DETAILS,
                    TicketDetailsPagerArgData(ticketId, TicketDetailsType.SCANNED),
                    false,
                )
            }
        }
    }
}
