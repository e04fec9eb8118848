/*
 * Lets the user pick an audio track of the current video from a dialog. It reads the track info of
 * the activity's MediaPlayer, keeps the indices of the audio tracks, and labels them 1, 2, and so
 * on with their language. On selection it calls selectTrack with the original index and copies the
 * label to trackText.
 */
package com.github.tvbox.osc.player.controller;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.View;

import com.nmmedit.protect.NativeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 音轨点击监听器
 */
public class LocalVideoController$TrackClickListener implements View.OnClickListener {
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(67);
    }

    public LocalVideoController$TrackClickListener(LocalVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        MediaPlayer player = controller.act().videoView.mediaPlayer();
        MediaPlayer.TrackInfo[] info;
        // getTrackInfo throws IllegalStateException, a RuntimeException, when the player is in a
        // state that does not allow it. The click then does nothing.
        try {
            info = player.getTrackInfo();
        } catch (RuntimeException e) {
            return;
        }
        List<Integer> tracks = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < info.length; i++) {
            if (info[i].getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                // tracks maps a dialog row to its index in info. For example, with video at 0 and
                // audio at 1 and 2, row 0 selects track 1 and row 1 selects track 2.
                tracks.add(i);
                // The number is names.size()+1 before the add, which gives 1-based labels such as
                // "1 eng".
                names.add(names.size() + 1 + " " + info[i].getLanguage());
            }
        }
        new AlertDialog.Builder(view.getContext()).setItems(names.toArray(new String[0]), (dialog, which) -> {
            player.selectTrack(tracks.get(which));
            controller.trackText.setText(names.get(which));
        }).show();
    }
}
