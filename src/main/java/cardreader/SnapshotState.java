/*
 * Empty class; declaring Cloneable lets Object.clone copy it without throwing
 * CloneNotSupportedException.
 */
package cardreader;

public class SnapshotState implements Cloneable {}
