// Stand-in for the BBPOS SDK's CAPK type, which cannot be had here: a certification-authority
// public key as hex strings. BBDeviceController names it CapkTypes.CapkData (a subclass that adds
// nothing). No reader is ever found, so none is read from one.
package capk;

public class CapkData {
    public String rid;
    public String index;
    public String exponent;
    public String modulus;
    public String algorithm;
    public String expiryDate;
    public String checksum;
}
