// Stand-in for the consent SDK's form-dismissed listener.
package events;

import consentform.EventData;

public interface EventConsumer {
    void addListener(EventData data);
}
