/*
 * Routes many unrelated callback and provider interfaces through one object, where each method
 * casts `delegate` to the single type it needs and `kind` picks a branch in the methods that serve
 * more than one role. A method therefore works only on an instance built with a matching delegate;
 * any other delegate type makes its `as` cast throw ClassCastException. The main paths are these:
 * inbox HTTP responses are parsed and stored in shared preferences before an InboxMessage is
 * posted; location successes are cached, throttled and turned into a geofence registration; and
 * analytics events are streamed as a JSON array, with writeEvents calling writeContext and the two
 * companion helpers. Apart from the two fields, state lives in static fields on other classes,
 * such as LocationCache and a_2.
 */
package app.delegate

import accessibility.ViewCommand
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.location.Location
import android.text.TextUtils
import android.view.View
import androidx.camera.camera2.internal.X_2
import androidx.lifecycle.s0_2
import appupdate.ContextModuleProvider
import appupdate.UpdateListenerRegistry
import arraymaps.CompactMap
import barcode.BarcodeEncoder
import bars.TransientBar
import bitmatrix.BitGrid
import cameracallbacks.CameraCallbacks
import cameraengine.CameraEngine
import cameralogging.CallbackTask
import cameralogging.CameraLogger
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.internal.location.zzek
import com.google.android.gms.internal.measurement.U1_2
import com.google.android.gms.location.GeofencingRequest
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.h_2
import com.launchdarkly.sdk.AttributeRef
import com.launchdarkly.sdk.EvaluationReason
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.internal.events.n_2
import com.launchdarkly.sdk.internal.events.o_2
import com.launchdarkly.sdk.internal.events.p_2
import com.launchdarkly.sdk.internal.events.q_2
import com.launchdarkly.sdk.internal.events.r_2
import com.launchdarkly.sdk.internal.events.t_2
import com.launchdarkly.sdk.internal.events.u_2
import com.launchdarkly.sdk.internal.events.v_2
import com.launchdarkly.sdk.internal.events.w_2
import com.launchdarkly.sdk.internal.events.x_2
import com.otaliastudios.cameraview.CameraView
import com.norrivia.social.data.data.leagues.domain.usecase.GeofenceTaskListener
import com.yalantis.ucrop.UCropActivity
import connpool.PooledConnection
import connpool.SocketConnectionPool
import cropcallbacks.CropTransformCallback
import encoding.ElementAppender
import eventformat.ContextFormatter
import events.StateEvent
import fonts.FontApplyCallback
import geofence.GeofenceBuilder
import geofence.GeofenceClients
import geofence.GeofenceSpec
import geofencecalls.ClientCall
import gmsconnection.ApiConnection
import gmslisteners.ConnectionFailedListener
import handles.TaskHandle
import http.CallFuture
import http.FutureCallback
import http.RemoteCall
import http.ResponseAdapter
import ie.imobile.extremepush.api.model.InboxMessage
import ie.imobile.extremepush.location.GeoLocationBroadcastReceiver
import json.JsonStreamWriter
import jsonconfig.JsonSerializers
import netutil.SocketUtils
import org.json.JSONException
import org.json.JSONObject
import providers.ContextSupplier
import provision.InstanceProvider
import results.ResultListener
import scrolling.ScrollingListener
import strings.StringHelpers
import targets.StateListenerTarget
import taskcallbacks.MultiTaskListener
import taskrunner.BackgroundRunner
import tasks.SuccessListener
import tasks.TaskExecutors
import textlayout.TextLayoutHelper
import values.TextSource
import viewcompat.ViewLayoutCompat
import xpbuilders.RequestFactory
import xpcore.PushConnector
import xplocation.LocationCache
import xplog.InboxEvents
import logging.Logger
import xpprefs.Prefs
import xprequests.RequestSender
import xpush.LocationTask
import xpush.ResponseHandler
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.Serializable
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.Type
import java.net.Socket
import java.util.Collections
import java.util.Locale
import java.util.concurrent.BlockingQueue
import java.util.concurrent.TimeUnit

