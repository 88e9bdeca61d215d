package hu.peltafen.viaoptanav.view.routesummary

import android.app.Dialog
import android.content.Intent
import android.text.Html

import hu.peltafen.viaoptanav.model.navi.NavigationHelper
import hu.peltafen.viaoptanav.util.OnDialogClick
import hu.peltafen.viaoptanav.util.TransitType

// The share dialog's choices: 0 shares the destination, 1 the route, both as plain text through the share sheet
class RouteSummaryViewModelOnClickClosure internal constructor(private val viewModel: RouteSummaryViewModel) : OnDialogClick {

    override fun onClick(which: Int, dialog: Dialog) {
        val text = when (which) {
            0 -> NavigationHelper.instance().arrivalPlace?.let {
                "${it.title}\n${Html.fromHtml(it.vicinity, Html.FROM_HTML_MODE_COMPACT)}\n${it.position[0]}, ${it.position[1]}"
            }
            1 -> NavigationHelper.instance().transportRoute[NavigationHelper.instance().transitType]?.let { route ->
                val transit = if (NavigationHelper.instance().transitType == TransitType.WALKING) "Walk" else "Public transport"
                val maneuvers = route.leg.flatMap { it.maneuver }.joinToString("\n") {
                    Html.fromHtml(it.instruction, Html.FROM_HTML_MODE_COMPACT).toString()
                }
                "$transit\n${viewModel.distance.get()}\n${viewModel.time.get()}\n$maneuvers"
            }
            else -> null
        } ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        viewModel.activity.startActivity(Intent.createChooser(send, null))
        dialog.dismiss()
    }
}
