package host

import dagger.android.support.DaggerAppCompatActivity

/** The activity base of the app's screens: dagger-android's injecting AppCompatActivity. */
abstract class ActivityHost : DaggerAppCompatActivity()
