/*
 * Gives typed access to the views of the fragment_son_species layout: a SmartRefreshLayout and the
 * RecyclerView with id rv_species_collection, inside a ConstraintLayout root. The inflate methods
 * create the tree and delegate to bind. bind resolves both children by id, in order, and throws on
 * the first that is absent, so a returned binding always has non-null fields.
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

public final class FragmentSonSpeciesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The RecyclerView with id rv_species_collection; it is the only field that differs in type and
   * id from the daily binding.
   */
  @NonNull
  public final RecyclerView rvSpeciesCollection;

  private FragmentSonSpeciesBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSpeciesCollection) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvSpeciesCollection = rvSpeciesCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSonSpeciesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSonSpeciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent then decides whether the root is added,
    // and a true value with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_son_species, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSonSpeciesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The refresh layout is checked before the list. When both are missing, only
    // R.id.refreshLayout appears in the error.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_species_collection;
      RecyclerView rvSpeciesCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeciesCollection == null) {
        break missingId;
      }

      // Reached only with both views found; the root has to be a ConstraintLayout for the cast to
      // succeed.
      return new FragmentSonSpeciesBinding((ConstraintLayout) rootView, refreshLayout,
          rvSpeciesCollection);
    }
    // id holds the failing lookup's id, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
