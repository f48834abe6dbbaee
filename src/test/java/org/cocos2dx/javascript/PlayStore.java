/*
 * Stand-in for the Play Store, the part of the device that the install referrer library binds to:
 * a Play Store package recent enough for the library, installed into Robolectric's package
 * manager, with a referrer service that answers the given referrer. Without it the library finds
 * no Play Store and answers FEATURE_NOT_SUPPORTED.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.robolectric.RuntimeEnvironment;

public final class PlayStore {
    private PlayStore() {
    }

    /**
     * The tests call this again with other referrers and read back the newest one.
     */
    public static void install(String referrer) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // The oldest Play Store version that the library accepts.
        store.setLongVersionCode(80837300);
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = store.packageName;
        service.serviceInfo.name = "com.google.android.finsky.externalreferrer.GetInstallReferrerService";
        ComponentName component = new ComponentName(store.packageName, service.serviceInfo.name);
        shadowOf(app.getPackageManager()).installPackage(store);
        // The intent carries both the action and the component, matching the intent the library
        // resolves.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(component), service);
        // The request bundle is ignored: every call answers the same referrer, under the
        // install_referrer key the library reads.
        shadowOf(app).setComponentNameAndServiceForBindService(component, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", referrer);
                return details;
            }
        });
    }
}
