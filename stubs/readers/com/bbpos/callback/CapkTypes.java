// Stand-in for the BBPOS SDK's CAPK type, which cannot be had here: a certification-authority
// public key as hex strings.
package com.bbpos.callback;

public class CapkTypes {
    public static class CapkData {
        public String rid;
        public String index;
        public String exponent;
        public String modulus;
        public String algorithm;
        public String expiryDate;
        public String checksum;
    }
}
