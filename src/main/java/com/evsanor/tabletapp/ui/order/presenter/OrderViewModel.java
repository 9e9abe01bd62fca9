/*
 * Drives the table-side ordering flow: it loads menu categories and items for the chosen product
 * type into LiveData, sends the customer's selection to a GraphQL endpoint, and records what was
 * ordered as a local round. A confirmed order runs a fixed chain. orderMultiple adds each item to
 * the terminal ticket, addDescriptionMultiple tags the new orders with their descriptions,
 * closeRound closes and reloads the ticket, saveRound stores the round in Realm, saveSession
 * uploads the session as JSON, and printRoundsLog publishes the result on orderCompleted. The
 * steps pass data through fields (the chosen ticket response, the new orders, the selected items
 * and the product type) rather than through parameters, so each step relies on the ones before it
 * having set them. A failure while adding orders or closing the round posts false, a failed
 * description update still goes on to close the round, and a failed upload is only logged.
 */
package com.evsanor.tabletapp.ui.order.presenter;

import android.app.AlertDialog;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.evsanor.framework.base.BaseActivity;
import com.evsanor.framework.base.BaseViewModel;
import com.evsanor.tabletapp.R;
import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.base.BaseResponse;
import com.evsanor.tabletapp.base.MyAppApplication;
import com.evsanor.tabletapp.base.SambaPosQueryRequest;
import com.evsanor.tabletapp.db.CustomerSessionDB;
import com.evsanor.tabletapp.db.RealmDBUtils;
import com.evsanor.tabletapp.db.SessionCarrierModel;
import com.evsanor.tabletapp.db.menu.MenuCategory;
import com.evsanor.tabletapp.db.menu.MenuCategoryItem;
import com.evsanor.tabletapp.db.menu.OrderProductType;
import com.evsanor.tabletapp.db.realm.RoundInfoModelDB;
import com.evsanor.tabletapp.db.realm.rounds.RoundDB;
import com.evsanor.tabletapp.db.realm.rounds.RoundOrderDB;
import com.evsanor.tabletapp.db.realm.rounds.SessionRoundDB;
import com.evsanor.tabletapp.ui.order.data.OrderApi;
import com.evsanor.tabletapp.ui.order.data.OrderResponseModel;
import com.evsanor.tabletapp.ui.order.data.OrderResultModel;
import com.evsanor.tabletapp.ui.order.data.TicketModel;
import com.evsanor.tabletapp.ui.splash.data.DeviceTokenResponse;
import com.evsanor.tabletapp.utils.NetworkErrorLogger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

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

public class OrderViewModel extends BaseViewModel {
    /**
     * Realm instance used for every query and transaction here; the writes in saveRound and
     * saveSession are reached from observer callbacks delivered on the Android main thread.
     */
    private Realm realm;
    private AppDeviceConfig appDeviceConfig;
    private OrderApi orderApi;
    private RealmDBUtils realmDBUtils;
    private CustomerSessionDB customerSessionDB;
    private RoundInfoModelDB roundInfoModelDB;
    /**
     * Ticket snapshot chosen in orderMultiple; loadLastOrder reads its orders, and closeRound and
     * saveRound read its ticket uid.
     */
    private OrderResponseModel orderResponseModel;
    /**
     * Ticket matched by uid in closeRound; saveRound takes the stored ticket id from it. It is
     * reset to null at the start of each order.
     */
    private TicketModel lastTicketModel;
    /**
     * Orders on the ticket that no saved round or drink round already holds, built by
     * loadLastOrder; these become the new round.
     */
    private ArrayList<OrderResultModel> ordersLast;
    /**
     * Set by initList; saveRound files the round under rounds when this is EAT and under drinks
     * for any other value.
     */
    private OrderProductType orderProductType;
    /**
     * Items passed to the latest orderMultiple call; read again for descriptions when tagging and
     * when saving the round.
     */
    private List<MenuCategoryItem> selectedProductList;
    /**
     * LiveData streams the screen observes; values are set with postValue, which may be called
     * from any thread.
     */
    private MutableLiveData<List<MenuCategory>> orderGroupList = new MutableLiveData<>();
    private MutableLiveData<List<MenuCategoryItem>> orderSelectionList = new MutableLiveData<>();
    private MutableLiveData<List<MenuCategoryItem>> orderSelectedList = new MutableLiveData<>();
    /**
     * Receives true once the round is stored locally, since the upload runs on its own, and false
     * when adding orders or closing the round fails.
     */
    private MutableLiveData<Boolean> orderCompleted = new MutableLiveData<>();

