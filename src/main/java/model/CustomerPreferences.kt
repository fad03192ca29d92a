package model

/** The profile step names the preference rows from this package. */
typealias CustomerPreferences = app.model.CustomerPreferences
