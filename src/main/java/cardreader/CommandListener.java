/*
 * Callback contract that receives a command result as type, payload bytes, extra bytes, status,
 * code and message.
 */
package cardreader;

public interface CommandListener {

    void onCommandResponse(int type, byte[] data, byte[] extra, int status, int code, String message);

}
