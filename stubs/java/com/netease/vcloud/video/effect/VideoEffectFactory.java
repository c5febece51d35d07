/* Stand-in for the NetEase vcloud video-effect SDK (not served): only the members this app calls; effects leave frames as they are. */
package com.netease.vcloud.video.effect;

/** Makes the video effect. */
public final class VideoEffectFactory {
    private VideoEffectFactory() {
    }

    public static VideoEffect getVCloudEffect() {
        return new VideoEffect();
    }
}
