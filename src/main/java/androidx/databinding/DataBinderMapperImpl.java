/*
 * Turns the root view of an inflated binding layout into its generated binding object, and answers
 * the reverse lookups the binding runtime asks for. getDataBinder maps an R.layout id to a local
 * index through INTERNAL_LAYOUT_ID_LOOKUP, then uses the root's tag to choose between the base
 * Impl class and the sw600dp Impl class. getLayoutId maps a tag string back to the R.layout id
 * through InnerLayoutIdLookup, and convertBrIdToString names a BR id through InnerBrLookup. Each
 * table is static and is filled when its class is first loaded. A new binding layout needs a
 * constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and its InnerLayoutIdLookup tags.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.mirirel.playitnsayit.R;
import com.mirirel.playitnsayit.databinding.ActivityIndexBindingImpl;
import com.mirirel.playitnsayit.databinding.ActivityPatternDetailBindingImpl;
import com.mirirel.playitnsayit.databinding.ActivityPatternListBindingImpl;
import com.mirirel.playitnsayit.databinding.ActivityWelcomBindingImpl;
import com.mirirel.playitnsayit.databinding.ActivityWelcomBindingSw600dpImpl;
import com.mirirel.playitnsayit.databinding.ActivityWordListBindingImpl;
import com.mirirel.playitnsayit.databinding.ActivityWordListBindingSw600dpImpl;
import com.mirirel.playitnsayit.databinding.FragmentScentencePatternBindingImpl;
import com.mirirel.playitnsayit.databinding.FragmentScentencePatternBindingSw600dpImpl;
import com.mirirel.playitnsayit.databinding.FragmentWordTypeBindingImpl;
import com.mirirel.playitnsayit.databinding.FragmentWordTypeBindingSw600dpImpl;
import com.mirirel.playitnsayit.databinding.ItemPatternBindingImpl;
import com.mirirel.playitnsayit.databinding.ItemPatternBindingSw600dpImpl;
import com.mirirel.playitnsayit.databinding.ItemSentenceBindingImpl;
import com.mirirel.playitnsayit.databinding.ItemSentenceBindingSw600dpImpl;
import com.mirirel.playitnsayit.databinding.ItemSentenceTypeBindingImpl;
import com.mirirel.playitnsayit.databinding.ItemWordBindingImpl;
import com.mirirel.playitnsayit.databinding.ItemWordTypeBindingImpl;

import java.util.HashMap;

/**
 * What the data binding compiler generates for the app (databinding-runtime ships no such class):
 * DataBindingUtil loads it by this name. Each binding layout's root carries the tag
 * "layout/NAME_0", or "layout-sw600dp/NAME_0" in that folder, and the tag picks the binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 12, one per binding layout. They start at 1 because
   * SparseIntArray.get returns 0 for an absent key, so getDataBinder can read 0 as "not a binding
   * layout".
   */
  private static final int LAYOUT_ACTIVITYINDEX = 1;
  private static final int LAYOUT_ACTIVITYPATTERNDETAIL = 2;
  private static final int LAYOUT_ACTIVITYPATTERNLIST = 3;
  private static final int LAYOUT_ACTIVITYWELCOM = 4;
  private static final int LAYOUT_ACTIVITYWORDLIST = 5;
  private static final int LAYOUT_FRAGMENTSCENTENCEPATTERN = 6;
  private static final int LAYOUT_FRAGMENTWORDTYPE = 7;
  private static final int LAYOUT_ITEMPATTERN = 8;
  private static final int LAYOUT_ITEMSENTENCE = 9;
  private static final int LAYOUT_ITEMSENTENCETYPE = 10;
  private static final int LAYOUT_ITEMWORD = 11;
  private static final int LAYOUT_ITEMWORDTYPE = 12;

  /**
   * Maps each R.layout id to the local index that the switch in getDataBinder uses. It holds
   * exactly the twelve layouts below, which matches its initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Only the base layout id is registered. A layout and its layout-sw600dp variant share one
    // R.layout id, so the variant can only be told apart later by the root view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_index, LAYOUT_ACTIVITYINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pattern_detail, LAYOUT_ACTIVITYPATTERNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pattern_list, LAYOUT_ACTIVITYPATTERNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcom, LAYOUT_ACTIVITYWELCOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_list, LAYOUT_ACTIVITYWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scentence_pattern, LAYOUT_FRAGMENTSCENTENCEPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word_type, LAYOUT_FRAGMENTWORDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pattern, LAYOUT_ITEMPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sentence, LAYOUT_ITEMSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sentence_type, LAYOUT_ITEMSENTENCETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word, LAYOUT_ITEMWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word_type, LAYOUT_ITEMWORDTYPE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered in the static block yields 0, and the method goes straight to return
    // null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be a binding layout, so views of other
      // layouts may have no tag at all.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case here, so a positive index
      // always ends in either a new binding or an exception.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINDEX: {
          if ("layout/activity_index_0".equals(tag)) {
            return new ActivityIndexBindingImpl(component, view);
          }
          // equals fails both for a tag from another layout and for a tag that is not a String.
          // Either way, a view that does not match layoutId raises an exception instead of
          // returning null.
          throw new IllegalArgumentException("The tag for activity_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATTERNDETAIL: {
          if ("layout/activity_pattern_detail_0".equals(tag)) {
            return new ActivityPatternDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pattern_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATTERNLIST: {
          if ("layout/activity_pattern_list_0".equals(tag)) {
            return new ActivityPatternListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pattern_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOM: {
          // Six layouts have a tablet variant, and for each one two tags are accepted, each
          // choosing its own Impl class. For example, "layout-sw600dp/activity_welcom_0" gives
          // ActivityWelcomBindingSw600dpImpl and "layout/activity_welcom_0" gives
          // ActivityWelcomBindingImpl.
          if ("layout-sw600dp/activity_welcom_0".equals(tag)) {
            return new ActivityWelcomBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_welcom_0".equals(tag)) {
            return new ActivityWelcomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDLIST: {
          if ("layout-sw600dp/activity_word_list_0".equals(tag)) {
            return new ActivityWordListBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_word_list_0".equals(tag)) {
            return new ActivityWordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCENTENCEPATTERN: {
          if ("layout-sw600dp/fragment_scentence_pattern_0".equals(tag)) {
            return new FragmentScentencePatternBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_scentence_pattern_0".equals(tag)) {
            return new FragmentScentencePatternBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scentence_pattern is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORDTYPE: {
          if ("layout-sw600dp/fragment_word_type_0".equals(tag)) {
            return new FragmentWordTypeBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_word_type_0".equals(tag)) {
            return new FragmentWordTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPATTERN: {
          if ("layout-sw600dp/item_pattern_0".equals(tag)) {
            return new ItemPatternBindingSw600dpImpl(component, view);
          }
          if ("layout/item_pattern_0".equals(tag)) {
            return new ItemPatternBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pattern is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENTENCE: {
          if ("layout-sw600dp/item_sentence_0".equals(tag)) {
            return new ItemSentenceBindingSw600dpImpl(component, view);
          }
          if ("layout/item_sentence_0".equals(tag)) {
            return new ItemSentenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sentence is invalid. Received: " + tag);
        }
        // item_sentence_type, item_word and item_word_type exist only in the base folder, so a
        // layout-sw600dp tag for any of them is rejected like any other wrong tag.
        case  LAYOUT_ITEMSENTENCETYPE: {
          if ("layout/item_sentence_type_0".equals(tag)) {
            return new ItemSentenceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sentence_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORD: {
          if ("layout/item_word_0".equals(tag)) {
            return new ItemWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDTYPE: {
          if ("layout/item_word_type_0".equals(tag)) {
            return new ItemWordTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_word_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller this
    // mapper has no binding for that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a <merge> root, so no binding spans several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0, which no generated resource id uses, so callers
    // can treat 0 as "not found".
    if (tag == null) {
      return 0;
    }
    // The base tag and the sw600dp tag of a layout map to the same R.layout id. For example,
    // "layout-sw600dp/item_pattern_0" and "layout/item_pattern_0" both return
    // R.layout.item_pattern.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 20 are absent from the SparseArray, so get returns null for them.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * Keys run without gaps from 0 to 20, 21 entries in all, and key 0 is "_all". Each value is
     * the property name string for that id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "voice");
      sKeys.put(2, "sentence");
      sKeys.put(3, "allSentences");
      sKeys.put(4, "wordCards");
      sKeys.put(5, "clickHandler");
      sKeys.put(6, "imagePath");
      sKeys.put(7, "icon");
      sKeys.put(8, "jsonPath");
      sKeys.put(9, "patternCards");
      sKeys.put(10, "title");
      sKeys.put(11, "content");
      sKeys.put(12, "cardBg");
      sKeys.put(13, "animation");
      sKeys.put(14, "myId");
      sKeys.put(15, "imgPath");
      sKeys.put(16, "progress");
      sKeys.put(17, "id");
      sKeys.put(18, "remindMsg");
      sKeys.put(19, "word");
      sKeys.put(20, "clickListener");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Eighteen tags cover the twelve layouts: one tag per base layout, plus one for each of the
     * six sw600dp variants.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_index_0", R.layout.activity_index);
      sKeys.put("layout/activity_pattern_detail_0", R.layout.activity_pattern_detail);
      sKeys.put("layout/activity_pattern_list_0", R.layout.activity_pattern_list);
      sKeys.put("layout/activity_welcom_0", R.layout.activity_welcom);
      sKeys.put("layout-sw600dp/activity_welcom_0", R.layout.activity_welcom);
      sKeys.put("layout/activity_word_list_0", R.layout.activity_word_list);
      sKeys.put("layout-sw600dp/activity_word_list_0", R.layout.activity_word_list);
      sKeys.put("layout/fragment_scentence_pattern_0", R.layout.fragment_scentence_pattern);
      sKeys.put("layout-sw600dp/fragment_scentence_pattern_0", R.layout.fragment_scentence_pattern);
      sKeys.put("layout/fragment_word_type_0", R.layout.fragment_word_type);
      sKeys.put("layout-sw600dp/fragment_word_type_0", R.layout.fragment_word_type);
      sKeys.put("layout/item_pattern_0", R.layout.item_pattern);
      sKeys.put("layout-sw600dp/item_pattern_0", R.layout.item_pattern);
      sKeys.put("layout/item_sentence_0", R.layout.item_sentence);
      sKeys.put("layout-sw600dp/item_sentence_0", R.layout.item_sentence);
      sKeys.put("layout/item_sentence_type_0", R.layout.item_sentence_type);
      sKeys.put("layout/item_word_0", R.layout.item_word);
      sKeys.put("layout/item_word_type_0", R.layout.item_word_type);
    }
  }
}
