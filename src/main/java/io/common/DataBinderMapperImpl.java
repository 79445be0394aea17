/*
 * Resolves layout ids and root tags to binding classes for two layouts. The static block fills two
 * tables: one from resource layout id to a local constant, one from root tag to resource layout
 * id. getDataBinder looks up the local constant and checks the view's tag before building the
 * binding. getLayoutId does the reverse lookup, from a tag to a layout id.
 */
package io.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.common.databinding.LayoutRefreshViewBindingImpl;
import io.common.databinding.ViewCommonTitleBindingImpl;

/**
 * Binds the io.common layouts to their binding classes: the shared title bar that other layouts
 * include, and the refresh list. com.star.moki.DataBinderMapperImpl consults it as a dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_VIEWCOMMONTITLE = 1;

  private static final int LAYOUT_LAYOUTREFRESHVIEW = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  private static final HashMap<String, Integer> TAG_LOOKUP = new HashMap<String, Integer>(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.resources2.LayoutIds.viewCommonTitle, LAYOUT_VIEWCOMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(commonres.LayoutIds.layoutRefreshView, LAYOUT_LAYOUTREFRESHVIEW);
    TAG_LOOKUP.put("layout/view_common_title_0", app.resources2.LayoutIds.viewCommonTitle);
    TAG_LOOKUP.put("layout/layout_refresh_view_0", commonres.LayoutIds.layoutRefreshView);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an absent key, so a layout id from another module falls
    // through to null and is left to other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A known layout whose root carries no tag cannot be matched, so the call fails rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_VIEWCOMMONTITLE: {
          if ("layout/view_common_title_0".equals(tag)) {
            return new ViewCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_title is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTREFRESHVIEW: {
          if ("layout/layout_refresh_view_0".equals(tag)) {
            return new LayoutRefreshViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_refresh_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout is bound from several root views, so this form never builds a binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TAG_LOOKUP.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper has no binding variables, so it names no BR ids.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Registers the base adapters mapper as a dependency, so its bindings are found alongside
    // these.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
