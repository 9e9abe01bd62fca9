/*
 * Drives the login screen against the PosServer. The main test covers PIN entry and deletion, the
 * storage permission request, and the stored user, waiter-call reasons, menu categories and
 * downloaded product images. Other tests cover an unknown PIN, reuse of the stored menu until
 * Refresh clears it, and the admin password that guards Settings. answerPermissions plays the
 * system's part of a permission request by replying through the activity-result path. picture and
 * imageFolder supply the expected image bytes and the folder where the app saves them.
 */
package com.evsanor.tabletapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.evsanor.tabletapp.db.realm.MenuCategoryDB;
import com.evsanor.tabletapp.db.realm.MenuCategoryItemDB;
import com.evsanor.tabletapp.db.realm.WeiterReasonListDB;
import com.evsanor.tabletapp.db.user.UserModel;
import com.evsanor.tabletapp.ui.login.presenter.LoginActivity;
import com.evsanor.tabletapp.ui.settings.presenter.SettingsActivity;
import com.evsanor.tabletapp.ui.table.presenter.TableEnterActivity;

import io.realm.RealmList;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import posserver.PosServer;

/** The waiter logs in with a PIN; the menu, waiter-call reasons and product images are loaded once. */
public class LoginTest extends AppTest {

    @Test
    public void pinLogsInAfterPermissionAndLoadsMenuReasonsAndImages() throws Exception {
        LoginActivity login = startAtLogin();
        TextView pin = login.findViewById(R.id.login_password);
        // Typing 56, then DELETE, then 1234 must leave exactly 1234. If DELETE removed one digit
        // the field would read 51234, so DELETE clears the whole PIN.
        type(login, "56");
        tap(login, "DELETE");
        type(login, "1234");
        assertEquals("1234", pin.getText().toString());

        tap(login, "CONTINUE");
        // A denial shows the message and writes no UserModel row.
        answerPermissions(login, PackageManager.PERMISSION_DENIED);
        assertEquals("Please accept permission", message());
        assertNull(realm().where(UserModel.class).findFirst());

        // CONTINUE asks for the permission again after a denial.
        tap(login, "CONTINUE");
        answerPermissions(login, PackageManager.PERMISSION_GRANTED);
        next(TableEnterActivity.class);

        assertEquals("Alex", realm().where(UserModel.class).findFirst().getName());
        assertArrayEquals(new String[]{"Water please", "Clean the table", "Need help"},
                realm().where(WeiterReasonListDB.class).findFirst().getStringList());
        assertEquals(5, realm().where(MenuCategoryDB.class).findAll().size());
        MenuCategoryDB drinks = realm().where(MenuCategoryDB.class).findAll().get(1);
        assertEquals("Soft Drinks", drinks.getName());
        RealmList<MenuCategoryItemDB> items = drinks.getMenuItems();
        assertEquals("Cola", items.get(1).getName());
        assertEquals("Drink", items.get(1).getProduct().getTags().get(0).getValue());

        // Nine files: 101 and 102 plus 1 to 7. Each id is the assertion message, so a failure
        // names the missing file.
        for (String id : new String[]{"101", "102", "1", "2", "3", "4", "5", "6", "7"}) {
            assertTrue(id, new File(imageFolder(), id + ".png").exists());
        }
        assertArrayEquals(picture("drink.png"), Files.readAllBytes(new File(imageFolder(), "2.png").toPath()));
        assertArrayEquals(picture("food.png"), Files.readAllBytes(new File(imageFolder(), "4.png").toPath()));
        assertNotNull(find(dialog().getWindow().getDecorView(), "Downloading the menu and images 8 / 9"));
        // A successful login empties the PIN field.
        assertEquals("", pin.getText().toString());
    }

    @Test
    public void unknownPinShowsErrorAndStoresNoUser() {
        LoginActivity login = startAtLogin();
        // Granting up front means CONTINUE goes straight to the PIN check with no request screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        type(login, "4321");
        tap(login, "CONTINUE");
        waitUntil("error dialog", () -> find(dialog().getWindow().getDecorView(), "Unknown PIN. Please try again.") != null);
        assertNull(realm().where(UserModel.class).findFirst());
        assertNull(realm().where(MenuCategoryDB.class).findFirst());
        // No activity was started: neither a permission request nor the table screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void cachedMenuIsUsedUntilRefreshClearsIt() {
        LoginActivity login = startAtLogin();
        login(login, "1234");
        // With the saved images deleted, the later check for 101.png shows that the second login
        // downloads nothing.
        for (File file : imageFolder().listFiles()) {
            file.delete();
        }

        // A second PIN with the menu already stored logs in a different user. Only one UserModel
        // row remains, so the new login replaces the stored user.
        TableEnterActivity cached = login(login, "5678");
        assertNotNull(find(cached.getWindow().getDecorView(), "Morgan"));
        assertEquals(1, realm().where(UserModel.class).findAll().size());
        assertFalse(new File(imageFolder(), "101.png").exists());

        // Refresh, once confirmed, deletes every menu category, so the next login downloads the
        // menu and images again.
        tap(login, "Refresh");
        confirm();
        assertEquals(0, realm().where(MenuCategoryDB.class).findAll().size());
        login(login, "1234");
        assertEquals(5, realm().where(MenuCategoryDB.class).findAll().size());
        assertTrue(new File(imageFolder(), "101.png").exists());
    }

    @Test
    public void settingsNeedTheAdminPassword() {
        LoginActivity login = startAtLogin();
        tap(login, "Settings");
        // 1234, which logs a waiter in, does not open Settings; 0000 does.
        enter("1234");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        tap(login, "Settings");
        enter("0000");
        next(SettingsActivity.class);
    }

    /** Checks that the screen asked for storage access and answers for every permission, as the system hands it on. */
    private void answerPermissions(LoginActivity login, int result) {
        // The request shows up as a started activity with the platform's request action. Reading
        // it also takes it off Robolectric's started-activity queue.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        String[] asked = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // Grants in the shadow application first, so a permission check made by the activity
        // agrees with the reply.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        }
        // One result per asked name, all the same. For example, two names answered with
        // PERMISSION_DENIED give {-1, -1}.
        int[] results = new int[asked.length];
        Arrays.fill(results, result);
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // Dispatched under the platform's requestPermissions who-key and the request code the
        // activity last used, so it reaches onRequestPermissionsResult.
        shadowOf(login).internalCallDispatchActivityResult("@android:requestPermissions:",
                shadowOf(login).getLastRequestedPermission().requestCode, Activity.RESULT_OK, answer);
        // Runs the main-looper work the answer queued before the caller checks the outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A picture of the POS stand-in, as its seed names it. */
    static byte[] picture(String name) throws Exception {
        // Reads a resource next to the PosServer class. getResource returns null for a missing
        // name, so toURI then throws.
        return Files.readAllBytes(new File(PosServer.class.getResource(name).toURI()).toPath());
    }

    static File imageFolder() {
        // The app saves each product image here under its id, for example 2.png for product 2.
        return new File(Environment.getExternalStorageDirectory(), "Android/data/com.evsanor.tabletapp/Files/ImageTemp");
    }

}
