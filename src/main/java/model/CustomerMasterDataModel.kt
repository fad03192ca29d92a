package model

/** The look-ups the profile-edit view model reads (prefixes, suffixes, phone types, countries, states): the sign-up cache. */
typealias CustomerMasterDataModel = app.model.CacheModel
