/*
 * Lists chosen MenuCategoryItems as name, count-and-barcode and an optional description, all in
 * one pixel font size, with at most one selected row. selectedPosition drives highlighting: each
 * bind sets the item's flag from it, and a tap toggles it and reports to the listener.
 * deleteSelected hands the selected item to the listener, removes it from the list and redraws.
 */
package com.evsanor.tabletapp.ui.adapter;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsanor.tabletapp.R;
import com.evsanor.tabletapp.db.menu.MenuCategoryItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderSelectedAdapter extends RecyclerView.Adapter<OrderSelectedAdapter.OrderSelectedViewHolder> {

  /**
   * Holds at most one entry, since every tap clears it first; this entry is what deleteSelected
   * removes.
   */
  private HashMap<OrderSelectedViewHolder, MenuCategoryItem> selectedList = new HashMap<>();
  private List<MenuCategoryItem> itemList;
  private OnItemsDeleteListener onItemsDeleteListener;
  private int selectedPosition = -1;
  /**
   * Text size in pixels; the description uses 4 less, so 24 gives 20.
   */
  private float orderSelectedFontSize;

  public OrderSelectedAdapter(
          float fontSize, List<MenuCategoryItem> itemList, OnItemsDeleteListener listener, int selectedPosition) {
    this.itemList = itemList;
    this.orderSelectedFontSize = fontSize;
    this.onItemsDeleteListener = listener;
    this.selectedPosition = selectedPosition;
  }

  @Override
  public OrderSelectedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
            LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.order_selected_list_item, parent, false);
    return new OrderSelectedViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final OrderSelectedViewHolder holder, final int position) {

    final MenuCategoryItem item = itemList.get(position);

    holder.name.setText(item.getName());
    // A count of 2 and a barcode of 1234 show as 2 x 1234.
    holder.code.setText(item.getCount() + " x " + item.getBarcode());
    // Set font size in pixels
    holder.name.setTextSize(COMPLEX_UNIT_PX, orderSelectedFontSize);
    holder.code.setTextSize(COMPLEX_UNIT_PX, orderSelectedFontSize);
    holder.description.setTextSize(COMPLEX_UNIT_PX, orderSelectedFontSize - 4f);

    String itemDescription = item.getDescription();

    // TextUtils.isEmpty is true for both null and empty text. The row then drops the description
    // from layout with GONE and clears leftover text from a recycled view.
    if (!TextUtils.isEmpty(itemDescription)) {
      holder.description.setText(itemDescription);
      holder.description.setVisibility(View.VISIBLE);
    } else {
      holder.description.setText("");
      holder.description.setVisibility(View.GONE);
    }

    holder.itemView.setOnClickListener(
            v -> {
              // Tapping the selected row deselects it and sends -1, while tapping another row
              // makes it the only selection. The position used is the one captured at bind time.
              if (item.isSelected()) {
                item.setSelected(false);
                selectedPosition = -1;
                selectedList.clear();
              } else {
                item.setSelected(true);
                selectedPosition = position;
                selectedList.clear();
                selectedList.put(holder, item);
              }

              onItemsDeleteListener.onItemSelected(item, selectedPosition);

              notifyDataSetChanged();
            });

    // The model's flag is overwritten here from selectedPosition, so a flag set elsewhere is lost
    // on the next bind.
    if (position == selectedPosition) {
      item.setSelected(true);
      holder.itemView.setSelected(item.isSelected());
    } else {
      item.setSelected(false);
      holder.itemView.setSelected(item.isSelected());
    }

    // A position greater than the item count, such as 7 with 5 items, is reset to -1.
    if (selectedPosition > getItemCount()) {
      selectedPosition = -1;
    }
  }

  @Override
  public int getItemCount() {
    return itemList.size();
  }

  public void deleteSelected() {
    // Returns without calling the listener when nothing is selected.
    if (selectedList.size() == 0) {
      return;
    }

    // The listener gets a copy before removal. removeAll matches items by equals and changes the
    // caller's list.
    onItemsDeleteListener.onItemsDelete(new ArrayList<>(selectedList.values()));

    itemList.removeAll(selectedList.values());
    for (OrderSelectedViewHolder holder : selectedList.keySet()) {
      holder.itemView.setSelected(false);
    }
    selectedList.clear();
    notifyDataSetChanged();
  }

  public class OrderSelectedViewHolder extends RecyclerView.ViewHolder {

    private TextView name, code, description;

    public OrderSelectedViewHolder(View itemView) {
      super(itemView);
      name = itemView.findViewById(R.id.name);
      code = itemView.findViewById(R.id.code);
      description = itemView.findViewById(R.id.description);
    }
  }

  public interface OnItemsDeleteListener {
    void onItemSelected(MenuCategoryItem item, int pos);

    void onItemsDelete(List<MenuCategoryItem> listItems);
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  /**
   * Does not redraw, so call a notify method for the new highlight to show.
   */
  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
  }
}
