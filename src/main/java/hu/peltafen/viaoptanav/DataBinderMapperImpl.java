/*
 * Connects this app's layout resources to their binding classes, so that a view inflated from one
 * of them gets the matching binding object. getDataBinder turns an R.layout ID into a dense
 * internal index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against
 * that layout's "layout/<name>_0" string and constructs the binding. getLayoutId runs the other
 * way, from a tag string to an R.layout ID through InnerLayoutIdLookup, and convertBrIdToString
 * names binding variables through InnerBrLookup. All tables are static and filled once, so a
 * layout that is added or renamed must be changed the same way in the constant list, the lookup,
 * the switch and the tag map.
 */
package hu.peltafen.viaoptanav;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.viaoptanav.databinding.ActivityControlBindingImpl;
import hu.peltafen.viaoptanav.databinding.DialogDeleteWaypointBindingImpl;
import hu.peltafen.viaoptanav.databinding.DialogFavouriteSavedBindingImpl;
import hu.peltafen.viaoptanav.databinding.DialogLeavingAppBindingImpl;
import hu.peltafen.viaoptanav.databinding.DialogListeningBindingImpl;
import hu.peltafen.viaoptanav.databinding.DialogShareRouteBindingImpl;
import hu.peltafen.viaoptanav.databinding.FragmentAddWaypointBindingImpl;
import hu.peltafen.viaoptanav.databinding.FragmentLangSelectBindingImpl;
import hu.peltafen.viaoptanav.databinding.FragmentMapBindingImpl;
import hu.peltafen.viaoptanav.databinding.FragmentPlaceDetailBindingImpl;
import hu.peltafen.viaoptanav.databinding.FragmentPlaceDetailNewBindingImpl;
import hu.peltafen.viaoptanav.databinding.FragmentRouteNavigatorBindingImpl;
import hu.peltafen.viaoptanav.databinding.FragmentRouteSummaryBindingImpl;
import hu.peltafen.viaoptanav.databinding.FragmentSaveLocationBindingImpl;
import hu.peltafen.viaoptanav.databinding.FragmentSearchBindingImpl;
import hu.peltafen.viaoptanav.databinding.FragmentSettingsBindingImpl;
import hu.peltafen.viaoptanav.databinding.FragmentSettingsListBindingImpl;
import hu.peltafen.viaoptanav.databinding.FragmentSplashBindingImpl;
import hu.peltafen.viaoptanav.databinding.FragmentTermsAndConditionsBindingImpl;
import hu.peltafen.viaoptanav.databinding.FragmentTutorialBindingImpl;
import hu.peltafen.viaoptanav.databinding.FragmetAroundMeBindingImpl;
import hu.peltafen.viaoptanav.databinding.ItemLangSelectBindingImpl;
import hu.peltafen.viaoptanav.databinding.ItemManeuverBindingImpl;
import hu.peltafen.viaoptanav.databinding.ItemMapPlaceBindingImpl;
import hu.peltafen.viaoptanav.databinding.ItemPaginationBindingImpl;
import hu.peltafen.viaoptanav.databinding.ItemPlaceBindingImpl;
import hu.peltafen.viaoptanav.databinding.ItemPlaceCategoryBindingImpl;
import hu.peltafen.viaoptanav.databinding.ItemSettingsListBindingImpl;
import hu.peltafen.viaoptanav.databinding.ItemWaypointBindingImpl;
import hu.peltafen.viaoptanav.databinding.MapMarkerInfoWindowsBindingImpl;
import hu.peltafen.viaoptanav.databinding.MapMarkerInstructionWindowsBindingImpl;
import hu.peltafen.viaoptanav.databinding.PageTutorial1BindingImpl;
import hu.peltafen.viaoptanav.databinding.PageTutorial2BindingImpl;
import hu.peltafen.viaoptanav.databinding.PageTutorial3BindingImpl;
import hu.peltafen.viaoptanav.databinding.RouteMarkerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers from the same static tables and any instance
 * gives the same results as another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indices run from 1 to 35 with no gaps. They start at 1 because SparseIntArray.get
   * returns 0 for an absent key, so 0 is kept to mean "not a layout of this mapper". A layout
   * numbered 0 would be skipped by getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCONTROL = 1;

  private static final int LAYOUT_DIALOGDELETEWAYPOINT = 2;

  private static final int LAYOUT_DIALOGFAVOURITESAVED = 3;

  private static final int LAYOUT_DIALOGLEAVINGAPP = 4;

  private static final int LAYOUT_DIALOGLISTENING = 5;

  private static final int LAYOUT_DIALOGSHAREROUTE = 6;

  private static final int LAYOUT_FRAGMENTADDWAYPOINT = 7;

  private static final int LAYOUT_FRAGMENTLANGSELECT = 8;

  private static final int LAYOUT_FRAGMENTMAP = 9;

  private static final int LAYOUT_FRAGMENTPLACEDETAIL = 10;

  private static final int LAYOUT_FRAGMENTPLACEDETAILNEW = 11;

  private static final int LAYOUT_FRAGMENTROUTENAVIGATOR = 12;

  private static final int LAYOUT_FRAGMENTROUTESUMMARY = 13;

  private static final int LAYOUT_FRAGMENTSAVELOCATION = 14;

  private static final int LAYOUT_FRAGMENTSEARCH = 15;

  private static final int LAYOUT_FRAGMENTSETTINGS = 16;

  private static final int LAYOUT_FRAGMENTSETTINGSLIST = 17;

  private static final int LAYOUT_FRAGMENTSPLASH = 18;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONS = 19;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 20;

  private static final int LAYOUT_FRAGMETAROUNDME = 21;

  private static final int LAYOUT_ITEMLANGSELECT = 22;

  private static final int LAYOUT_ITEMMANEUVER = 23;

  private static final int LAYOUT_ITEMMAPPLACE = 24;

  private static final int LAYOUT_ITEMPAGINATION = 25;

  private static final int LAYOUT_ITEMPLACE = 26;

  private static final int LAYOUT_ITEMPLACECATEGORY = 27;

  private static final int LAYOUT_ITEMSETTINGSLIST = 28;

  private static final int LAYOUT_ITEMWAYPOINT = 29;

  private static final int LAYOUT_MAPMARKERINFOWINDOWS = 30;

  private static final int LAYOUT_MAPMARKERINSTRUCTIONWINDOWS = 31;

  private static final int LAYOUT_PAGETUTORIAL1 = 32;

  private static final int LAYOUT_PAGETUTORIAL2 = 33;

  private static final int LAYOUT_PAGETUTORIAL3 = 34;

  /**
   * Highest index, equal to the number of layouts and to the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout would take 36 here and
   * needs its own case and map entries as well.
   */
  private static final int LAYOUT_ROUTEMARKER = 35;

  /**
   * Maps an R.layout resource ID to the internal index above, so the switch in getDataBinder works
   * on the fixed constants 1 to 35 rather than on resource IDs. The 35 is only a starting
   * capacity, and the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Filled once, when the class is first initialized. Each put pairs one layout's resource ID
    // with its index. A layout missing here is invisible to getDataBinder even if the switch has a
    // case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.activity_control, LAYOUT_ACTIVITYCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.dialog_delete_waypoint, LAYOUT_DIALOGDELETEWAYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.dialog_favourite_saved, LAYOUT_DIALOGFAVOURITESAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.dialog_leaving_app, LAYOUT_DIALOGLEAVINGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.dialog_listening, LAYOUT_DIALOGLISTENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.dialog_share_route, LAYOUT_DIALOGSHAREROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.fragment_add_waypoint, LAYOUT_FRAGMENTADDWAYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.fragment_lang_select, LAYOUT_FRAGMENTLANGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.fragment_place_detail, LAYOUT_FRAGMENTPLACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.fragment_place_detail_new, LAYOUT_FRAGMENTPLACEDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.fragment_route_navigator, LAYOUT_FRAGMENTROUTENAVIGATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.fragment_route_summary, LAYOUT_FRAGMENTROUTESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.fragment_save_location, LAYOUT_FRAGMENTSAVELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.fragment_settings_list, LAYOUT_FRAGMENTSETTINGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.fragment_terms_and_conditions, LAYOUT_FRAGMENTTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    // Constant, key and tag all keep the spelling fragmet_around_me. It must stay identical in the
    // switch and in InnerLayoutIdLookup, or the lookups stop agreeing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.fragmet_around_me, LAYOUT_FRAGMETAROUNDME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.item_lang_select, LAYOUT_ITEMLANGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.item_maneuver, LAYOUT_ITEMMANEUVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.item_map_place, LAYOUT_ITEMMAPPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.item_pagination, LAYOUT_ITEMPAGINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.item_place, LAYOUT_ITEMPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.item_place_category, LAYOUT_ITEMPLACECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.item_settings_list, LAYOUT_ITEMSETTINGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.item_waypoint, LAYOUT_ITEMWAYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.map_marker_info_windows, LAYOUT_MAPMARKERINFOWINDOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.map_marker_instruction_windows, LAYOUT_MAPMARKERINSTRUCTIONWINDOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.page_tutorial_1, LAYOUT_PAGETUTORIAL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.page_tutorial_2, LAYOUT_PAGETUTORIAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.page_tutorial_3, LAYOUT_PAGETUTORIAL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.viaoptanav.R.layout.route_marker, LAYOUT_ROUTEMARKER);
  }

  /**
   * Builds the binding for a single-root layout, and there are two gates. The resource ID must be
   * in INTERNAL_LAYOUT_ID_LOOKUP, otherwise the result is null. The view's tag must equal the
   * expected string, otherwise an exception is thrown. Example: R.layout.fragment_map gives index
   * 9, which selects the LAYOUT_FRAGMENTMAP case; with tag "layout/fragment_map_0" the result is a
   * new FragmentMapBindingImpl wrapping component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any ID not put in the static block, so the check below fails
    // and the method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the ID is known to be one of these layouts, so an unrelated
      // view without a tag still gets null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding, so this throws
        // rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 35 has a case, and each case either returns or throws, so a known
      // layout never reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTROL: {
          // The literal is the receiver of equals, so a tag that is not a String compares false
          // and leads to the IllegalArgumentException below, whose message includes the received
          // tag.
          if ("layout/activity_control_0".equals(tag)) {
            return new ActivityControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_control is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEWAYPOINT: {
          if ("layout/dialog_delete_waypoint_0".equals(tag)) {
            return new DialogDeleteWaypointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_waypoint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAVOURITESAVED: {
          if ("layout/dialog_favourite_saved_0".equals(tag)) {
            return new DialogFavouriteSavedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_favourite_saved is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEAVINGAPP: {
          if ("layout/dialog_leaving_app_0".equals(tag)) {
            return new DialogLeavingAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_leaving_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTENING: {
          if ("layout/dialog_listening_0".equals(tag)) {
            return new DialogListeningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_listening is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREROUTE: {
          if ("layout/dialog_share_route_0".equals(tag)) {
            return new DialogShareRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_route is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDWAYPOINT: {
          if ("layout/fragment_add_waypoint_0".equals(tag)) {
            return new FragmentAddWaypointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_waypoint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGSELECT: {
          if ("layout/fragment_lang_select_0".equals(tag)) {
            return new FragmentLangSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lang_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACEDETAIL: {
          if ("layout/fragment_place_detail_0".equals(tag)) {
            return new FragmentPlaceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_place_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACEDETAILNEW: {
          if ("layout/fragment_place_detail_new_0".equals(tag)) {
            return new FragmentPlaceDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_place_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROUTENAVIGATOR: {
          if ("layout/fragment_route_navigator_0".equals(tag)) {
            return new FragmentRouteNavigatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_route_navigator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROUTESUMMARY: {
          if ("layout/fragment_route_summary_0".equals(tag)) {
            return new FragmentRouteSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_route_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVELOCATION: {
          if ("layout/fragment_save_location_0".equals(tag)) {
            return new FragmentSaveLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSLIST: {
          if ("layout/fragment_settings_list_0".equals(tag)) {
            return new FragmentSettingsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSANDCONDITIONS: {
          if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
            return new FragmentTermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        // Same pattern under the fragmet spelling: the index from the lookup, the tag literal and
        // the binding class must all refer to fragmet_around_me.
        case  LAYOUT_FRAGMETAROUNDME: {
          if ("layout/fragmet_around_me_0".equals(tag)) {
            return new FragmetAroundMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmet_around_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGSELECT: {
          if ("layout/item_lang_select_0".equals(tag)) {
            return new ItemLangSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lang_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANEUVER: {
          if ("layout/item_maneuver_0".equals(tag)) {
            return new ItemManeuverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_maneuver is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPPLACE: {
          if ("layout/item_map_place_0".equals(tag)) {
            return new ItemMapPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_place is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGINATION: {
          if ("layout/item_pagination_0".equals(tag)) {
            return new ItemPaginationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pagination is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLACE: {
          if ("layout/item_place_0".equals(tag)) {
            return new ItemPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_place is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLACECATEGORY: {
          if ("layout/item_place_category_0".equals(tag)) {
            return new ItemPlaceCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_place_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSLIST: {
          if ("layout/item_settings_list_0".equals(tag)) {
            return new ItemSettingsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWAYPOINT: {
          if ("layout/item_waypoint_0".equals(tag)) {
            return new ItemWaypointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_waypoint is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPMARKERINFOWINDOWS: {
          if ("layout/map_marker_info_windows_0".equals(tag)) {
            return new MapMarkerInfoWindowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_marker_info_windows is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPMARKERINSTRUCTIONWINDOWS: {
          if ("layout/map_marker_instruction_windows_0".equals(tag)) {
            return new MapMarkerInstructionWindowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_marker_instruction_windows is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGETUTORIAL1: {
          if ("layout/page_tutorial_1_0".equals(tag)) {
            return new PageTutorial1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_tutorial_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGETUTORIAL2: {
          if ("layout/page_tutorial_2_0".equals(tag)) {
            return new PageTutorial2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_tutorial_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGETUTORIAL3: {
          if ("layout/page_tutorial_3_0".equals(tag)) {
            return new PageTutorial3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_tutorial_3 is invalid. Received: " + tag);
        }
        // Last case. Each new layout needs a case following the same compare-then-throw pattern,
        // with a tag literal identical to its InnerLayoutIdLookup key.
        case  LAYOUT_ROUTEMARKER: {
          if ("layout/route_marker_0".equals(tag)) {
            return new RouteMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_marker is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the ID has no index in this mapper.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. No case here builds a binding, so the
   * result is null for every input. Before that, the first view of a known layout gets the same
   * tag check as in the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always has an index
    // in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; an unknown ID skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Only views[0] is checked; the tags of the other views are never read.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a tag such as "layout/item_place_0" into
   * R.layout.item_place. A null tag, or one absent from the map, yields 0, the same "not ours"
   * value that INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer objects, so a miss returns null and is turned into 0 before unboxing.
    // Unboxing the raw result would throw NullPointerException on a miss.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable ID through InnerBrLookup: 0 gives "_all", 1 gives "vm", and any other
   * ID, including a negative one, gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list, sized for exactly one element, holding a new instance of the base-adapters
   * library's DataBinderMapperImpl as this mapper's only dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding-variable names. As a nested static class it is initialized on first access
   * to sKeys, so the table is built only when convertBrIdToString is first called. Capacity 3 is a
   * starting size; two entries are stored.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys are the numeric IDs passed to convertBrIdToString. With only these two entries, every
      // other ID maps to null.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Holder for the tag-to-resource-ID map used by getLayoutId, initialized lazily on first access
   * like InnerBrLookup. Its keys must match, character for character, the strings the switch in
   * getDataBinder compares against, or a tag accepted by one path would be rejected by the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key is "layout/" plus the resource name plus "_0". Each value is the same R.layout ID
      // used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so a tag passed through getLayoutId and then
      // through that lookup yields the layout's internal index, here 1.
      sKeys.put("layout/activity_control_0", hu.peltafen.viaoptanav.R.layout.activity_control);
      sKeys.put("layout/dialog_delete_waypoint_0", hu.peltafen.viaoptanav.R.layout.dialog_delete_waypoint);
      sKeys.put("layout/dialog_favourite_saved_0", hu.peltafen.viaoptanav.R.layout.dialog_favourite_saved);
      sKeys.put("layout/dialog_leaving_app_0", hu.peltafen.viaoptanav.R.layout.dialog_leaving_app);
      sKeys.put("layout/dialog_listening_0", hu.peltafen.viaoptanav.R.layout.dialog_listening);
      sKeys.put("layout/dialog_share_route_0", hu.peltafen.viaoptanav.R.layout.dialog_share_route);
      sKeys.put("layout/fragment_add_waypoint_0", hu.peltafen.viaoptanav.R.layout.fragment_add_waypoint);
      sKeys.put("layout/fragment_lang_select_0", hu.peltafen.viaoptanav.R.layout.fragment_lang_select);
      sKeys.put("layout/fragment_map_0", hu.peltafen.viaoptanav.R.layout.fragment_map);
      sKeys.put("layout/fragment_place_detail_0", hu.peltafen.viaoptanav.R.layout.fragment_place_detail);
      sKeys.put("layout/fragment_place_detail_new_0", hu.peltafen.viaoptanav.R.layout.fragment_place_detail_new);
      sKeys.put("layout/fragment_route_navigator_0", hu.peltafen.viaoptanav.R.layout.fragment_route_navigator);
      sKeys.put("layout/fragment_route_summary_0", hu.peltafen.viaoptanav.R.layout.fragment_route_summary);
      sKeys.put("layout/fragment_save_location_0", hu.peltafen.viaoptanav.R.layout.fragment_save_location);
      sKeys.put("layout/fragment_search_0", hu.peltafen.viaoptanav.R.layout.fragment_search);
      sKeys.put("layout/fragment_settings_0", hu.peltafen.viaoptanav.R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_list_0", hu.peltafen.viaoptanav.R.layout.fragment_settings_list);
      sKeys.put("layout/fragment_splash_0", hu.peltafen.viaoptanav.R.layout.fragment_splash);
      sKeys.put("layout/fragment_terms_and_conditions_0", hu.peltafen.viaoptanav.R.layout.fragment_terms_and_conditions);
      sKeys.put("layout/fragment_tutorial_0", hu.peltafen.viaoptanav.R.layout.fragment_tutorial);
      sKeys.put("layout/fragmet_around_me_0", hu.peltafen.viaoptanav.R.layout.fragmet_around_me);
      sKeys.put("layout/item_lang_select_0", hu.peltafen.viaoptanav.R.layout.item_lang_select);
      sKeys.put("layout/item_maneuver_0", hu.peltafen.viaoptanav.R.layout.item_maneuver);
      sKeys.put("layout/item_map_place_0", hu.peltafen.viaoptanav.R.layout.item_map_place);
      sKeys.put("layout/item_pagination_0", hu.peltafen.viaoptanav.R.layout.item_pagination);
      sKeys.put("layout/item_place_0", hu.peltafen.viaoptanav.R.layout.item_place);
      sKeys.put("layout/item_place_category_0", hu.peltafen.viaoptanav.R.layout.item_place_category);
      sKeys.put("layout/item_settings_list_0", hu.peltafen.viaoptanav.R.layout.item_settings_list);
      sKeys.put("layout/item_waypoint_0", hu.peltafen.viaoptanav.R.layout.item_waypoint);
      sKeys.put("layout/map_marker_info_windows_0", hu.peltafen.viaoptanav.R.layout.map_marker_info_windows);
      sKeys.put("layout/map_marker_instruction_windows_0", hu.peltafen.viaoptanav.R.layout.map_marker_instruction_windows);
      // The page number comes before the "_0" suffix: "layout/page_tutorial_1_0" maps to
      // page_tutorial_1, and the trailing _0 is not part of the resource name.
      sKeys.put("layout/page_tutorial_1_0", hu.peltafen.viaoptanav.R.layout.page_tutorial_1);
      sKeys.put("layout/page_tutorial_2_0", hu.peltafen.viaoptanav.R.layout.page_tutorial_2);
      sKeys.put("layout/page_tutorial_3_0", hu.peltafen.viaoptanav.R.layout.page_tutorial_3);
      // Last of 35 entries, matching the HashMap's initial capacity. As with the SparseIntArray,
      // that capacity is only a starting size, and further entries grow the map.
      sKeys.put("layout/route_marker_0", hu.peltafen.viaoptanav.R.layout.route_marker);
    }
  }
}
