// Stand-in for com.brightcove.player.view.BrightcoveExoPlayerTextureVideoView (Brightcove Player
// SDK), which no registry here serves: the player view the layouts name; it plays through
// BaseVideoView's framework VideoView.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;

public class BrightcoveExoPlayerTextureVideoView extends BaseVideoView {
    public BrightcoveExoPlayerTextureVideoView(Context context) {
        super(context);
    }

    public BrightcoveExoPlayerTextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrightcoveExoPlayerTextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
