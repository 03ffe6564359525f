/*
 * Checks getFilePath with file Uris. For a readable source it must return a path to a file holding
 * all of the source's bytes. For a source that does not exist it must throw FileNotFoundException
 * rather than return a path.
 */
package app.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ContentUriFilesTest {
    @Test
    public void aSourceThatCannotBeOpenedIsToldNotCopiedAsAnEmptyFile() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final File picture = new File(context.getFilesDir(), "picture.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // All three written bytes must be in the file at the returned path; a length of 0 would
        // mean an empty file came back.
        assertEquals(3, new File(ContentUriFilesKt.getFilePath(context, Uri.fromFile(picture), true)).length());

        try {
            // gone.png is never written, so opening it has to fail.
            ContentUriFilesKt.getFilePath(context, Uri.fromFile(new File(context.getFilesDir(), "gone.png")), true);
            fail("a missing source gave a path");
        } catch (Exception expected) {
            // fail throws an AssertionError, which is an Error, so it passes through this catch
            // and fails the test; only Exceptions get here, and they must be
            // FileNotFoundException.
            assertTrue(expected instanceof FileNotFoundException);
        }
    }
}
