/*
 * Maps layout resource ids to the data binding classes of this module. layoutIdCodes turns a
 * layout id into a local code from 1 to 6. getDataBinder then checks the root view's tag against
 * the one tag string expected for that layout and builds the matching binding. It throws on a
 * missing or mismatched tag and returns null for layouts not in the table. getLayoutId does the
 * reverse lookup from tag to layout id through InnerLayoutIdLookup, and convertBrIdToString maps
 * binding ids to names through InnerBrLookup.
 */
package com.dorvidor.mashinam;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.mashinam.databinding.ActivityFaSongWenDaBindingImpl;
import com.dorvidor.mashinam.databinding.ActivityUserDetailBindingImpl;
import com.dorvidor.mashinam.databinding.CarFragmentBindingImpl;
import com.dorvidor.mashinam.databinding.ItemQuanziImageBindingImpl;
import com.dorvidor.mashinam.databinding.QuanziItemFragmentBindingImpl;
import com.dorvidor.mashinam.databinding.QuanziUserListFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 marks a
   * layout this mapper does not own.
   */
  public static final SparseIntArray layoutIdCodes = new SparseIntArray(6);

  static {
    layoutIdCodes.put(R.layout.activity_fa_song_wen_da, 1);
    layoutIdCodes.put(R.layout.activity_user_detail, 2);
    layoutIdCodes.put(R.layout.car_fragment, 3);
    layoutIdCodes.put(R.layout.item_quanzi_image, 4);
    layoutIdCodes.put(R.layout.quanzi_item_fragment, 5);
    layoutIdCodes.put(R.layout.quanzi_user_list_fragment, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, which let layouts owned by those other
    // modules be resolved as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.dorvidor.ai.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.car_fragment gives code 3; any unlisted id gives 0 and falls through to
    // return null.
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag carries the layout identity, so a known layout with an untagged root fails here
      // rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the "_0" tag is accepted; any other tag on a known layout raises
          // IllegalArgumentException instead of producing a binding.
          if ("layout/activity_fa_song_wen_da_0".equals(tag)) {
            return new ActivityFaSongWenDaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fa_song_wen_da is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_user_detail_0".equals(tag)) {
            return new ActivityUserDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/car_fragment_0".equals(tag)) {
            return new CarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_quanzi_image_0".equals(tag)) {
            return new ItemQuanziImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quanzi_image is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/quanzi_item_fragment_0".equals(tag)) {
            return new QuanziItemFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quanzi_item_fragment is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/quanzi_user_list_fragment_0".equals(tag)) {
            return new QuanziUserListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quanzi_user_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one of the six entries in layoutIdCodes.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read, and only to reject a missing tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout id with a tagged first view ends at the
      // null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 yield null, because SparseArray.get returns null for absent keys.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    /**
     * Kept in a nested class, so the table is filled only when the class is first used.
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
     * Keys are the same tag strings that getDataBinder accepts, so a tag maps back to the layout
     * id whose code selects its binding.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_fa_song_wen_da_0", R.layout.activity_fa_song_wen_da);
      sKeys.put("layout/activity_user_detail_0", R.layout.activity_user_detail);
      sKeys.put("layout/car_fragment_0", R.layout.car_fragment);
      sKeys.put("layout/item_quanzi_image_0", R.layout.item_quanzi_image);
      sKeys.put("layout/quanzi_item_fragment_0", R.layout.quanzi_item_fragment);
      sKeys.put("layout/quanzi_user_list_fragment_0", R.layout.quanzi_user_list_fragment);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
