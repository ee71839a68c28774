package com.cytezo.candidate.tools

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.cytezo.candidate.TestApp
import stubs.backend.BackendStub
import java.io.File
import java.io.FileOutputStream
import kotlin.system.exitProcess

/**
 * Starts the app outside `mvn test`: the backend stand-in starts on this machine, Robolectric
 * launches the LAUNCHER activity of the manifest, the app's own start flow runs, and the visible
 * texts of the screen it reaches are printed and a PNG screenshot is written.
 *   mvn -q -DskipTests test-compile exec:exec@run-app        (-Dapp.screenshot=target/screen.png)
 */
object LaunchApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(Request.method(LaunchAppRun::class.java, "launch"))
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Not matched by surefire's default includes (*Test, Test*, *Tests, *TestCase), so `mvn test` skips it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchAppRun {
    @Test
    fun launch() {
        TestApp.start()
        val context = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.queryIntentActivities(launch, 0).firstOrNull()
            ?: error("no LAUNCHER activity in the manifest of ${context.packageName}")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.activityInfo.name) as Class<out Activity>
        println("Launching ${cls.name}")
        val started = Robolectric.buildActivity(cls, Intent(launch).setClassName(context, cls.name)).setup().get()
        // let the start flow's network calls answer and its screens follow one another
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val activity = shadowOf(started).nextStartedActivity?.let { next ->
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next).setup().get()
                .also { repeat(300) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        } ?: started
        println("Showing ${activity.javaClass.name}")
        val root = activity.window.decorView
        dump(root, 0)
        val out = File(System.getProperty("app.screenshot", "target/screenshot.png"))
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width.coerceAtLeast(1), View.MeasureSpec.EXACTLY),
                     View.MeasureSpec.makeMeasureSpec(root.height.coerceAtLeast(1), View.MeasureSpec.EXACTLY))
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        out.parentFile?.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot ${bitmap.width}x${bitmap.height} -> ${out.absolutePath}")
        BackendStub.stop()
    }

    private fun dump(v: View, depth: Int) {
        if (!v.isShown) return
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.toString()
        if (text != null || depth < 2 || id != null)
            println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
