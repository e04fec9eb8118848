/*
 * A VideoView that also hands out the android MediaPlayer inside its AndroidMediaPlayer, read by
 * reflection.
 */
package com.github.tvbox.osc.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.VideoView;

public class MyVideoView extends VideoView {
    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The MediaPlayer that DKPlayer's AndroidMediaPlayer plays with. */
    public MediaPlayer mediaPlayer() {
        try {
            java.lang.reflect.Field field = AndroidMediaPlayer.class.getDeclaredField("mMediaPlayer");
            field.setAccessible(true);
            // field.get throws IllegalArgumentException unless the inherited mMediaPlayer is an
            // AndroidMediaPlayer, and NullPointerException before any player exists.
            return (MediaPlayer) field.get(mMediaPlayer);
        } catch (ReflectiveOperationException e) {
            // A missing field surfaces as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
