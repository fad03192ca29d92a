package cardreader;

/**
 * The EMV transaction data handed to DeviceListener.emvTransactionData.
 */
public class EmvTransactionData {}
