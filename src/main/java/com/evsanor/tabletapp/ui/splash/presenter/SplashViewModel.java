/*
 * Decides the launch route from stored data and a token call. checkSettings reads the first
 * DeviceSettings from Realm and posts NONE at once if there is none or its server URL is empty.
 * Otherwise it puts the settings into AppDeviceConfig, loads any customer session and sends a
 * token request. On success the token goes into the network config and the Realm settings, and the
 * status becomes DEVICE_HAS_ACTIVE_TABLE or SETTINGS_ENTERED, depending on the saved session. On
 * failure the status becomes NONE.
 */
package com.evsanor.tabletapp.ui.splash.presenter;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.evsanor.framework.base.BaseViewModel;
import com.evsanor.framework.config.BaseNetworkInitialConfig;
import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.db.CustomerSessionDB;
import com.evsanor.tabletapp.db.device.DeviceSettings;
import com.evsanor.tabletapp.models.DeviceSessionStatus;
import com.evsanor.tabletapp.ui.splash.data.DeviceApiService;
import com.evsanor.tabletapp.ui.splash.data.DeviceTokenRequest;
import com.evsanor.tabletapp.ui.splash.data.DeviceTokenResponse;
import com.evsanor.tabletapp.utils.NetworkErrorLogger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

public class SplashViewModel extends BaseViewModel {
    private Realm realm;
    /**
     * Set only by loadCustomerSession when a session row exists. It stays null otherwise, which
     * leads to SETTINGS_ENTERED.
     */
    private CustomerSessionDB customerSessionDB;
    private DeviceApiService deviceApiService;
    private AppDeviceConfig appDeviceConfig;
    private DeviceSettings settings;
    /**
     * The view model posts here and the activity observes it. Each checkSettings run posts at most
     * one status.
     */
    private MutableLiveData<DeviceSessionStatus> sessionSatusLiveData = new MutableLiveData<>();
    private BaseNetworkInitialConfig baseNetworkInitialConfig;

    public SplashViewModel(Realm realm, DeviceApiService deviceApiService, AppDeviceConfig appDeviceConfig, BaseNetworkInitialConfig baseNetworkInitialConfig) {
        this.realm = realm;
        this.deviceApiService = deviceApiService;

        this.appDeviceConfig = appDeviceConfig;

        this.baseNetworkInitialConfig = baseNetworkInitialConfig;
    }

    public void checkSettings() {
        RealmResults<DeviceSettings> results = realm.where(DeviceSettings.class).findAll();
        if (results == null || results.size() == 0) {
            getSessionSatusLiveData().postValue(DeviceSessionStatus.NONE);
        } else {
            DeviceSettings settings = results.first();

            if (settings == null) {
                getSessionSatusLiveData().postValue(DeviceSessionStatus.NONE);
            } else {
                this.settings = settings;
                // TextUtils.isEmpty treats both null and "" as missing, so either one posts NONE.
                if (TextUtils.isEmpty(this.settings.getServerUrl())) {
                    getSessionSatusLiveData().postValue(DeviceSessionStatus.NONE);
                } else {
                    // The settings must be in AppDeviceConfig before sendTokenRequest, which reads
                    // the endpoint from it. The same holds for saveAccessToken, which writes the
                    // token through it.
                    appDeviceConfig.setDeviceSettings(this.settings);


                    // The session is loaded before the request, so saveAccessToken can check it
                    // when the response arrives.
                    loadCustomerSession();

                    sendTokenRequest();
                }
            }
        }
    }

    private void loadCustomerSession() {
        RealmResults<CustomerSessionDB> customerSessionDBRealmResults = realm.where(CustomerSessionDB.class).findAll();
        // Only the first row is used. With no rows, customerSessionDB keeps its previous value.
        if (customerSessionDBRealmResults.size() > 0) {
            customerSessionDB = customerSessionDBRealmResults.get(0);
        }
    }


    private void sendTokenRequest() {
        DeviceTokenRequest deviceTokenRequest = new DeviceTokenRequest();
        deviceTokenRequest.setUserName("pda");
        deviceTokenRequest.setClientId("pda");
        deviceTokenRequest.setGrantType("password");
        deviceTokenRequest.setPassword("PASSWORD_PLACEHOLDER");
        // The call runs on the io scheduler and its result is handled on the main thread, so
        // saveAccessToken uses the Realm instance on the main thread.
        Disposable disposable =
                deviceApiService.registerDevice(appDeviceConfig.getServerEndPoint("Token"), deviceTokenRequest.getGrantType(), deviceTokenRequest.getUserName(), deviceTokenRequest.getPassword(), deviceTokenRequest.getClientId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<DeviceTokenResponse>() {
                            @Override
                            public void onSuccess(DeviceTokenResponse deviceTokenResponse) {
                                System.out.println("deviceTokenResponse received");
                                saveAccessToken(deviceTokenResponse);
                            }

                            @Override
                            public void onError(Throwable e) {
                                System.out.println("error");
                                // Without a token the settings are shown, where the server can be
                                // corrected and saved again.
                                NetworkErrorLogger.sendErrorLogsToCrashlytics(e);
                                getSessionSatusLiveData().postValue(DeviceSessionStatus.NONE);
                            }
                        });
        // The request is disposed together with the view model's other subscriptions.
        getCompositeDisposable().add(disposable);
    }

    private void saveAccessToken(DeviceTokenResponse deviceTokenResponse) {
        //Token oluşunca bunu genel bi confige kaydediyoruz.
        //Uygulamanın bütün istekleri yaparken bunu kullanmaları için
        baseNetworkInitialConfig.setAccessToken(deviceTokenResponse.getAccessToken());
        //Aynı zamanda cihaz için kullanmak için RealmDB ye de bunu kaydetmemiz lazım
        realm.beginTransaction();
        // The stored settings object is a Realm record, so it is changed inside a transaction.
        appDeviceConfig.getDeviceSettings().setAccessToken(deviceTokenResponse.getAccessToken());
        realm.commitTransaction();

        // Both the table name and the terminal id must be non-empty. For example, a session with a
        // table name but an empty terminal id still goes to SETTINGS_ENTERED.
        if (customerSessionDB != null && !TextUtils.isEmpty(customerSessionDB.getTableName()) && !TextUtils.isEmpty(customerSessionDB.getTerminalId())) {
            getSessionSatusLiveData().postValue(DeviceSessionStatus.DEVICE_HAS_ACTIVE_TABLE);
        } else {
            getSessionSatusLiveData().postValue(DeviceSessionStatus.SETTINGS_ENTERED);
        }

    }

    public MutableLiveData<DeviceSessionStatus> getSessionSatusLiveData() {
        return sessionSatusLiveData;
    }

}
