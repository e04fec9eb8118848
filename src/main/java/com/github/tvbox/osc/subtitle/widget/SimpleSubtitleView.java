/*
 * load splits the subtitle file into cues at blank lines, and each seek scans every cue and shows
 * the text of the last one whose time range holds the position, or clears the view.
 */
package com.github.tvbox.osc.subtitle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.File;
import java.util.Scanner;

// shows the due cue of the .srt file named like the video
public class SimpleSubtitleView extends TextView {
    public String[] cues = {};

    public SimpleSubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(String videoPath) {
        // Only the last extension changes, e.g. /v/a.mp4 reads /v/a.srt; a missing or empty file
        // leaves no cues.
        try (Scanner in = new Scanner(new File(videoPath.replaceAll("\\.\\w+$", ".srt")), "UTF-8")) {
            cues = in.useDelimiter("\\A").next().replace("\r", "").split("\n\\s*\n");
        } catch (Exception e) {
            cues = new String[0];
        }
    }

    public void seek(long position) {
        String text = "";
        for (String cue : cues) {
            String[] line = cue.trim().split("\n", 3);
            try {
                if (line.length == 3 && position >= millis(line[1]) && position < millis(line[1].split("> ")[1])) {
                    text = line[2];
                }
            } catch (RuntimeException e) {
                // not a cue: skipped
            }
        }
        setText(text);
    }

    static long millis(String time) {
        String[] p = time.split("\\D");
        // Uses the first four digit runs, e.g. "00:01:02,500" gives 62 s plus 500, so 62500.
        return ((Long.parseLong(p[0]) * 60 + Long.parseLong(p[1])) * 60 + Long.parseLong(p[2])) * 1000 + Long.parseLong(p[3]);
    }
}
