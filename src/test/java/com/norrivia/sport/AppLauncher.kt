package com.norrivia.sport

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import org.robolectric.RuntimeEnvironment
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app under Robolectric as Android would: the manifest's application, then its launcher activity (or the
 * activity that takes the deep link given as `-Dlink=`), with the clock advanced and real time let pass so that each
 * screen moves on to the next one. Leaves a PNG screenshot and the view tree of each screen in `target/run/`. Not a test: its name keeps it out of
 * the test run, and the README's start command runs it alone (`mvn test -Dtest=AppLauncher`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun launch() {
        val context = RuntimeEnvironment.getApplication()
        val link = System.getProperty("link").orEmpty()
        val intent = if (link.isEmpty()) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
        }
        val out = File(System.getProperty("out", "target/run")).apply { mkdirs() }
        var next: Intent? = intent
        var step = 0
        while (next != null && step < 5) {
            val component = context.packageManager.resolveActivity(next, 0)?.activityInfo
                ?: error("No activity takes $next")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(component.name) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, next).setup().get()
            // Screens wait on background schedulers in real time: keep idling the main looper for a while.
            repeat((SECONDS_PER_SCREEN * 10).toInt()) {
                if (shadowOf(activity).peekNextStartedActivity() == null) Thread.sleep(100)
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            }
            record(activity, File(out, "${++step}-${type.simpleName}"))
            next = shadowOf(activity).nextStartedActivity
        }
    }

    private fun record(activity: Activity, base: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("${base.path}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File("${base.path}.txt").writeText(StringBuilder().also { tree(root, 0, it) }.toString())
        println("screen: ${activity.javaClass.name} -> ${base.path}.png")
    }

    private fun tree(view: View, depth: Int, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (id != null) out.append(" #").append(id)
        if (view is TextView && view.text.isNotEmpty()) out.append(" \"").append(view.text).append('"')
        out.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) tree(view.getChildAt(i), depth + 1, out)
    }

    companion object {
        private const val SECONDS_PER_SCREEN = 8L

        /** -Dbackend.data=<folder>: the back-end stand-in on that data folder (it writes into it), before the app starts. */
        @JvmStatic @BeforeClass fun startBackEnd() {
            System.getProperty("backend.data")?.let { BackendServer.start(File(it).toPath(), 0) }
                ?.let { System.setProperty("norrivia.remoteConfig.base_url", it.baseUrl()) }
        }
    }
}
