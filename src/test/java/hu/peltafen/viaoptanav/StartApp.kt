package hu.peltafen.viaoptanav

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): runs the app under Robolectric, its host, as a user starts it, then prints the
 * screen that shows (on a first run the language selection, its picker opened) with its texts and writes a screenshot to target/start-screen.png.
 *   mvn -B test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTestBase() {

    @Test
    fun start() {
        launch()
        // first run: open the language picker, as a user does, so that the screen shows the language names
        if (screen() is hu.peltafen.viaoptanav.view.langselect.LanguageSelectFragment) click(R.id.lang_select_container)
        val decor = activity.window.decorView
        // A decor not yet laid out can measure 0, and createBitmap throws on a zero width or
        // height.
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        // PNG is lossless, so the quality of 100 has no effect.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${screen()?.javaClass?.simpleName}")
        texts().forEach { println("  $it") }
        println("Screenshot: ${png.absolutePath}")
    }
}
