/*
 * Starts Koin once per process with the application context and every module; the check skips the
 * start when a container already exists, since Koin refuses a second start.
 */
package com.lordalin.de.fonic

import android.app.Application
import com.lordalin.de.fonic.di.Modules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(this@App)
                modules(Modules.getAllModules())
            }
        }
    }
}