    /**
     * The customer session is read once here, so a session stored after construction is not picked
     * up by this instance.
     */
    public OrderViewModel(Realm realm,
                          OrderApi orderApi,
                          AppDeviceConfig appDeviceConfig,
                          RealmDBUtils realmDBUtils) {
        this.realm = realm;
        this.appDeviceConfig = appDeviceConfig;
        this.realmDBUtils = realmDBUtils;
        this.orderApi = orderApi;
        loadCustomerSession();
    }

    public AppDeviceConfig getAppDeviceConfig() {
        return appDeviceConfig;
    }

    /**
     * Keeps the first stored CustomerSessionDB; if none exists the field stays null, and the
     * terminal id and table name lookups depend on it.
     */
    private void loadCustomerSession() {
        RealmResults<CustomerSessionDB> customerSessionDBRealmResults = realm.where(CustomerSessionDB.class).findAll();
        if (customerSessionDBRealmResults.size() > 0) {
            customerSessionDB = customerSessionDBRealmResults.get(0);
        }
    }


    /**
     * Stores the product type for saveRound and posts the categories that filterMenuItems returns
     * for that type, with null as its second argument.
     */
    public void initList(int roundIndex, OrderProductType orderProductType) {
        this.orderProductType = orderProductType;
        //drink ya da yemek geçenleri al
        List<MenuCategory> categories = realmDBUtils.filterMenuItems(orderProductType, null);
        orderGroupList.postValue(categories);
    }

    public void initMenuCategoryItems(MenuCategory menuCategory) {
        orderSelectionList.postValue(menuCategory.getMenuItems());
    }

    /**
     * Clears earlier results, sends one add request per item in parallel, and continues only after
     * all of them have answered.
     */
    public void orderMultiple(BaseActivity baseActivity, List<MenuCategoryItem> menuCategoryItems) {
        baseActivity.StartProgress();
        // Both results are cleared so values from an earlier order cannot carry into this one.
        orderResponseModel = null;
        lastTicketModel = null;

        selectedProductList = menuCategoryItems;
        // The terminal id from the customer session picks which terminal's ticket receives the
        // orders.
        String terminalId = customerSessionDB.getTerminalId();
        List<Observable<BaseResponse<OrderResponseModel>>> observableList = new ArrayList<>();

        for (MenuCategoryItem orderSelectionItem : menuCategoryItems) {
            // Each mutation adds one product with the item's count as quantity, portion "Normal"
            // and no tags; its selection returns the whole ticket with all of its orders, not only
            // the new one.
            String orderItemQuery = "mutation m{ticket:addOrderToTerminalTicket(terminalId:\"" +
                    terminalId + "\",productId:" + orderSelectionItem.getProductId() +
                    ",portion:\"Normal\",orderTags:\"\",quantity:" + orderSelectionItem.getCount() +
                    ",enforceQuantity:true ) {id,uid,orders{id,uid,name,productId,barcode,quantity,portion, tags{tagName,tag,quantity}}}}";
            SambaPosQueryRequest posQueryRequest = new SambaPosQueryRequest(orderItemQuery);

            // Each request is subscribed on its own new thread and observed on the main thread, so
            // the requests run at the same time.
            observableList.add(orderApi.addOrderToTerminalTicket(appDeviceConfig.getServerEndPoint("api/graphql"),
                    "Bearer " + appDeviceConfig.getAccessToken(), posQueryRequest)
                    .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()));

        }


