/*
 * Runs the ordering screen, where the user picks a menu category, adds or removes items, and
 * submits the result. selectedList is the basket that every handler reads and edits, and
 * selectedMenuItemSum holds per-product totals that the item list adapter displays. Picking a
 * category asks the view model to load its items, and those arrive through the
 * getOrderSelectionList observer. Submit passes the basket to the view model, and
 * getOrderCompleted reports whether the order succeeded. For non-drink orders the total item count
 * is capped at selectionLimit, and round timer callbacks update the timer text and the submit
 * button.
 */
package com.evsanor.tabletapp.ui.order.presenter;

import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evsanor.framework.BR;
import com.evsanor.framework.utils.countdowntimer.TimeModel;
import com.evsanor.tabletapp.R;
import com.evsanor.tabletapp.base.CustomerBaseActivity;
import com.evsanor.tabletapp.base.MyAppApplication;
import com.evsanor.tabletapp.databinding.ActivityOrderBinding;
import com.evsanor.tabletapp.db.menu.MenuCategory;
import com.evsanor.tabletapp.db.menu.MenuCategoryItem;
import com.evsanor.tabletapp.db.menu.OrderProductType;
import com.evsanor.tabletapp.db.realm.RoundInfoModelDB;
import com.evsanor.tabletapp.ui.adapter.OrderGroupAdapter;
import com.evsanor.tabletapp.ui.adapter.OrderSelectedAdapter;
import com.evsanor.tabletapp.ui.adapter.OrderSelectionAdapter;
import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardActivity;
import com.evsanor.tabletapp.ui.settings.presenter.SettingsActivity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Listens to all three adapters: category clicks arrive in onMenuSelected, item plus/minus in
 * onMenuItemSelectListener, and basket row clicks and deletions in onItemSelected and
 * onItemsDelete.
 */
