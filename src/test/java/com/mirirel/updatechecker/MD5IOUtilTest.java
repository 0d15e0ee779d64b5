/*
 * Checks MD5 digests of strings and files, and the IOUtil helpers, in one pass through a temporary
 * directory. A file written from IOUtil.copy's output must hash the same as the string it came
 * from. The text checks use 700 copies of a three-byte UTF-8 character, 2100 bytes in all, which
 * must survive writeStr, readStr and readBytes unchanged.
 */
package com.mirirel.updatechecker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MD5IOUtilTest {

    // MD5 of strings and files, IOUtil reading, writing, copying and deleting
    @Test
    public void md5AndIo() throws Exception {
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5.md5(""));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.md5("abc"));
        File dir = Files.createTempDirectory("io").toFile();
        File file = new File(dir, "sub/abc.txt");
        // The nested folder means deleteFileOrDir later has to remove a directory that contains a
        // subdirectory and a file.
        file.getParentFile().mkdirs();
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        IOUtil.copy(new ByteArrayInputStream("abc".getBytes()), copy);
        Files.write(file.toPath(), copy.toByteArray());
        assertEquals(MD5.md5("abc"), MD5.md5(file));

        String text = "字".repeat(700);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        IOUtil.writeStr(out, text);
        assertArrayEquals(text.getBytes(StandardCharsets.UTF_8), out.toByteArray());
        assertEquals(text, IOUtil.readStr(new ByteArrayInputStream(out.toByteArray())));
        assertArrayEquals(out.toByteArray(), IOUtil.readBytes(new ByteArrayInputStream(out.toByteArray())));
        // Offset 2 and length 2 of abcdef give cd.
        assertArrayEquals("cd".getBytes(), IOUtil.readBytes(new ByteArrayInputStream("abcdef".getBytes()), 2, 2));

        assertTrue(IOUtil.deleteFileOrDir(dir));
        assertFalse(dir.exists());
        // The test passes only if closeQuietly swallows the IOException that close throws.
        IOUtil.closeQuietly(new java.io.Closeable() {
            public void close() throws java.io.IOException {
                throw new java.io.IOException();
            }
        });
    }
}
