/*
 * Turns each NumpadType in a list into a button showing its label, picks the button's background
 * from the key's view type, and sends taps to a listener. The list is held by reference, so its
 * owner changes it and calls notifyDataSetChanged to update the grid. All view types use the same
 * item layout. The types still matter because RecyclerView reuses a holder only for items of the
 * same type, so a recycled holder's background fits its new key.
 */
package com.evsanor.tabletapp.ui.numpad;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.evsanor.tabletapp.R;

import java.util.List;

public class NumpadGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<NumpadType> numpadTypes;
    private NumpadGridAdapterListener numpadGridAdapterListener;

    public NumpadGridAdapter(Context context, List<NumpadType> numpadTypes, NumpadGridAdapterListener numpadGridAdapterListener) {
        this.context = context;
        this.numpadTypes = numpadTypes;
        this.numpadGridAdapterListener = numpadGridAdapterListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.numpad_item_number, parent, false);
        // viewType is not used here; bind sets the look.
        return new NumpadGridAdapterLetterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NumpadType object = getObject(position);

        NumpadGridAdapterLetterViewHolder holderGrid = (NumpadGridAdapterLetterViewHolder) holder;
        holderGrid.bind(object);
    }

    public NumpadType getObject(int position) {
        return numpadTypes.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return getObject(position).getViewType();
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid.
        if (numpadTypes != null)
            return numpadTypes.size();
        else
            return 0;
    }

    public class NumpadGridAdapterLetterViewHolder extends RecyclerView.ViewHolder {

        Button button;

        public NumpadGridAdapterLetterViewHolder(@NonNull View itemView) {
            super(itemView);

            button = itemView.findViewById(R.id.numpad_item_number_buttun);
        }

        public void bind(NumpadType numpadType) {
            int viewType = numpadType.getViewType();

            button.setText(numpadType.getType());
            // The listener is set on every bind, so a recycled button reports the key it now
            // shows.
            button.setOnClickListener(v -> {
                numpadGridAdapterListener.onClicked(numpadType);
            });

            // 1 is a letter, 2 a digit, 3 an action key, as set in NumpadType.
            if (viewType == 1) {
                button.setBackground(AppCompatResources.getDrawable(context, R.drawable.numpad_letter_selector));
            } else if (viewType == 2) {
                button.setBackground(AppCompatResources.getDrawable(context, R.drawable.numpad_number_selector));
            } else if (viewType == 3) {
                // The two action keys, CONTINUE and DELETE, each get their own drawable.
                if (numpadType == NumpadType.BUTTON_CONTINUE)
                    button.setBackground(AppCompatResources.getDrawable(context, R.drawable.numpad_continue_selector));
                else if (numpadType == NumpadType.BUTTON_DELETE)
                    button.setBackground(AppCompatResources.getDrawable(context, R.drawable.numpad_delete_selector));
            }


        }
    }


    public interface NumpadGridAdapterListener {
        void onClicked(NumpadType numpadType);
    }
}
