/*
 * Abstract binding for the fragment_map layout that holds final references to the map, search,
 * favorites and search-result views, plus the current MapViewModel. Subclasses supply setVm. The
 * static inflate methods inflate R.layout.fragment_map and return its binding, and bind attaches a
 * binding to a view that is already inflated. The overloads that take no component use the default
 * DataBindingComponent from DataBindingUtil.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.peltafen.viaoptanav.R;
import hu.peltafen.viaoptanav.util.MapView;
import hu.peltafen.viaoptanav.view.map.MapViewModel;
import hu.zalranix.fontview.FontEditText;
import hu.zalranix.fontview.FontTextView;

public abstract class FragmentMapBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout favoritePlacesContainer;

  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout mapAroundMe;

  @NonNull
  public final RelativeLayout mapFavoriteAction;

  @NonNull
  public final ImageView mapFavoritesArrow;

  @NonNull
  public final FontTextView mapFavoritesName;

  @NonNull
  public final RecyclerView mapFavoritesRecyclerview;

  @NonNull
  public final RelativeLayout mapPlan;

  @NonNull
  public final FontEditText mapSearchPlaceEditname;

  @NonNull
  public final FontTextView mapSearchPlaceStaticname;

  @NonNull
  public final FontTextView noFavoritesName;

  @NonNull
  public final FontTextView noResultsName;

  @NonNull
  public final RelativeLayout placesSearchResultAction;

  @NonNull
  public final ImageView placesSearchResultArrow;

  @NonNull
  public final RelativeLayout placesSearchResultContainer;

  @NonNull
  public final FontTextView placesSearchResultName;

  @NonNull
  public final RecyclerView placesSearchResultRecyclerview;

  @NonNull
  public final ImageView searchPlaceEditNameAction;

  @Bindable
  protected MapViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, and each view
   * argument is stored unchanged in the public field of the same name.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout favoritePlacesContainer, MapView map, RelativeLayout mapAroundMe,
      RelativeLayout mapFavoriteAction, ImageView mapFavoritesArrow, FontTextView mapFavoritesName,
      RecyclerView mapFavoritesRecyclerview, RelativeLayout mapPlan,
      FontEditText mapSearchPlaceEditname, FontTextView mapSearchPlaceStaticname,
      FontTextView noFavoritesName, FontTextView noResultsName,
      RelativeLayout placesSearchResultAction, ImageView placesSearchResultArrow,
      RelativeLayout placesSearchResultContainer, FontTextView placesSearchResultName,
      RecyclerView placesSearchResultRecyclerview, ImageView searchPlaceEditNameAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritePlacesContainer = favoritePlacesContainer;
    this.map = map;
    this.mapAroundMe = mapAroundMe;
    this.mapFavoriteAction = mapFavoriteAction;
    this.mapFavoritesArrow = mapFavoritesArrow;
    this.mapFavoritesName = mapFavoritesName;
    this.mapFavoritesRecyclerview = mapFavoritesRecyclerview;
    this.mapPlan = mapPlan;
    this.mapSearchPlaceEditname = mapSearchPlaceEditname;
    this.mapSearchPlaceStaticname = mapSearchPlaceStaticname;
    this.noFavoritesName = noFavoritesName;
    this.noResultsName = noResultsName;
    this.placesSearchResultAction = placesSearchResultAction;
    this.placesSearchResultArrow = placesSearchResultArrow;
    this.placesSearchResultContainer = placesSearchResultContainer;
    this.placesSearchResultName = placesSearchResultName;
    this.placesSearchResultRecyclerview = placesSearchResultRecyclerview;
    this.searchPlaceEditNameAction = searchPlaceEditNameAction;
  }

  /**
   * Left to subclasses; getVm only returns mVm, so it reflects whatever the implementation stores
   * there.
   */
  public abstract void setVm(@Nullable MapViewModel vm);

  @Nullable
  public MapViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through ViewDataBinding creates the binding together with the view hierarchy;
    // component may be null.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned detached and without parent-derived
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, the only consistent pair when there is no
    // parent to attach to.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    // Binds a view inflated from fragment_map without data binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_map, whose layout id is
    // passed so the matching binding class is built.
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
