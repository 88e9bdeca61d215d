package hu.peltafen.viaoptanav.view.routenavigator

import hu.peltafen.viaoptanav.util.UIAction

internal class RouteNavigatorViewModelLoadRouteClosure1x2(private val coroutine: RouteNavigatorViewModelLoadRouteClosure) : Runnable {

    override fun run() {
        coroutine.viewModel.listener.onUIAction(UIAction.DISABLE_PUBLIC_TRANSPORT)
    }
}
