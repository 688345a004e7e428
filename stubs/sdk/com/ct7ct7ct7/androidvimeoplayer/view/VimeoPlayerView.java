package com.ct7ct7ct7.androidvimeoplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Android Vimeo player library (com.ct7ct7ct7.androidvimeoplayer, served only from
 * JitPack): the view the chat widget's video_message_vimeo binding holds. It plays nothing; no
 * caller starts a video.
 */
public class VimeoPlayerView extends FrameLayout {

    public VimeoPlayerView(Context context) {
        super(context);
    }

    public VimeoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VimeoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
