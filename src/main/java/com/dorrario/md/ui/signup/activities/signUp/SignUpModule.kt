/*
 * Dagger module that exposes SignUpActivity as its ActivityHost and builds the SignUpPagerAdapter
 * from that activity's fragment manager and lifecycle, with the activity as host.
 */
package com.dorrario.md.ui.signup.activities.signUp

import dagger.Module
import dagger.Provides
import host.ActivityHost
import adapter.SignUpPagerAdapter

@Module
class SignUpModule {

    @Provides
    fun provideNavigator(activity: SignUpActivity): ActivityHost {
        return activity
    }

    @Provides
    fun provideViewPagerAdapter(activity: SignUpActivity) =
        SignUpPagerAdapter(
            fragmentManager = activity.supportFragmentManager,
            host = activity,
            lifecycle = activity.lifecycle
        )
}
