package com.cydanex.editing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helpers: media made and read with Debian's ffmpeg/ffprobe, and waiting on the main looper. */
public final class TestMedia {
    private TestMedia() {
    }

    /** A video of the given seconds: a 320x240 test pattern at 25 fps with a tone. */
    public static File makeVideo(File file, int seconds) throws Exception {
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25",
                "-f", "lavfi", "-i", "sine=frequency=440", "-t", String.valueOf(seconds),
                "-pix_fmt", "yuv420p", "-c:v", "libx264", "-c:a", "aac", file.getAbsolutePath());
        return file;
    }

    /** Runs a command and returns its standard output; fails on a non-zero exit. */
    public static String run(String... command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectErrorStream(false).start();
        byte[] out = process.getInputStream().readAllBytes();
        String err = new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException(Arrays.toString(command) + " failed: " + err);
        }
        return new String(out, StandardCharsets.UTF_8);
    }

    /** One ffprobe value, e.g. probe(f, "format=format_name") or probe(f, "stream=width"). */
    public static String probe(File file, String entries, String... streamSelect) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList("ffprobe", "-v", "error"));
        command.addAll(Arrays.asList(streamSelect));
        command.addAll(Arrays.asList("-show_entries", entries, "-of", "default=nw=1:nk=1", file.getAbsolutePath()));
        return run(command.toArray(new String[0])).trim();
    }

    /** Runs the main looper until the condition holds; fails after the timeout. */
    public static void waitFor(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in " + timeoutMs + " ms");
            }
            Thread.sleep(50);
        }
    }
}
