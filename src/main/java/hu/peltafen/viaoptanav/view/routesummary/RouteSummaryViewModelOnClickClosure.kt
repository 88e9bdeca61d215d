package hu.peltafen.viaoptanav.view.routesummary

import android.app.Dialog

import hu.peltafen.viaoptanav.util.OnDialogClick

class RouteSummaryViewModelOnClickClosure internal constructor() : OnDialogClick {

    override fun onClick(which: Int, dialog: Dialog) {

    }
}
