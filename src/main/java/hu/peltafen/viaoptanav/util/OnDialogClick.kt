/*
 * Receives a dialog button click, with its which code and the dialog.
 */
package hu.peltafen.viaoptanav.util

import android.app.Dialog

interface OnDialogClick {
    fun onClick(which: Int, dialog: Dialog)
}
