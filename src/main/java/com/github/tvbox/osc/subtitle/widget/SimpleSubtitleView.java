package com.github.tvbox.osc.subtitle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Shows the line of the SRT file beside the video that is due at the play position.
 */
public class SimpleSubtitleView extends TextView {
    public final List<long[]> times = new ArrayList<>();
    public final List<String> lines = new ArrayList<>();

    public SimpleSubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads the .srt file of the same name as the video; none means no subtitle.
     */
    public void load(String videoPath) {
        times.clear();
        lines.clear();
        setText("");
        File file = new File(videoPath.replaceAll("\\.\\w+$", ".srt"));
        if (!file.exists()) {
            return;
        }
        try (Scanner scanner = new Scanner(file, "UTF-8")) {
            for (String block : scanner.useDelimiter("\\A").next().trim().split("\\r?\\n\\s*\\r?\\n")) {
                String[] part = block.split("\\r?\\n", 3);
                String[] time = part[1].split("-->");
                times.add(new long[]{millis(time[0]), millis(time[1])});
                lines.add(part[2]);
            }
        } catch (Exception e) {
            // a broken file keeps the lines read before the fault
        }
    }

    static long millis(String time) {
        String[] p = time.trim().split("[:,.]");
        return ((Long.parseLong(p[0]) * 60 + Long.parseLong(p[1])) * 60 + Long.parseLong(p[2])) * 1000 + Long.parseLong(p[3]);
    }

    public void seek(long position) {
        String text = "";
        for (int i = 0; i < times.size(); i++) {
            if (position >= times.get(i)[0] && position < times.get(i)[1]) {
                text = lines.get(i);
            }
        }
        setText(text);
    }
}
