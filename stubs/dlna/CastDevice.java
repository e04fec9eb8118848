package dlna;

import androidx.base.cf;

import java.util.Arrays;
import java.util.List;

/** Stand-in for DLNA cast devices: search() finds the two below, play() records the media. */
public class CastDevice {
    public static final List<CastDevice> FOUND = Arrays.asList(new CastDevice("客厅电视"), new CastDevice("卧室投影仪"));
    public static boolean searching;
    public final String name;
    public cf played;

    public CastDevice(String name) {
        this.name = name;
    }

    public static List<CastDevice> search() {
        searching = true;
        return FOUND;
    }

    public static void stopSearch() {
        searching = false;
    }

    public void play(cf media) {
        played = media;
    }
}
