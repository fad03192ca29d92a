package watchers

/** The ZIP-code watcher under the name the pay-tolls search calls. */
typealias ZipCodeTextWatcher = watcher.ZipCodeTextWatcher
