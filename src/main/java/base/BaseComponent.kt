package base

/** The application base of BaseApplication: dagger-android's injecting Application. */
typealias BaseComponent = dagger.android.DaggerApplication
