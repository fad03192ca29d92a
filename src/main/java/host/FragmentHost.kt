package host

/** The fragment base of BaseFragment: dagger-android's injecting support Fragment. */
typealias FragmentHost = dagger.android.support.DaggerFragment
