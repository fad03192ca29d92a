/*
 * Plain public-field holder for a response piece: offset, length, count, bytes, a tag byte and int
 * values.
 */
package cardreader;

public class ResponseBlock {
    public int offset;
    public int length;
    public int count;
    public byte[] data;
    public byte tag;
    public int[] values;
}
