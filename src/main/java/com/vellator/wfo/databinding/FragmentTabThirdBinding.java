/*
 * Gives typed access to the views of the fragment_tab_third layout: a MagicIndicator, a settings
 * image, a hint text view, and a ViewPager2, under a SmartRelativeLayout root. The inflate methods
 * create the view tree and pass its root to bind. bind resolves the four children by id in a fixed
 * order and constructs the binding only if all are present. The first absent one becomes a
 * NullPointerException naming its resource.
 */
package com.vellator.wfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.vellator.wfo.R;
import com.vellator.wfo.base.ui.widget.SmartRelativeLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentTabThirdBinding implements ViewBinding {
  @NonNull
  private final SmartRelativeLayout rootView;

  /**
   * The view with id indicator, typed as MagicIndicator from its library; this binding only holds
   * the reference.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvHint;

  /**
   * The ViewPager2 with id vp_container; like the other fields, it is fixed once the binding is
   * built.
   */
  @NonNull
  public final ViewPager2 vpContainer;

  private FragmentTabThirdBinding(@NonNull SmartRelativeLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivSetting, @NonNull TextView tvHint,
      @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivSetting = ivSetting;
    this.tvHint = tvHint;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public SmartRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false; the caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root for bind. parent
    // contributes only layout params unless attachToParent adds the root below.
    View root = inflater.inflate(R.layout.fragment_tab_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabThirdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is indicator, iv_setting, tv_hint, vp_container. For example, if vp_container
    // alone is missing, the first three succeed and the break leaves id at R.id.vp_container.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // All four views are non-null here; the root must be a SmartRelativeLayout or the cast
      // throws ClassCastException.
      return new FragmentTabThirdBinding((SmartRelativeLayout) rootView, indicator, ivSetting,
          tvHint, vpContainer);
    }
    // The failing id is turned into its full resource name so the thrown message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
