/*
 * Shows menu categories as rows, each with a title and a radio button, and keeps one chosen row
 * index that callers read through getSelectedIndex. A tap on either the row or its radio button
 * stores that row's position and calls notifyDataSetChanged. That rebinds every row, so only the
 * newly chosen radio button ends up checked.
 */
package com.evsanor.tabletapp.ui.table.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evsanor.tabletapp.R;
import com.evsanor.tabletapp.db.menu.MenuCategoryItem;

import java.util.List;

public class TableMenuCategoryListAdapter extends RecyclerView.Adapter<TableMenuCategoryListAdapter.TableMenuCategoryListViewHolder> {

    private List<MenuCategoryItem> list;
    /**
     * Starts at -1, which matches no position, so every radio button is unchecked until the first
     * tap.
     */
    private int selectedIndex = -1;

    public TableMenuCategoryListAdapter(List<MenuCategoryItem> list) {
        this.list = list;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @NonNull
    @Override
    public TableMenuCategoryListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.table_enter_menu_category_item, parent, false);
        return new TableMenuCategoryListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TableMenuCategoryListViewHolder holder, int position) {
        MenuCategoryItem item = list.get(position);

        holder.title.setText(item.getName());
        // The check state is recomputed from selectedIndex on every bind, so a recycled row view
        // never keeps the check from the row it showed before.
        holder.radioButton.setChecked(selectedIndex == position);

        // This listener stores the position this row was bound with. Rebinding all rows is what
        // clears the check on the previously chosen row.
        holder.itemView.setOnClickListener(view -> {
            selectedIndex = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows, so onBindViewHolder is never called and never
        // touches the null list.
        return list != null ? list.size() : 0;
    }

    public class TableMenuCategoryListViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        RadioButton radioButton;

        public TableMenuCategoryListViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.table_enter_menu_category_item_title);
            radioButton = itemView.findViewById(R.id.table_enter_menu_category_item_radioButton);
            // The radio button takes its own clicks, so without this listener tapping it would not
            // update selectedIndex. getAdapterPosition returns -1 (NO_POSITION) while the holder
            // is not tied to a row, which would leave no row selected.
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex = getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }
    }
}
