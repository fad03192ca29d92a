/*
 * Declares the Dagger injector for BaseApplication, whose builder takes the application instance
 * through seedInstance and passes only its application context to an abstract hook.
 */
package app.di

import android.content.Context
import com.dorrario.md.BaseApplication
import dagger.android.AndroidInjector

interface ApplicationInjector : AndroidInjector<BaseApplication> {

    abstract class ApplicationInjectorBuilder : AndroidInjector.Builder<BaseApplication>() {
        abstract fun onApplicationContextReady(context: Context)
        override fun seedInstance(application: BaseApplication?) {
            onApplicationContextReady(application!!.applicationContext)
        }
    }
}
