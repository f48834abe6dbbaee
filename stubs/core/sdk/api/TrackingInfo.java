/* Stand-in for the TopOn mediation core's tracking info: w() is the id of one load request. */
package core.sdk.api;

import java.util.UUID;

public class TrackingInfo {
    private final String requestId = UUID.randomUUID().toString();

    public String w() {
        return requestId;
    }
}
