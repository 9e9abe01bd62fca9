/*
 * Drives a tablet's table-entry screen against a local Realm store and a remote service. At
 * construction it loads any stored customer session and fetches the round configuration, which
 * replaces the stored config row. registerTerminal starts a fixed chain of calls: register the
 * terminal, create a terminal ticket, attach the chosen table to that ticket, then save the
 * session remotely. Each step starts the next only from its success callback, and the outcome
 * reaches the screen through registerTerminalSuccess. Menu items for the quick-menu categories are
 * published through menuGroupList, and the getters cache the first Realm row of each model.
 */
package com.evsanor.tabletapp.ui.table.presenter;

import android.arch.lifecycle.MutableLiveData;

import com.evsanor.framework.base.BaseViewModel;
import com.evsanor.framework.config.BaseNetworkInitialConfig;
import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.base.BaseResponse;
import com.evsanor.tabletapp.base.SambaPosQueryRequest;
import com.evsanor.tabletapp.db.CustomerSessionDB;
import com.evsanor.tabletapp.db.SessionCarrierModel;
import com.evsanor.tabletapp.db.mapper.MenuCategoryListMapperR2M;
import com.evsanor.tabletapp.db.menu.MenuCategory;
import com.evsanor.tabletapp.db.menu.MenuCategoryItem;
import com.evsanor.tabletapp.db.realm.MenuCategoryDB;
import com.evsanor.tabletapp.db.realm.RoundInfoModelDB;
import com.evsanor.tabletapp.db.realm.rounds.SessionRoundDB;
import com.evsanor.tabletapp.db.user.UserModel;
import com.evsanor.tabletapp.ui.splash.data.DeviceTokenResponse;
import com.evsanor.tabletapp.ui.table.data.RegisterTerminalModel;
import com.evsanor.tabletapp.ui.table.data.RegisterTicketResponse;
import com.evsanor.tabletapp.ui.table.data.RoundInfoModel;
import com.evsanor.tabletapp.ui.table.data.SelectedTableModel;
import com.evsanor.tabletapp.ui.table.data.TableApiService;
import com.evsanor.tabletapp.utils.ImageUtil;
import com.evsanor.tabletapp.utils.NetworkErrorLogger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class TableEnterViewModel extends BaseViewModel {
    /**
     * Used for every read and write here. Realm instances are confined to one thread, so each
     * network chain observes on the main thread before it touches Realm in a callback.
     */
    private Realm realm;
    /**
     * Set in one of three places: the first stored row at construction, a new row made after
     * terminal registration, or a lazy lookup in getCustomerSession. It must be non-null once
     * createTerminalTicket and changeEntityOfTerminalTicket run.
     */
    private CustomerSessionDB customerSessionDB;
    private RoundInfoModelDB roundInfoModelDB;
    private TableApiService apiService;
    private AppDeviceConfig appDeviceConfig;
    private MutableLiveData<List<MenuCategoryItem>> menuGroupList = new MutableLiveData<>();
    private UserModel userModel;
    private MutableLiveData<Boolean> registerTerminalSuccess = new MutableLiveData<>();
    /**
     * Kept from registerTerminal so changeEntityOfTerminalTicket, two callbacks later, can read
     * the table's name and party sizes.
     */
    private SelectedTableModel  selectedTableModel;

    /**
     * The order is load first, then fetch, so a stored session is available at once, while the
     * round config arrives asynchronously and overwrites the stored one. The network config
     * argument is accepted but not kept.
     */
    public TableEnterViewModel(Realm realm, TableApiService apiService, AppDeviceConfig appDeviceConfig, BaseNetworkInitialConfig baseNetworkInitialConfig) {
        this.realm = realm;
        this.apiService = apiService;
        this.appDeviceConfig = appDeviceConfig;
        loadCustomerSession();
        getRoundConfig();
    }

    // Escapes a value for use inside a quoted GraphQL string literal; null stays null.
    private static String escapeGraphQlString(String value) {
        // Backslashes are doubled before quotes are escaped. Otherwise a quote's new backslash
        // would be doubled again: for x" the correct result is x\" but the reverse order gives
        // x\\" and ends the literal early.
        if (value == null)
            return null;
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private void loadCustomerSession() {
        // Only the first row is taken when several sessions exist. With none, the field stays null
        // until registration or getCustomerSession fills it.
        RealmResults<CustomerSessionDB> customerSessionItems = realm.where(CustomerSessionDB.class).findAll();
        if (customerSessionItems.size() > 0) {
            customerSessionDB = customerSessionItems.get(0);
        }
    }

    public  AppDeviceConfig getAppDeviceConfig(){
        return  appDeviceConfig ;
    }

    private void getRoundConfig() {
        // The endpoint comes from the "getconfig" service path and carries the stored access token
        // as a Bearer header. A failure is only logged, so the previously stored config row stays
        // in place.
        Disposable disposable = apiService.getRoundConfig(appDeviceConfig.getOtherServiceEndPoint("getconfig"), "Bearer " + appDeviceConfig.getAccessToken(), "config")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<RoundInfoModel>() {
                    @Override
                    public void onSuccess(RoundInfoModel configuredElements) {
                        TableEnterViewModel.this.saveRoundConfig(configuredElements);
                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkErrorLogger.sendErrorLogsToCrashlytics(e);
                    }
                });
        // Registered with the base class's composite disposable so the request can be disposed
        // with the view model. The same holds for every subscription below.
        getCompositeDisposable().add(disposable);
    }

    private void saveRoundConfig(RoundInfoModel configuredElements){
        // Every existing config row is removed before one new row is written. The store therefore
        // holds at most one config, and findFirst in getRoundInfo returns the fresh one.
        realm.beginTransaction();
        realm.where(RoundInfoModelDB.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        // The deleted row may be cached by getRoundInfo; the next call reads the new one.
        roundInfoModelDB = null;

        realm.beginTransaction();
        // createObject must run inside a write transaction, so the copy of fields into the managed
        // row happens between begin and commit.
        RoundInfoModelDB realmRoundConfig = realm.createObject(RoundInfoModelDB.class);
        realmRoundConfig.setLarge(configuredElements.getLarge());
        realmRoundConfig.setMedium(configuredElements.getMedium());
        realmRoundConfig.setSmall(configuredElements.getSmall());
        realmRoundConfig.setTimer(configuredElements.getTimer());
        realmRoundConfig.setTotalRound(configuredElements.getTotalRound());
        realmRoundConfig.setCompany(configuredElements.getCompany());
        realmRoundConfig.setExtras(configuredElements.getExtras());
        realmRoundConfig.setCreditCard(configuredElements.getCreditCard());
        realm.commitTransaction();
        // The logo is written after the commit, under the fixed name "dashboard_logo", so the
        // stored config is complete even if the image write takes time.
        ImageUtil.saveImageToSdCard("dashboard_logo", configuredElements.getLogo());
    }

    private void saveSession() {


        // Pairs the first session-round row with the first customer-session row. The table name
        // read below becomes the key the session is saved under remotely.
        RealmResults<SessionRoundDB> sessionRoundDBRealmResults = realm.where(SessionRoundDB.class).findAll();
        RealmResults<CustomerSessionDB> customerSessionDBRealmResults = realm.where(CustomerSessionDB.class).findAll();
        CustomerSessionDB firstCustomerSessionDB=null;
        SessionRoundDB firstSessionRoundDB=null;
        if(customerSessionDBRealmResults.size()>0)
             firstCustomerSessionDB=customerSessionDBRealmResults.get(0);
        if(sessionRoundDBRealmResults.size()>0)
             firstSessionRoundDB=sessionRoundDBRealmResults.get(0);

        String  tableName= firstCustomerSessionDB.getTableName();
        realm.beginTransaction();
        // Each call adds another carrier row that links the two existing rows rather than copying
        // them.
        SessionCarrierModel sessionCarrierModel= realm.createObject(SessionCarrierModel.class);
        sessionCarrierModel.setCustomerSessionDB(firstCustomerSessionDB);
        sessionCarrierModel.setSessionRoundDB(firstSessionRoundDB);
        realm.commitTransaction();

        // Gson serializes by reading fields, and a managed Realm object does not hold its values
        // in fields. The unmanaged copy gives Gson plain values, including the linked session and
        // round objects.
        SessionCarrierModel copyRealm =  realm.copyFromRealm(sessionCarrierModel);
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(copyRealm);




        System.out.println("save to session");
        System.out.println(json);

        // Posts the JSON to the "setsession" service under the table name. This is the last step
        // of the registration chain.
        Disposable disposable = apiService.saveSession(appDeviceConfig.getOtherServiceEndPoint("setsession"),tableName,json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String sessionCarrierModelBaseResponse) {

                        // Success and failure both post true. Observers therefore treat
                        // registration as finished once the earlier three steps have succeeded,
                        // whatever the save returns.
                        TableEnterViewModel.this.getRegisterTerminalSuccess().postValue(true);

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkErrorLogger.sendErrorLogsToCrashlytics(e);
                      TableEnterViewModel.this.getRegisterTerminalSuccess().postValue(true);

                    }
                });
        getCompositeDisposable().add(disposable);


    }

    /**
     * Fetches a session from the "getsession" service by table id. The result is logged only and
     * not stored.
     */
    private void  getSession(String tableId) {

        Disposable disposable = apiService.getSession(appDeviceConfig.getOtherServiceEndPoint("getsession"),tableId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<RoundInfoModel>() {
                    @Override
                    public void onSuccess(RoundInfoModel roundInfoModel) {
                        System.out.println("onSuccess ");

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkErrorLogger.sendErrorLogsToCrashlytics(e);

                    }
                });
        getCompositeDisposable().add(disposable);
    }

    public void loadGroupMenu(){
        // Realm's asFlowable emits the current results and then emits again whenever matching
        // categories change. Each emission rebuilds the flattened list, so menuGroupList follows
        // database edits until the subscription is disposed.
        Disposable disposable = realm.where(MenuCategoryDB.class).equalTo("isFastMenu", true).findAll().asFlowable().map(new MenuCategoryListMapperR2M())
                .subscribeWith(new DisposableSubscriber<List<MenuCategory>>() {
                    @Override
                    public void onNext(List<MenuCategory> menuCategories) {
                        // Flattens the category items in category order. For categories holding 2
                        // and 3 items, observers get one list of 5. No categories yields an empty
                        // list rather than no post.
                        List<MenuCategoryItem> lst = new ArrayList<>();
                        for (int i=0;i<menuCategories.size();i++){
                            lst.addAll(menuCategories.get(i).getMenuItems());
                        }
                        menuGroupList.postValue(lst);
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        getCompositeDisposable().add(disposable);
    }

    /**
     * Starts the chain registerTerminal, then createTerminalTicket, then
     * changeEntityOfTerminalTicket, then saveSession. A failure in any of the first three posts
     * false and stops the chain.
     */
    public void registerTerminal(SelectedTableModel selectedTableModel){
        this.selectedTableModel = selectedTableModel;
        RealmResults<UserModel> userModelRealmResults = realm.where(UserModel.class).findAll();
        // With no stored user, an empty name is sent, and the escape helper leaves it as an empty
        // quoted string.
        String userName = "";
        if (userModelRealmResults!=null && userModelRealmResults.size()>0){
            userName = userModelRealmResults.get(0).getName();
        }
        // Builds one GraphQL mutation aliased terminalId. Every inserted value passes through
        // escapeGraphQlString so quotes in setting values cannot break the string literal.
        String query = "mutation m{terminalId:registerTerminal(terminal:\"" + escapeGraphQlString(appDeviceConfig.getDeviceSettings().getTerminalName()) + "\",department:\"" + escapeGraphQlString(appDeviceConfig.getDeviceSettings().getDepartmanName()) + "\",user:\"" + escapeGraphQlString(userName) + "\",ticketType:\"" + escapeGraphQlString(appDeviceConfig.getDeviceSettings().getAdisyonName()) + "\")}";
        SambaPosQueryRequest sambaPosQueryRequest = new SambaPosQueryRequest(query);
        Disposable disposable = apiService.registerTerminal(
                appDeviceConfig.getServerEndPoint("api/graphql"),
                "Bearer " + appDeviceConfig.getAccessToken(),
                sambaPosQueryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<BaseResponse<RegisterTerminalModel>>() {
                    @Override
                    public void onSuccess(BaseResponse<RegisterTerminalModel> registerTerminalResponse) {
                        System.out.println("registerTerminalResponse "+registerTerminalResponse);
                        realm.beginTransaction();
                        // A session row is created only if none was loaded, so a second
                        // registration overwrites the terminal id on the same row. The creation
                        // sits inside the transaction because createObject requires one.
                        if(customerSessionDB==null) {
                            customerSessionDB = realm.createObject(CustomerSessionDB.class);
                        }
                        customerSessionDB.setTerminalId(registerTerminalResponse.getData().getTerminalId());
                        realm.commitTransaction();
                        // Runs only after the commit, because the next query reads the terminal id
                        // from the row just written.
                        createTerminalTicket();
                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkErrorLogger.sendErrorLogsToCrashlytics(e);
                        registerTerminalSuccess.postValue(false);
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    private void createTerminalTicket() {
        // Uses the terminal id stored by registerTerminal. The ticket's id, uid and number are
        // requested, but the response is only printed before the chain moves on.
        String query ="mutation m{ticket:createTerminalTicket(terminalId:\"" + escapeGraphQlString(customerSessionDB.getTerminalId()) + "\"){id,uid,number}}";
        SambaPosQueryRequest sambaPosQueryRequest = new SambaPosQueryRequest(query);
        Disposable disposable = apiService.createTerminalTicket(
                appDeviceConfig.getServerEndPoint("api/graphql"),
                "Bearer " + appDeviceConfig.getAccessToken(),
                sambaPosQueryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<BaseResponse<RegisterTicketResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<RegisterTicketResponse> registerTicketResponseBaseResponse) {
                        System.out.println("RegisterTicketModel "+registerTicketResponseBaseResponse);
                        changeEntityOfTerminalTicket();
                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkErrorLogger.sendErrorLogsToCrashlytics(e);
                        registerTerminalSuccess.postValue(false);
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    private void changeEntityOfTerminalTicket() {
        // Attaches the table to the terminal's ticket as an entity. The name comes from the stored
        // selection and the type from device settings.
        String query = "mutation m{ticket:changeEntityOfTerminalTicket(terminalId:\"" + escapeGraphQlString(customerSessionDB.getTerminalId()) + "\",name:\"" + escapeGraphQlString(selectedTableModel.getTableName())+ "\",type:\"" + escapeGraphQlString(appDeviceConfig.getDeviceSettings().getVarlikTipi()) + "\"){id}}";
        SambaPosQueryRequest sambaPosQueryRequest = new SambaPosQueryRequest(query);

        Disposable disposable = apiService.changeEntityOfTerminalTicket(
                appDeviceConfig.getServerEndPoint("api/graphql"),
                "Bearer " + appDeviceConfig.getAccessToken(),
                sambaPosQueryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<DeviceTokenResponse>() {
                    @Override
                    public void onSuccess(DeviceTokenResponse deviceTokenResponse) {
                        System.out.println("onSuccess");

                        // The table selection is written to the session row only after the server
                        // accepts the entity change. A failure therefore leaves the earlier table
                        // data in place.
                        realm.beginTransaction();
                        customerSessionDB.setTableName(selectedTableModel.getTableName());
                        customerSessionDB.setPersonLarge(selectedTableModel.getPersonLarge());
                        customerSessionDB.setPersonMedium(selectedTableModel.getPersonMedium());
                        customerSessionDB.setPersonSmall(selectedTableModel.getPersonSmall());
                        customerSessionDB.setGroupName(selectedTableModel.getGroupName());
                        realm.commitTransaction();

                        // saveSession reads the table name from the first stored session row,
                        // which is the row just updated when only one exists.
                        saveSession();

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkErrorLogger.sendErrorLogsToCrashlytics(e);
                        registerTerminalSuccess.postValue(false);
                    }
                });
        getCompositeDisposable().add(disposable);
    }




    /**
     * Lazy lookups return the cached object when one exists. getCustomerSession may return the row
     * set during registration rather than the first row in the store, and it returns null if none
     * exists.
     */
    public CustomerSessionDB getCustomerSession() {
        if (customerSessionDB == null)
            customerSessionDB = realm.where(CustomerSessionDB.class).findFirst();
        return customerSessionDB;
    }

    public UserModel getUserModel() {
        if (userModel == null)
            userModel = realm.where(UserModel.class).findFirst();
        return userModel;
    }

    /**
     * The cache is cleared by saveRoundConfig, so a call after a config refresh reads the new row.
     * A call before the first config is stored returns null.
     */
    public RoundInfoModelDB getRoundInfo() {
        if (roundInfoModelDB == null)
            roundInfoModelDB = realm.where(RoundInfoModelDB.class).findFirst();
        return roundInfoModelDB;
    }

    public MutableLiveData<List<MenuCategoryItem>> getMenuGroupList() {
        return menuGroupList;
    }

    public MutableLiveData<Boolean> getRegisterTerminalSuccess() {
        return registerTerminalSuccess;
    }


}
