/*
 * Helpers for map and UI code: unit and angle conversions, a formatter that turns seconds into
 * text, and a function that draws round marker bitmaps.
 */
package hu.peltafen.viaoptanav.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.location.Location
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.view.control.ControlActivity

/**
 * Divides a pixel value by scaledDensity to get sp; for example, 30 px at a scaled density of 3
 * gives 10.
 */
fun Float.toSp(context: Context) = this / context.resources.displayMetrics.scaledDensity

fun Location.toLatLng() = LatLng(latitude, longitude)

fun Int.toReadableTime(activity: ControlActivity): String {
    // For example, 3725 is at least 3600 and below 7200, so it gives 1 hour and 3725/60 − 60 = 2
    // minutes, and the replace calls turn this into "1 Hour 2 Minutes". Leftover seconds are
    // dropped once the value reaches 60, and negative values fall into the seconds branch.
    return (if (this < 60) {
        if (this == 1) "$this second_text" else "$this seconds_text"
    } else if (this < 3600) {
        if (this / 60 == 1) "${this / 60} minute_text" else "${this / 60} minutes_text"
    } else if (this < 3600 * 2) {
        if ((this / 60) - ((this / 3600) * 60) == 1) "${this / 3600} hour_text ${(this / 60) - ((this / 3600) * 60)} minute_text"
        else "${this / 3600} hour_text ${(this / 60) - ((this / 3600) * 60)} minutes_text"
    } else {
        if ((this / 60) - ((this / 3600) * 60) == 1) "${this / 3600} hours_text ${(this / 60) - ((this / 3600) * 60)} minute_text"
        else "${this / 3600} hours_text ${(this / 60) - ((this / 3600) * 60)} minutes_text"

    }).replace("second_text", "Second").replace("seconds_text", "Seconds").replace("minute_text", "Minute").replace("minutes_text", "Minutes").replace("hour_text", "Hour").replace("hours_text", "Hours")
}
/**
 * Draws a circle in the primary colour, sized by the dp40 dimension, then a white circle inset 10
 * px on each side, then the drawable centred on top; a resource of 0 leaves just the two circles.
 */
fun createCustomMarker(context: Context, @DrawableRes resource: Int): Bitmap {
    val markerIconSize =  context.resources.getDimensionPixelSize(R.dimen.dp40)
    val bitmap = Bitmap.createBitmap(markerIconSize, markerIconSize, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    val p = Paint().apply { color = ContextCompat.getColor(context, R.color.colorPrimary) }


    // A 360° sweep with useCenter true fills a complete disc.
    canvas.drawArc(0.0F, 0.0F, markerIconSize.toFloat(), markerIconSize.toFloat(), 0.0F, 360.0F, true, p)

    p.apply { color = Color.WHITE }


    canvas.drawArc(10.0F, 10.0F, markerIconSize - 10.0F, markerIconSize - 10.0F, 0.0F, 360.0F, true, p)

    if (resource != 0) {
        val actionBitmap = BitmapFactory.decodeResource(context.resources, resource)

        // If the icon is larger than the marker, this offset is negative and the canvas clips the
        // edges.
        val left = (markerIconSize - actionBitmap.width) / 2.0F
        val top = (markerIconSize - actionBitmap.height) / 2.0F

        canvas.drawBitmap(actionBitmap, left, top, null)
    }

    return bitmap
}

/**
 * Converts radians to degrees and shifts them into 0–360; for example, −π/2 gives −90 + 360 = 270.
 */
fun Float.toDegree() = ((Math.toDegrees(this.toDouble()) + 360) % 360).toFloat()