        // zip waits until every request has emitted once, then combines the responses in request
        // order; one failing request fails the whole zip. With an empty item list it completes
        // without emitting, so nothing further runs.
        Disposable disposable = Observable.zip(observableList,
                objects -> {
                    List<OrderResponseModel> result = new ArrayList<>();
                    for (Object object : objects) {
                        // Only BaseResponse values are unwrapped; the data of each one is
                        // collected.
                        if (object instanceof BaseResponse) {
                            BaseResponse<OrderResponseModel> orderResponse = (BaseResponse<OrderResponseModel>) object;
                            OrderResponseModel responseItem = orderResponse.getData();
                            result.add(responseItem);
                        }
                    }
                    return result;
                }).subscribeWith(new DisposableObserver<List<OrderResponseModel>>() {
            @Override
            public void onNext(List<OrderResponseModel> ordersResponseList) {
                // Because every add returns the full ticket, the response listing the most orders
                // is the latest snapshot: adds returning tickets with 4, 5 and 6 orders keep the
                // one with 6. The strict comparison keeps the first response on a tie.
                int maxOrderCount = 0;
                for (OrderResponseModel orderResponseItem : ordersResponseList) {
                    if (maxOrderCount < orderResponseItem.getTicket().getOrders().size()) {
                        maxOrderCount = orderResponseItem.getTicket().getOrders().size();
                        orderResponseModel = orderResponseItem;
                    }
                }
                addDescriptionMultiple();
            }

            @Override
            public void onError(Throwable e) {
                // The error is logged and false is posted, so no round is saved for this attempt.
                NetworkErrorLogger.sendErrorLogsToCrashlytics(e);
                getOrderCompleted().postValue(false);
            }

            @Override
            public void onComplete() {
            }
        });

