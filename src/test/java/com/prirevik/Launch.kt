package com.prirevik

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.prirevik.fd.framework.net.RequestManager
import com.prirevik.server.ShopServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The program's start (README): the shop API stand-in on 127.0.0.1, the app pointed at it, then
 * the launcher activity of the manifest under Robolectric. Prints the texts the screen shows and
 * writes a picture of it to target/launch.png. Not a test: surefire runs it only with -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class Launch {

    @Test
    fun start() {
        val server = ShopServer().start()
        RequestManager.getInstance().setGlobalDomain(server.url())
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(launcher.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(screen, launcher).setup().get()
        // The screen's requests answer on the main thread: run it until the stand-in is quiet.
        var seen = -1
        var quiet = 0
        while (quiet < 20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            if (server.requestCount() == seen) quiet++ else { seen = server.requestCount(); quiet = 0 }
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        val root = activity.window.decorView
        println("${screen.simpleName} shows (${server.requestCount()} requests to the shop's API stand-in):")
        texts(root).forEach { println("  $it") }
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val file = File("target/launch.png")
        FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${file.absolutePath}")
        server.shutdown()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
