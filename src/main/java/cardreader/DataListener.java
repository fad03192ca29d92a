/*
 * Callback contract that hands received bytes to an implementer through onData.
 */
package cardreader;

public interface DataListener{
	public void onData(byte[] recData);
}
