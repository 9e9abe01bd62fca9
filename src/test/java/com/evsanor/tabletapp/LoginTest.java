package com.evsanor.tabletapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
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

/** Job 3: the waiter logs in with a PIN; the menu, reasons and images are loaded once. */
public class LoginTest extends AppTest {

    @Test
    public void pinLogsInAfterPermissionAndLoadsMenuReasonsAndImages() throws Exception {
        LoginActivity login = startAtLogin();
        TextView pin = login.findViewById(R.id.login_password);
        type(login, "56");
        tap(login, "DELETE");
        type(login, "1234");
        assertEquals("1234", pin.getText().toString());

        tap(login, "CONTINUE");
        assertEquals("Please accept permission", message());
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.getAction());
        assertTrue(Arrays.asList(asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertNull(realm().where(UserModel.class).findFirst());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(login, "CONTINUE");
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

        byte[] image = Files.readAllBytes(new File(PosServer.class.getResource("product.png").toURI()).toPath());
        for (String id : new String[]{"101", "102", "1", "2", "3", "4", "5", "6", "7"})
            assertArrayEquals(id, image, Files.readAllBytes(new File(imageFolder(), id + ".png").toPath()));
        assertNotNull(find(dialog().getWindow().getDecorView(), "Downloading the menu and images 8 / 9"));
        assertEquals("", pin.getText().toString());
    }

    @Test
    public void unknownPinShowsErrorAndStoresNoUser() {
        LoginActivity login = startAtLogin();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        type(login, "4321");
        tap(login, "CONTINUE");
        waitUntil("error dialog", () -> find(dialog().getWindow().getDecorView(), "Unknown PIN. Please try again.") != null);
        assertNull(realm().where(UserModel.class).findFirst());
        assertNull(realm().where(MenuCategoryDB.class).findFirst());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void cachedMenuIsUsedUntilRefreshClearsIt() {
        LoginActivity login = startAtLogin();
        login(login, "1234");
        for (File file : imageFolder().listFiles()) file.delete();

        TableEnterActivity cached = login(login, "5678");
        assertNotNull(find(cached.getWindow().getDecorView(), "Morgan"));
        assertEquals(1, realm().where(UserModel.class).findAll().size());
        assertFalse(new File(imageFolder(), "101.png").exists());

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
        enter("1234");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        tap(login, "Settings");
        enter("0000");
        next(SettingsActivity.class);
    }

    static File imageFolder() {
        return new File(Environment.getExternalStorageDirectory(), "Android/data/com.evsanor.tabletapp/Files/ImageTemp");
    }

}
