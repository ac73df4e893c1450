// Stand-in for the FFmpeg Android library's FFmpegHandler (com.frank.ffmpeg), which is not served:
// runs the command with the host's ffmpeg (cmd[0] names the program) in the calling thread.
package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegHandler {
    private static final Pattern TIME = Pattern.compile("(Duration: |time=)(\\d+):(\\d\\d):(\\d\\d(?:\\.\\d+)?)");

    public FFmpegHandler(Handler handler) {
    }

    /** Reports onProgress(percent, 100) from ffmpeg's time= against the input's Duration:. */
    public void executeSync(String[] cmd, OnHandleListener listener) {
        listener.onBegin();
        int code = -1;
        String last = "";
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true)
                    .redirectInput(new File("/dev/null")).start();
            BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
            double total = 0;
            String line;
            while ((line = in.readLine()) != null) {
                last = line;
                listener.onMsg(line);
                Matcher m = TIME.matcher(line);
                if (!m.find()) continue;
                double s = Integer.parseInt(m.group(2)) * 3600 + Integer.parseInt(m.group(3)) * 60
                        + Double.parseDouble(m.group(4));
                if (m.group(1).startsWith("D")) {
                    if (total == 0) total = s;
                } else if (total > 0) {
                    listener.onProgress((int) Math.min(100, s * 100 / total), 100);
                }
            }
            code = p.waitFor();
        } catch (Exception e) {
            last = String.valueOf(e.getMessage());
        }
        listener.onEnd(code, last);
    }
}
