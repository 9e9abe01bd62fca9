/*
 * Lists menu items with name, barcode, a count, plus and minus buttons and an image read from
 * local storage. Counts come from a map keyed by product id that the caller owns and updates. The
 * buttons only report to the listener, and while isSelectable is false a tap on plus becomes
 * showMaxSelectedMessage instead. Tapping the image opens a dialog showing it.
 */
package com.evsanor.tabletapp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsanor.tabletapp.R;
import com.evsanor.tabletapp.base.ImageDetailDialog;
import com.evsanor.tabletapp.db.menu.MenuCategoryItem;
import com.evsanor.tabletapp.di.module.GlideApp;
import com.evsanor.tabletapp.utils.ImageUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class OrderSelectionAdapter
    extends RecyclerView.Adapter<OrderSelectionAdapter.OrderSelectionViewHolder> {

  private List<MenuCategoryItem> itemList;
  private OnMenuItemSelectListener onMenuItemSelectListener;
  /**
   * Read when plus is tapped, so changing it needs no redraw; the minus button ignores it.
   */
  private boolean isSelectable = true;
  /**
   * Maps product id to chosen count, and a product with no entry shows 0. The map is held by
   * reference, so the caller refreshes counts by updating it and notifying.
   */
  private HashMap<String, Integer> selectedMenuItemSum;
  /**
   * Set in onCreateViewHolder, which runs before any bind of that holder uses it.
   */
  private Context mContext;

  public OrderSelectionAdapter(
      HashMap<String, Integer> selectedMenuItemSum,
      List<MenuCategoryItem> itemList,
      OnMenuItemSelectListener onMenuItemSelectListener) {
    this.selectedMenuItemSum = selectedMenuItemSum;
    this.itemList = itemList;
    this.onMenuItemSelectListener = onMenuItemSelectListener;
  }

  @Override
  public OrderSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    mContext = parent.getContext();
    View view =
        LayoutInflater.from(mContext).inflate(R.layout.order_selection_list_item, parent, false);
    return new OrderSelectionViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final OrderSelectionViewHolder holder, int position) {

    final MenuCategoryItem item = itemList.get(position);

    holder.name.setText(item.getName());
    holder.code.setText(String.valueOf(item.getBarcode()));

    int count = 0;
    if (selectedMenuItemSum.containsKey(item.getProductId())) {
      count = selectedMenuItemSum.get(item.getProductId());
    }
    holder.count.setText(String.valueOf(count));

    holder.decrementButton.setOnClickListener(
        v -> {
          // No lower bound is checked here; the listener decides what minus does at a count of 0.
          onMenuItemSelectListener.onMenuItemSelectListener(item, false);
        });

    holder.incrementButton.setOnClickListener(
        v -> {
          if (isSelectable) {
            onMenuItemSelectListener.onMenuItemSelectListener(item, true);
          } else {
            onMenuItemSelectListener.showMaxSelectedMessage();
          }
        });

    File imageFile = getImageFile(item);

    // With no path or no file, no load is started and a recycled ImageView is cleared.
    if (imageFile != null && imageFile.exists()) {
      // ALL stores both the source data and the decoded result in Glide's disk cache.
      GlideApp.with(mContext)
          .load(imageFile)
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .into(holder.image);
    } else {
      GlideApp.with(mContext).clear(holder.image);
    }

    holder.image.setOnClickListener(
        view ->
            showImageDetailDialog(
                item.getProductId() + " - " + item.getName(), holder.image.getDrawable()));
  }

  private void showImageDetailDialog(String title, Drawable drawable) {
    final ImageDetailDialog imageDetailDialog = new ImageDetailDialog(mContext, title, drawable);
    // A transparent window background leaves only the dialog's own layout visible.
    imageDetailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    imageDetailDialog.show();
  }

  /**
   * Returns null for a null or empty path; otherwise it returns a File that may not exist, and the
   * bind checks exists before loading.
   */
  private File getImageFile(MenuCategoryItem item) {
    File imgFile = null;

    String outputImagePath = ImageUtil.getOutputImagePath(item.getProductId());

    if (TextUtils.isEmpty(outputImagePath)) {
      return null;
    }

    imgFile = new File(outputImagePath);
    return imgFile;
  }

  @Override
  public int getItemCount() {
    return itemList.size();
  }

  /**
   * MenuItem selected
   */
  public interface OnMenuItemSelectListener {
    /**
     * isSelected is true from the plus button and false from minus.
     */
    void onMenuItemSelectListener(MenuCategoryItem item, boolean isSelected);

    void showMaxSelectedMessage();
  }

  public class OrderSelectionViewHolder extends RecyclerView.ViewHolder {

    private TextView name, code, price, count;
    private ImageView image;
    private Button incrementButton, decrementButton;

    public OrderSelectionViewHolder(View itemView) {
      super(itemView);
      name = itemView.findViewById(R.id.name);
      code = itemView.findViewById(R.id.code);
      price = itemView.findViewById(R.id.price);
      image = itemView.findViewById(R.id.image);
      count = itemView.findViewById(R.id.count);
      incrementButton = itemView.findViewById(R.id.increment_button);
      decrementButton = itemView.findViewById(R.id.decrement_button);
    }
  }

  public boolean isSelectable() {
    return isSelectable;
  }

  public void setSelectable(boolean selectable) {
    isSelectable = selectable;
  }

}
