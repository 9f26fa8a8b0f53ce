/*
 * Typed holder for layout_custom_title_bar: a LinearLayout root with an ImageView ic_back, a plain
 * View layout_space and a TextView title_bar. inflate builds the tree and bind resolves the three
 * children by id, throwing with the resource name of the first missing id.
 */
package com.vellator.wfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellator.wfo.R;

public final class LayoutCustomTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icBack;

  /**
   * Typed as a plain View, so any widget carrying the layout_space id satisfies the lookup.
   */
  @NonNull
  public final View layoutSpace;

  @NonNull
  public final TextView titleBar;

  private LayoutCustomTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView icBack, @NonNull View layoutSpace, @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.layoutSpace = layoutSpace;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added to parent afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that child; e.g. a layout without title_bar
    // passes the first two checks and throws for title_bar.
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.layout_space;
      View layoutSpace = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpace == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot returns.
      return new LayoutCustomTitleBarBinding((LinearLayout) rootView, icBack, layoutSpace, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
