package app.model

/** The tag discount plan that tags and the tag screens carry is the one of app.transponder. */
typealias DiscountPlan = app.transponder.DiscountPlan
