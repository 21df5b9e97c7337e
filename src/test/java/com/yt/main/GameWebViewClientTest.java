/*
 * Runs GameWebViewClient's cleanup for a newly stored versioned file against a temporary folder,
 * without Robolectric: storing a_v5 removes the three versions just below it of the same name and
 * leaves older versions and other names in place.
 */
package com.yt.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GameWebViewClientTest {
    @Rule
    public TemporaryFolder cache = new TemporaryFolder();

    @Test
    public void storingANewVersionDeletesTheThreeOlderCopiesOnly() throws IOException {
        // resPath is static; it is set here to the temporary folder and not reset afterwards.
        ResourceManager.resPath = cache.getRoot().getPath();
        for (String name : new String[]{"a_v1.min.js", "a_v2.min.js", "a_v3.min.js", "a_v4.min.js", "a_v5.min.js", "b_v4.min.js"}) {
            cache.newFile(name);
        }

        // With a_v5 stored, a_v2 to a_v4 are deleted; a_v1, four versions back, stays, as does
        // b_v4 despite sharing a version number with a deleted file.
        new GameWebViewClient().dglastdsff("a_v5.min.js");

        assertTrue(new File(cache.getRoot(), "a_v1.min.js").exists());
        assertFalse(new File(cache.getRoot(), "a_v2.min.js").exists());
        assertFalse(new File(cache.getRoot(), "a_v3.min.js").exists());
        assertFalse(new File(cache.getRoot(), "a_v4.min.js").exists());
        assertTrue(new File(cache.getRoot(), "a_v5.min.js").exists());
        assertTrue(new File(cache.getRoot(), "b_v4.min.js").exists());
        // Three files are left: a_v1, a_v5 and b_v4.
        assertEquals(3, cache.getRoot().list().length);
    }
}
