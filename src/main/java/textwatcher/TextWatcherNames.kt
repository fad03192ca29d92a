package textwatcher

/** The phone and ZIP-code watchers under the names the user-detail form calls. */
typealias PhoneTextWatcher = watcher.PhoneTextWatcher
typealias ZipCodeTextWatcher = watcher.ZipCodeTextWatcher
