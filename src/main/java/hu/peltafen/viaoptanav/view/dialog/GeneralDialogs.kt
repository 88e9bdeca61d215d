/*
 * Builds the app's custom dialogs from layouts. Each function creates a Dialog with the app theme
 * and gives its window a transparent background, so only the layout's own drawing shows. It then
 * fills in the text views, wires the clicks and returns the dialog without showing it, so the
 * caller must call show(). Button choices reach the caller through OnDialogClick.onClick with a
 * button index and the dialog itself. Whether the dialog closes after a click differs per
 * function.
 */
package hu.peltafen.viaoptanav.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AppCompatActivity
import hu.peltafen.viaoptanav.R
import hu.peltafen.viaoptanav.util.OnDialogClick
import hu.zalranix.fontview.FontTextView

/**
 * With cancellable false, neither back nor a touch outside closes the dialog, and it has no
 * buttons, so the caller must dismiss it.
 */
fun createMessageDialog(activity: AppCompatActivity,
                              message: String,
                              cancellable: Boolean = true): Dialog{
    val dialog = Dialog(activity, R.style.AppTheme)
    dialog.setContentView(R.layout.dialog_favourite_saved)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setCanceledOnTouchOutside(cancellable)
    dialog.setCancelable(cancellable)
    val t = dialog.findViewById<FontTextView>(R.id.share_dialog_title)
    t.text = message
    return dialog
}

/**
 * Delete reports index 0 and cancel reports index 1. Neither listener dismisses the dialog, so the
 * callback must close it, while a touch outside closes it without any callback.
 */
fun createDeleteWaypointDialog(activity: AppCompatActivity,
                               title: String,
                               delete: String,
                               cancel: String,
                               callback: OnDialogClick): Dialog{
    val dialog = Dialog(activity, R.style.AppTheme)
    dialog.setContentView(R.layout.dialog_delete_waypoint)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setCanceledOnTouchOutside(true)
    val t = dialog.findViewById<FontTextView>(R.id.dialog_waypoint_delete_title)
    val d = dialog.findViewById<FontTextView>(R.id.dialog_waypoint_delete_delete_action_name)
    val c = dialog.findViewById<FontTextView>(R.id.dialog_waypoint_delete_cancel_action_name)
    t.text = title
    d.text = delete
    c.text = cancel
    d.setOnClickListener { callback.onClick(0, dialog) }
    c.setOnClickListener { callback.onClick(1, dialog) }
    return dialog
}

/**
 * data must hold at least four strings, in the order title, destination action, route action,
 * cancel action; a shorter array throws on indexing. Destination gives 0 and route gives 1, and
 * both leave the dialog open; cancel gives 2 and then dismisses it.
 */
fun createShareRouteDialog(activity: AppCompatActivity,
                              data: Array<String>,
                           callback: OnDialogClick): Dialog{
    val dialog = Dialog(activity, R.style.AppTheme)
    dialog.setContentView(R.layout.dialog_share_route)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setCanceledOnTouchOutside(true)
    val t = dialog.findViewById<FontTextView>(R.id.share_dialog_title)
    val d = dialog.findViewById<FontTextView>(R.id.share_destination_action_name)
    val r = dialog.findViewById<FontTextView>(R.id.share_route_action_name)
    val c = dialog.findViewById<FontTextView>(R.id.share_cancel_action_name)
    t.text = data[0]
    d.text = data[1]
    r.text = data[2]
    c.text = data[3]
    d.setOnClickListener { callback.onClick(0, dialog) }
    r.setOnClickListener { callback.onClick(1, dialog) }
    c.setOnClickListener { callback.onClick(2, dialog); dialog.dismiss()}
    return dialog
}

/**
 * Has no listeners; it closes only by back, a touch outside, or the caller dismissing it.
 */
fun createListeningDialog(activity: AppCompatActivity): Dialog{
    val dialog = Dialog(activity, R.style.AppTheme)
    dialog.setContentView(R.layout.dialog_listening)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setCanceledOnTouchOutside(true)
    dialog.setCancelable(true)
    return dialog
}

fun createLeavingAppDialog(activity: AppCompatActivity, callback: OnDialogClick): Dialog{
    val dialog = Dialog(activity, R.style.AppTheme)
    dialog.setContentView(R.layout.dialog_leaving_app)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setCanceledOnTouchOutside(true)
    dialog.setCancelable(true)
    val cancel = dialog.findViewById<FontTextView>(R.id.dialog_cancel_name)
    val continues = dialog.findViewById<FontTextView>(R.id.dialog_continue_name)
    cancel.text = "Cancel"
    continues.text = "Continue"
    cancel.contentDescription = "Cancel"
    continues.contentDescription = "Continue"
    // Cancel closes the dialog without telling the callback; only Continue reports, with index 1,
    // before the dialog is cancelled.
    cancel.setOnClickListener { dialog.cancel() }
    continues.setOnClickListener { callback.onClick(1, dialog); dialog.cancel()}
    return dialog
}
