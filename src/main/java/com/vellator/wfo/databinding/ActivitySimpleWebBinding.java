/*
 * Gives typed access to the views of the activity_simple_web layout. Either inflate method builds
 * the view tree from that layout and passes its root to bind. bind finds the web content frame and
 * the title bar by id, then returns a binding that holds both, or throws if either one is missing.
 * The private constructor sets each field once, so a binding always points at a single fixed tree.
 */
package com.vellator.wfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellator.wfo.R;
import com.vellator.wfo.ui.widget.CustomTitleBar;

public final class ActivitySimpleWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWebContent;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivitySimpleWebBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flWebContent, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.flWebContent = flWebContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a parent, and the
    // caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, even when parent is given; parent only lends its layout
    // params. Attaching happens only in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_simple_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first view not found.
    // For example, if the frame is present and the title bar is not, id ends as R.id.titleBar.
    missingId: {
      id = R.id.fl_web_content;
      FrameLayout flWebContent = ViewBindings.findChildViewById(rootView, id);
      if (flWebContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivitySimpleWebBinding((LinearLayout) rootView, flWebContent, titleBar);
    }
    // getResourceName turns the integer id into its full resource name, so the error names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
