/*
 * Shows the items of the chosen round as rows that can't be changed. It reuses the order-selection
 * row layout and hides its plus and minus buttons, counter and price. Each row shows the name, a
 * bracketed description, a "quantity x product id" line and a product image, which is loaded only
 * when its file exists on disk. Tapping the image opens a dialog with the product id, the name and
 * the picture shown at that moment. The context is taken in onCreateViewHolder and is later used
 * by binding and by the dialog.
 */
package com.evsanor.tabletapp.ui.round.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evsanor.tabletapp.R;
import com.evsanor.tabletapp.base.ImageDetailDialog;
import com.evsanor.tabletapp.db.menu.MenuCategoryItem;
import com.evsanor.tabletapp.di.module.GlideApp;
import com.evsanor.tabletapp.ui.adapter.OrderSelectionAdapter;
import com.evsanor.tabletapp.utils.ImageUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.List;

public class RoundsSelectedItemListAdapter extends RecyclerView.Adapter<RoundsSelectedItemListAdapter.RoundsSelectedListViewHolder> {

    private List<MenuCategoryItem> itemList;
    private OrderSelectionAdapter.OnMenuItemSelectListener onMenuItemSelectListener;
    /**
     * Set again from the parent each time a holder is created; binding and the dialog depend on it
     * being set first.
     */
    private Context mContext;

    public RoundsSelectedItemListAdapter(List<MenuCategoryItem> itemList){

        this.itemList = itemList;

    }
    @NonNull
    @Override
    public RoundsSelectedListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_selection_list_item,parent,false);
        return new RoundsSelectedListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RoundsSelectedListViewHolder holder, int position) {
        final MenuCategoryItem item = itemList.get(position);

        // A null description, or the literal text "null" in any case and with surrounding spaces,
        // becomes empty. Any other description is wrapped, so "spicy" becomes "( spicy )".
        String description = item.getDescription();
        if (description == null) description="";
        if(description.trim().equalsIgnoreCase("null")) description="";
        if(!TextUtils.isEmpty(description)) description="( "+item.getDescription()+" )";

        // With an empty description the name is followed only by " \n", so the row keeps a blank
        // second line.
        holder.name.setText(item.getName()+" \n"+description);
        // A quantity of 2 and product id 15 give "2 x 15".
        holder.code.setText(item.getQuantity()+" x "+item.getProductId());  // ürün_kodu/adeti
        holder.count.setText(String.valueOf(item.getCount())); // ürün sayısı

        // The list only displays a round, so the controls that would change quantities are hidden.
        holder.incrementButton.setVisibility(View.GONE); // artı butonunu Kapatıyoruz
        holder.decrementButton.setVisibility(View.GONE); // eksi

        holder.count.setVisibility(View.GONE); // adet gösterimi adetin kaç kere artırıldığı
        holder.price.setVisibility(View.GONE); // ürün fiyatı

        // No load is started when there is no path for the product or the file does not exist;
        // a recycled image view is cleared then.
        File imageFile = getImageFile(item);
        if(imageFile !=null && imageFile.exists()){
            // DiskCacheStrategy.ALL keeps both the source and the resized image in Glide's disk
            // cache.
            GlideApp.with(mContext).load(imageFile).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.image);
            // glide cache tutar size optimizasyonu yapar
        } else {
            GlideApp.with(mContext).clear(holder.image);
        }
        // The drawable is read when the tap happens, so the dialog gets whatever the view shows
        // then, which may be nothing after a clear.
        holder.image.setOnClickListener(v -> showImageDetailDialog(item.getProductId()+" - "+item.getName(),holder.image.getDrawable()));

    }
    /**
     * The window background is made transparent, so only the dialog's own layout is drawn over the
     * screen.
     */
    private void showImageDetailDialog(String code, Drawable image) {
        ImageDetailDialog dialog = new ImageDetailDialog(mContext,code, image);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list given to the constructor must not be null.
        return itemList.size();
    }

    /**
     * Returns null when ImageUtil gives a null or empty path; a non-null file may still not exist,
     * and onBindViewHolder checks that.
     */
    private File getImageFile(MenuCategoryItem item) {
        String imagePath = ImageUtil.getOutputImagePath(item.getProductId());
        if (TextUtils.isEmpty(imagePath)){
            return null;
        }
        return new File(imagePath);
    }

    public class RoundsSelectedListViewHolder extends RecyclerView.ViewHolder{
        private TextView name;
        private TextView code;
        private TextView price;
        private ImageView image;
        private TextView count;
        private RelativeLayout incrementButton;
        private RelativeLayout decrementButton;

        public RoundsSelectedListViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            code = itemView.findViewById(R.id.code);
            price = itemView.findViewById(R.id.price);
            image = itemView.findViewById(R.id.image);
            count = itemView.findViewById(R.id.count);
            incrementButton = itemView.findViewById(R.id.increment_wrapper);
            decrementButton = itemView.findViewById(R.id.decrement_wrapper);
        }


    }
}
