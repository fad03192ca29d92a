// The click tracking the screens call as analytics.logClick() and analytics.trackSubmit(): missing
// from the tree, written from those calls. Each is an App Center Analytics event (App Center is
// started with Analytics in BaseApplication).
@file:JvmName("AnalyticsTracker")

package analytics

import com.microsoft.appcenter.analytics.Analytics

/** A tap on a tracked button. */
fun logClick() {
    Analytics.trackEvent("Click")
}

/** A submitted form. */
fun trackSubmit() {
    Analytics.trackEvent("Submit")
}
