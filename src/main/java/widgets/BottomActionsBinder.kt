package widgets

/** The bottom-bar labeller under the package the pay-tolls confirm step imports. */
typealias BottomActionsBinder = app.util.BottomActionsBinder
