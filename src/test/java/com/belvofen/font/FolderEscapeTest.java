/*
 * Checks that ViewDownloadActivity.createDir and extractEntry keep what they make inside the given
 * parent folder. Each test works in a fresh temporary folder. A name that climbs out with "../"
 * into a sibling whose name begins with the parent's name must create nothing there, and
 * extractEntry must also throw IOException for it.
 */
package com.belvofen.font;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FolderEscapeTest {

    @Test
    public void createDirMakesOnlyFoldersInsideTheParent() throws IOException {
        File parent = Files.createTempDirectory("fonts").toFile();
        ViewDownloadActivity.createDir(parent, "a/b");
        assertTrue(new File(parent, "a/b").isDirectory());
        // The sibling's path starts with the parent's full path as a string, for example
        // "/tmp/fonts1x" after "/tmp/fonts1", so createDir has to leave it uncreated even though a
        // plain prefix check would let it through.
        ViewDownloadActivity.createDir(parent, "../" + parent.getName() + "x");
        assertFalse(new File(parent.getParentFile(), parent.getName() + "x").exists());
    }

    @Test
    public void extractEntryRefusesNamesOutsideTheParent() throws IOException {
        File parent = Files.createTempDirectory("fonts").toFile();
        // The stream holds no entries; the test checks only where a file appears, not what it
        // holds.
        ZipInputStream empty = new ZipInputStream(new ByteArrayInputStream(new byte[0]));
        ViewDownloadActivity.extractEntry(empty, parent, "inside.ttf");
        assertTrue(new File(parent, "inside.ttf").isFile());
        try {
            // A sibling folder whose name starts with the parent's name is outside too.
            ViewDownloadActivity.extractEntry(empty, parent, "../" + parent.getName() + "x/evil.ttf");
            fail();
        } catch (IOException expected) {
            assertFalse(new File(parent.getParentFile(), parent.getName() + "x").exists());
        }
    }
}
