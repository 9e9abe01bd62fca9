/*
 * Loads the open tickets for the session's table from a GraphQL endpoint, exposes their orders and
 * summed total through LiveData, and sends a payment automation command that, on success, wipes
 * the local session from Realm. The constructor caches the first CustomerSessionDB row, and both
 * network calls read the table name or terminal id from that cached row, so a session row must
 * exist before either runs. Requests run on the io scheduler and deliver on the main thread. Each
 * one raises the progress LiveData before the call and lowers it on completion, and registers its
 * subscription with the composite disposable. A successful payment ends in clearSessionData, which
 * empties five session tables and signals logout.
 */
package com.evsanor.tabletapp.ui.bill.presenter;

import android.arch.lifecycle.MutableLiveData;

import com.evsanor.framework.base.BaseViewModel;
import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.base.BaseResponse;
import com.evsanor.tabletapp.base.SambaPosQueryRequest;
import com.evsanor.tabletapp.db.CustomerSessionDB;
import com.evsanor.tabletapp.db.SessionCarrierModel;
import com.evsanor.tabletapp.db.realm.RoundInfoModelDB;
import com.evsanor.tabletapp.db.realm.rounds.RoundDB;
import com.evsanor.tabletapp.db.realm.rounds.RoundOrderDB;
import com.evsanor.tabletapp.db.realm.rounds.SessionRoundDB;
import com.evsanor.tabletapp.ui.bill.data.BillApiService;
import com.evsanor.tabletapp.ui.order.data.FindTicketResponseModel;
import com.evsanor.tabletapp.ui.order.data.OrderResultModel;
import com.evsanor.tabletapp.ui.order.data.TicketModel;
import com.evsanor.tabletapp.utils.NetworkErrorLogger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BillViewModel extends BaseViewModel {

    private Realm realm;
    private BillApiService billApiService;
    private AppDeviceConfig appDeviceConfig;
    /**
     * Cached result of the last getRoundInfoModelDB call; nothing else in this class sets it.
     */
    private RoundInfoModelDB roundInfoModelDB = null;

    /**
     * Orders of every open ticket, flattened in ticket order; posted by findTicketTotalAmount.
     */
    private MutableLiveData<List<OrderResultModel>> billListItemMutableLiveData = new MutableLiveData<>();
    /**
     * Receives true after the payment command succeeds and false when it fails.
     */
    private MutableLiveData<Boolean> printBillItemMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<String> totalBillMutableLiveData = new MutableLiveData<>();
    /**
     * True while a request is in flight; each completion path posts false again.
     */
    private MutableLiveData<Boolean> progreesDialogShow = new MutableLiveData<>();
    /**
     * First session row as of the last getCustomerSession call; the query strings in
     * findTicketTotalAmount and printBill read the table name and terminal id from it.
     */
    private CustomerSessionDB customerSessionDB;
    /**
     * Receives true once clearSessionData has deleted the session, so the screen can log out.
     */
    private MutableLiveData<Boolean> logoutLiveData = new MutableLiveData<>();


    public BillViewModel(Realm realm, BillApiService billApiService, AppDeviceConfig appDeviceConfig) {
        this.realm = realm;
        this.billApiService = billApiService;
        this.appDeviceConfig = appDeviceConfig;
        // Fills customerSessionDB up front because the request builders dereference it without
        // querying again.
        getCustomerSession();
    }

    public CustomerSessionDB getCustomerSession() {
        // findFirst yields null when the table is empty, which is the state clearSessionData
        // leaves behind.
        customerSessionDB = realm.where(CustomerSessionDB.class).findFirst();
        return customerSessionDB;
    }


    public RoundInfoModelDB getRoundInfoModelDB() {
        // Re-queries on every call, so the cached field mirrors the stored row as of the latest
        // call.
        roundInfoModelDB = realm.where(RoundInfoModelDB.class).findFirst();
        return roundInfoModelDB;
    }

    /**
     * Sends the fixed payment name as the value of the configured automation command; callCash
     * does the same with "Cash".
     */
    public void callCreditCard() {
        printBill("CreditCard");
    }

    public void callCash() {
        printBill("Cash");
    }

    // oturum bilgisini temizler
    private void clearSessionData() {
        // All five deletions share one transaction and commit together; the session refresh and
        // the logout signal come only after the commit.
        realm.beginTransaction();
        RealmResults<CustomerSessionDB> resultsSession = realm.where(CustomerSessionDB.class).findAll();
        resultsSession.deleteAllFromRealm();

        RealmResults<SessionRoundDB> resultsSessionRound = realm.where(SessionRoundDB.class).findAll();
        resultsSessionRound.deleteAllFromRealm();

        RealmResults<SessionCarrierModel> resultsSessionCarriers = realm.where(SessionCarrierModel.class).findAll();
        resultsSessionCarriers.deleteAllFromRealm();

        RealmResults<RoundDB> resultsRounds = realm.where(RoundDB.class).findAll();
        resultsRounds.deleteAllFromRealm();

        RealmResults<RoundOrderDB> resultsRoundOrders = realm.where(RoundOrderDB.class).findAll();
        resultsRoundOrders.deleteAllFromRealm();

        realm.commitTransaction();
        customerSessionDB = null;
        // Re-reading right after the wipe leaves customerSessionDB null, because the table was
        // just emptied.
        customerSessionDB = getCustomerSession();
        getLogoutLiveData().postValue(true);

    }


    public void findTicketTotalAmount() {
        // Both calls target the same GraphQL path and send the stored access token as a Bearer
        // header.
        String endpoint = appDeviceConfig.getServerEndPoint("api/graphql");
        String key = "Bearer " + appDeviceConfig.getAccessToken();
        customerSessionDB.getTerminalId();

        // Asks for tickets not yet closed that are linked to an entity of the configured type
        // named after the session's table, returning each ticket's total, its orders and their
        // tags.
        String sendQuery = "query q{ticket:getTickets(entities:{entityType:\"" + appDeviceConfig.getDeviceSettings().getVarlikTipi() + "\",name:\"" + customerSessionDB.getTableName() + "\"},isClosed:false){id,uid,number,totalAmount,orders{id,uid,name,productId,quantity,barcode,portion, tags{tagName,tag,quantity} }}}";
        getProgreesDialogShow().postValue(true);
        Disposable disposable = billApiService.findTerminalTicket(endpoint, key, new SambaPosQueryRequest(sendQuery)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponse<FindTicketResponseModel>>() {
                    @Override
                    public void onNext(BaseResponse<FindTicketResponseModel> findTicketResponseModelBaseResponse) {
                        // Only a non-empty ticket list updates the LiveData and hides the progress
                        // here; a null or empty list leaves the list and total untouched, and
                        // hiding the dialog is left to onComplete.
                        if (findTicketResponseModelBaseResponse.getData().getTicket() != null && findTicketResponseModelBaseResponse.getData().getTicket().size() > 0) {
                            ArrayList<TicketModel> ticket = findTicketResponseModelBaseResponse.getData().getTicket();
                            BigDecimal totalBill = BigDecimal.ZERO;
                            List<OrderResultModel> orderResultModelArray = new ArrayList<OrderResultModel>();
                            for (TicketModel ticketModel : ticket) {
                                // Totals of zero or below are skipped, so tickets at 12.5, -3 and
                                // 7.25 sum to 19.75.
                                if (ticketModel.getTotalAmount() > 0) {
                                    totalBill = totalBill.add(BigDecimal.valueOf(ticketModel.getTotalAmount()));
                                }

                                // A ticket without an order list still counts toward the total but
                                // adds no rows.
                                if (ticketModel.getOrders() != null) {
                                    orderResultModelArray.addAll(ticketModel.getOrders());
                                }
                            }

                            getBillListItemMutableLiveData().postValue(orderResultModelArray);
                            // Summed in decimal, so 40.5 becomes "40.5" and 10.1 + 20.2 "30.3".
                            getTotalBillMutableLiveData().postValue(totalBill.toPlainString());
                            getProgreesDialogShow().postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is reported and the dialog hidden; the list and total keep
                        // their previous values.
                        NetworkErrorLogger.sendErrorLogsToCrashlytics(e);
                        getProgreesDialogShow().postValue(false);
                    }

                    @Override
                    public void onComplete() {
                        getProgreesDialogShow().postValue(false);

                    }
                });
        getCompositeDisposable().add(disposable);

    }

    public void printBill(String paymentWay) {
        String endpoint = appDeviceConfig.getServerEndPoint("api/graphql");
        String key = "Bearer " + appDeviceConfig.getAccessToken();

        // Runs the configured automation command on the session terminal's ticket with the payment
        // name as its value, for example value:"Cash".
        String sendQuery = "mutation m{executeAutomationCommandForTerminalTicket(terminalId:\"" + customerSessionDB.getTerminalId() + "\",name:\"" + appDeviceConfig.getDeviceSettings().getAutomationCommand() + "\",value:\"" + paymentWay + "\")}";
        getProgreesDialogShow().postValue(true);
        SambaPosQueryRequest sambaPosQueryRequest = new SambaPosQueryRequest(sendQuery);
        Disposable disposable = billApiService.callBill(endpoint, key, sambaPosQueryRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        System.out.println("onSuccess ");
                        printBillItemMutableLiveData.postValue(true);
                        // oturum logout yapilir
                        getProgreesDialogShow().postValue(false);
                        // The session is wiped only after a successful response; the error path
                        // keeps it intact.
                        clearSessionData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the result and progress flags change; no session data is
                        // touched.
                        printBillItemMutableLiveData.postValue(false);
                        getProgreesDialogShow().postValue(false);
                    }
                });
        // Registered with the composite from getCompositeDisposable, the same place the ticket
        // query's subscription goes.
        getCompositeDisposable().add(disposable);
    }

    public MutableLiveData<List<OrderResultModel>> getBillListItemMutableLiveData() {
        return billListItemMutableLiveData;
    }

    /**
     * Observers attached to the previous instance keep watching it, so a replacement must happen
     * before the screen observes.
     */
    public void setBillListItemMutableLiveData(MutableLiveData<List<OrderResultModel>> billListItemMutableLiveData) {
        this.billListItemMutableLiveData = billListItemMutableLiveData;
    }

    public void initList() {

    }

    public MutableLiveData<Boolean> getPrintBillItemMutableLiveData() {
        return printBillItemMutableLiveData;
    }

    public void setPrintBillItemMutableLiveData(MutableLiveData<Boolean> printBillItemMutableLiveData) {
        this.printBillItemMutableLiveData = printBillItemMutableLiveData;
    }

    public MutableLiveData<String> getTotalBillMutableLiveData() {
        return totalBillMutableLiveData;
    }

    public MutableLiveData<Boolean> getProgreesDialogShow() {
        return progreesDialogShow;
    }

    public MutableLiveData<Boolean> getLogoutLiveData() {
        return logoutLiveData;
    }

}
