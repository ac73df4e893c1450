// Stand-in for FFmpegMediaMetadataRetriever (wseemann.media), whose served build needs Android's
// native libraries: reads duration (ms), video width and height with the host's ffprobe.
package wseemann.media;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class FFmpegMediaMetadataRetriever {
    public static final String METADATA_KEY_DURATION = "duration";
    private String path;

    public void setDataSource(String path) {
        this.path = path;
    }

    /** Gives the value as text, or null when ffprobe can't read it. */
    public String extractMetadata(String key) {
        boolean isDuration = METADATA_KEY_DURATION.equals(key);
        String entry = isDuration ? "format=duration" : "stream=" + key.replace("video_", "");
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0",
                    "-show_entries", entry, "-of", "default=nw=1:nk=1", path).start();
            String out = new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
            if (p.waitFor() != 0 || out == null || out.isEmpty() || out.equals("N/A")) return null;
            return isDuration ? String.valueOf(Math.round(Double.parseDouble(out) * 1000)) : out.trim();
        } catch (Exception e) {
            return null;
        }
    }

    /** Drops the source; ffprobe runs per call, so nothing else is held. */
    public void release() {
        path = null;
    }
}
