package vallaNor.hiEvent.equalityReferenceTemp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Vibrator;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;
import vallaNor.flagInterface.core.prefs.RemoteConfig;
import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;

/** The engine's Java hubs (flexExit, stringPatt, the prompt dialog) over the running launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class HubsTest {
    private Activity activity;
    private final List<Runnable> toEngine = new ArrayList<>();

    @Before
    public void start() {
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idle(1);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private void captureEngineEvents() {
        flexExit.setRunnableDispatcher(toEngine::add);
    }

    @Test
    public void engineThreadRunsWhatFlexExitPosts() throws Exception {
        assertEquals(activity, flexExit.getActivity());
        CountDownLatch ran = new CountDownLatch(1);
        flexExit.post(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertTrue(new File(flexExit.getFilesDirPath()).isDirectory());
    }

    @Test
    public void resolvesValuesFromResourcesStoreAndDefaults() throws Exception {
        RemoteConfig.matchesString("hubs_stored", "from-store");
        assertEquals("from-store", stringPatt.resolveValue("hubs_stored"));
        assertEquals("", stringPatt.resolveValue("hubs_unknown"));
        assertNull(stringPatt.resolveValue(""));
        assertTrue(new JSONObject(stringPatt.getDeviceInfoJson()).length() > 0);
        assertTrue(stringPatt.buildCounterMap(activity).isEmpty());
    }

    /** A gallery whose rows hold a file path; the column's name is hidden (empty under the stand-ins). */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection == null ? new String[]{"_id", ""} : projection);
            cursor.addRow(projection == null ? new Object[]{1, "/sdcard/shot.png"} : new Object[projection.length]);
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void pathOfAPickedImageIsReadFromItsContentUri() {
        Robolectric.setupContentProvider(Gallery.class, "hubs.gallery");
        assertEquals("/sdcard/shot.png", stringPatt.getPathFromUri(Uri.parse("content://hubs.gallery/images/1")));
    }

    @Test
    public void dispatchedEventReachesEveryListenerAndTheDelayedOneOnce() {
        List<String> heard = new ArrayList<>();
        stringPatt.addPairListener((key, value) -> heard.add("pair " + key + "=" + value));
        stringPatt.setStringCallback(value -> heard.add("value " + value));
        stringPatt.addReadyListener(() -> heard.add("ready"));
        stringPatt.setDelayedCallback(() -> heard.add("delayed"));
        stringPatt.delayedFired = false;
        stringPatt.dispatchEvent("k", "v");
        stringPatt.dispatchEvent("k", "w");
        idle(1);
        assertEquals(Arrays.asList("value v", "ready", "pair k=v", "value w", "ready", "pair k=w", "delayed"), heard);
    }

    @Test
    public void keepScreenOnFollowsItsArgument() {
        stringPatt.refreshScreenOn(false);
        idle(1);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        stringPatt.refreshScreenOn(true);
        idle(1);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void exitDialogDismissesOnNoAndOpensTheDefaultPageOnYes() {
        List<String> heard = new ArrayList<>();
        stringPatt.setDialogListener(new DialogStateListener() {
            public void onShow() { heard.add("show"); }
            public void onFinish() { heard.add("finish"); }
            public void onDismiss() { heard.add("dismiss"); }
        });
        stringPatt.runDialogOwner(activity);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The button labels are config values under hidden keys, so the test presses the buttons' listeners.
        DialogOwner owner = new DialogOwner();
        new DismissClickListener(owner).onClick(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        stringPatt.runDialogOwnerFromCurrent();
        new DialogDismissListener(owner).onClick(ShadowAlertDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
        idle(3);
        assertEquals(Arrays.asList("show", "dismiss", "show", "finish"), heard);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), opened.getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void overlayIsShownOverTheGameAndRemovedAfterItsDelay() {
        FrameLayout container = new FrameLayout(activity);
        activity.addContentView(container, new FrameLayout.LayoutParams(100, 100));
        List<String> cleared = new ArrayList<>();
        flexExit.showOverlay(container, () -> cleared.add("clear"));
        assertEquals(2, container.getChildCount());
        flexExit.start(true, 100);
        idle(1);
        assertEquals(0, container.getChildCount());
        assertTrue(cleared.isEmpty());
    }

    @Test
    public void vibratesOnceOrWithAPatternAndCancels() {
        ShadowVibrator vibrator = shadowOf(activity.getSystemService(Vibrator.class));
        flexExit.vibrate(0);
        idle(0);
        assertEquals(15, vibrator.getMilliseconds());
        flexExit.pendingList = new ArrayList<>(Arrays.asList(100L, 200L));
        flexExit.lastReset = 50L;
        flexExit.setModemReady(true);
        idle(0);
        assertTrue(Arrays.equals(new long[]{100, 200, 50, 0}, vibrator.getPattern()));
        assertEquals(0, vibrator.getRepeat());
        assertEquals(350L, flexExit.intervalMs);
        flexExit.reset();
        idle(0);
        assertFalse(vibrator.isVibrating());
        assertNull(flexExit.pendingList);
    }

    @Test
    public void imageThatCannotBeSavedTakesTheErrorPath() {
        int sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size();
        assertTrue(flexExit.saveImage(new File(activity.getCacheDir(), "missing.png").getPath()));
        idle(0);
        assertEquals(sent, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
        assertTrue(ShadowToast.showedToast(""));
    }

    @Test
    public void opensUrlsAndLaunchesInstalledAppsOnly() {
        assertTrue(flexExit.openUri("http://localhost/page"));
        assertEquals("http://localhost/page", shadowOf(activity).getNextStartedActivity().getDataString());
        UrlOpener.openUrl("localhost/other");
        assertEquals("localhost/other", shadowOf(activity).getNextStartedActivity().getDataString());

        PackageInfo other = new PackageInfo();
        other.packageName = "other.app";
        shadowOf(activity.getPackageManager()).installPackage(other);
        assertTrue(flexExit.isPackageInstalled(activity, "other.app"));
        assertFalse(flexExit.isPackageInstalled(activity, "missing.app"));
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        flexExit.launchComponent("missing.app", "missing.app.Main");
        idle(0);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void sharesAndSendsEventsToTheEngine() {
        flexExit.shareContent(new String[]{"a.png"}, "subject", "title");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        captureEngineEvents();
        flexExit.postEvent("step");
        flexExit.postEvent("key", "value");
        flexExit.postEvent("a", "b", 3);
        assertEquals("step", ((AudioCacheTask) toEngine.get(0)).name);
        assertEquals("value", ((StringPairTask) toEngine.get(1)).second);
        assertEquals(3, ((ParallelModemTask) toEngine.get(2)).speed);
        for (Runnable event : toEngine) {
            event.run();
        }
    }

    @Test
    public void promptDialogShowsWhatTheEngineSetsAndReportsTheButton() {
        captureEngineEvents();
        robuHierarchyCompatible.commandDefine("Title");
        robuHierarchyCompatible.busIf("Message");
        robuHierarchyCompatible.databaseQueueInformation("typed");
        robuHierarchyCompatible.resoItProc("OK");
        robuHierarchyCompatible.referencePerf("Cancel");
        robuHierarchyCompatible.optionLifetimeTem("Other");
        robuHierarchyCompatible.effIterator();
        idle(0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Title", shadowOf(dialog).getTitle().toString());
        assertEquals("Message", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Other", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertEquals("typed", robuHierarchyCompatible.featureFi());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(0, ((ReportResultTask) toEngine.get(0)).step);
        robuHierarchyCompatible.diskIter(true);
        idle(0);
        assertFalse(dialog.isShowing());
        toEngine.get(0).run();

        // The next prompt has no text field: optionLifetimeTem dismisses before its button is added.
        robuHierarchyCompatible.commandDefine("Next");
        robuHierarchyCompatible.busIf("Sure?");
        robuHierarchyCompatible.resoItProc("Yes");
        robuHierarchyCompatible.referencePerf("No");
        robuHierarchyCompatible.optionLifetimeTem("Later");
        robuHierarchyCompatible.effIterator();
        idle(0);
        AlertDialog next = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Next", shadowOf(next).getTitle().toString());
        assertEquals("Sure?", ((TextView) next.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Yes", next.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("No", next.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Later", next.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    }
}
