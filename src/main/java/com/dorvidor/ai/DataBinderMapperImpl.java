/*
 * Turns a layout resource id and an inflated view into the matching data-binding class. Each
 * layout id is first mapped to a case number from 1 to 9, and the view's tag must then equal
 * "layout/<name>_0" for that case, or an exception is thrown. getLayoutId maps a tag back to a
 * layout id, and convertBrIdToString maps a BR variable id to its name. Layouts not listed here
 * are left to the mapper returned by collectDependencies.
 */
package com.dorvidor.ai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.ai.databinding.AdapterNodeBindingImpl;
import com.dorvidor.ai.databinding.AdapterNodeCodeBlockBindingImpl;
import com.dorvidor.ai.databinding.AdapterNodeTableBlockBindingImpl;
import com.dorvidor.ai.databinding.DrawerLeftLytBindingImpl;
import com.dorvidor.ai.databinding.FragmentGptBindingImpl;
import com.dorvidor.ai.databinding.GptLeftBindingImpl;
import com.dorvidor.ai.databinding.GptRightBindingImpl;
import com.dorvidor.ai.databinding.GptTestFragmentBindingImpl;
import com.dorvidor.ai.databinding.GptUlgaDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource id to a case number in getDataBinder; ids a, b and c share case numbers 1
   * to 3 with the node layouts.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(9);

  static {
    layoutIdMap.put(com.dorvidor.ai.R.layout.adapter_node, 1);
    layoutIdMap.put(com.dorvidor.ai.R.layout.adapter_node_code_block, 2);
    layoutIdMap.put(com.dorvidor.ai.R.layout.adapter_node_table_block, 3);
    layoutIdMap.put(com.dorvidor.ai.R.layout.drawer_left_lyt, 4);
    layoutIdMap.put(com.dorvidor.ai.R.layout.fragment_gpt, 5);
    layoutIdMap.put(com.dorvidor.ai.R.layout.gpt_left, 6);
    layoutIdMap.put(com.dorvidor.ai.R.layout.gpt_right, 7);
    layoutIdMap.put(com.dorvidor.ai.R.layout.gpt_test_fragment, 8);
    layoutIdMap.put(com.dorvidor.ai.R.layout.gpt_ulga_dialog, 9);
    // GptAdapter inflates the node layouts by their other names (R.layout.a, b, c).
    layoutIdMap.put(com.dorvidor.ai.R.layout.a, 1);
    layoutIdMap.put(com.dorvidor.ai.R.layout.b, 2);
    layoutIdMap.put(com.dorvidor.ai.R.layout.c, 3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so a layout not in the map skips the switch
    // and ends in the null return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Every view bound through a known layout must carry a tag, or binding fails here.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // A view inflated from R.layout.a reaches this case as well and still needs the tag
          // "layout/adapter_node_0" to be bound.
          if ("layout/adapter_node_0".equals(tag)) {
            return new AdapterNodeBindingImpl(component, view);
          }
          // A known layout with the wrong tag throws instead of returning null, so the two
          // outcomes differ for callers.
          throw new IllegalArgumentException("The tag for adapter_node is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/adapter_node_code_block_0".equals(tag)) {
            return new AdapterNodeCodeBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_node_code_block is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/adapter_node_table_block_0".equals(tag)) {
            return new AdapterNodeTableBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_node_table_block is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/drawer_left_lyt_0".equals(tag)) {
            return new DrawerLeftLytBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_left_lyt is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_gpt_0".equals(tag)) {
            return new FragmentGptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gpt is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/gpt_left_0".equals(tag)) {
            return new GptLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gpt_left is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/gpt_right_0".equals(tag)) {
            return new GptRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gpt_right is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/gpt_test_fragment_0".equals(tag)) {
            return new GptTestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gpt_test_fragment is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/gpt_ulga_dialog_0".equals(tag)) {
            return new GptUlgaDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gpt_ulga_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Null here means this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the map is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so this overload returns null for every input that passes the tag
      // check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Looks up the exact tag string; a tag without the "_0" suffix is not found and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id other than 0 or 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters mapper so layouts from that library resolve through it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds the names for the BR ids 0 and 1.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "self");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag checks in getDataBinder for the nine named layouts; layouts a, b and c
     * have no tag here, so getLayoutId never returns their ids.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/adapter_node_0", com.dorvidor.ai.R.layout.adapter_node);
      sKeys.put("layout/adapter_node_code_block_0", com.dorvidor.ai.R.layout.adapter_node_code_block);
      sKeys.put("layout/adapter_node_table_block_0", com.dorvidor.ai.R.layout.adapter_node_table_block);
      sKeys.put("layout/drawer_left_lyt_0", com.dorvidor.ai.R.layout.drawer_left_lyt);
      sKeys.put("layout/fragment_gpt_0", com.dorvidor.ai.R.layout.fragment_gpt);
      sKeys.put("layout/gpt_left_0", com.dorvidor.ai.R.layout.gpt_left);
      sKeys.put("layout/gpt_right_0", com.dorvidor.ai.R.layout.gpt_right);
      sKeys.put("layout/gpt_test_fragment_0", com.dorvidor.ai.R.layout.gpt_test_fragment);
      sKeys.put("layout/gpt_ulga_dialog_0", com.dorvidor.ai.R.layout.gpt_ulga_dialog);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
