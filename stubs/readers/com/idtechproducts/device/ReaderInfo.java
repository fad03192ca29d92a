// Stand-in for the ID TECH Universal SDK's ReaderInfo, which cannot be had here: it carries only
// the reader-type enum DEVICE_TYPE (declared in ReaderInfoBase). No reader is ever found.
package com.idtechproducts.device;

public class ReaderInfo extends ReaderInfoBase {
}
