/*
 * Holds the running Application instance in app, assigned in onCreate for static access.
 */
package hu.peltafen.viaoptanav

import android.app.Application

class ViaoptaNavApp : Application() {

    companion object {
        lateinit var app: ViaoptaNavApp
            private set
    }

    override fun onCreate() {
        super.onCreate()
        app = this
    }

}
