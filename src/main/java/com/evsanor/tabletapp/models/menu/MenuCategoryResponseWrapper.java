/*
 * Gson fills menu from the JSON key "menu" and leaves it null when the key is absent; the
 * accessors read and replace it unchanged.
 */
package com.evsanor.tabletapp.models.menu;

import com.google.gson.annotations.SerializedName;

public class MenuCategoryResponseWrapper {
  @SerializedName("menu")
  private MenuCategoryList menu;

  public MenuCategoryList getMenu() {
    return menu;
  }

  public void setMenu(MenuCategoryList menu) {
    this.menu = menu;
  }
}
