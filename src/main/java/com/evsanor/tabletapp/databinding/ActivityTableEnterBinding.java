/*
 * Holds typed references to the views of the activity_table_enter layout and a bindable
 * TableEnterViewModel, and offers static factories that create the binding. The inflate overloads
 * differ only in whether a parent is given and whether a DataBindingComponent is supplied.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent(). bind wraps a
 * view that was already inflated from the same layout. The concrete subclass supplies the view
 * references through the protected constructor and implements setViewModel.
 */
package com.evsanor.tabletapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evsanor.tabletapp.R;
import com.evsanor.tabletapp.base.component.TableCustomInputComponent;
import com.evsanor.tabletapp.ui.table.presenter.TableEnterViewModel;

/**
 * Each view field is final and assigned once in the constructor, so a reference never changes
 * after the binding is built.
 */
public abstract class ActivityTableEnterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityTableEnterAllİnformation;

  @NonNull
  public final RecyclerView activityTableEnterRecyclerView;

  @NonNull
  public final TableCustomInputComponent activityTableEnterİnputBaby;

  @NonNull
  public final TableCustomInputComponent activityTableEnterİnputChild;

  @NonNull
  public final TableCustomInputComponent activityTableEnterİnputPerson;

  @NonNull
  public final TableCustomInputComponent activityTableEnterİnputTable;

  @NonNull
  public final View bottom;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final LinearLayout tableWrapper;

  @NonNull
  public final View toolBar;

  @Bindable
  protected TableEnterViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields it tracks.
   * The subclass passes 0.
   */
  protected ActivityTableEnterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityTableEnterAllİnformation,
      RecyclerView activityTableEnterRecyclerView,
      TableCustomInputComponent activityTableEnterİnputBaby,
      TableCustomInputComponent activityTableEnterİnputChild,
      TableCustomInputComponent activityTableEnterİnputPerson,
      TableCustomInputComponent activityTableEnterİnputTable, View bottom,
      RelativeLayout bottomContainer, ConstraintLayout parent, LinearLayout tableWrapper,
      View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTableEnterAllİnformation = activityTableEnterAllİnformation;
    this.activityTableEnterRecyclerView = activityTableEnterRecyclerView;
    this.activityTableEnterİnputBaby = activityTableEnterİnputBaby;
    this.activityTableEnterİnputChild = activityTableEnterİnputChild;
    this.activityTableEnterİnputPerson = activityTableEnterİnputPerson;
    this.activityTableEnterİnputTable = activityTableEnterİnputTable;
    this.bottom = bottom;
    this.bottomContainer = bottomContainer;
    this.parent = parent;
    this.tableWrapper = tableWrapper;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable TableEnterViewModel viewModel);

  @Nullable
  public TableEnterViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ActivityTableEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTableEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The layout id fixes which layout is inflated. The cast is needed because
    // DataBindingUtil.inflate returns a generic ViewDataBinding.
    return (ActivityTableEnterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_table_enter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTableEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTableEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null root with attachToRoot false, so the returned root view has no parent and the
    // caller must add it, for example through setContentView.
    return (ActivityTableEnterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_table_enter, null, false, component);
  }

  public static ActivityTableEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTableEnterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up or creates the binding for a view already inflated from activity_table_enter. The
    // layout id tells ViewDataBinding which binding to build.
    return (ActivityTableEnterBinding)bind(component, view, R.layout.activity_table_enter);
  }
}
