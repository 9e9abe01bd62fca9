/*
 * Holds the dashboard's data and server calls. It reads session, user, round and company data from
 * Realm for the activity, and sends two GraphQL requests through DashboardApi to the endpoint and
 * bearer token given by AppDeviceConfig. callWeiter runs an automation command for the customer's
 * terminal and reports the outcome on a Boolean LiveData. logout checks a PIN and, when it is
 * accepted, deletes the session tables in one transaction and then posts true. Both requests run
 * on the IO scheduler, deliver on the main thread and are added to the base class's composite
 * disposable.
 */
package com.evsanor.tabletapp.ui.dashboard.presenter;

import android.app.AlertDialog;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.evsanor.framework.base.BaseViewModel;
import com.evsanor.tabletapp.R;
import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.base.BaseResponse;
import com.evsanor.tabletapp.base.MyAppApplication;
import com.evsanor.tabletapp.base.SambaPosQueryRequest;
import com.evsanor.tabletapp.db.CustomerSessionDB;
import com.evsanor.tabletapp.db.SessionCarrierModel;
import com.evsanor.tabletapp.db.realm.RoundInfoModelDB;
import com.evsanor.tabletapp.db.realm.WeiterReasonListDB;
import com.evsanor.tabletapp.db.realm.rounds.RoundDB;
import com.evsanor.tabletapp.db.realm.rounds.RoundOrderDB;
import com.evsanor.tabletapp.db.realm.rounds.SessionRoundDB;
import com.evsanor.tabletapp.db.user.UserModel;
import com.evsanor.tabletapp.ui.dashboard.data.DashboardApi;
import com.evsanor.tabletapp.ui.login.data.LoginResponse;
import com.evsanor.tabletapp.ui.table.data.RoundInfoModel;
import com.evsanor.tabletapp.utils.NetworkErrorLogger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

public class DashboardViewModel extends BaseViewModel {
    /**
     * Index of the reason picked in the service dialog; the dialog's choice listener writes it and
     * the positive button reads it.
     */
    private int selectedItem;
    private Realm realm;
    private DashboardApi dashboardApi;
    private CustomerSessionDB customerSessionDB;
    private UserModel userModel;
    private AppDeviceConfig appDeviceConfig;
    private RoundInfoModel roundInfoModel;
    /**
     * Each of the three LiveData streams is observed by DashboardActivity and fed only through
     * postValue.
     */
    private MutableLiveData<Boolean> callWeiterSuccessMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> logoutLiveData = new MutableLiveData<>();
    private MutableLiveData<String> companyNameLiveData = new MutableLiveData<>();

    public DashboardViewModel(Realm realm, DashboardApi dashboardApi,AppDeviceConfig appDeviceConfig) {
        this.realm = realm;
        this.dashboardApi = dashboardApi;
        this.appDeviceConfig = appDeviceConfig;
    }

