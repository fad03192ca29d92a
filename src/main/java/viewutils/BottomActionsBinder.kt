package viewutils

/** The bottom-bar labeller under the package the pay-tolls payment step imports. */
typealias BottomActionsBinder = app.util.BottomActionsBinder
