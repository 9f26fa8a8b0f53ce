/*
 * Gives typed access to the views of the fragment_son_daily layout: a SmartRefreshLayout and the
 * RecyclerView with id rv_daily_collection, under a ConstraintLayout root. Inflation passes the
 * root to bind. bind looks up both children in order and returns the binding, or throws a
 * NullPointerException with the resource name of the first id not found.
 */
package com.vellator.wfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellator.wfo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSonDailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id refreshLayout; the species fragment binding uses the same id in its own
   * layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDailyCollection;

  private FragmentSonDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDailyCollection) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvDailyCollection = rvDailyCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSonDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSonDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the result is the layout root even when a parent is passed.
    // Adding it to parent is left to the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_son_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSonDailyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup. If the refresh layout is found and the list is not, the
    // break leaves id as R.id.rv_daily_collection.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_daily_collection;
      RecyclerView rvDailyCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyCollection == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentSonDailyBinding((ConstraintLayout) rootView, refreshLayout,
          rvDailyCollection);
    }
    // The integer id is turned into its resource name so the error identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
