/*
 * Exercises the photo vault's PIN screens, moving pictures into and back out of the vault, and PIN
 * recovery by an emailed code. Media is registered as the MediaStore provider so the image picker
 * sees the files in the static pictures array. waitFor polls the main looper for background work.
 * login builds a fresh EnterPasswordActivity, submits a PIN and returns the next started intent,
 * or null if nothing started. The stored PIN is read back through SharedPreference, and the
 * recovery test reads the issued code from VaultOtpServer so it can submit a wrong code first and
 * then the right one.
 */
package com.peltario.mobilesecuritypremium.photovault;

import com.peltario.mobilesecuritypremium.AppTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.applock.SharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import standin.StandInServers;
import standin.VaultOtpServer;

/** Photo vault: PIN, adding and removing photos, forgot password by OTP. */
@RunWith(AppTestRunner.class)
public class PhotoVaultTest {
    /**
     * Set by the picker test before the provider is registered; query reads it on every call, so
     * it must not be null by then.
     */
    private static File[] pictures;

    /** MediaStore's images as the picker queries them: the test's two pictures. */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String order) {
            // Columns follow the caller's projection; add(column, value) fills a column only if
            // the projection contains it and ignores the rest.
            MatrixCursor c = new MatrixCursor(projection);
            for (int i = 0; i < pictures.length; i++) {
                // Ids start at 1, every row shares the bucket id "7" named Camera, and DATE_ADDED
                // grows with the index.
                c.newRow().add(MediaStore.Images.Media._ID, i + 1).add(MediaStore.Images.Media.DISPLAY_NAME, pictures[i].getName())
                        .add(MediaStore.Images.Media.DATA, pictures[i].getPath()).add(MediaStore.Images.Media.SIZE, pictures[i].length())
                        .add(MediaStore.Images.Media.BUCKET_ID, "7").add(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera")
                        .add(MediaStore.Images.Media.DATE_ADDED, 1000 + i).add(MediaStore.Images.Media.ORIENTATION, 0);
            }
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Up to 250 tries 20 ms apart, about 5 seconds, idling the main looper each time; fails if the
     * condition never holds.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Returns and removes the next started intent, or null when nothing was started.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> expected, Intent intent) {
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    /** Logs in with a PIN: the vault opens, or nothing opens and a message says why. */
    private static Intent login(String pin) {
        // A new activity on each call, so each login starts from an empty field.
        EnterPasswordActivity enter = Robolectric.buildActivity(EnterPasswordActivity.class).setup().get();
        type(enter, R.id.txt_pin_enter_password, pin);
        enter.findViewById(R.id.btnLogin).performClick();
        // null means the PIN was refused.
        return next(enter);
    }

    @Test
    public void createPinThenWrongAndRightPin() {
        // A mismatched confirmation starts nothing. Once it matches, the vault opens and the PIN
        // is saved.
        CreatePasswordActivity create = Robolectric.buildActivity(CreatePasswordActivity.class).setup().get();
        type(create, R.id.txt_pin_password, "1234");
        type(create, R.id.txt_pin_confirm_password, "1243");
        create.findViewById(R.id.btnCreatePassword).performClick();
        assertNull(next(create));
        type(create, R.id.txt_pin_confirm_password, "1234");
        create.findViewById(R.id.btnCreatePassword).performClick();
        assertOpens(VaultActivity.class, next(create));
        assertEquals("1234", new SharedPreference().getPass(create));

        // A wrong PIN opens nothing and shows a toast.
        assertNull(login("4321"));
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertOpens(VaultActivity.class, login("1234"));
    }

    @Test
    public void picksTwoImagesIntoTheVaultAndRemovesOne() throws Exception {
        // A fresh root under the temp directory, named from nanoTime in base 36, so separate runs
        // do not share files.
        File root = new File(System.getProperty("java.io.tmpdir"), "pv" + Long.toString(System.nanoTime(), 36).replace('0', 'z') + "/storage/emulated/0");
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        // Points both the storage directory and the public directory at the same root, so every
        // path the app builds lands inside it.
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
        File camera = new File(root, "DCIM/Camera");
        camera.mkdirs();
        pictures = new File[]{new File(camera, "p1.png"), new File(camera, "p2.png")};
        // Each picture's bytes are its own name, so the two files differ.
        for (File p : pictures) Files.write(p.toPath(), p.getName().getBytes());
        // Registering Media under MediaStore.AUTHORITY routes the picker's image queries to it.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);

        VaultActivity vault = Robolectric.buildActivity(VaultActivity.class).setup().get();
        // With nothing selected, the vault button opens the picker.
        vault.findViewById(R.id.btnVaultUnVault).performClick();
        Intent pick = next(vault);
        assertOpens(ImagePickActivity.class, pick);
        ImagePickActivity picker = Robolectric.buildActivity(ImagePickActivity.class, pick).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rv_image_pick);
        // Waits until both rows are loaded and bound as children, since clicks need child views.
        waitFor(() -> grid.getAdapter().getItemCount() == 2 && grid.getChildCount() == 2);
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        // Done finishes the picker with RESULT_OK and the selection, which the vault then receives
        // as the result of its pick request.
        picker.findViewById(R.id.rl_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(vault).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        // Vaulted files keep their relative path under PrivatePhoto, and the originals are moved
        // out of DCIM/Camera rather than copied.
        File vaulted = new File(root, "PrivatePhoto/DCIM/Camera");
        assertTrue(new File(vaulted, "p1.png").exists() && new File(vaulted, "p2.png").exists());
        assertFalse(pictures[0].exists() || pictures[1].exists());

        RecyclerView vaultList = vault.findViewById(R.id.rv_vault_list);
        // Lets posted work run so the vault list shows the two moved files.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, vaultList.getAdapter().getItemCount());
        // Selecting a vaulted item switches the button to removing.
        vaultList.getChildAt(0).performClick();
        Button action = vault.findViewById(R.id.btnVaultUnVault);
        assertEquals("Remove Photos From Vault", action.getText().toString());
        action.performClick();
        // Confirming in the dialog moves the selected photo back to its folder.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_unvault).performClick();

        assertEquals(1, vaulted.list().length);
        // Exactly one original is back; which one depends on the list order.
        assertTrue(pictures[0].exists() != pictures[1].exists());
        assertEquals(1, camera.list().length);
    }

    @Test
    public void forgotPasswordByOtpThenNewPinWorks() throws Exception {
        // Starts the servers that receive the app's code requests; VaultOtpServer later reports
        // the code it sent.
        StandInServers.start();
        String email = "owner@mail.example";
        // The code is requested for the address stored under CustEmail in the NPAV preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("NPAV", 0).edit().putString("CustEmail", email).commit();
        new SharedPreference().setPass(RuntimeEnvironment.getApplication(), "1234");

        EnterPasswordActivity enter = Robolectric.buildActivity(EnterPasswordActivity.class).setup().get();
        enter.findViewById(R.id.txt_forgotpass).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.getotp_button).performClick();
        // Requesting the code finishes the password screen once the request completes, then opens
        // verification.
        waitFor(() -> enter.isFinishing());
        assertOpens(ForgotPassVerifyOtp.class, next(enter));
        String code = VaultOtpServer.issuedCode(email);

        ForgotPassVerifyOtp verify = Robolectric.buildActivity(ForgotPassVerifyOtp.class).setup().get();
        // A wrong code is the issued code plus one, wrapped to four digits: 0042 gives 0043, and
        // 9999 gives 0000.
        type(verify, R.id.verify_otp, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        verify.findViewById(R.id.verifyotp_button).performClick();
        waitFor(() -> "Enter correct OTP.".equals(ShadowToast.getTextOfLatestToast()));
        type(verify, R.id.verify_otp, code);
        verify.findViewById(R.id.verifyotp_button).performClick();
        waitFor(verify::isFinishing);
        assertOpens(ReCreatePasswordActivity.class, next(verify));

        ReCreatePasswordActivity recreate = Robolectric.buildActivity(ReCreatePasswordActivity.class).setup().get();
        type(recreate, R.id.et_password, "5678");
        type(recreate, R.id.et_cnfpass, "5678");
        // Matching new PINs return the user to the login screen. The old PIN is then refused and
        // the new one opens the vault.
        recreate.findViewById(R.id.btn_proceed).performClick();
        assertOpens(EnterPasswordActivity.class, next(recreate));
        assertNull(login("1234"));
        assertOpens(VaultActivity.class, login("5678"));
    }
}
