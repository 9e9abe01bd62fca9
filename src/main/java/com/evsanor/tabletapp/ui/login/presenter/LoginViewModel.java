/*
 * Signs a user in by PIN and, when no menu is cached yet, fills the local Realm store with
 * waiter-call reasons, the menu and product images before reporting the result. login saves the
 * returned user and calls checkSavedMenu. That method either reports success at once or starts the
 * chain getWaiterReason, loadMenu, saveMenuRealm with downloadImageResource, then
 * imageDownloadNext, each step started from the previous step's callback. Requests run on the io
 * scheduler and deliver on the main thread, so Realm writes and the download counters are touched
 * from the main thread. The view follows loginSuccessLiveData for the outcome and
 * updateLoadingDialogMessage for progress text.
 */
package com.evsanor.tabletapp.ui.login.presenter;

import android.arch.lifecycle.MutableLiveData;

import com.evsanor.framework.base.BaseViewModel;
import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.base.SambaPosQueryRequest;
import com.evsanor.tabletapp.db.mapper.MenuCategoryListMapperM2R;
import com.evsanor.tabletapp.db.menu.MenuCategory;
import com.evsanor.tabletapp.db.menu.MenuCategoryItem;
import com.evsanor.tabletapp.db.realm.MenuCategoryDB;
import com.evsanor.tabletapp.db.realm.MenuCategoryItemDB;
import com.evsanor.tabletapp.db.realm.MenuCategoryItemProductDB;
import com.evsanor.tabletapp.db.realm.ProductTagDB;
import com.evsanor.tabletapp.db.realm.WeiterReasonDB;
import com.evsanor.tabletapp.db.realm.WeiterReasonListDB;
import com.evsanor.tabletapp.db.user.UserModel;
import com.evsanor.tabletapp.models.menu.MenuCategoryResponse;
import com.evsanor.tabletapp.ui.login.data.CallWeiterReasonResponse;
import com.evsanor.tabletapp.ui.login.data.GetImageResponse;
import com.evsanor.tabletapp.ui.login.data.LoginApiService;
import com.evsanor.tabletapp.ui.login.data.LoginResponse;
import com.evsanor.tabletapp.utils.ImageUtil;
import com.evsanor.tabletapp.utils.NetworkErrorLogger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class LoginViewModel extends BaseViewModel {

    private Realm realm;
    private LoginApiService loginApiService;
    private AppDeviceConfig appDeviceConfig;

    private MutableLiveData<Boolean> loginSuccessLiveData = new MutableLiveData<>();
    private MutableLiveData<String> updateLoadingDialogMessage = new MutableLiveData<>();

    /**
     * Position in imageDownloadList of the image being requested; advanced only from the download
     * callbacks and reset by downloadImageResource.
     */
    private int indexOfDownloadImage = 0;
    /**
     * Total shown in the progress text, taken from the list size on the first imageDownloadNext
     * call of a download; stays 0 when the list is empty.
     */
    private int MAX_IMAGES_DOWNLOAD = 0;
    private List<String> imageDownloadList;

    public LoginViewModel(Realm realm, LoginApiService loginApiService, AppDeviceConfig appDeviceConfig) {
        this.realm = realm;
        this.loginApiService = loginApiService;
        this.appDeviceConfig = appDeviceConfig;
    }

    public void login(String pin) {
        // The escaped PIN goes inside a GraphQL string literal; the query asks for the user's name
        // and role name.
        String queryString = "query m {name:getUser(pin:\"" + escapeQueryValue(pin) + "\"){name,userRole{name}}}";

        SambaPosQueryRequest sambaPosQueryRequest = new SambaPosQueryRequest(queryString);
        // Sent to the api/graphql endpoint with the stored access token as a bearer header.
        Disposable disposable = loginApiService
                .login(appDeviceConfig.getServerEndPoint("api/graphql"), "Bearer " + appDeviceConfig.getAccessToken(), sambaPosQueryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse loginResponse) {
                        System.out.println("onSuccess ");

                        // A response counts as a login only if it carries a user whose name is not
                        // "*"; anything else, including a null body, posts false.
                        if (loginResponse != null && loginResponse.getData() != null
                                && loginResponse.getData().getName() != null
                                && !loginResponse.getData().getName().getName().equalsIgnoreCase("*")) {

                            // The user is stored first; checkSavedMenu then decides whether the
                            // menu must be downloaded before success is posted.
                            saveUser(loginResponse);
                            checkSavedMenu();
                        } else {
                            getLoginSuccessLiveData().postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures are logged and reported as a failed login.
                        NetworkErrorLogger.sendErrorLogsToCrashlytics(e);
                        getLoginSuccessLiveData().postValue(false);
                    }
                });

        getCompositeDisposable().add(disposable);
    }

    // Escapes backslashes and quotes so the value stays inside the GraphQL string literal
    private static String escapeQueryValue(String value) {
        // A null value passes through unchanged.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped, so a"b becomes a\"b; in the other
        // order the backslash added for the quote would be doubled again, giving a\\"b, which ends
        // the literal at the quote.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private void saveUser(LoginResponse loginResponse) {
        // Deleting every stored user and inserting the new one in one transaction leaves exactly
        // one user in the store.
        realm.beginTransaction();
        UserModel user = loginResponse.getData().getName();
        realm.where(UserModel.class).findAll().deleteAllFromRealm();
        realm.insertOrUpdate(user);
        realm.commitTransaction();
    }

    private void checkSavedMenu() {
        // Only the category table is checked; any stored category is taken to mean the menu is
        // already cached.
        RealmResults realmResults = realm.where(MenuCategoryDB.class).findAll();

        if (realmResults != null && realmResults.size() > 0) {
            // A cached menu skips the whole download chain.
            getLoginSuccessLiveData().postValue(true);
        } else {
            // A placeholder message is shown in the loading dialog before the downloads start.
            getUpdateLoadingDialogMessage().postValue(".");
            getWaiterReason();
        }
    }


    /**
     * Fetches the waiter-call reasons and stores them as one list object; a failure is logged and
     * the chain still goes on to loadMenu, so the menu download never depends on this request.
     */
    private void getWaiterReason() {
        Disposable disposable = loginApiService
                .loadWeiterChooses(appDeviceConfig.getOtherServiceEndPoint("callwaiter"), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<CallWeiterReasonResponse>>() {
                    @Override
                    public void onSuccess(List<CallWeiterReasonResponse> callWeiterReasonResponses) {

                        // Reasons keep the order of the response; an empty response stores an
                        // empty list.
                        WeiterReasonListDB weiterReasonListDB = new WeiterReasonListDB();
                        for (CallWeiterReasonResponse callWeiterReasonResponse : callWeiterReasonResponses) {
                            WeiterReasonDB weiterReasonDB = new WeiterReasonDB();
                            weiterReasonDB.setReason(callWeiterReasonResponse.getReason());
                            weiterReasonListDB.addReason(weiterReasonDB);
                        }

                        realm.beginTransaction();
                        realm.insertOrUpdate(weiterReasonListDB);
                        realm.commitTransaction();

                        loadMenu();
                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkErrorLogger.sendErrorLogsToCrashlytics(e);
                        loadMenu();
                    }
                });
        getCompositeDisposable().add(disposable);
    }


    /**
     * Requests the menu named by the device's menu key, with categories, their items and each
     * product's tags; success stores the menu and then downloads images, failure posts false.
     */
    private void loadMenu() {
        String queryString = "query q{menu:getMenu(name:\"" + appDeviceConfig.getDeviceSettings().getMenuKey() + "\")" +
                "{categories{id,name,color,foreground,image,header,menuId,isFastMenu,menuItems{productId,barcode,name,color,caption,foreground,image, header,quantity,categoryId,product{tags {name, value}} }}}}";

        SambaPosQueryRequest sambaPosQueryRequest = new SambaPosQueryRequest(queryString);
        Disposable disposable = loginApiService
                .loadMenu(appDeviceConfig.getServerEndPoint("api/graphql"), "Bearer " + appDeviceConfig.getAccessToken(), sambaPosQueryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<MenuCategoryResponse>() {
                    @Override
                    public void onSuccess(MenuCategoryResponse menuCategoryResponse) {
                        // saveMenuRealm writes synchronously, so the menu is stored before the
                        // image downloads begin.
                        saveMenuRealm(menuCategoryResponse);
                        downloadImageResource(menuCategoryResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkErrorLogger.sendErrorLogsToCrashlytics(e);
                        // Without a menu, login is reported as failed even though the user was
                        // already saved.
                        getLoginSuccessLiveData().postValue(false);
                    }
                });

        getCompositeDisposable().add(disposable);
    }

    private Observable<GetImageResponse> createImageObservable(String productId) {
        return loginApiService.getImage(appDeviceConfig.getOtherServiceEndPoint("getimage"),
                "Bearer " + appDeviceConfig.getAccessToken(), productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    private void saveMenuRealm(MenuCategoryResponse menuCategoryResponse) {

        // Old categories, items, products and tags are removed in one transaction, so nothing from
        // the previous menu remains next to the new one.
        realm.beginTransaction();
        realm.where(MenuCategoryDB.class).findAll().deleteAllFromRealm();
        realm.where(MenuCategoryItemDB.class).findAll().deleteAllFromRealm();
        realm.where(MenuCategoryItemProductDB.class).findAll().deleteAllFromRealm();
        realm.where(ProductTagDB.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();

        // No scheduler is set, so this stream runs on the calling thread and finishes inside
        // subscribeWith: the categories are turned into Realm objects by the mapper and written in
        // their own transaction.
        Disposable disposable = Observable.fromArray(menuCategoryResponse.getData().getMenu().getCategories())
                .map(new MenuCategoryListMapperM2R())
                .subscribeWith(new DisposableObserver<RealmList<MenuCategoryDB>>() {
                    @Override
                    public void onNext(RealmList<MenuCategoryDB> menuCategoryDBS) {

                        realm.beginTransaction();
                        realm.insertOrUpdate(menuCategoryDBS);
                        realm.commitTransaction();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error is only logged; the caller still goes on to download images.
                        NetworkErrorLogger.sendErrorLogsToCrashlytics(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        getCompositeDisposable().add(disposable);
    }


    /**
     * Collects every menu item's product id, category by category; two categories with 3 and 2
     * items give a list of 5 ids, and repeated ids stay in the list. Index and total are reset so
     * a new download starts from zero.
     */
    private void downloadImageResource(MenuCategoryResponse menuCategoryResponse) {

        imageDownloadList = new ArrayList<>();
        indexOfDownloadImage = 0;
        MAX_IMAGES_DOWNLOAD = 0;

        for (MenuCategory menuCategory : menuCategoryResponse.getData().getMenu().getCategories()) {
            for (MenuCategoryItem menuCategoryItem : menuCategory.getMenuItems()) {
                imageDownloadList.add(menuCategoryItem.getProductId());
            }
        }

        imageDownloadNext();
    }

    /**
     * Downloads images strictly one after another; each response triggers the next request. The
     * total is fixed on the first call of each download. An empty list posts success straight away.
     */
    private void imageDownloadNext() {

        // Set only while still 0, so later calls keep the total from the first call; the list does
        // not change during a download, so it equals the list size.
        if (MAX_IMAGES_DOWNLOAD <= 0) {
            MAX_IMAGES_DOWNLOAD = imageDownloadList.size();
        }

        // All images handled (or none to download)
        if (indexOfDownloadImage >= imageDownloadList.size()) {
            // This check is where a download normally ends: with 2 images the callbacks move the
            // index from 0 to 1 to 2, and the third call posts true here.
            getLoginSuccessLiveData().postValue(true);
            return;
        }

        // Progress text such as "0 / 5" counts from zero, so it shows images handled so far, not
        // the one being loaded.
        getUpdateLoadingDialogMessage().postValue(indexOfDownloadImage + " / " + MAX_IMAGES_DOWNLOAD);
        System.out.println("imageDownloadNext " + " from: " + indexOfDownloadImage + ", size:" + MAX_IMAGES_DOWNLOAD);
        String productId = imageDownloadList.get(indexOfDownloadImage);
        // Only one request is in flight at a time; the next starts from this request's callback.
        Disposable disposable = loginApiService.getImage(appDeviceConfig.getOtherServiceEndPoint("getimage"),
                "Bearer " + appDeviceConfig.getAccessToken(), productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GetImageResponse>() {
                    @Override
                    public void onNext(GetImageResponse getImageResponse) {
                        // The image is saved before moving on; the index is then advanced and the
                        // next call either requests the following image or posts success.
                        saveImage(getImageResponse);

                        if (indexOfDownloadImage >= MAX_IMAGES_DOWNLOAD) {
                            getLoginSuccessLiveData().postValue(true);
                        } else {
                            indexOfDownloadImage++;
                            imageDownloadNext();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed image is logged and skipped the same way, so one missing image
                        // does not stop the login.
                        NetworkErrorLogger.sendErrorLogsToCrashlytics(e);

                        if (indexOfDownloadImage >= MAX_IMAGES_DOWNLOAD) {
                            getLoginSuccessLiveData().postValue(true);
                        } else {
                            indexOfDownloadImage++;
                            imageDownloadNext();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        getCompositeDisposable().add(disposable);
    }


    private void saveImage(GetImageResponse getImageResponse) {
        ImageUtil.saveImageToSdCard(getImageResponse);
    }


    /**
     * Clears only the category table; since checkSavedMenu looks only at that table, the next
     * login downloads the full menu again.
     */
    public void clearAllData() {
        realm.beginTransaction();
        realm.where(MenuCategoryDB.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }


    /**
     * Carries false for a rejected PIN or a failed login or menu request, and true once a cached
     * menu is found or the image downloads end.
     */
    public MutableLiveData<Boolean> getLoginSuccessLiveData() {
        return loginSuccessLiveData;
    }

    /**
     * Carries "." when the download chain starts and "index / total" while images load.
     */
    public MutableLiveData<String> getUpdateLoadingDialogMessage() {
        return updateLoadingDialogMessage;
    }


}
