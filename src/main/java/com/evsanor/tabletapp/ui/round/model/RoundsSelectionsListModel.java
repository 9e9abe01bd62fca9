package com.evsanor.tabletapp.ui.round.model;

import com.evsanor.tabletapp.db.menu.MenuCategoryItem;

import java.util.List;

/**
 * One group of the rounds screen: its index (0 for drinks), its label and its items.
 */
public class RoundsSelectionsListModel {

    private int index;
    private String text;
    private List<MenuCategoryItem> itemList;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<MenuCategoryItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<MenuCategoryItem> itemList) {
        this.itemList = itemList;
    }
}
