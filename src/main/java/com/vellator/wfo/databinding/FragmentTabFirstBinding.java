/*
 * Gives typed access to the views of the fragment_tab_first layout: a SmartRefreshLayout, the
 * RecyclerView rv_type, and two text views with ids tv_lunar_calendar and tv_new_calendar. The
 * root is a SmartRelativeLayout. Either inflate method produces that root and hands it to bind.
 * bind checks the four children in a fixed order and returns a binding only when all exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.vellator.wfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellator.wfo.R;
import com.vellator.wfo.base.ui.widget.SmartRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTabFirstBinding implements ViewBinding {
  /**
   * Typed as SmartRelativeLayout, so getRoot hands back that type and bind casts the supplied root
   * to it.
   */
  @NonNull
  private final SmartRelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvLunarCalendar;

  @NonNull
  public final TextView tvNewCalendar;

  private FragmentTabFirstBinding(@NonNull SmartRelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvType,
      @NonNull TextView tvLunarCalendar, @NonNull TextView tvNewCalendar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvType = rvType;
    this.tvLunarCalendar = tvLunarCalendar;
    this.tvNewCalendar = tvNewCalendar;
  }

  @Override
  @NonNull
  public SmartRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the fragment's root and not the parent. This
    // keeps the cast in bind valid even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_tab_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run refreshLayout, rv_type, tv_lunar_calendar, then tv_new_calendar. For
    // example, if only tv_new_calendar is absent, three lookups succeed and the fourth sets id
    // before breaking.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_lunar_calendar;
      TextView tvLunarCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarCalendar == null) {
        break missingId;
      }

      id = R.id.tv_new_calendar;
      TextView tvNewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCalendar == null) {
        break missingId;
      }

      // Needs a SmartRelativeLayout root; a layout rooted in another type throws
      // ClassCastException here.
      return new FragmentTabFirstBinding((SmartRelativeLayout) rootView, refreshLayout, rvType,
          tvLunarCalendar, tvNewCalendar);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
