/*
 * Binds the activity_main layout: a ConstraintLayout root holding an image view, a
 * BottomNavigationView and a ViewPager2. inflate inflates the layout and passes it to bind, which
 * resolves the three children by ID and throws on the first absent one. clContainer and getRoot
 * refer to the same object, since bind stores the root under both.
 */
package com.vellator.wfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.vellator.wfo.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, so anything done through either field affects one view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivPar;

  @NonNull
  public final BottomNavigationView navBottom;

  @NonNull
  public final ViewPager2 vpContainer;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivPar,
      @NonNull BottomNavigationView navBottom, @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivPar = ivPar;
    this.navBottom = navBottom;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path names the view that was not found.
    int id;
    missingId: {
      // The root view itself is the cl_container layout.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_par;
      ImageView ivPar = ViewBindings.findChildViewById(rootView, id);
      if (ivPar == null) {
        break missingId;
      }

      id = R.id.nav_bottom;
      BottomNavigationView navBottom = ViewBindings.findChildViewById(rootView, id);
      if (navBottom == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clContainer; the earlier
      // ConstraintLayout cast already throws ClassCastException for any other root type.
      return new ActivityMainBinding((ConstraintLayout) rootView, clContainer, ivPar, navBottom,
          vpContainer);
    }
    // getResourceName yields a name such as com.vellator.wfo:id/nav_bottom for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
