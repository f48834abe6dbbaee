/*
 * Stand-in for the TopOn mediation core's adapter base under its obfuscated names: the host hands in
 * its listeners d (load) and h (events); getTrackingInfo() describes this load request.
 */
package core.sdk.api;

public abstract class CustomAdapter {
    public CustomLoadListener d;
    public CustomEventListener h;
    private final TrackingInfo trackingInfo = new TrackingInfo();

    public TrackingInfo getTrackingInfo() {
        return trackingInfo;
    }
}
