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
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.frame.Frame
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ticket.scan.error.MotionStateAction
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The ticket scanner: the camera preview reads the code printed on a betshop ticket, the ticket
 * is looked up at the ticket back end (TicketScanPresenter) and its details open as a scanned
 * ticket, or the scan error dialog when there is none; that dialog's Close lets the scanner read
 * again (MotionStateAction). The serial number can also be typed in (TICKET_ENTER_PIN).
 */
class TicketScanFragment : Fragment(R.layout.fragment_ticket_scan) {

    private val navigationProvider: NavigationProvider by lazy { appKoin().get<NavigationProvider>() }
    private val presenter: TicketScanPresenter by lazy { appKoin().get<TicketScanPresenter>() }

    /** The lookup of the scanned code and the scan error dialog's close, dropped with the view. */
    private val subscriptions = CompositeDisposable()

    private val reader = MultiFormatReader()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Set once a code is read, so one scan opens one ticket. */
    private val scanned = AtomicBoolean(false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val camera = ViewCompat.requireViewById<CameraView>(view, R.id.ticket_scan_camera)
        // The scanner reads the preview's frames and records no sound (the app has no RECORD_AUDIO).
        camera.audio = Audio.OFF
        camera.setLifecycleOwner(viewLifecycleOwner)
        camera.addFrameProcessor { frame -> decode(frame)?.let(::onCodeScanned) }
        // The scanner's screens open where the scanner is (TicketNavigator opens it over the whole
        // screen, as its container activity), each over the one before.
        ViewCompat.requireViewById<Button>(view, R.id.ticket_scan_enter_pin).setOnClickListener {
            navigationProvider.navigate(activity, TicketScreenType.TICKET_ENTER_PIN, null, true)
        }
        // The scan error dialog closed without scanning in the other app: read the next code.
        subscriptions.add(MotionStateAction.subject.filter { it }.subscribe { scanned.set(false) })
    }

    override fun onDestroyView() {
        subscriptions.clear()
        super.onDestroyView()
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

    /** Looks up the ticket of the scanned [code], once, and opens its details (else the scan error dialog). */
    private fun onCodeScanned(code: String) {
        if (code.isBlank() || !scanned.compareAndSet(false, true)) return
        mainHandler.post {
            if (view != null) {
                subscriptions.add(
                    presenter.screenForCode(code)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { screen -> navigationProvider.navigate(activity, screen.key, screen.args, true) }
                )
            }
        }
    }
}
