package hu.peltafen.viaoptanav.view.routenavigator

import android.util.Log
import hu.peltafen.viaoptanav.model.data.place.Place
import hu.peltafen.viaoptanav.model.manager.DAO
import hu.peltafen.viaoptanav.model.navi.NavigationHelper
import hu.peltafen.viaoptanav.util.TransitType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RouteNavigatorViewModelLoadRouteClosure(
    val viewModel: RouteNavigatorViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val wp: HashMap<String, String> = HashMap()
        var i = 0
        for (waypoint: Place in NavigationHelper.instance().allWaypoints) {
            wp["waypoint$i"] = "geo!" + waypoint.position[0] + "," + waypoint.position[1]
            i++
        }

        // show progress while the routes are loading
        viewModel.activity.showProgress()

        // fetch the walking route on the IO dispatcher
        val walkingRoute = withContext(Dispatchers.IO) {
            DAO.instance().getRouteSuspend(wp, TransitType.WALKING)
        }

        // fetch the public transport route on the IO dispatcher
        val publicTransportRoute = withContext(Dispatchers.IO) {
            DAO.instance().getRouteSuspend(wp, TransitType.PUBLIC_TRANSPORT)
        }

        Log.d("withContext(Main)", "start checking route result")

        if (walkingRoute != null) {
            NavigationHelper.instance().transportRoute[TransitType.WALKING] = walkingRoute
            NavigationHelper.instance().noWalkingRoute = false
        } else {
            NavigationHelper.instance().transportRoute.remove(TransitType.WALKING)
            NavigationHelper.instance().noWalkingRoute = true
            viewModel.activity.runOnUiThread(RouteNavigatorViewModelLoadRouteClosure1x1(this))
        }

        Log.d("", "")

        if (publicTransportRoute != null) {
            NavigationHelper.instance().transportRoute[TransitType.PUBLIC_TRANSPORT] =
                publicTransportRoute
            NavigationHelper.instance().noPublicTransportRoute = false
        } else {
            NavigationHelper.instance().transportRoute.remove(TransitType.PUBLIC_TRANSPORT)
            NavigationHelper.instance().noPublicTransportRoute = true
            viewModel.activity.runOnUiThread(RouteNavigatorViewModelLoadRouteClosure1x2(this))
        }
        Log.d("withContext(Main)", "start checking route finished")
        //select according to the current transport type
        viewModel.currentRoute =
            NavigationHelper.instance().transportRoute[NavigationHelper.instance().transitType]

        //load all the data after the route fetching
        viewModel.loadRouteInfo()

        viewModel.activity.hideProgress()
    }
}
