package app.view

/**
 * What ViewWrapper implements: missing from the tree, and nothing names a member of it, so it
 * declares none.
 */
interface ViewBinder
