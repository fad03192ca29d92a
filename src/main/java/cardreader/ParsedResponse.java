package cardreader;

/**
 * What a reader controller hands on after parsing reader data. The controllers set errorCode
 * (resultCode in the RS232 one) when the reader reports a condition instead of data.
 */
public class ParsedResponse {
    public int errorCode;
    public int resultCode;
}
