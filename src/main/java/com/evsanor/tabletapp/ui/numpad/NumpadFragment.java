/*
 * Shows a three-column grid of keypad buttons and hands each tap to the host Activity, which must
 * implement OnNumpadClicked or attaching fails. The fragment and its adapter share the numpadTypes
 * list. initWithABC or initForPassword appends keys to that list and notifies the adapter, which
 * is created in onViewCreated, so these must be called after the view exists. Taps go from the
 * adapter's button to onClicked and on to the listener.
 */
package com.evsanor.tabletapp.ui.numpad;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evsanor.tabletapp.R;

import java.util.ArrayList;
import java.util.List;

public class NumpadFragment extends Fragment implements NumpadGridAdapter.NumpadGridAdapterListener {


    private RecyclerView recyclerView;
    /**
     * Shared with the adapter by reference and filled only by the init methods.
     */
    private List<NumpadType> numpadTypes = new ArrayList<>();
    private NumpadGridAdapter numpadGridAdapter;

    private OnNumpadClicked listener;

    public static NumpadFragment newInstance() {
        return new NumpadFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that is not an OnNumpadClicked fails here with a message naming the host.
            listener = (OnNumpadClicked) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnNumpadClicked ");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_numpad, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.fragment_numpad_recyclerView);
        // The adapter gets this fragment as its tap listener and the same list, so later additions
        // show after a notify.
        numpadGridAdapter = new NumpadGridAdapter(getContext(), numpadTypes, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        initAdapter();
    }

    private void initAdapter() {
        recyclerView.addItemDecoration(new SpacesItemDecoration(3, 2, false));
        recyclerView.setAdapter(numpadGridAdapter);
    }


    /**
     * Builds a 5-row layout of A B C, then 1 to 9, then DELETE 0 CONTINUE, 15 keys in all; the
     * list is not cleared first, so each call adds to what is already there.
     */
    public void initWithABC() {
        numpadTypes.add(NumpadType.BUTTON_A);
        numpadTypes.add(NumpadType.BUTTON_B);
        numpadTypes.add(NumpadType.BUTTON_C);

        for (int i = 1; i < 10; i++) {
            // Digits are looked up by label; 1 to 9 all match, so the fallback in loadFromString
            // is not reached.
            numpadTypes.add(NumpadType.loadFromString("" + i));
        }

        numpadTypes.add(NumpadType.BUTTON_DELETE);
        numpadTypes.add(NumpadType.BUTTON_0);
        numpadTypes.add(NumpadType.BUTTON_CONTINUE);

        numpadGridAdapter.notifyDataSetChanged();
    }

    /**
     * Same as initWithABC without the letter row: 12 keys in 4 rows.
     */
    public void initForPassword() {
        for (int i = 1; i < 10; i++) {
            numpadTypes.add(NumpadType.loadFromString("" + i));
        }

        numpadTypes.add(NumpadType.BUTTON_DELETE);
        numpadTypes.add(NumpadType.BUTTON_0);
        numpadTypes.add(NumpadType.BUTTON_CONTINUE);
        numpadGridAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onClicked(NumpadType numpadType) {
        listener.onNumpadClicked(numpadType);
    }

    public interface OnNumpadClicked {
        void onNumpadClicked(NumpadType numpadType);
    }
}
