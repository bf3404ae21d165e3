/*
 * Connection state of the billing client.
 */
package converter.mp3.fastconverter.services.models;

public enum BillingConnectionState {
    NOT_CONNECTED,
    CONNECTED
}