public class OrderActivity extends CustomerBaseActivity<OrderViewModel, ActivityOrderBinding> implements
        OrderGroupAdapter.OnMenuSelectListener,
        OrderSelectionAdapter.OnMenuItemSelectListener,
        OrderSelectedAdapter.OnItemsDeleteListener {

    /**
     * Intent extra keys: newIntent writes MENU_TYPE and ORDER_TYPE, and onCreate reads them back.
     */
    private static final String MENU_TYPE = "MENU_TYPE";
    private static final String ORDER_TYPE = "ORDER_TYPE";
    private static final String SELECTION_LIMIT = "SELECTION_LIMIT";
    @Inject
    ViewModelProvider.Factory factory;
    @Inject
    OrderViewModel viewModel;
    @Inject
    Realm realm;

    private Button mainMenuButton;
    private Button deleteButton;
    private Button extrasButton;
    private Button submitButton;
    private TextView selectionCountTextview;
    private TextView selectionListTitle;
    private RecyclerView orderGroupRecyclerView;
    private RecyclerView orderSelectionRecyclerView;
    private RecyclerView orderSelectedRecyclerView;
    private OrderGroupAdapter orderGroupAdapter;
    private OrderSelectionAdapter orderSelectionAdapter;
    private OrderSelectedAdapter orderSelectedAdapter;

    /**
     * Cap on the summed counts of all basket entries, not on the number of entries; it applies
     * only when the order is not DRINK.
     */
    private int selectionLimit;
    private int menuId;
    private OrderProductType orderProductType;
    /**
     * Basket of copied menu items, each with its own count; one product can occupy several
     * entries, so counts are totalled per product id elsewhere.
     */
    private List<MenuCategoryItem> selectedList = new ArrayList<>();
    /**
     * Items of the current category; any entry equal to a basket entry is replaced by that basket
     * object, so both lists share instances.
     */
    private List<MenuCategoryItem> selectionList = new ArrayList<>();
    /**
     * Per-product total counts; OrderSelectionAdapter receives this same map, so it is rebuilt in
     * place rather than replaced.
     */
    private HashMap<String, Integer> selectedMenuItemSum = new HashMap<>();
    /**
     * Highlighted basket row, or -1 for none; passed to every newly built OrderSelectedAdapter.
     */
    private int selectedPosition = -1;
    private TextView roundTimer;

    /**
     * The product type is stored as its tag string because onCreate turns it back into an enum
     * with OrderProductType.fromValue.
     */
    public static Intent newIntent(Context context, OrderProductType orderProductType, int menuId) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra(MENU_TYPE, menuId);
        intent.putExtra(ORDER_TYPE, orderProductType.getTagValue());
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Expects the extras written by newIntent; a missing ORDER_TYPE falls back to an empty
        // string for fromValue.
        menuId = getIntent().getExtras().getInt(MENU_TYPE);
        selectionLimit = viewModel.calculateSelectionLimit();
        orderProductType = OrderProductType.fromValue(getIntent().getExtras().getString(ORDER_TYPE, ""));


        mainMenuButton = findViewById(R.id.order_main_menu_button);
        extrasButton = findViewById(R.id.order_extras_button);
        deleteButton = findViewById(R.id.order_delete_button);
        submitButton = findViewById(R.id.order_submit_button);
        selectionCountTextview = findViewById(R.id.order_selected_item_count_text);
        selectionListTitle = findViewById(R.id.order_group_selection_header_text);
        roundTimer = findViewById(R.id.order_timer_text);

        // Drink orders have no cap, so the count/limit text is hidden.
        if (orderProductType == OrderProductType.DRINK)
            selectionCountTextview.setVisibility(View.INVISIBLE);

        // The selection adapter does not exist yet, so this call only sets the counter text and
        // returns early.
        updateSelectionText();

        orderGroupRecyclerView = findViewById(R.id.order_group_recycler);
        orderSelectionRecyclerView = findViewById(R.id.order_group_selection_recycler);
        orderSelectedRecyclerView = findViewById(R.id.order_group_selected_recycler);

        orderGroupRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderSelectionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderSelectedRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        setDivider();

        // Each emission builds a new adapter; selectFirstItem then clicks row 0 so the first
        // category's items load without user input.
        viewModel.getOrderGroupList().observe(this, orderGroupItemDBS -> {
            if (orderGroupItemDBS != null) {
                orderGroupAdapter = new OrderGroupAdapter(orderGroupItemDBS, this);
                orderGroupRecyclerView.setAdapter(orderGroupAdapter);
                selectFirstItem(new Handler(), orderGroupRecyclerView);
            }
        });
        // Refills selectionList and swaps in basket objects for equal items; for example, if
        // product A is in the basket with count 2, the freshly loaded A is replaced by that entry,
        // so its count shows.
        viewModel.getOrderSelectionList().observe(this, orderSelectionItemDBS -> {
            if (orderSelectionItemDBS != null) {
                selectionList.clear();
                selectionList.addAll(orderSelectionItemDBS);

                for (int i = 0; i < selectedList.size(); i++) {
                    MenuCategoryItem selectedItem = selectedList.get(i);
                    if (selectionList.contains(selectedItem)) {
                        selectionList.set(selectionList.indexOf(selectedItem), selectedItem);
                    }
                }

                orderSelectionAdapter = new OrderSelectionAdapter(selectedMenuItemSum, selectionList, this);
                orderSelectionRecyclerView.setAdapter(orderSelectionAdapter);
                // Items stay pickable unless a non-drink basket has reached the limit.
                orderSelectionAdapter.setSelectable(getSelectedListSize() != selectionLimit || orderProductType == OrderProductType.DRINK);
            }

        });

        // Shows the view model's list until onMenuItemSelectListener replaces this adapter with
        // one built over selectedList; -1 means no row is highlighted.
        viewModel.getOrderSelectedList().observe(this, orderSelectedItemDBS -> {
            if (orderSelectedItemDBS != null) {
                orderSelectedAdapter = new OrderSelectedAdapter(getOrderSelectedListFontSize(), orderSelectedItemDBS, this, -1);
                orderSelectedRecyclerView.setAdapter(orderSelectedAdapter);

            }
        });

        // Progress is stopped in both branches; success starts the round timer for EAT orders only
        // and returns to the dashboard, while failure shows an error whose button closes this
        // screen.
        viewModel.getOrderCompleted().observe(this, aBoolean -> {
            StopProgress();
            if (aBoolean != null && aBoolean) {
                if(orderProductType == OrderProductType.EAT)
                    startTimer(viewModel.getTotalTime());
                startActivity(DashboardActivity.newIntent(OrderActivity.this));
            } else {
                showDialog(getString(R.string.dialog_error), getString(R.string.dialog_error_message), (dialog, which) -> {
                    FinishActivity();
                });

            }
        });


        // Asks for confirmation only when the basket is not empty.
        mainMenuButton.setOnClickListener(v -> {
                    askExitWithoutOrder();
                }
        );
        // Removes the highlighted basket entry; the bounds check skips the no-selection value -1
        // and positions past the basket end, then clears the highlight and recomputes counts.
        deleteButton.setOnClickListener(v -> {
                    if (orderSelectedAdapter != null) {
                        int position = orderSelectedAdapter.getSelectedPosition();
                        if (position > -1 && position < selectedList.size()) {
                            selectedList.remove(position);
                            selectedPosition = -1;
                            orderSelectedAdapter.setSelectedPosition(selectedPosition);
                            orderSelectedAdapter.notifyDataSetChanged();
                            updateSelectionText();
                        }
                    }
                }
        );
        extrasButton.setOnClickListener(v -> {
                    openExtrasPopup();
                }
        );
        // An empty basket is ignored; non-drink orders are refused while the application timer
        // runs, but drinks can be sent at any time.
        submitButton.setOnClickListener(v -> {
                    if (selectedList == null || selectedList.size() == 0) {
                        return;
                    } else if (((MyAppApplication) getApplication()).isTimerRunning() && orderProductType != OrderProductType.DRINK) {
                        showDialog(getString(R.string.dialog_warning), getString(R.string.dialog_timer_running_message));
                        return;
                    } else {
                        order();
                    }
                }
        );


        // Loading starts after every observer is registered, so the first emissions are handled.
        viewModel.initList(menuId, orderProductType);

        ((MyAppApplication) getApplication()).setTimerListener(this);

        // The extras button is hidden only when round info exists and reports 0 extras; null round
        // info leaves it visible.
        RoundInfoModelDB roundInfoModelDB = viewModel.getRoundInfo();
        if (roundInfoModelDB != null && roundInfoModelDB.getExtras() == 0) {
            extrasButton.setVisibility(View.GONE);
        }
    }

    /**
     * Multiplies a dimension resource by the configured font setting, and any setting under 10
     * becomes 8; for example, a 2px dimension with setting 12 gives 24, and with setting 9 gives
     * 16. Without a device config, SettingsActivity.DEFAULT_ORDER_SELECTED_FONT_SIZE is used.
     */
    private float getOrderSelectedListFontSize() {
        float defFontSize = getResources().getDimension(R.dimen.order_selected_item_settings_font_size);
        float settingsFontSize = SettingsActivity.DEFAULT_ORDER_SELECTED_FONT_SIZE;
        if (viewModel.getAppDeviceConfig() != null && viewModel.getAppDeviceConfig().getDeviceSettings() != null) {
            int fontSize = viewModel.getAppDeviceConfig().getDeviceSettings().getOrderFontSize();
            settingsFontSize = fontSize >= 10 ? fontSize : 8;
        }

        return defFontSize * settingsFontSize;
    }

    private void askExitWithoutOrder() {
        if (selectedList != null && selectedList.size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
            builder.setTitle(getString(R.string.dialog_warning));
            builder.setMessage(getString(R.string.order_ask_exit_without_order));
            builder.setPositiveButton(getString(R.string.dialog_ok), (dialog, which) -> {
                startActivity(DashboardActivity.newIntent(OrderActivity.this));
            });
            builder.setNegativeButton(getString(R.string.dialog_cancel), (dialog, which) -> {
            });
            builder.show();
        } else {
            startActivity(DashboardActivity.newIntent(this));
        }
    }

    /**
     * Shows the summed count over the limit, such as "3/5", then sets whether items are pickable
     * and rebuilds the per-product totals; entries A(2), B(1) and A(1) give {A:3, B:1}.
     */
    private void updateSelectionText() {
        selectionCountTextview.setText(getSelectedListSize() + "/" + selectionLimit);

        if (orderSelectionAdapter == null)
            return;

        if (getSelectedListSize() == selectionLimit && orderProductType != OrderProductType.DRINK) {
            orderSelectionAdapter.setSelectable(false);
        } else {
            orderSelectionAdapter.setSelectable(true);
        }

        // Cleared and refilled instead of reassigned, because the selection adapter keeps a
        // reference to this map.
        selectedMenuItemSum.clear();
        for (MenuCategoryItem selected : selectedList) {
            String key = selected.getProductId();
            if (selectedMenuItemSum.get(key) == null) {
                selectedMenuItemSum.put(key, selected.getCount());
            } else {
                int count = selectedMenuItemSum.get(key) + selected.getCount();
                selectedMenuItemSum.put(key, count);
            }
        }

        orderSelectionAdapter.notifyDataSetChanged();


    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public OrderViewModel provideViewModel() {
        // Replaces the injected viewModel with the instance from ViewModelProviders, which is kept
        // across configuration changes for this activity.
        viewModel = ViewModelProviders.of(this, factory).get(OrderViewModel.class);
        return viewModel;
    }

    /**
     * The layout manager is used only to read its orientation; one dark divider instance is shared
     * by the category and basket lists, and the item list gets a lighter one.
     */
    private void setDivider() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
                manager.getOrientation());

        itemDecoration.setDrawable(getDrawable(R.drawable.divider));
        orderGroupRecyclerView.addItemDecoration(itemDecoration);
        orderSelectedRecyclerView.addItemDecoration(itemDecoration);


        itemDecoration = new DividerItemDecoration(this, manager.getOrientation());
        itemDecoration.setDrawable(getDrawable(R.drawable.divider_light));
        orderSelectionRecyclerView.addItemDecoration(itemDecoration);

    }


    /**
     * Needs a highlighted basket row within range; the dialog edits that entry's description,
     * limited to 100 characters, starting from the current text or blank.
     */
    private void openExtrasPopup() {
        if (orderSelectedAdapter == null || orderSelectedAdapter.getSelectedPosition() < 0
                || orderSelectedAdapter.getSelectedPosition() >= selectedList.size()) {
            showDialog(getString(R.string.dialog_warning), getString(R.string.select_item_for_description));
            return;
        }

        int position = orderSelectedAdapter.getSelectedPosition();
        MenuCategoryItem selectedItem = selectedList.get(position);
        String defValue = !TextUtils.isEmpty(selectedItem.getDescription()) ? selectedItem.getDescription() : "";

        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        builder.setTitle("EXTRAS");

        final EditText edittext = new EditText(this);
        edittext.setSingleLine(false);
        edittext.setPadding(32, 32, 32, 32);
        edittext.setTextColor(Color.WHITE);
        edittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        edittext.setRawInputType(InputType.TYPE_CLASS_TEXT);
        edittext.setLines(8);
        edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        edittext.setText(defValue);
        builder.setView(edittext);

        // The position is read again at click time to pick which entry receives the text.
        builder.setPositiveButton(getString(R.string.dialog_save), (dialog, whichButton) -> {
            String description = edittext.getText().toString();
            selectedList.get(orderSelectedAdapter.getSelectedPosition()).setDescription(description);
            orderSelectedAdapter.notifyDataSetChanged();
        });
        // Clears the description of the highlighted entry by setting it to an empty string.
        builder.setNeutralButton(getString(R.string.dialog_delete), (dialog, which) -> {
            selectedList.get(orderSelectedAdapter.getSelectedPosition()).setDescription("");
            orderSelectedAdapter.notifyDataSetChanged();
        });

        builder.setNegativeButton(getString(R.string.dialog_cancel), (dialog, which) -> {
        });

        builder.show();
    }

    @Override
    public void showMaxSelectedMessage() {
        showDialog("Warning", "Max Selected menu");
    }

    /**
     * An increase on a capped non-drink basket only refreshes the views and is dropped. Otherwise
     * the first entry with the same product id and isSelected is adjusted by ±1 and removed at
     * zero; with no match, an increase adds a copy with count 1, and a decrease does nothing.
     */
    @Override
    public void onMenuItemSelectListener(MenuCategoryItem selected, boolean isIncrease) {

        if (getSelectedListSize() == selectionLimit && isIncrease && orderProductType != OrderProductType.DRINK) {
            orderSelectedAdapter = new OrderSelectedAdapter(getOrderSelectedListFontSize(), selectedList, this, selectedPosition);
            orderSelectedRecyclerView.setAdapter(orderSelectedAdapter);
            orderSelectionAdapter.setSelectable(orderProductType == OrderProductType.DRINK);
            updateSelectionText();

            return;
        }

        String key = selected.getProductId();
        // Starts at -1 and is incremented before each check, so after the break it holds the
        // matching entry's index.
        int selectedItemIndex = -1;
        boolean exists = false;
        for (MenuCategoryItem item : selectedList) {
            selectedItemIndex++;
            if (item.getProductId().equals(key) && item.isSelected()) {
                exists = true;
                break;
            }
        }

        if (exists) {

            int countInc = isIncrease ? 1 : -1;
            int count = selectedList.get(selectedItemIndex).getCount() + countInc;

            // For example, decreasing an entry with count 1 gives 0, so the entry is removed and
            // the highlight is cleared.
            if (count <= 0) {
                selectedPosition = -1;
                selectedList.remove(selectedItemIndex);
            } else {
                selectedList.get(selectedItemIndex).setCount(count);
            }
        } else {
            if (isIncrease) {
                // Copied so the basket count is independent of the item shown in the category
                // list.
                MenuCategoryItem item = selected.copy();
                item.setCount(1);
                selectedList.add(item);
            }
        }

        // The adapter is rebuilt after every change so it shows selectedList with the current
        // highlight.
        orderSelectedAdapter = new OrderSelectedAdapter(getOrderSelectedListFontSize(), selectedList, this, selectedPosition);
        orderSelectedRecyclerView.setAdapter(orderSelectedAdapter);
        updateSelectionText();


    }

    /**
     * Sets the header to the category name; the category's items come back through the
     * getOrderSelectionList observer.
     */
    @Override
    public void onMenuSelected(MenuCategory orderGroupItemDB) {
        selectionListTitle.setText(orderGroupItemDB.getName());
        viewModel.initMenuCategoryItems(orderGroupItemDB);
    }

    /**
     * Only records the row; it takes effect when the basket adapter is next built.
     */
    @Override
    public void onItemSelected(MenuCategoryItem orderSelectedItemDB, int position) {
        selectedPosition = position;
    }

    /**
     * Zeroes the count of each matching category item, found by equals, removes the items from the
     * basket, and rebuilds the item list before recomputing totals and whether items are pickable.
     */
    @Override
    public void onItemsDelete(List<MenuCategoryItem> selectedItem) {

        for (int i = 0; i < selectedItem.size(); i++) {
            MenuCategoryItem selected = selectedItem.get(i);
            if (selectionList.contains(selected)) {
                MenuCategoryItem selectedInList = selectionList.get(selectionList.indexOf(selected));
                selectedInList.setCount(0);
            }
        }

        selectedList.removeAll(selectedItem);

        orderSelectionAdapter = new OrderSelectionAdapter(selectedMenuItemSum, selectionList, this);
        orderSelectionRecyclerView.setAdapter(orderSelectionAdapter);
        orderSelectionAdapter.setSelectable(true);
        updateSelectionText();

    }

    /**
     * Sends the basket with this activity as context; the outcome arrives through the
     * getOrderCompleted observer.
     */
    private void order() {
                viewModel.orderConfirm(this, selectedList);


    }

    /**
     * Sums counts rather than entries; A(2) plus B(1) gives 3.
     */
    private int getSelectedListSize() {
        int count = 0;
        for (MenuCategoryItem selected : selectedList) {
            count += selected.getCount();
        }
        return count;
    }

    /**
     * Posting defers the click until after the adapter is attached; if a layout is running or row
     * 0 has no view holder, nothing happens and it is not retried.
     */
    protected void selectFirstItem(Handler handler, RecyclerView rcView) {
        handler.post(() -> {
            if (!rcView.isComputingLayout()) {
                if (rcView.findViewHolderForLayoutPosition(0) != null)
                    rcView.findViewHolderForLayoutPosition(0).itemView.performClick();
            }
        });
    }

    /**
     * Timer tick: shows the remaining round time.
     */
    @Override
    public void onTick(TimeModel timeModel) {
        roundTimer.setText(timeModel.getTime());
    }

    /**
     * Timer end: restores the start label and re-enables submit.
     */
    @Override
    public void onFinish() {
        roundTimer.setText(getString(R.string.order_timer_start));
        submitButton.setEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!isTimerRunning()){
            onFinish();
        }
    }
}
