/*
 * Builds the round groups for the rounds screen from the first SessionRoundDB record in Realm and
 * publishes them through two LiveData holders. initList turns each stored round into a list entry
 * that carries a label from a string resource and the round's index as its number. It appends a
 * drinks entry with index 0 when drinks exist, then posts the list. roundSelect posts the chosen
 * entry's item list to the second holder. Each stored order line is copied into a new
 * MenuCategoryItem, so the adapters work on plain objects.
 */
package com.evsanor.tabletapp.ui.round.presenter;

import android.arch.lifecycle.MutableLiveData;

import com.evsanor.framework.base.BaseViewModel;
import com.evsanor.tabletapp.R;
import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.base.MyAppApplication;
import com.evsanor.tabletapp.db.RealmDBUtils;
import com.evsanor.tabletapp.db.menu.MenuCategoryItem;
import com.evsanor.tabletapp.db.realm.rounds.RoundDB;
import com.evsanor.tabletapp.db.realm.rounds.RoundOrderDB;
import com.evsanor.tabletapp.db.realm.rounds.SessionRoundDB;
import com.evsanor.tabletapp.ui.round.model.RoundsSelectionsListModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RoundsViewModel extends BaseViewModel {
    @Inject
    RealmDBUtils realmDBUtils;


    private MutableLiveData<List<MenuCategoryItem>> roundSelectedItemMutableLiveData;
    private MutableLiveData<List<RoundsSelectionsListModel>> roundGroupListMutableLiveData;

    private Realm realm;
    private AppDeviceConfig appDeviceConfig;
    /**
     * Replaced on every initList call.
     */
    private SessionRoundDB sessionRoundDB;

    public RoundsViewModel(Realm realm,AppDeviceConfig appDeviceConfig){
        roundSelectedItemMutableLiveData = new MutableLiveData<>();
        roundGroupListMutableLiveData = new MutableLiveData<>();
        this.realm = realm;
        this.appDeviceConfig = appDeviceConfig;
    }

    public void initList(){
        // findFirst yields null when there is no session record; the early return below then posts
        // nothing.
        sessionRoundDB =  realm.where(SessionRoundDB.class).findFirst();

        List<RoundsSelectionsListModel> list = new ArrayList<>();

        if(sessionRoundDB==null){
            return;
        }

        for (RoundDB roundDB: sessionRoundDB.getRounds()) {
            // uygulamada bekleyen turların itemlerini dblistesinden objelere
            // doldular
            RoundsSelectionsListModel listModel = new RoundsSelectionsListModel();
            // The group adapter shows this index as a "n. " prefix; only index 0 shows no prefix.
            listModel.setIndex(roundDB.getRoundIndex());  // tur sıra bilgisi atanıyor
            // Tur metnini dile göre getiriyoruz
            listModel.setText(MyAppApplication.getContext().getString(R.string.round_label));
            listModel.setItemList(getMenuCategoryItemFromDB(roundDB));
            // turun kendine ait itemlaerini buluyoruz bu kısımda ( yemek ve adetleri)
            list.add(listModel);


        }
        // Drinks are added after all rounds, so they always come last. Index 0 makes the adapter
        // show the drinks label without a number.
        if (sessionRoundDB.getDrinks()!=null){
            RoundsSelectionsListModel listModel = new RoundsSelectionsListModel();
            listModel.setIndex(0);
            listModel.setText(MyAppApplication.getContext().getString(R.string.round_drinks));
            listModel.setItemList(getMenuCategoryItemFromDB(sessionRoundDB.getDrinks()));
            list.add(listModel);
        }

        // postValue can be called from any thread; if it is called twice before delivery,
        // observers see only the last list.
        roundGroupListMutableLiveData.postValue(list);

    }

    public void roundSelect(RoundsSelectionsListModel roundsSelectionsListModel) {
        // The item list is passed as it is held in the entry, not copied.
        roundSelectedItemMutableLiveData.postValue(roundsSelectionsListModel.getItemList());
    }

    /**
     * Copies name, product id, description and quantity from each order line, in stored order; a
     * round with no orders gives an empty list.
     */
    private List<MenuCategoryItem> getMenuCategoryItemFromDB(RoundDB roundDB) {
        List<MenuCategoryItem> list = new ArrayList<>();

        for(RoundOrderDB roundOrderDB: roundDB.getRoundOrders()){
            MenuCategoryItem item = new MenuCategoryItem();
            item.setName(roundOrderDB.getName());
            item.setProductId(roundOrderDB.getProductId());
            item.setDescription(roundOrderDB.getDescription());
            item.setQuantity(roundOrderDB.getQuantity());
            list.add(item);
        }
        return list;
    }

    public MutableLiveData<List<MenuCategoryItem>> getRoundSelectedItemMutableLiveData() {
        return roundSelectedItemMutableLiveData;
    }

    /**
     * Observers already attached to the old holder stay on it, so replacing it after the activity
     * subscribes stops them from receiving values.
     */
    public void setRoundSelectedItemMutableLiveData(MutableLiveData<List<MenuCategoryItem>> roundSelectedItemMutableLiveData) {
        this.roundSelectedItemMutableLiveData = roundSelectedItemMutableLiveData;
    }

    public MutableLiveData<List<RoundsSelectionsListModel>> getRoundGroupListMutableLiveData() {
        return roundGroupListMutableLiveData;
    }

    /**
     * Same limit as the other setter: observers already attached stay on the old holder.
     */
    public void setRoundGroupListMutableLiveData(MutableLiveData<List<RoundsSelectionsListModel>> roundGroupListMutableLiveData) {
        this.roundGroupListMutableLiveData = roundGroupListMutableLiveData;
    }
}
