/*
 * Shows the round entries as selectable rows and reports a tapped entry to the listener passed to
 * the constructor. It also remembers the tapped position and rebinds every row, so only that row
 * is drawn as selected. No row is selected until the first tap.
 */
package com.evsanor.tabletapp.ui.round.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsanor.tabletapp.R;
import com.evsanor.tabletapp.ui.round.model.RoundsSelectionsListModel;

import java.util.List;

public class RoundsGroupListAdapter extends RecyclerView.Adapter<RoundsGroupListAdapter.RoundsListViewHolder> {
    private List<RoundsSelectionsListModel> arrayList;
    private OnRoundSelectListener onRoundSelectListener;
    /**
     * Holds -1 until a row is tapped, so no position matches and no row is highlighted at first.
     */
    private int selectedIndex=-1;
    public RoundsGroupListAdapter(List<RoundsSelectionsListModel> arrayList,
                                    OnRoundSelectListener onRoundSelectListener){
        this.arrayList =arrayList;
        this.onRoundSelectListener = onRoundSelectListener;
    }
    @NonNull
    @Override
    public RoundsListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rounds_selection_list_item,viewGroup,false);
        return  new RoundsListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RoundsListViewHolder roundsListViewHolder, int i) {
        // Recomputed on every bind, so the highlight follows selectedIndex instead of staying on a
        // recycled view.
        roundsListViewHolder.itemView.setSelected(selectedIndex == i);
        roundsListViewHolder.bind(arrayList.get(i),onRoundSelectListener,i);
    }

    @Override
    public int getItemCount() {

        // A null list gives an empty list view rather than a crash.
        if(arrayList==null){
            return 0;
        }else {
            return arrayList.size();
        }
    }

    public class RoundsListViewHolder extends RecyclerView.ViewHolder{

        TextView titleTextView;
        public RoundsListViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.rounds_selection_list_item_title);
        }

        public void bind(RoundsSelectionsListModel list, OnRoundSelectListener onRoundSelectListener,int pos){
            // Index 0, which RoundsViewModel uses for its drinks entry, shows the text alone;
            // index 2 with text "Round" shows "2. Round".
            if(list.getIndex()==0){
                titleTextView.setText(arrayList.get(pos).getText());
            }else{
                titleTextView.setText(list.getIndex() +". "+list.getText());
            }

            itemView.setOnClickListener(v-> RoundsGroupListAdapter.this.onRoundSelectListener.onRoundSelect(arrayList.get(pos)));
            // pos is the position at bind time, and notifyDataSetChanged rebinds all rows, so the
            // row selected before loses its highlight.
            itemView.setOnClickListener(v->{
                onRoundSelectListener.onRoundSelect(list);
                selectedIndex = pos;
                notifyDataSetChanged();
            });
        }
    }

    public interface OnRoundSelectListener{
        void onRoundSelect(RoundsSelectionsListModel roundsSelectionsListModel);
    }

}
