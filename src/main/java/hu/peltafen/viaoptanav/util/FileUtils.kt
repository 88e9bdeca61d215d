/*
 * File helpers for copying streams, hashing, moving and saving downloads, plus a mapping from a
 * maneuver's action string to a drawable id.
 */
package hu.peltafen.viaoptanav.util

import hu.peltafen.viaoptanav.ViaoptaNavApp
import hu.peltafen.viaoptanav.model.data.routing.Maneuver
import hu.peltafen.viaoptanav.R
import java.io.File
import java.io.InputStream
import java.security.MessageDigest
import okhttp3.ResponseBody

fun InputStream.copy(file: File) {
    // Creates any missing parent folders; a file with no parent skips this step.
    file.parentFile?.mkdirs()
    // Closes both the receiver stream and the output stream, even if copying throws.
    use { input -> file.outputStream().use { input.copyTo(it) } }
}

fun File.md5(): String {
    val digest = MessageDigest.getInstance("MD5")
    inputStream().use { input ->
        val buffer = ByteArray(8192)
        var read = input.read(buffer)
        while (read > 0) {
            digest.update(buffer, 0, read)
            read = input.read(buffer)
        }
    }
    // Each of the 16 digest bytes becomes two lower-case hex digits, for example byte -1 gives
    // "ff", so the result is 32 characters long.
    return digest.digest().joinToString("") { "%02x".format(it) }
}

fun File.move(dest: File) {
    copyTo(dest, true)
    // Runs only if copyTo did not throw, so a failed copy leaves the source in place.
    delete()
}

/** Writes the downloaded language database to lang_db_temp.sqlite3, the file DatabaseChecker opens. */
fun ResponseBody.writeResponseBodyToDisk(): Boolean =
    try {
        byteStream().copy(ViaoptaNavApp.app.getDatabasePath("lang_db_temp.sqlite3"))
        true
    } catch (e: Exception) {
        // Any exception is reported as false.
        false
    }

fun actionToIcon(maneuver: Maneuver): Int =
    when (maneuver.action) {
        "arrive" -> R.drawable.finish_flag
        "depart", "continue" -> R.drawable.forward
        "leftTurn" -> R.drawable.leftturn
        "rightTurn" -> R.drawable.rightturn
        "middleFork" -> R.drawable.middlefork
        "leftFork" -> R.drawable.leftfork
        "rightFork" -> R.drawable.rightfork
        "slightLeftTurn" -> R.drawable.slightleftturn
        "slightRightTurn" -> R.drawable.slightrightturn
        "enter" -> R.drawable.enter
        "leave" -> R.drawable.leave
        else -> when {
            // Substring match, with right checked before left; actions that match neither fall
            // back to the forward icon.
            maneuver.action.contains("rightRoundaboutExit") -> R.drawable.rightroundaboutexit
            maneuver.action.contains("leftRoundaboutExit") -> R.drawable.leftroundaboutexit
            else -> R.drawable.forward
        }
    }
