package hu.peltafen.viaoptanav.view.routesummary

import android.util.Log
import hu.peltafen.viaoptanav.model.data.routing.RouteType
import hu.peltafen.viaoptanav.model.navi.NavigationHelper
import hu.peltafen.viaoptanav.util.TransitType
import hu.peltafen.viaoptanav.util.UIAction
import kotlinx.coroutines.CoroutineScope

// Stores the loaded routes, disables the transit options without a route and refreshes the summary.
class RouteSummaryViewModelLoadRouteClosure1x1(
    private val viewModel: RouteSummaryViewModel,
    private val walkingRoute: RouteType?,
    private val publicTransportRoute: RouteType?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        Log.d("", "")

        // WALKING TRANSPORT
        walkingRoute?.let {
            NavigationHelper.instance().transportRoute[TransitType.WALKING] = it
            NavigationHelper.instance().noWalkingRoute = false
        } ?: run {
            NavigationHelper.instance().transportRoute.remove(TransitType.WALKING)
            NavigationHelper.instance().noWalkingRoute = true
            viewModel.activity.runOnUiThread {
                viewModel.listener.onUIAction(UIAction.DISABLE_WALK)
            }
        }

        Log.d("", "")

        // PUBLIC_TRANSPORT
        publicTransportRoute?.let {
            NavigationHelper.instance().transportRoute[TransitType.PUBLIC_TRANSPORT] = it
            NavigationHelper.instance().noPublicTransportRoute = false
        } ?: run {
            NavigationHelper.instance().transportRoute.remove(TransitType.PUBLIC_TRANSPORT)
            NavigationHelper.instance().noPublicTransportRoute = true
            viewModel.activity.runOnUiThread {
                viewModel.listener.onUIAction(UIAction.DISABLE_PUBLIC_TRANSPORT)
            }
        }

        viewModel.loadRouteInfo()
        viewModel.activity.hideProgress()
    }
}
