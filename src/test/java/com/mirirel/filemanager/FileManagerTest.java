/*
 * Robolectric tests for the FileManager singleton. They cover emptying each app storage area,
 * deleting a folder's contents with or without the folder, measuring sizes, and building files or
 * folders in external and internal storage. External storage is marked mounted before each test.
 * The last test unmounts it to check that the external helpers then return null or do nothing.
 */
package com.mirirel.filemanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final FileManager fm = FileManager.getInstance();

    @Before
    public void mount() {
        // Each test starts from a mounted state, since the last test changes it partway through.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * Creates the parent folders first, then writes size zero bytes, so the file's length equals
     * size.
     */
    private static File write(File file, int size) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    // FileManager cleans each app folder (emptied, kept) and measures sizes
    @Test
    public void cleanersEmptyTheirFolders() throws Exception {
        // Each area gets a distinct size: 3 + 4 = 7 bytes internal, 1536 in the external cache, 6
        // in external files.
        write(new File(ctx.getCacheDir(), "a/b.txt"), 3);
        write(new File(ctx.getFilesDir(), "c.txt"), 4);
        write(new File(ctx.getExternalCacheDir(), "d/e.txt"), 1536);
        write(new File(ctx.getExternalFilesDir(null), "f.txt"), 6);
        ctx.getSharedPreferences("p", 0).edit().putString("k", "v").commit();
        assertTrue(new File(ctx.getFilesDir().getParent(), "shared_prefs/p.xml").exists());
        ctx.openOrCreateDatabase("one.db", 0, null).close();
        ctx.openOrCreateDatabase("two.db", 0, null).close();
        // getFolderSize must count nested files: 3 bytes from a/b.txt plus 4 from c.txt gives 7.
        assertEquals(7, fm.getFolderSize(new File(ctx.getCacheDir(), "a")) + fm.getFolderSize(ctx.getFilesDir()));
        // 1536 / 1024 = 1.5 KB, expected formatted with two decimals as "1.50".
        assertEquals("1.50", fm.getFileSize(new File(ctx.getExternalCacheDir(), "d/e.txt"), DefaultDataCleaner.SIZETYPE_KB));

        fm.cleanInternalCache(ctx);
        fm.cleanFiles(ctx);
        fm.cleanExternalCache(ctx);
        fm.cleanExternalFiles(ctx);
        // Each cleaned folder must still exist as a directory but be empty, nested folders such as
        // a and d included.
        for (File dir : new File[]{ctx.getCacheDir(), ctx.getFilesDir(), ctx.getExternalCacheDir(), ctx.getExternalFilesDir(null)}) {
            assertTrue(dir.isDirectory());
            assertEquals(0, dir.list().length);
        }
        // Deleting by name must remove only that database and leave two.db.
        fm.cleanDatabaseByName(ctx, "one.db");
        assertFalse(Arrays.asList(ctx.databaseList()).contains("one.db"));
        assertTrue(Arrays.asList(ctx.databaseList()).contains("two.db"));
        fm.cleanDatabases(ctx);
        assertEquals(0, ctx.databaseList().length);
        // Both the loaded preferences and the xml file on disk must be gone afterwards.
        fm.cleanSharedPreference(ctx);
        assertFalse(ctx.getSharedPreferences("p", 0).contains("k"));
        assertFalse(new File(ctx.getFilesDir().getParent(), "shared_prefs/p.xml").exists());
    }

    @Test
    public void deleteFolderFileKeepsOrDeletesTheFolder() throws Exception {
        File dir = ctx.getDir("custom", 0);
        write(new File(dir, "y/z.txt"), 2);
        // false keeps the folder itself and removes everything inside it, including the y
        // subfolder.
        fm.deleteFolderFile(dir.getPath(), false);
        assertTrue(dir.isDirectory());
        assertArrayEquals(new String[0], dir.list());
        write(new File(dir, "y/z.txt"), 2);
        // cleanApplicationData with an extra path must also empty that folder.
        fm.cleanApplicationData(ctx, dir.getPath());
        assertArrayEquals(new String[0], dir.list());
        // true removes the folder itself. Afterwards it is reported missing and measures 0.
        fm.deleteFolderFile(dir.getPath(), true);
        assertFalse(dir.exists());
        assertFalse(fm.isFileExist(ctx, dir.getPath()));
        // A null path returns false.
        assertFalse(fm.isFileExist(ctx, null));
        assertEquals(0, fm.getFolderSize(dir));
    }

    @Test
    public void generatorsMakeFoldersOnMountedStorageOnly() throws Exception {
        // With create set to true, the named folder is made under the external files dir.
        File made = fm.getExFile(ctx, "pack", true);
        assertTrue(made.isDirectory());
        assertEquals(new File(ctx.getExternalFilesDir(null), "pack").getAbsolutePath(), made.getAbsolutePath());
        // With false, the path under the external cache is returned but nothing is created.
        File path = fm.getExCacheFile(ctx, "temp.apk", false);
        assertEquals(ctx.getExternalCacheDir(), path.getParentFile());
        assertFalse(path.exists());
        write(path, 1);
        assertTrue(fm.isFileExist(ctx, fm.getExCacheFile(ctx, "temp.apk", true).getPath()));
        // The nested name "no/such" yields null even with create set.
        assertNull(fm.getExFile(ctx, "no/such", true));
        assertTrue(fm.getInCacheFile(ctx, "in", true).isDirectory());
        // getFile returns null for this path, which does not exist.
        assertNull(fm.getFile(new File(ctx.getCacheDir(), "p/q").getPath()));

        // Once storage is unmounted, external lookups return null, and cleanExternalFiles leaves
        // the folder made earlier in place.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertNull(fm.getExFile(ctx, "pack", true));
        assertNull(fm.getExCacheFile(ctx, "temp.apk", false));
        fm.cleanExternalFiles(ctx);
        assertTrue(made.exists());
    }
}
