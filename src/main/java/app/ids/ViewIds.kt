package app.ids

/** The screens that import the view-id table from app.ids get the one table in ids. */
typealias ViewIds = ids.ViewIds
