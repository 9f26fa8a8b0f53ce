/*
 * Gives typed access to the views of the fragment_tab_second layout, under a SmartRelativeLayout
 * root: the RecyclerView rv_type and the text view tv_hint. Inflation always ends in bind. bind
 * looks up both views by id and returns a binding holding them, or throws a NullPointerException
 * with the resource name of the first id it cannot find.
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

public final class FragmentTabSecondBinding implements ViewBinding {
  @NonNull
  private final SmartRelativeLayout rootView;

  /**
   * Uses the id rv_type, as the first tab binding does, but is resolved inside this fragment's own
   * tree.
   */
  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvHint;

  private FragmentTabSecondBinding(@NonNull SmartRelativeLayout rootView,
      @NonNull RecyclerView rvType, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.rvType = rvType;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public SmartRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the fragment root itself. A true attachToParent then needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_tab_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabSecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rv_type is checked first, so a layout missing both views reports only rv_type.
    missingId: {
      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Runs only once both lookups succeed; the cast requires the root to be a
      // SmartRelativeLayout.
      return new FragmentTabSecondBinding((SmartRelativeLayout) rootView, rvType, tvHint);
    }
    // getResourceName maps the stored id to its name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