// One class serving many callback roles; `kind` selects the role and `delegate` holds its target.
class DelegatingHandler : com.google.android.datatransport.runtime.dagger.internal.b_2, ConnectionFailedListener,
    ViewCommand, FontApplyCallback, InstanceProvider, ResultListener, BarcodeEncoder, SuccessListener,
    ScrollingListener, ResponseHandler, ElementAppender, ResponseAdapter {

    /**
     * Set by each constructor and read only by onSuccess, toString and provide to choose a branch;
     * the other methods ignore it.
     */
    var kind: Int
    /**
     * Holds the target for the role picked at construction; it is never reassigned, so an instance
     * keeps one role for life.
     */
    val delegate: Any

    constructor(kind: Int, delegate: Any) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Kind 3 keeps the task handle itself as the delegate, after passing it to s0_2.L.
     */
    constructor(handle: TaskHandle) {
        this.kind = 3
        s0_2.L(handle)
        this.delegate = handle
    }

    /**
     * Kind 18 makes this object a growable list, which add, addSpread, size2 and toArray2 all use;
     * capacity only presizes it.
     */
    constructor(capacity: Int) {
        this.kind = 18
        this.delegate = ArrayList<Any?>(capacity)
    }

    /**
     * Kind 16 holds the context weakly, so a pending inbox response does not keep it alive;
     * onResponse reads it back and gives up if it has been cleared.
     */
    constructor(context: Context) {
        this.kind = 16
        this.delegate = WeakReference(context)
    }

    /**
     * Kind 12 wraps a ContextFormatter, built with false and the attribute refs taken from
     * config.i, for use by writeContext.
     */
    constructor(config: x_2) {
        this.kind = 12
        delegate = ContextFormatter(
            false,
            (config.i as List<AttributeRef>).toTypedArray()
        )
    }

    /**
     * Kind 19 wraps an existing pool so that evictAll can act on it.
     */
    constructor(pool: SocketConnectionPool) {
        this.kind = 19
        this.delegate = pool
    }

    // Kind 19 builds a connection pool that keeps 5 idle connections for 5 minutes.
    constructor(kind: Int, extra: Int) : this(
        kind,
        when (kind) {
            // Any kind other than 19 or 20 gets h_2(0) as its delegate; the extra argument is not
            // used when choosing.
            19 -> SocketConnectionPool(BackgroundRunner.shared, 5, 5L, TimeUnit.MINUTES)
            20 -> ByteArrayOutputStream()
            else -> h_2(0)
        }
    )

    /**
     * Builds a kind-19 pool with caller-chosen limits, running on the shared BackgroundRunner.
     */
    constructor(maxIdle: Int, keepAlive: Long, unit: TimeUnit) : this(
        SocketConnectionPool(BackgroundRunner.shared, maxIdle, keepAlive, unit)
    )

    /**
     * Returns the future at once, before the call finishes; the enqueued FutureCallback gets this
     * handler, 0 and the future, so the result reaches the future later.
     */
    override fun adapt(call: RemoteCall): Any {
        val future = CallFuture(call)
        call.enqueue(FutureCallback(this, 0, future))
        return future
    }

    /**
     * Calls setImageToWrapCropBounds(true) on the activity's m once scrolling stops.
     */
    override fun onScrollEnd() {
        (delegate as UCropActivity).m.setImageToWrapCropBounds(true)
    }

    override fun onConnectionFailed(result: ConnectionResult) {
        (delegate as ApiConnection).onConnectionFailed(result)
    }

    override fun responseType(): Type = delegate as Type

    /**
     * Returns false and leaves the view as it is unless the behavior's e(view) accepts it;
     * otherwise the view slides one full width off-screen, turns transparent, and any listener is
     * told.
     */
    override fun perform(view: View): Boolean {
        if ((delegate as SwipeDismissBehavior<*>).e(view)) {
            // Layout direction 1 is right-to-left in Android.
            val isRtl = ViewLayoutCompat.getLayoutDirection(view) == 1
            val swipeDirection = (delegate as SwipeDismissBehavior<*>).e
            view.offsetLeftAndRight(
                if ((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl)) {
                    -view.width
                } else {
                    // Example: e equal to 0 in a left-to-right layout moves the view right by its
                    // width, and the same e in a right-to-left layout moves it left.
                    view.width
                }
            )
            view.alpha = 0.0f
            val listener = (delegate as SwipeDismissBehavior<*>).b
            if (listener != null) {
                listener.onDismiss(view)
            }
            return true
        }
        return false
    }

    override fun applyFont(typeface: Typeface) {
        val helper = delegate as TextLayoutHelper
        // Recalculates the layout only when setTypeface reports true, so applying the same font
        // again does no extra work.
        if (helper.setTypeface(typeface)) {
            helper.recalculate(false)
        }
    }

    override fun appendElement(serializable: Serializable) {
        val builder = delegate as StringBuilder
        val text = serializable as String
        // Writes a length-prefixed entry, so "abc" becomes "3:abc"; the length counts UTF-16
        // chars, and a non-String argument throws ClassCastException.
        builder.append("${text.length}:$text")
    }

    /**
     * Supplies the package name of the context from the supplier, and throws NullPointerException
     * instead of ever returning null.
     */
    override fun get(): Any {
        val packageName = ((delegate as ContextSupplier).get() as Context).packageName
        if (packageName == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return packageName
    }

    /**
     * Accepts only UPC-A; any other format throws IllegalArgumentException before the delegate is
     * touched.
     */
    override fun encode(contents: String, format: BarcodeFormat): BitGrid {
        if (format != BarcodeFormat.UPC_A) {
            throw IllegalArgumentException("Can only encode UPC-A, but got $format")
        }
        // Sends the contents with a leading "0" and EAN_13 as the format, so "012345678905" goes
        // on as "0012345678905".
        return (delegate as h_2).h(StringHelpers.concat("0", contents), BarcodeFormat.EAN_13)
    }

    override fun onScroll(delta: Float) {
        val cropView = (delegate as UCropActivity).m
        // Scales the scroll distance to degrees of rotation: a delta of 84 rotates the image by 2
        // degrees about the centre of the rectangle in s.
        val angle = delta / 42.0f
        val cropRect = cropView.s
        val centerX = cropRect.centerX()
        val centerY = cropRect.centerY()
        // A zero delta rotates nothing and updates no label.
        if (angle != 0.0f) {
            val matrix = cropView.g
            matrix.postRotate(angle, centerX, centerY)
            cropView.imageMatrix = matrix
            val listener = cropView.j
            if (listener != null) {
                val values = cropView.f
                matrix.getValues(values)
                val skew = values[1].toDouble()
                matrix.getValues(values)
                // Multiplying by 180/π turns radians into degrees; in an Android Matrix a rotation
                // by θ puts cos θ at index 0 and −sin θ at index 1, so negating atan2 of the two
                // gives back θ.
                val currentAngle = (-(Math.atan2(skew, values[0].toDouble()) * 57.29577951308232)).toFloat()
                val angleText = ((listener as CropTransformCallback).owner as UCropActivity).v
                if (angleText != null) {
                    // Writes the angle with one decimal in the default locale, so an image rotated
                    // by 30 degrees shows "30.0°"; a missing text view just skips the update.
                    angleText.text = String.format(Locale.getDefault(), "%.1f\u00b0", currentAngle)
                }
            }
        }
    }

    // This event needs no handling.
    override fun onResult(event: StateEvent) {
        delegate as StateListenerTarget
    }

    /**
     * Appends one element as it is, so a null or an array is stored as a single element.
     */
    fun add(o: Any?) {
        (delegate as ArrayList<Any?>).add(o)
    }

    override fun onScrollStart() {
        (delegate as UCropActivity).m.f()
    }

    /**
     * Flattens o into the list: null adds nothing, an array or a collection adds its elements, and
     * an iterable or iterator is drained in its own order.
     */
    fun addSpread(o: Any?) {
        when (o) {
            null -> {
            }

            is Array<*> -> {
                // An empty array is skipped; a non-empty one presizes the list first so that the
                // bulk add grows it at most once.
                if (o.size > 0) {
                    val list = delegate as ArrayList<Any?>
                    list.ensureCapacity(list.size + o.size)
                    Collections.addAll(delegate as ArrayList<Any?>, *o)
                }
            }

            is Collection<*> -> {
                (delegate as ArrayList<Any?>).addAll(o)
            }

            is Iterable<*> -> {
                for (element in o) {
                    (delegate as ArrayList<Any?>).add(element)
                }
            }

            is Iterator<*> -> {
                while (o.hasNext()) {
                    (delegate as ArrayList<Any?>).add(o.next())
                }
            }

            else -> {
                // Any other object, a String for example, throws instead of being added whole.
                throw UnsupportedOperationException("Don't know how to spread " + o.javaClass.toString())
            }
        }
    }

    /**
     * Removes only the connections that have no calls in flight; busy connections stay in the pool
     * untouched.
     */
    fun evictAll() {
        val pool = delegate as SocketConnectionPool
        val iterator = pool.connections.iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next() as PooledConnection
            var socket: Socket? = null
            // The check, the removal and the noNewExchanges flag all happen under the connection's
            // lock, so no call can be attached between the check and the removal.
            synchronized(connection) {
                if (connection.calls.isEmpty()) {
                    iterator.remove()
                    connection.noNewExchanges = true
                    // Throws NullPointerException if an idle connection has no socket.
                    socket = connection.socket!!
                }
            }
            if (socket != null) {
                // The socket is closed after the lock is released, so the lock is not held during
                // the close.
                SocketUtils.closeQuietly(socket!!)
            }
        }
        // Once the pool is empty, pending cleanup work in its queue is cancelled.
        if (pool.connections.isEmpty()) {
            pool.cleanupQueue.cancelAll()
        }
    }

    /**
     * Hides the view only while it is still attached to a parent, and always dispatches the
     * dismissal with 0.
     */
    fun onDismiss(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (delegate as TransientBar).dispatchDismiss(0)
    }

    override fun onSuccess(o: Any?) {
        when (kind) {
            // Kind 13 ignores its argument: it logs the camera close and posts a CallbackTask with
            // 2 to the camera view's i.
            13 -> {
                val callbacks = (delegate as CameraEngine).callbacks as CameraCallbacks
                (callbacks.logger as CameraLogger).log(1, "dispatchOnCameraClosed")
                (callbacks.view as CameraView).i.post(CallbackTask(2, callbacks))
                return
            }

            else -> {
                // Every other kind treats the result as a Location; a null result does nothing at
                // all.
                val location = o as Location?
                if (location != null) {
                    // The location is cached before any other step, so it is stored even if a
                    // later step throws.
                    LocationCache.lastLocation = location
                    try {
                        val nowSeconds = System.currentTimeMillis() / 1000L
                        val lastCheck = io.reactivex.internal.operators.observable.a_2.d
                        // Throttles dispatch to at most once per 5 seconds: with a last check at
                        // 100 s, a fix at 104 s enqueues nothing and one at 106 s queues a
                        // LocationTask and calls the dispatcher's o().
                        if (lastCheck == null || nowSeconds - lastCheck > 5L) {
                            val dispatcher = androidx.constraintlayout.core.widgets.analyzer.f_2.h()
                            val sessionContext = PushConnector.session.contextRef.get() as Context
                            (dispatcher.e as BlockingQueue<Any?>).offer(LocationTask(sessionContext, location, 2))
                            dispatcher.o()
                        }
                        // The timestamp is set on every fix, whether dispatched or not, so the gap
                        // is measured from the previous fix.
                        io.reactivex.internal.operators.observable.a_2.d = nowSeconds
                        // Everything after this point needs the app context; without it the
                        // location is only cached and maybe dispatched.
                        if (PushConnector.appContextRef.get() != null) {
                            // A request is sent only when a stored id exists; the location is
                            // saved either way.
                            if (!TextUtils.isEmpty(Prefs.readStoredId(PushConnector.appContextRef.get() as Context))) {
                                val sender = RequestSender(PushConnector.appContextRef.get() as Context, 25)
                                val storedId = Prefs.readStoredId(PushConnector.appContextRef.get() as Context)
                                sender.send(
                                    RequestFactory.create(
                                        PushConnector.appContextRef.get() as Context,
                                        storedId
                                    )
                                )
                            }
                            Prefs.saveLocation(
                                PushConnector.appContextRef.get() as Context,
                                location
                            )
                            // A new list replaces a_2.c on every fix, so each request holds just
                            // the one geofence built here.
                            val list = ArrayList<Any?>()
                            io.reactivex.internal.operators.observable.a_2.c = list
                            val builder = GeofenceBuilder()
                            builder.requestId = "XP_Location_GEO"
                            val latitude = location.latitude
                            val longitude = location.longitude
                            val context = PushConnector.appContextRef.get() as Context
                            // The radius is read from the location_distance preference when
                            // Prefs.isEnabled allows it, and is 500 otherwise; 500 is also the
                            // fallback when the preference is missing.
                            builder.setCircularRegion(
                                latitude,
                                longitude,
                                if (Prefs.isEnabled(context)) context.getSharedPreferences(
                                    "gcmlib_pref",
                                    0
                                )
                                    .getFloat("location_distance", 500.0f) else 500.0f
                            )
                            builder.expiration = -1L
                            builder.transitionTypes = 2
                            list.add(builder.build())
                            val geofences = ArrayList<zzek>()
                            // Each spec is cast to zzek after the s0_2.A check carrying the
                            // Geofence.Builder message, and the list is then checked with the
                            // message about no geofence being added.
                            for (spec in io.reactivex.internal.operators.observable.a_2.c as ArrayList<GeofenceSpec>) {
                                s0_2.A(spec is zzek, "Geofence must be created using Geofence.Builder.")
                                geofences.add(spec as zzek)
                            }
                            s0_2.A(
                                !geofences.isEmpty(),
                                "No geofence has been added to this request."
                            )
                            val geofencingRequest = GeofencingRequest(
                                null,
                                2,
                                ArrayList(geofences)
                            )
                            val intent =
                                Intent(PushConnector.appContextRef.get() as Context, GeoLocationBroadcastReceiver::class.java)
                            intent.action = "location_check"
                            // FLAG_UPDATE_CURRENT reuses any matching broadcast with request code
                            // 0 and replaces its extras, and FLAG_MUTABLE lets the system fill in
                            // data when it fires.
                            val broadcast = PendingIntent.getBroadcast(
                                PushConnector.appContextRef.get() as Context,
                                0,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                            )
                            val client = GeofenceClients.get(PushConnector.appContextRef.get() as Context)
                            val callBuilder = X_2()
                            callBuilder.d = ClientCall(geofencingRequest, broadcast, 14)
                            callBuilder.c = 2424
                            // The call is run through the geofence client, and both listeners are
                            // attached to the task it returns.
                            val task = client.execute(1, callBuilder.a())
                            val listener = MultiTaskListener(8)
                            task.addListener(TaskExecutors.defaultExecutor, listener)
                            task.addCallback(GeofenceTaskListener())
                        }
                    } catch (e: Exception) {
                        Logger.log(
                            "LocationsCheckGeofence",
                            "failed to add geofences"
                        )
                    }
                }
                return
            }
        }
    }

    override fun onResponse(code: Int, response: String?) {
        // The response is logged before the context check, so it shows up in the log even when the
        // context has been collected and nothing else happens.
        val context = (delegate as WeakReference<Context>).get()
        StringHelpers.log("Caught response: ", response, "InboxResponseHandler")
        if (context == null) {
            return
        }
        if (TextUtils.isEmpty(response)) {
            // An empty response returns without posting any InboxMessage, unlike onFailure.
            return
        }
        var str = ""
        try {
            val jSONObject = JSONObject(response)
            val optLong = jSONObject.optLong("max_age", -1L)
            // Only a positive max_age is stored; a missing key gives −1 and leaves the old
            // interval. Example: {"max_age":3600} stores 3600.
            if (optLong > 0L && Prefs.isEnabled(context)) {
                val edit = context.getSharedPreferences("gcmlib_pref", 0).edit()
                edit.putLong("SHARED_INBOX_INVALIDATION_INTERVAL", optLong)
                edit.apply()
            }
            val optString = jSONObject.optString("base_url", null)
            if (!TextUtils.isEmpty(optString)) {
                if (Prefs.isEnabled(context)) {
                    val edit2 = context.getSharedPreferences("gcmlib_pref", 0).edit()
                    edit2.putString("SHARED_INBOX_URL", optString)
                    edit2.apply()
                }
            }
            // A parse error leaves str empty, so the code below posts an InboxMessage with null
            // html.
            str = jSONObject.optString("html", "")
        } catch (e: JSONException) {
            Logger.logException("u", e)
        } catch (e: NullPointerException) {
            Logger.logException("u", e)
        }
        // Posts the html when there is some, and null otherwise, so listeners get exactly one
        // message per non-empty response.
        if (!TextUtils.isEmpty(str)) {
            InboxEvents.getInstance().post(InboxMessage(str))
        } else {
            InboxEvents.getInstance().post(InboxMessage(null))
        }
    }

    /**
     * Size of the kind-18 list.
     */
    fun size2(): Int = (delegate as ArrayList<*>).size

    /**
     * Copies the list into os when it fits, and otherwise into a new array, as ArrayList.toArray
     * does.
     */
    fun toArray2(os: Array<Any?>): Array<Any?> = (delegate as ArrayList<Any?>).toArray(os)

    /**
     * Writes a "context" member. When p() is true it writes an object with kind "multi" and one
     * member per sub-context, named by that sub-context's kind, with each written using false as
     * the third flag; otherwise the whole context is written with true.
     */
    fun writeContext(json: JsonStreamWriter, context: LDContext, redactAnonymous: Boolean) {
        json.name("context")
        val formatter = delegate as ContextFormatter
        if (context.p()) {
            json.beginObject()
            json.name("kind")
            json.stringValue("multi")
            for (i in 0 until context.h()) {
                val context2 = context.f(i)
                json.name(context2.j().a)
                formatter.write(context2, json, false, redactAnonymous)
            }
            json.endObject()
            return
        }
        formatter.write(context, json, true, redactAnonymous)
    }

    /**
     * Kind 8 prints the field, kind 11 prints the text source's value, and every other kind falls
     * back to the default Object text.
     */
    override fun toString(): String =
        when (kind) {
            8 -> (delegate as Field).toString()
            11 -> (delegate as TextSource).get()
            else -> super.toString()
        }

    /**
     * The code and error are not logged; listeners get a null-html InboxMessage, just as for a
     * response with no html.
     */
    override fun onFailure(code: Int, response: String?, error: Throwable?) {
        Logger.log(
            "InboxResponseHandler",
            "Failed to retrieve inbox: "
        )
        InboxEvents.getInstance()
            .post(InboxMessage(null))
    }

    /**
     * Writes one JSON array of events and returns how many elements it wrote. Events whose b
     * context is null, or whose q() is false, are skipped and not counted.
     */
    @Throws(IOException::class)
    fun writeEvents(
        events: Array<r_2>,
        summary: u_2,
        writer: BufferedWriter
    ): Int {
        val json = JsonStreamWriter(writer)
        json.beginArray()
        var count = 0
        for (event in events) {
            val eventContext = event.b
            if (eventContext != null && eventContext.q()) {
                val isFeature = event is o_2
                val creationDate = event.a
                // For o_2 events the debug flag picks "debug" or "feature" as the kind and also
                // turns off redaction of anonymous contexts, since the third argument of
                // writeContext is !debug.
                if (isFeature) {
                    val feature = event as o_2
                    json.beginObject()
                    val debug = feature.l
                    writeEventHeader(
                        json,
                        if (debug) "debug" else "feature",
                        creationDate
                    )
                    json.name("key")
                    json.stringValue(feature.c)
                    writeContext(json, feature.b, !debug)
                    val version = feature.g
                    // Negative versions and variations are left out of the output entirely.
                    if (version >= 0) {
                        json.name("version")
                        json.longValue(version.toLong())
                    }
                    val variation = feature.d
                    if (variation >= 0) {
                        json.name("variation")
                        json.longValue(variation.toLong())
                    }
                    writeOptionalValue(json, feature.e, "value")
                    writeOptionalValue(json, feature.f, "default")
                    val prereqOf = feature.h
                    // prereqOf and reason are written only when present.
                    if (prereqOf != null) {
                        json.name("prereqOf")
                        json.stringValue(prereqOf)
                    }
                    val reason = feature.k
                    if (reason != null) {
                        json.name("reason")
                        JsonSerializers.instance.write(reason, EvaluationReason::class.java, json)
                    }
                    json.endObject()
                } else {
                    val isIdentify = event is p_2
                    val context = event.b
                    if (isIdentify) {
                        json.beginObject()
                        writeEventHeader(json, "identify", creationDate)
                        writeContext(json, context, false)
                        json.endObject()
                    } else if (event is n_2) {
                        val custom = event
                        json.beginObject()
                        writeEventHeader(json, "custom", creationDate)
                        json.name("key")
                        json.stringValue(custom.c)
                        json.name("contextKeys")
                        json.beginObject()
                        val keysContext = custom.b
                        // contextKeys maps each sub-context's kind name to its i() value; null
                        // sub-contexts are skipped.
                        for (i2 in 0 until keysContext.h()) {
                            val kindContext = keysContext.f(i2)
                            if (kindContext != null) {
                                json.name(kindContext.j().a)
                                json.stringValue(kindContext.i())
                            }
                        }
                        json.endObject()
                        writeOptionalValue(json, custom.d, "data")
                        val metricValue = custom.e
                        if (metricValue != null) {
                            json.name("metricValue")
                            json.numberValue(metricValue)
                        }
                        json.endObject()
                    } else {
                        // An event of none of the four handled types is skipped with continue, so
                        // it opens no object and does not add to the count.
                        if (event !is q_2) {
                            continue
                        }
                        json.beginObject()
                        writeEventHeader(json, "index", creationDate)
                        writeContext(json, context, false)
                        json.endObject()
                    }
                }
                count++
            }
        }
        // The summary is written as one more array element only when its map is non-empty, and it
        // counts toward the result: two written events plus a summary return 3.
        if (!summary.a.isEmpty()) {
            json.beginObject()
            json.name("kind")
            json.stringValue("summary")
            json.name("startDate")
            json.longValue(summary.b)
            json.name("endDate")
            json.longValue(summary.c)
            json.name("features")
            json.beginObject()
            for (entry in (summary.a as Map<*, *>).entries) {
                val key = entry.key as String
                val flagSummary = entry.value as v_2
                json.name(key)
                json.beginObject()
                writeOptionalValue(json, flagSummary.a, "default")
                json.name("contextKinds")
                json.beginArray()
                for (contextKind in flagSummary.c as Set<String>) {
                    json.stringValue(contextKind)
                }
                json.endArray()
                json.name("counters")
                json.beginArray()
                val versions = flagSummary.b
                var i1 = 0
                // Pairs versions.a[i1] with versions.b[i1] for i1 below versions.c, then pairs
                // variations.a[i3] with variations.b[i3] the same way, writing one counter object
                // for each inner pair.
                while (i1 < versions.c) {
                    val version = versions.a[i1]
                    val variations = versions.b[i1] as w_2
                    var i3 = 0
                    while (i3 < variations.c) {
                        val variation = variations.a[i3]
                        val counter = variations.b[i3] as t_2
                        json.beginObject()
                        if (variation >= 0) {
                            json.name("variation")
                            json.longValue(variation.toLong())
                        }
                        // A negative version writes "unknown": true instead of a version number.
                        if (version >= 0) {
                            json.name("version")
                            json.longValue(version.toLong())
                        } else {
                            json.name("unknown")
                            json.booleanValue(true)
                        }
                        writeOptionalValue(json, counter.b, "value")
                        json.name("count")
                        json.longValue(counter.a.toLong())
                        json.endObject()
                        i3++
                    }
                    i1++
                }
                json.endArray()
                json.endObject()
            }
            json.endObject()
            json.endObject()
            count++
        }
        json.endArray()
        // Flushes the JSON writer, so the buffered writer gets the output, but it is not closed
        // here.
        json.flush()
        return count
    }

    override fun provide(): Any? {
        when (kind) {
            // Kind 2 reads a two-column query into a map of first column to second column; a null
            // cursor or zero rows gives an immutable empty map.
            2 -> {
                val source = delegate as U1_2
                val query = source.a.query(
                    source.b,
                    U1_2.i, null, null, null
                ) ?: return Collections.emptyMap<Any, Any>()
                try {
                    val count = query.count
                    if (count == 0) {
                        return Collections.emptyMap<Any, Any>()
                    }
                    // Up to 256 rows go into a CompactMap; more rows use a HashMap sized to the
                    // row count with load factor 1.0, which holds all count entries without
                    // rehashing. Example: 300 rows give HashMap(300, 1.0).
                    val map: MutableMap<String, String> = if (count <= 256) CompactMap(count) else
                        HashMap(count, 1.0f)
                    while (query.moveToNext()) {
                        // If a key repeats, the later row's value replaces the earlier one.
                        map[query.getString(0)] = query.getString(1)
                    }
                    return map
                } finally {
                    // The cursor is closed on every path after it is opened, including the
                    // empty-map return and any exception.
                    query.close()
                }
            }

            else -> {
                val context = (delegate as ContextModuleProvider).module.context
                // Throws NullPointerException when the module has no context, so a registry is
                // never built without one.
                if (context == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                StringHelpers.joinParts("UID: [", android.os.Process.myUid(), "]  PID: [", android.os.Process.myPid(), "] ") +
                    "AppUpdateListenerRegistry"
                IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS")
                val registry = UpdateListenerRegistry()
                HashSet<Any?>()
                context.applicationContext
                return registry
            }
        }
    }

    companion object {
        @JvmStatic
        fun writeEventHeader(json: JsonStreamWriter, kind: String, creationDate: Long) {
            json.name("kind")
            json.stringValue(kind)
            json.name("creationDate")
            json.longValue(creationDate)
        }

        @JvmStatic
        fun writeOptionalValue(json: JsonStreamWriter, value: LDValue?, key: String) {
            // Skips null values and values for which h() is true, so no member with that key is
            // written for them.
            if (value != null && !value.h()) {
                json.name(key)
                JsonSerializers.instance.write(value, LDValue::class.java, json)
            }
        }
    }
}
