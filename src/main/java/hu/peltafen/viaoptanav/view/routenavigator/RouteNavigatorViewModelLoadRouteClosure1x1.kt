package hu.peltafen.viaoptanav.view.routenavigator

import hu.peltafen.viaoptanav.util.UIAction

internal class RouteNavigatorViewModelLoadRouteClosure1x1 (private val coroutine: RouteNavigatorViewModelLoadRouteClosure) : Runnable {

    override fun run() {
        coroutine.viewModel.listener.onUIAction(UIAction.DISABLE_WALK)
    }
}
