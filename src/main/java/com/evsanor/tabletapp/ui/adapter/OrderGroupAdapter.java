/*
 * Shows one row per MenuCategory with its name and keeps a single highlighted row. A tap reports
 * the category to the listener, stores the row index in selectedIndex and redraws every row. Each
 * bind then marks only the row at selectedIndex as selected.
 */
package com.evsanor.tabletapp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsanor.tabletapp.R;
import com.evsanor.tabletapp.db.menu.MenuCategory;

import java.util.List;

public class OrderGroupAdapter extends RecyclerView.Adapter<OrderGroupAdapter.OrderGroupViewHolder> {
    private List<MenuCategory> itemList;
    private OnMenuSelectListener onGroupSelectListener;
    /**
     * -1 means no row is highlighted; only a row tap changes it.
     */
    private int selectedIndex = -1;

    public OrderGroupAdapter(List<MenuCategory> itemList, OnMenuSelectListener listener) {
        // The list is kept as given, so the caller's later changes show after a notify call.
        this.itemList = itemList;
        this.onGroupSelectListener = listener;
    }

    @Override
    public OrderGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_group_list_item, parent, false);
        return new OrderGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderGroupViewHolder holder, int position) {
        holder.itemView.setSelected(selectedIndex == position);
        // Passes the listener current at bind time, so setOnGroupSelectListener only affects rows
        // bound afterwards.
        holder.bind(itemList.get(position), onGroupSelectListener, position);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public OnMenuSelectListener getOnGroupSelectListener() {
        return onGroupSelectListener;
    }

    public void setOnGroupSelectListener(OnMenuSelectListener onGroupSelectListener) {
        this.onGroupSelectListener = onGroupSelectListener;
    }

    public class OrderGroupViewHolder extends RecyclerView.ViewHolder {

        public TextView name;

        public OrderGroupViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }

        public void bind(final MenuCategory menuCategory, final OnMenuSelectListener listener, final int index) {
            name.setText(menuCategory.getName());
            itemView.setOnClickListener(v -> {
                // The listener runs first. Then the stored index changes, and the full redraw
                // moves the highlight from the old row to this one.
                listener.onMenuSelected(menuCategory);
                selectedIndex = index;
                notifyDataSetChanged();
            });
        }
    }

    public interface OnMenuSelectListener {
        void onMenuSelected(MenuCategory item);
    }
}
