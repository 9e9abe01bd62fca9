/*
 * Shows one bill row per order line in a list view: each row gets the item name, its quantity as
 * "N x 1" and its tags joined into one line. The list handed to the constructor is used as given,
 * and a null list shows no rows.
 */
package com.evsanor.tabletapp.ui.bill.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsanor.tabletapp.R;
import com.evsanor.tabletapp.ui.order.data.OrderResultModel;
import com.evsanor.tabletapp.ui.order.data.OrderTagDetail;

import java.util.List;

public class BillItemListAdapter extends RecyclerView.Adapter<BillItemListAdapter.BillItemListViewHolder> {

  private List<OrderResultModel> arrayList;

  public BillItemListAdapter(List<OrderResultModel> arrayList) {
    this.arrayList = arrayList;
  }

  @NonNull
  @Override
  public BillItemListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View billListView =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_list_item, parent, false);

    return new BillItemListViewHolder(billListView);
  }

  @Override
  public void onBindViewHolder(@NonNull BillItemListViewHolder holder, int position) {
    final OrderResultModel orderResultModel = arrayList.get(position);
    // The cast keeps only the integer part of the quantity, so the count shown is always a whole
    // number.
    final int count = (int) orderResultModel.getQuantity();
    String description = "";
    // Each tag is followed by one space, so tags "Spicy" and "Large" give "Spicy Large ". With no
    // tags the text stays empty and the row hides it.
    for (final OrderTagDetail orderTagDetail : orderResultModel.getTags()) {
      description = description + orderTagDetail.getTag() + " ";
    }

    if (!TextUtils.isEmpty(description)) {
      holder.description.setText(description);
      holder.description.setVisibility(View.VISIBLE);
    } else {
      // Rows are recycled, so the old text must be cleared and the view hidden, or tags from an
      // earlier item would show on this one.
      holder.description.setText("");
      holder.description.setVisibility(View.GONE);
    }

    holder.name.setText(orderResultModel.getName());
    // A quantity of 3 shows as "3 x 1".
    holder.count.setText(String.valueOf(count) + " x " + "1");
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty rather than failing.
    return arrayList == null ? 0 : arrayList.size();
  }

  /**
   * Looks up the three text views once per row view; the count text goes into the view with id
   * code.
   */
  public class BillItemListViewHolder extends RecyclerView.ViewHolder {

    TextView count, name, description;

    public BillItemListViewHolder(@NonNull View itemView) {
      super(itemView);
      count = itemView.findViewById(R.id.code);
      name = itemView.findViewById(R.id.name);
      description = itemView.findViewById(R.id.description);

    }
  }
}
