/*
 * Gives typed access to the views of the dialog_privacy layout: a frame for web content, two
 * divider views, and the agree and disagree text views. Inflation hands the layout root to bind.
 * bind checks the five children in a fixed order and builds the binding only if every one is
 * found. The first absent id is turned into its resource name and thrown inside a
 * NullPointerException. The fields never change after construction.
 */
package com.vellator.wfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellator.wfo.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same field name and id as in the simple web activity binding, but it is looked up here
   * inside the dialog's own tree.
   */
  @NonNull
  public final FrameLayout flWebContent;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flWebContent,
      @NonNull View line, @NonNull View line2, @NonNull TextView tvAgree,
      @NonNull TextView tvDisagree) {
    this.rootView = rootView;
    this.flWebContent = flWebContent;
    this.line = line;
    this.line2 = line2;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the returned root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point. If attachToParent is true with a null
    // parent, the addView call below throws.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups share one id variable. Each break jumps straight past the constructor call to
    // the error code, with id naming the failing view. For example, a layout without tv_agree
    // stops here before tv_disagree is checked.
    missingId: {
      id = R.id.fl_web_content;
      FrameLayout flWebContent = ViewBindings.findChildViewById(rootView, id);
      if (flWebContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails with
      // ClassCastException here.
      return new DialogPrivacyBinding((LinearLayout) rootView, flWebContent, line, line2, tvAgree,
          tvDisagree);
    }
    // Builds the message from the resource name of the first missing id, not from the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
