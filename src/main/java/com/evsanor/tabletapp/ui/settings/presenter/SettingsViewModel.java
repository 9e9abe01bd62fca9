/*
 * Keeps the Realm supplied by SettingsModule and stores a DeviceSettings as the only saved row,
 * reporting completion through a LiveData that SettingsActivity observes to leave the screen.
 */
package com.evsanor.tabletapp.ui.settings.presenter;

import android.arch.lifecycle.MutableLiveData;

import com.evsanor.framework.base.BaseViewModel;
import com.evsanor.tabletapp.db.device.DeviceSettings;

import io.realm.Realm;
import io.realm.RealmResults;

public class SettingsViewModel extends BaseViewModel {

    private Realm realm;

    private static final String MENU_KEY="menu";
    private DeviceSettings deviceSettings;

    public SettingsViewModel(Realm realm) {
        this.realm=realm;
    }

    private MutableLiveData<Boolean> defaultSettingsSaveStatus=new MutableLiveData<>();

    /**
     * Deletes every stored DeviceSettings row and inserts the new one inside a single transaction,
     * so at most one row remains afterwards. Runs synchronously on the caller's thread, which must
     * be the thread that owns this Realm instance, and posts true only after commitTransaction
     * returns.
     */
    public void saveDeviceInformation(DeviceSettings deviceSettings){

        realm.beginTransaction();
        RealmResults<DeviceSettings> deviceSettingsDB=realm.where(DeviceSettings.class).findAll();
        deviceSettingsDB.deleteAllFromRealm();
        realm.insertOrUpdate(deviceSettings);
        realm.commitTransaction();

        getDefaultSettingsSaveStatus().postValue(true);


    }

    public MutableLiveData<Boolean> getDefaultSettingsSaveStatus() {
        return defaultSettingsSaveStatus;
    }

    /**
     * Replacing the LiveData does not move observers, so anything observing the old object stops
     * receiving save results.
     */
    public void setDefaultSettingsSaveStatus(MutableLiveData<Boolean> defaultSettingsSaveStatus) {
        this.defaultSettingsSaveStatus = defaultSettingsSaveStatus;
    }
}
