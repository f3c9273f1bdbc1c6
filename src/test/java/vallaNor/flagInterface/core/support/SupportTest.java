package vallaNor.flagInterface.core.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vallaNor.logging.core.target.file.naming.RotationPolicy;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /** Waits for the file log's background thread to have written the text into the file. */
    private static String awaitText(File file, String text) throws Exception {
        for (int i = 0; i < 500; i++) {
            if (file.exists()) {
                String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                if (content.contains(text)) {
                    return content;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no " + text + " in " + file);
    }

    @Test
    public void loggerWritesEachEntryToTheFileLog() throws Exception {
        Logger.init(RuntimeEnvironment.getApplication(), "game");
        Logger.error("Ads", "no fill");
        File log = new File(RuntimeEnvironment.getApplication().getFilesDir(), "log/log");
        // The cipher's algorithm name is hidden (""), so encryption fails and the line is written plain.
        String line = awaitText(log, "no fill").trim();
        assertTrue(line, line.endsWith(Log.ERROR + " Ads no fill"));
    }

    @Test
    public void fileLogRotatesArchivesAndPurges() throws Exception {
        File dir = folder.getRoot();
        assertTrue(new File(dir, "old").createNewFile());
        FileLogger log = new ClientBuilder(dir.getPath()).setName("game")
                .setPolicy(new RotationPolicy() {
                    @Override public boolean needsRotation() { return true; }
                    @Override public String fileNameFor(int level, long millis) { return "level" + level; }
                })
                .setStore(file -> file.getName().equals("old"))
                .setRetentionTime(file -> file.length() > 0)
                .setCallback((level, tag, message) -> tag + ":" + message)
                .build();
        log.log(Log.INFO, "A", "one");
        log.log(Log.INFO, "A", "two");
        log.log(Log.WARN, "B", "three");
        assertEquals("B:three", awaitText(new File(dir, "level5"), "three").trim());
        assertEquals("A:one", awaitText(new File(dir, "level4.1"), "one").trim());
        assertEquals("A:two", new String(Files.readAllBytes(new File(dir, "level4").toPath())).trim());
        assertFalse(new File(dir, "old").exists());
    }

    @Test
    public void signatureDetectorAnswersFromItsMap() throws Exception {
        File file = folder.newFile("x");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13});
        // The signatures and type names are hidden (""); the filled map still gives an answer, where it gave null.
        assertNotNull(SignatureDetector.detectType(file));
    }
}