        getCompositeDisposable().add(disposable);

    }

    /**
     * Shows a dark dialog listing each item's toString; only the positive button starts
     * orderMultiple with the same list, and cancel just dismisses it.
     */
    public void orderConfirm(BaseActivity baseActivity, List<MenuCategoryItem> orderSelectionItems) {
        List<String> arrayList = new ArrayList();
        // Sized to the list so toArray fills this array instead of allocating another.
        String[] stringSels = new String[orderSelectionItems.size()];
        for (MenuCategoryItem menuItem : orderSelectionItems) {
            arrayList.add(menuItem.toString());
        }


        AlertDialog.Builder builder =
                new AlertDialog.Builder(baseActivity, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        builder.setTitle(MyAppApplication.getContext().getString(R.string.order_confirm));

        // Tapping a listed item does nothing; the list is only there for review.
        builder.setItems(arrayList.toArray(stringSels), (dialog, which) -> {
        });
        builder.setPositiveButton(MyAppApplication.getContext().getString(R.string.order_confirm_positive),
                (dialog, which) -> {
                    orderMultiple(baseActivity, orderSelectionItems);
                });
        builder.setNegativeButton(MyAppApplication.getContext().getString(R.string.dialog_cancel),
                null);
        builder.create().show();
    }

    /**
     * Sends one tag update per new order whose selected item has a description, then closes the
     * round whether or not the updates succeed.
     */
    private void addDescriptionMultiple() {
        // Must run first, since the loop below matches selected items against the ordersLast list
        // it builds.
        loadLastOrder();
        for (OrderResultModel order : ordersLast) {
            System.out.println(order.getProductId());
            System.out.println(order.getUid());
        }

        String terminalId = customerSessionDB.getTerminalId();
        List<Observable<BaseResponse<OrderResponseModel>>> observableList = new ArrayList<>();
        String descriptionStr = "";
        String uidStr = "";
        // For each selected item, the first new order with the same product id supplies the uid to
        // update. Items with no matching order or an empty description get no request: a selected
        // cola described "no ice" whose new order has uid X yields one update on X.
        for (MenuCategoryItem orderSelectionItem : selectedProductList) {
            descriptionStr = "";
            uidStr = "";
            for (OrderResultModel order : ordersLast) {
                System.out.println(order.getProductId());
                System.out.println(order.getUid());
                if (order.getProductId().equals(orderSelectionItem.getProductId())) {
                    descriptionStr = orderSelectionItem.getDescription();
                    uidStr = order.getUid();
                    break;
                }
            }

            if (!TextUtils.isEmpty(descriptionStr)) {
                // the description is free text, so it is escaped for the GraphQL string literal
                String orderItemQuery = "mutation m{ticket:updateOrderOfTerminalTicket(terminalId:\"" +
                        terminalId + "\",orderUid:\"" + uidStr +
                        "\",orderTags:[{tagName:\"Default\",tag:\"" +
                        descriptionStr.replace("\\", "\\\\").replace("\"", "\\\"") +
                        "\"}]" +
                        "){uid}" +
                        "}";
                SambaPosQueryRequest posQueryRequest = new SambaPosQueryRequest(orderItemQuery);

                observableList.add(orderApi.updateOrderOfTerminalTicket(appDeviceConfig.getServerEndPoint("api/graphql"),
                        "Bearer " + appDeviceConfig.getAccessToken(), posQueryRequest)
                        .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()));
            }
        }

        // With nothing to tag, the round is closed at once.
        if (observableList.size() <= 0) {
            closeRound();
            return;
        }
        Disposable disposable = Observable.zip(observableList,
                objects -> {
                    List<OrderResponseModel> result = new ArrayList<>();
                    for (Object object : objects) {
                        if (object instanceof BaseResponse) {
                            BaseResponse<OrderResponseModel> orderResponse = (BaseResponse<OrderResponseModel>) object;
                            OrderResponseModel responseItem = orderResponse.getData();
                            result.add(responseItem);
                        }
                    }
                    return result;
                }).subscribeWith(new DisposableObserver<List<OrderResponseModel>>() {
            @Override
            public void onNext(List<OrderResponseModel> ordersResponseList) {
                int maxOrderCount = 0;
                for (OrderResponseModel orderResponseItem : ordersResponseList) {
                    if (orderResponseItem.getTicket() != null && orderResponseItem.getTicket().getOrders() != null) {
                        if (maxOrderCount < orderResponseItem.getTicket().getOrders().size()) {
                            maxOrderCount = orderResponseItem.getTicket().getOrders().size();
                        }
                    }

                }
                // The update responses are only inspected; the round is closed next in every case.
                closeRound();
            }

            @Override
            public void onError(Throwable e) {
                NetworkErrorLogger.sendErrorLogsToCrashlytics(e);
                // A failed tag update still closes the round, so the ordered items are recorded
                // even without descriptions.
                closeRound();
            }

            @Override
            public void onComplete() {
            }
        });

        getCompositeDisposable().add(disposable);

    }


    /**
     * Closes the terminal ticket, finds it again among the table's open tickets, loads it back
     * onto the terminal, and then saves the round.
     */
    private void closeRound() {
        String endPoint = appDeviceConfig.getServerEndPoint("api/graphql");
        String accessToken = "Bearer " + appDeviceConfig.getAccessToken();
        String terminalId = customerSessionDB.getTerminalId();
        String entityType = appDeviceConfig.getDeviceSettings().getVarlikTipi();
        String tableName = customerSessionDB.getTableName();

        String closeRound = "mutation m{ticket:closeTerminalTicket(terminalId:\"" +
                terminalId + "\"){" +
                "id}}";

        SambaPosQueryRequest closeRoundQueryRequest = new SambaPosQueryRequest(closeRound);

        // Asks for open tickets whose entity has this device's getVarlikTipi type and is named
        // after the customer's table.
        String findTicketQuery = "query q{ticket:getTickets(entities:{entityType:\"" + entityType +
                "\",name:\"" +
                tableName + "\"},isClosed:false){id,uid,number,totalAmount}}";
        SambaPosQueryRequest findTicketQueryRequest = new SambaPosQueryRequest(findTicketQuery);


        // Each flatMap starts only after the previous call emits, so close, find and load run
        // strictly in order on the io scheduler, with the result delivered on the main thread.
        Disposable disposable = orderApi.closeTerminalTicket(endPoint,
                accessToken, closeRoundQueryRequest)
                .flatMap(response -> {

                    System.out.println("deviceTokenResponse ");
                    return orderApi.findTerminalTicket(endPoint,
                            accessToken, findTicketQueryRequest);
                }).flatMap(response -> {
                    // Matches the open tickets against the uid from orderResponseModel, ignoring
                    // case. If several match, the last one wins; if none match, ticketId stays 0
                    // and lastTicketModel stays null.
                    ArrayList<TicketModel> ticketList = response.getData().getTicket();
                    if (ticketList != null) {
                        if (ticketList.size() > 0) {

                            String uid = orderResponseModel.getTicket().getUid();
                            int ticketId = 0;
                            for (TicketModel ticketModel : ticketList) {
                                if (ticketModel.getUid().equalsIgnoreCase(uid)) {
                                    ticketId = ticketModel.getId();
                                    lastTicketModel = ticketModel;
                                }
                            }
                            // Sends the matched ticket id back to the server to load onto the same
                            // terminal.
                            String loadTicket = "mutation m{ticket:loadTerminalTicket(terminalId:\"" +
                                    terminalId + "\",ticketId:\"" + ticketId + "\"){" +
                                    "id}}";
                            SambaPosQueryRequest loadTicketQueryRequest = new SambaPosQueryRequest(loadTicket);
                            System.out.println(" ");
                            return orderApi.loadTerminalTicket(endPoint,
                                    accessToken, loadTicketQueryRequest);
                        } else {
                            return null;
                        }

                    } else {
                        return null;
                    }

                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DeviceTokenResponse>() {

                    @Override
                    public void onNext(DeviceTokenResponse deviceTokenResponse) {
                        System.out.println("deviceTokenResponse ");
                        // The round is saved only after the load response arrives.
                        saveRound();
                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkErrorLogger.sendErrorLogsToCrashlytics(e);
                        // Any failure along the chain is logged and reported as false; no round is
                        // saved.
                        getOrderCompleted().postValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        getCompositeDisposable().add(disposable);
    }

    /**
     * Builds ordersLast from the ticket's orders by removing every order whose uid is already
     * stored in a saved round or in the drinks round.
     */
    private void loadLastOrder() {
        // Copies the list so the removals below do not change the response object's own list.
        ordersLast = new ArrayList<>(orderResponseModel.getTicket().getOrders());
        SessionRoundDB sessionRoundDB = null;
        // Only the first SessionRoundDB row is considered.
        RealmResults<SessionRoundDB> sessionRoundDBRealmResults = realm.where(SessionRoundDB.class).findAll();
        if (sessionRoundDBRealmResults.size() > 0) {
            sessionRoundDB = sessionRoundDBRealmResults.get(0);
        }
        if (sessionRoundDB != null && sessionRoundDB.getRounds() != null)
            for (int i = 0; i < sessionRoundDB.getRounds().size(); i++) {
                RoundDB roundDB = sessionRoundDB.getRounds().get(i);
                if (roundDB != null) {
                    int orderCount = roundDB.getRoundOrders().size();
                    for (int k = 0; k < orderCount; k++) {
                        RoundOrderDB orderDB = roundDB.getRoundOrders().get(k);
                        if (orderDB != null) {
                            for (int j = 0; j < ordersLast.size(); j++) {
                                // Removes at most one order per stored uid: ticket orders A, B, C
                                // and D with A and B already saved leave C and D.
                                if (ordersLast.get(j).getUid().equals(orderDB.getuId())) {
                                    ordersLast.remove(j);
                                    break;
                                }
                            }
                        }
                    }
                }
            }

        // Drinks are held as one RoundDB, and its orders are removed from the list in the same
        // way.
        if (sessionRoundDB != null && sessionRoundDB.getDrinks() != null) {
            RoundDB roundDB = sessionRoundDB.getDrinks();
            if (roundDB != null) {
                int orderCount = roundDB.getRoundOrders().size();
                for (int k = 0; k < orderCount; k++) {
                    RoundOrderDB orderDB = roundDB.getRoundOrders().get(k);
                    if (orderDB != null) {
                        for (int j = 0; j < ordersLast.size(); j++) {
                            if (ordersLast.get(j).getUid().equals(orderDB.getuId())) {
                                ordersLast.remove(j);
                                break;
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Writes the new orders as one RoundDB, filing it under rounds or drinks, then uploads the
     * session and publishes the result.
     */
    private void saveRound() {
        SessionRoundDB sessionRoundDB = null;
        RealmResults<SessionRoundDB> sessionRoundDBRealmResults = realm.where(SessionRoundDB.class).findAll();
        if (sessionRoundDBRealmResults.size() > 0) {
            sessionRoundDB = sessionRoundDBRealmResults.get(0);
        }
        // All objects are created inside one transaction, so the round, its orders and its link to
        // the session commit together.
        realm.beginTransaction();
        RoundDB roundDB = realm.createObject(RoundDB.class);
        roundDB.setTicketId(String.valueOf(lastTicketModel.getId()));
        roundDB.setuId(orderResponseModel.getTicket().getUid());

        RealmList<RoundOrderDB> roundOrderDBS = new RealmList<>();
        for (OrderResultModel orderLast : ordersLast) {
            RoundOrderDB roundOrderDB = realm.createObject(RoundOrderDB.class);
            // The (int) cast drops any fractional part of the quantity.
            int orderCount = (int) orderLast.getQuantity();
            String descriptionLast = "";
            // Takes the description from the first selected item with the same product id; orders
            // with no such item store an empty string.
            for (MenuCategoryItem menuCategoryItem : selectedProductList) {
                if (orderLast.getProductId().equals(menuCategoryItem.getProductId())) {
                    descriptionLast = menuCategoryItem.getDescription();
                    break;
                }
            }
            roundOrderDB.setProductId(orderLast.getProductId());
            roundOrderDB.setName(orderLast.getName());
            roundOrderDB.setuId(orderLast.getUid());
            roundOrderDB.setQuantity(orderCount);
            if (TextUtils.isEmpty(descriptionLast)) {
                roundOrderDB.setDescription("");
            } else {
                roundOrderDB.setDescription(descriptionLast);
            }
            roundOrderDBS.add(roundOrderDB);
        }

        roundDB.setRoundOrders(roundOrderDBS);
        if (sessionRoundDB == null) {
            sessionRoundDB = realm.createObject(SessionRoundDB.class);
        }
        // The index follows the count of eat rounds even when the round is filed under drinks: two
        // stored rounds give index 3, and a session with no round list gives 1.
        roundDB.setRoundIndex(sessionRoundDB.getRounds() != null ? sessionRoundDB.getRounds().size() + 1 : 1);
        if (orderProductType == OrderProductType.EAT) {
            sessionRoundDB.addRound(roundDB);
        } else {
            sessionRoundDB.addDrink(roundDB);
        }

        realm.commitTransaction();

        // The upload is started first, but printRoundsLog does not wait for it to finish.
        saveSession();
        printRoundsLog();
    }

    /**
     * Packs the stored customer session and session rounds into one carrier object and posts it as
     * JSON, using the table name as the pin.
     */
    private void saveSession() {
        RealmResults<SessionRoundDB> sessionRoundDBRealmResults = realm.where(SessionRoundDB.class).findAll();
        RealmResults<CustomerSessionDB> customerSessionDBRealmResults = realm.where(CustomerSessionDB.class).findAll();
        CustomerSessionDB customerSessionDBLast = null;
        SessionRoundDB sessionRoundDBLast = null;
        if (customerSessionDBRealmResults.size() > 0) {
            customerSessionDBLast = customerSessionDBRealmResults.get(0);
        }
        if (sessionRoundDBRealmResults.size() > 0) {
            sessionRoundDBLast = sessionRoundDBRealmResults.get(0);
        }
        // Without a session round nothing is uploaded.
        if (sessionRoundDBLast == null) {
            return;
        }
        String pin = customerSessionDBLast.getTableName();
        realm.beginTransaction();
        // The carrier is created as a managed object linking both records; each call adds a new
        // carrier row.
        SessionCarrierModel sessionCarrierModel = realm.createObject(SessionCarrierModel.class);
        sessionCarrierModel.setCustomerSessionDB(customerSessionDBLast);
        sessionCarrierModel.setSessionRoundDB(sessionRoundDBLast);
        realm.commitTransaction();
        // A detached copy lets Gson read plain field values instead of the Realm-managed object.
        SessionCarrierModel copyRealm = realm.copyFromRealm(sessionCarrierModel);
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(copyRealm);
        System.out.println("save to session");
        System.out.println(json);
        // On success the returned string is ignored; an error is only logged and does not change
        // orderCompleted.
        Disposable disposable = orderApi.saveSession(appDeviceConfig.getOtherServiceEndPoint("setsession"), pin, json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String val) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkErrorLogger.sendErrorLogsToCrashlytics(e);
                    }
                });

        getCompositeDisposable().add(disposable);
    }

    /**
     * Logs the saved eat rounds and then posts the final result on orderCompleted.
     */
    private void printRoundsLog() {
        RealmResults<SessionRoundDB> sessionRoundDBRealmResults = realm.where(SessionRoundDB.class).findAll();
        // No SessionRoundDB row means nothing was saved, so false is posted.
        if (sessionRoundDBRealmResults.size() <= 0) {
            getOrderCompleted().postValue(false);
            return;
        }
        SessionRoundDB sessionRoundDB = sessionRoundDBRealmResults.get(0);
        if (sessionRoundDB == null) {
            getOrderCompleted().postValue(true);
            return;
        }
        StringBuilder builder = new StringBuilder();
        // Lists each eat round's index, ticket id and uid, followed by the product id and uid of
        // each of its orders; drinks are not included.
        for (RoundDB model : sessionRoundDB.getRounds()) {
            //tur bilgileri
            builder.append("\n" +
                    "\n");
            builder.append("index: " + model.getRoundIndex());
            builder.append("ticket: " + model.getTicketId());
            builder.append("uid: " + model.getuId());
            builder.append("orers:");
            for (RoundOrderDB roundOrderDB : model.getRoundOrders()) {
                builder.append("\t" + "productId:" + roundOrderDB.getProductId());
                builder.append("\t" + "uidd:" + roundOrderDB.getuId());
            }
        }
        System.out.println("\n" +
                "\n");
        System.out.println("Saved SessionRoundDB ");
        System.out.println(builder);
        System.out.println("\n" +
                "\n");
        getOrderCompleted().postValue(true);
    }

    /**
     * Adds each size's round allowance times the number of people of that size: large 2 × 3
     * people, medium 1 × 2 and small 0 × 4 give 8.
     */
    public int calculateSelectionLimit() {
        int count = 0;
        count += getRoundInfo().getLarge() * getCustomerSession().getPersonLarge();
        count += getRoundInfo().getMedium() * getCustomerSession().getPersonMedium();
        count += getRoundInfo().getSmall() * getCustomerSession().getPersonSmall();

        return count;
    }

    /**
     * Multiplies the timer by 60,000 as a long, so a timer of 15 gives 900000.
     */
    public long getTotalTime() {
        return getRoundInfo().getTimer() * 60 * 1000;
    }


    /**
     * Queries the first RoundInfoModelDB again on every call and also keeps it in a field;
     * calculateSelectionLimit calls this method three times.
     */
    public RoundInfoModelDB getRoundInfo() {
        roundInfoModelDB = realm.where(RoundInfoModelDB.class).findFirst();
        return roundInfoModelDB;
    }

    /**
     * Returns the session loaded in the constructor, which is null when none was stored then.
     */
    public CustomerSessionDB getCustomerSession() {
        return customerSessionDB;
    }

    public MutableLiveData<List<MenuCategory>> getOrderGroupList() {
        return orderGroupList;
    }

    public MutableLiveData<List<MenuCategoryItem>> getOrderSelectionList() {
        return orderSelectionList;
    }

    public MutableLiveData<List<MenuCategoryItem>> getOrderSelectedList() {
        return orderSelectedList;
    }

    public MutableLiveData<Boolean> getOrderCompleted() {
        return orderCompleted;
    }
}
