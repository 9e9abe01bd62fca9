/*
 * Filters the stored menu down to the items that match both a main product group and the current
 * session's detail group. It reads the first CustomerSessionDB for the detail group and maps every
 * MenuCategoryDB into MenuCategory objects. An item is kept only when its product's tags pass both
 * checks. Categories whose filtered item list ends up empty are dropped.
 */
package com.evsanor.tabletapp.db;

import com.evsanor.tabletapp.db.mapper.MenuCategoryListMapperR2M;
import com.evsanor.tabletapp.db.menu.MenuCategory;
import com.evsanor.tabletapp.db.menu.MenuCategoryItem;
import com.evsanor.tabletapp.db.menu.OrderProductType;
import com.evsanor.tabletapp.db.menu.ProductTag;
import com.evsanor.tabletapp.db.realm.MenuCategoryDB;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class RealmDBUtils {

    /**
     * Queries run on this Realm instance, so calls must come from the thread that opened it.
     */
    private final Realm realm;

    public RealmDBUtils(Realm realm) {
        this.realm = realm;
    }


    /**
     * @param productType ana grup
     * @return Filtrelenmiş ürün listesi
     */
    public List<MenuCategory> filterMenuItems(OrderProductType productType, OrderProductType productGroup) {
        // Returns null when no session or no category is stored. It returns an empty list when
        // categories exist but none keeps an item.
        String mainGroup = productType.getTagValue();
        String detailGroup;
        RealmResults<CustomerSessionDB> customerSessions = realm.where(CustomerSessionDB.class).findAll();
        // Only the first result is used. With several sessions stored, the others are ignored, in
        // whatever order findAll returns them.
        if (customerSessions != null && !customerSessions.isEmpty() && customerSessions.get(0) != null) detailGroup = customerSessions.get(0).getGroupName();
        else return null;

        RealmResults<MenuCategoryDB> menuCategoryDBS = realm.where(MenuCategoryDB.class).findAll();
        if (menuCategoryDBS != null && menuCategoryDBS.size() > 0) {
            List<MenuCategory> menuCategories = new MenuCategoryListMapperR2M().apply(menuCategoryDBS);
            List<MenuCategory> onlyHasMainGroupAndOnlyDetailGroup = new ArrayList<>();
            for (MenuCategory menuCategory : menuCategories) {
                List<MenuCategoryItem> menuCategoryItems = new ArrayList<>();
                for (MenuCategoryItem menuItem : menuCategory.getMenuItems()) {
                    // The main check ignores case on both the tag name and the value: for
                    // mainGroup "Food", a tag MainGroup="FOOD" passes. The detail loop runs only
                    // after a main match, so hasDetail otherwise stays false.
                    boolean hasMain = false, hasDetail = false;
                    for (ProductTag productTag : menuItem.getProduct().getTags()) {
                        if (productTag.getName().equalsIgnoreCase("MainGroup")) {
                            if (productTag.getValue().equalsIgnoreCase(mainGroup)) {
                                hasMain = true;
                                break;
                            }
                        }
                    }
                    if (hasMain) {
                        for (ProductTag productTag : menuItem.getProduct().getTags()) {
                            if (productTag.getName().equalsIgnoreCase("DetailGroup")) {
                                // Substring match that respects case. For example, a value of
                                // "A,B" matches group "B" but not "b". A session with no group
                                // name matches no item.
                                if (detailGroup != null && productTag.getValue().contains(detailGroup)) {
                                    hasDetail = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (hasDetail) {
                        menuCategoryItems.add(menuItem);
                    }
                }
                // Replaces the mapped category's item list with the filtered one, so the returned
                // objects hold only matching items. A category left with zero items is not added.
                menuCategory.setMenuItems(menuCategoryItems);
                if (menuCategory.getMenuItems() != null && menuCategory.getMenuItems().size() > 0)
                    onlyHasMainGroupAndOnlyDetailGroup.add(menuCategory);
            }
            return onlyHasMainGroupAndOnlyDetailGroup;
        } else {
            return null;
        }
    }

}
