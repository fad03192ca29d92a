/*
 * Dagger module that supplies the injected LoginActivity wherever an ActivityHost is requested.
 */
package com.dorrario.md.ui.login

import dagger.Module
import dagger.Provides
import host.ActivityHost

@Module
internal class LoginActivityModule {

    @Provides
    fun provideHost(activity: LoginActivity): ActivityHost = activity
}
