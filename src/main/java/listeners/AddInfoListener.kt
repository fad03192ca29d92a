package listeners

/** Marks the host screens the add-info fragments attach to. */
interface AddInfoListener