    // Escapes a value for use inside a quoted GraphQL string literal
    private static String escapeQueryValue(String value) {
        // Null is returned unchanged; when concatenated into a query it becomes the text null.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped. With a"b this gives a\"b; in the
        // reverse order the backslash just added would be doubled into a\\"b, which ends the
        // literal early.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    public void callWeiter(String staff) {
        // Stays empty when no customer session is stored; otherwise it is the first session's
        // terminal id.
        String terminalId = "";
        RealmResults<CustomerSessionDB> results = realm.where(CustomerSessionDB.class).findAll();
        if (results.size() > 0) {
            CustomerSessionDB customerSessionDB = results.get(0);
            if (customerSessionDB != null) {
                terminalId = customerSessionDB.getTerminalId();
            }
        }
        String serverEndPoint = appDeviceConfig.getServerEndPoint("api/graphql");
        String accessToken = "Bearer " + appDeviceConfig.getAccessToken();
        // The command name comes from device settings and the chosen reason becomes its value; for
        // example, a reason of Water gives value:"Water".
        String command = "mutation m{executeAutomationCommandForTerminalTicket(terminalId:\"" + terminalId + "\",name:\"" + appDeviceConfig.getDeviceSettings().getAutomationCommand() + "\",value:\"" + escapeQueryValue(staff) + "\")}";
        SambaPosQueryRequest sambaPosQueryRequest = new SambaPosQueryRequest(command);

        Disposable disposable = dashboardApi.callWeiter(serverEndPoint, accessToken, sambaPosQueryRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        System.out.println("onSuccess ");
                        // Any successful response counts as success; its content is not inspected.
                        callWeiterSuccessMutableLiveData.postValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callWeiterSuccessMutableLiveData.postValue(false);
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    public void logout(String pin) {
        // The getUser result is aliased as name, which is why the response is read through
        // getData().getName().
        String command = "query m {name:getUser(pin:\"" + escapeQueryValue(pin) + "\"){name,userRole{name}}}";
        SambaPosQueryRequest sambaPosQueryRequest = new SambaPosQueryRequest(command);

        Disposable disposable = dashboardApi.logout(appDeviceConfig.getServerEndPoint("api/graphql"), "Bearer " + appDeviceConfig.getAccessToken(), sambaPosQueryRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse loginResponse) {
                        System.out.println("onSuccess ");
                        // The PIN is accepted only when the response, its data and its user are
                        // all present and the user's name is not "*" (ignoring case); anything
                        // else posts false.
                        if (loginResponse != null && loginResponse.getData() != null && loginResponse.getData().getName() != null && !loginResponse.getData().getName().getName().equalsIgnoreCase("*")) {
                            clearSessionData();
                        } else {
                            getLogoutLiveData().postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure is sent to the crash logger and reported as a refused
                        // logout.
                        NetworkErrorLogger.sendErrorLogsToCrashlytics(e);
                        getLogoutLiveData().postValue(false);
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Deletes the five session-related types inside one write transaction and commits them
     * together. True is posted only after the commit, so the activity's observer never leaves
     * while session data remains.
     */
    private void clearSessionData() {
        realm.beginTransaction();
        realm.where(CustomerSessionDB.class).findAll().deleteAllFromRealm();
        realm.where(SessionRoundDB.class).findAll().deleteAllFromRealm();
        realm.where(SessionCarrierModel.class).findAll().deleteAllFromRealm();
        realm.where(RoundDB.class).findAll().deleteAllFromRealm();
        realm.where(RoundOrderDB.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        customerSessionDB = null;
        // The records were just deleted, so findFirst returns null and the cached session ends up
        // null.
        customerSessionDB = getCustomerSession();
        getLogoutLiveData().postValue(true);
    }

    public MutableLiveData<Boolean> getLogoutLiveData() {
        return logoutLiveData;
    }

    public MutableLiveData<Boolean> getCallWeiterSuccessMutableLiveData() {
        return callWeiterSuccessMutableLiveData;
    }

    public void loadCompanyName() {
        // Uses the first round info record; when none exists nothing is posted.
        RoundInfoModelDB roundInfoModelDB = realm.where(RoundInfoModelDB.class).findFirst();
        if (roundInfoModelDB != null) {
            getCompanyNameLiveData().postValue(roundInfoModelDB.getCompany());
        }
    }

    public void showServiceDialog(Context context) {
        // Reads the first reason list inside a transaction; its string array becomes the dialog's
        // choices.
        realm.beginTransaction();
        WeiterReasonListDB weiterReasonList = realm.where(WeiterReasonListDB.class).findFirst();
        realm.commitTransaction();
        String[] stringList = weiterReasonList.getStringList();
        // The first entry is preselected, so the choice of an earlier dialog does not carry over.
        selectedItem = 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        builder.setTitle(MyAppApplication.getContext().getString(R.string.dasboard_call_weiter_dialog_title));
        // Each tap overwrites selectedItem with the tapped index; for example, choosing the second
        // entry stores 1.
        builder.setSingleChoiceItems(stringList, 0, (dialog, item) -> selectedItem = item);
        // Sends the entry at the last selected index to callWeiter, or the first entry if nothing
        // was tapped.
        builder.setPositiveButton(MyAppApplication.getContext().getString(R.string.dasboard_call_weiter_dialog_button), (dialogInterface, i) -> callWeiter(stringList[selectedItem]));
        builder.setNegativeButton(MyAppApplication.getContext().getString(R.string.dialog_cancel), null);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Queries Realm on every call and caches the result in the field; it returns null when no
     * session is stored.
     */
    public CustomerSessionDB getCustomerSession() {
        customerSessionDB = realm.where(CustomerSessionDB.class).findFirst();
        return customerSessionDB;
    }

    public UserModel getUserModel() {
        userModel = realm.where(UserModel.class).findFirst();
        return userModel;
    }

    /**
     * Returns the size of the first session-round record's rounds list. With three rounds stored
     * this is 3, and with an empty list it is 0. It returns 1 only when there is no record or its
     * list is null.
     */
    public int getRoundCount() {
        SessionRoundDB sessionRoundDB = realm.where(SessionRoundDB.class).findFirst();
        if (sessionRoundDB != null && sessionRoundDB.getRounds() != null) {
            return realm.where(SessionRoundDB.class).findFirst().getRounds().size();
        }
        return 1;
    }

    public MutableLiveData<String> getCompanyNameLiveData() {
        return companyNameLiveData;
    }
}
