/*
 * Drives the duplicate file fixer through Robolectric using files written into a DCIM/dff folder
 * under the shadowed external storage. setUp registers storage stats and creates the folder. write
 * places files there with chosen contents and back-dated modification times, so file age decides
 * which copy counts as the original. analyze starts AnalyzeActivity for one category and polls the
 * main looper until the shimmer placeholder is hidden, which is when the results are on screen.
 * The tests cover the entry screen's image tile, finding and deleting duplicates, and a category
 * with no duplicates.
 */
package com.peltario.mobilesecuritypremium.duplicate_file_fixer;

import com.peltario.mobilesecuritypremium.AppTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltario.mobilesecuritypremium.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** Duplicate file fixer: storage screen, analysis by MD5, original/duplicate, delete. */
@RunWith(AppTestRunner.class)
public class DuplicateFileFixerTest {
    /**
     * Folder every test writes its files into; setUp creates it before each test.
     */
    private File dir;

    @Before
    public void setUp() {
        // Gives the data directory's StatFs figures for the storage screen, in Robolectric's order
        // of total, free and available blocks: 1000 total, 400 free and 400 available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 400);
        dir = new File(Environment.getExternalStorageDirectory(), "DCIM/dff");
        // mkdirs also creates DCIM if it is missing; its result is not checked, so a failure would
        // only show when write fails.
        dir.mkdirs();
    }

    /**
     * Files with equal content produce equal digests in the analysis, and a larger ageSeconds
     * makes a file older.
     */
    private File write(String name, String content, long ageSeconds) throws Exception {
        File f = new File(dir, name);
        Files.write(f.toPath(), content.getBytes());
        // setLastModified takes milliseconds, hence the factor 1000: an age of 200 becomes 200000
        // ms before now.
        f.setLastModified(System.currentTimeMillis() - ageSeconds * 1000);
        return f;
    }

    /**
     * Polls up to 200 times, 20 ms apart (about 4 seconds), and fails the test if the condition is
     * still false at the end.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Runs work posted to the paused main looper, so results handed over from a background
            // thread reach the views.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Opens the analysis screen as the entry screen's tile would, and returns only once the scan
     * has finished.
     */
    private AnalyzeActivity analyze(String category) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnalyzeActivity.class)
                .putExtra(Constant.DIRECTORY_PATH, category);
        AnalyzeActivity activity = Robolectric.buildActivity(AnalyzeActivity.class, intent).setup().get();
        // The shimmer stays shown while scanning, so its disappearance marks the end of the
        // analysis.
        waitFor(() -> !activity.findViewById(R.id.shimmer_view_container).isShown());
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void imagesTileOpensAnalysisAndAllFilesAccessIsNoRuntimePermission() {
        // Grants every runtime permission the entry screen might ask for, so the null check below
        // shows it requests none, all-files access included.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Application app = RuntimeEnvironment.getApplication();
        int uid = app.getApplicationInfo().uid;
        // Maps the app's uid to its package so that the AppOps mode set below applies to this uid
        // and package pair.
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        ShadowEnvironment.addExternalDir("emulated");
        // All-files access is granted through AppOps with MODE_ALLOWED rather than as a runtime
        // permission.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        MainActivityDff activity = Robolectric.buildActivity(MainActivityDff.class).setup().get();
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // The image tile should start AnalyzeActivity with the IMAGE category in the
        // DIRECTORY_PATH extra.
        activity.findViewById(R.id.layoutImage).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnalyzeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Constant.IMAGE, started.getStringExtra(Constant.DIRECTORY_PATH));
    }

    @Test
    public void findsDuplicatesKeepsOldestAsOriginalAndDeletesTheSelection() throws Exception {
        // Three files share content and one differs. Ages of 100, 200 and 300 seconds make c.png
        // the oldest in the group, so it is the original and a.png and b.png are the two
        // duplicates.
        File copy1 = write("a.png", "same picture bytes", 100);
        File copy2 = write("b.png", "same picture bytes", 200);
        File original = write("c.png", "same picture bytes", 300);
        File unique = write("d.png", "another picture", 400);

        AnalyzeActivity activity = analyze(Constant.IMAGE);
        View root = activity.getWindow().getDecorView();
        // The counts cover duplicates only: 2 files, both preselected, and the size is twice one
        // copy's length.
        assertEquals("2", text(root, R.id.txtTotalCount));
        assertEquals("2", text(root, R.id.txtSelectedCount));
        assertEquals(UtilityMethods.getSize(copy1.length() * 2), text(root, R.id.txtTotalSize));

        // long press on a duplicate shows the oldest copy as its original
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Position 0 holds a duplicate, and its long-press dialog names the oldest file of its
        // group.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        Dialog originalDialog = ShadowDialog.getLatestDialog();
        assertEquals("Path: " + original.getPath(), text(originalDialog.getWindow().getDecorView(), R.id.textViewPathOriginal));
        originalDialog.dismiss();

        // sorted by name, ascending and then descending, a long press shows the pressed file
        for (File first : new File[]{copy1, copy2}) {
            // Picking the same sort twice reverses the order, so position 0 holds copy1 on the
            // first pass and copy2 on the second.
            activity.findViewById(R.id.iv_sorting).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            // performItemClick takes a view, a position and an id; the view is not needed here.
            items.performItemClick(null, 2, 2); // sort by name
            shadowOf(Looper.getMainLooper()).idle();
            list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
            Dialog pressed = ShadowDialog.getLatestDialog();
            assertEquals("Path: " + first.getPath(), text(pressed.getWindow().getDecorView(), R.id.textViewPathDuplicate));
            pressed.dismiss();
        }

        // Delete asks for confirmation first. The deletion finishes asynchronously, so the test
        // waits until the latest dialog has the freed-size text.
        activity.findViewById(R.id.button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textViewDeleteSize) != null);

        Dialog freed = ShadowDialog.getLatestDialog();
        // The freed size is two copies' length; original.length() works because all three files
        // hold the same bytes.
        assertEquals(UtilityMethods.getSize(original.length() * 2), text(freed.getWindow().getDecorView(), R.id.textViewDeleteSize));
        assertFalse(copy1.exists());
        assertFalse(copy2.exists());
        assertTrue(original.exists());
        assertTrue(unique.exists());
        // With nothing left to delete, the delete button is hidden.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.button).getVisibility());
    }

    @Test
    public void categoryWithoutDuplicatesShowsTheEmptyState() throws Exception {
        // The two text files differ in content. The equal .png pair lies outside the DOCUMENT
        // category, so it must not be reported.
        write("one.txt", "first document", 10);
        write("two.txt", "second document", 20);
        write("photo.png", "x", 30);
        write("photo2.png", "x", 40);

        AnalyzeActivity activity = analyze(Constant.DOCUMENT);
        // An empty result means no rows, a hidden delete button and update layout, and a
        // background set on the layout as the empty-state image.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.button).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.update_layout).getVisibility());
        assertTrue(activity.findViewById(R.id.analyze_constraint_layout).getBackground() != null);
    }
}
