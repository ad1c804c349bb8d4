// Stand-in for Google Mobile Ads' VideoController: the video of an ad's media. The stand-in's ads
// carry no video, so hasVideoContent() is false and the lifecycle callbacks are only held.
package com.google.android.gms.ads;

public final class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public VideoController() {
    }

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
