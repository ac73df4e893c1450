/*
 * Fixes the string helpers' rules with worked examples. The command template keeps each
 * substituted path as one argument even when it contains spaces. lastName returns the lower-case
 * extension with its dot, or an empty string. formetFileSize picks B, KB, MB or GB with two
 * decimals, except that 0 gives "0B". calculateLength counts ASCII as half a unit and rounds up.
 */
package com.cydanex.editing.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringRulesTest {
    @Test
    public void ffmpegCommandKeepsAValueWithSpacesAsOneArgument() {
        // The template's own spaces separate arguments, while spaces inside the substituted values
        // stay within a single argument.
        assertArrayEquals(new String[]{"ffmpeg", "-i", "/my videos/a b.mp4", "-vcodec", "copy", "/out dir/c.mkv"},
                VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -vcodec copy %s", "/my videos/a b.mp4", "/out dir/c.mkv"));
    }

    @Test
    public void lastNameIsTheLowerCaseExtensionWithItsDot() {
        // The dot in the folder name "a.b" is ignored. Only the file name's last dot counts, and
        // the result is lower-cased.
        assertEquals(".mp4", VTBStringUtils.lastName("/a.b/Clip.MP4"));
        assertEquals("", VTBStringUtils.lastName("noextension"));
    }

    @Test
    public void fileSizeTakesTheUnitOfItsRange() {
        assertEquals("0B", VTBStringUtils.formetFileSize(0));
        assertEquals("512.00B", VTBStringUtils.formetFileSize(512));
        // 1536 / 1024 = 1.5, shown as 1.50 in KB.
        assertEquals("1.50KB", VTBStringUtils.formetFileSize(1536));
        assertEquals("2.00MB", VTBStringUtils.formetFileSize(2L * 1048576));
        assertEquals("3.00GB", VTBStringUtils.formetFileSize(3L * 1073741824));
    }

    @Test
    public void lengthCountsAsciiAsHalfAndRoundsUp() {
        // "a" and "b" count 0.5 each and the Chinese character counts 1, for a total of 2. "a"
        // alone is 0.5, which rounds up to 1.
        assertEquals(2, CommonUtils.calculateLength("ab中"));
        assertEquals(1, CommonUtils.calculateLength("a"));
        assertEquals(0, CommonUtils.calculateLength(""));
    }
}
