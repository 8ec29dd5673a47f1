// Stand-in for the consent SDK's FormError.
package consentform;

public final class EventData {
    public final int errorCode;
    public final String message;

    public EventData(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
