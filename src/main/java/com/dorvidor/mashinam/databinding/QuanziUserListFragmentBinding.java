package com.dorvidor.mashinam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Abstract base holding one bound SwipeRecyclerView; subclasses pass the component, root and field
 * count up to ViewDataBinding.
 */
public abstract class QuanziUserListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  public QuanziUserListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
