package scheduling

/** The app's schedulers under the package the pay-tolls payment step imports. */
typealias SchedulerProvider = schedulers.SchedulerProvider
