/*
 * Asks the package manager, as built from the app's manifest, which services in this package
 * handle the Firebase messaging event action. It expects exactly one: the app's own messaging
 * service.
 */
package com.evsanor.tabletapp;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.evsanor.tabletapp.services.AppFirebaseMessagingService;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The manifest routes push messages to AppFirebaseMessagingService. */
public class PushMessageTest extends AppTest {

    @Test
    public void messagingEventResolvesToTheAppService() {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(1, services.size());
        assertEquals(AppFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);
    }
}
