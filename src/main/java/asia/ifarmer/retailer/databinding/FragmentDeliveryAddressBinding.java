/*
 * Gives typed access to the views of the fragment_delivery_address layout, whose root is a
 * LinearLayout holding EditTexts, card views, a RecyclerView and a ScrollView. inflate builds the
 * tree and always defers to bind. bind resolves fifteen child views by id in a fixed order and
 * stops at the first one absent, reporting it by resource name. The root is exposed twice, through
 * getRoot() and as llRoot. Every field is assigned once in the private constructor and never
 * changes.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("ALL")
public final class FragmentDeliveryAddressBinding {
  /**
   * Returned by getRoot(). The same object is also published as llRoot, so both references always
   * point to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText etShopAddress;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final LinearLayout llAddressHolder;

  @NonNull
  public final LinearLayout llCo;

  @NonNull
  public final LinearLayout llRecyclerHolder;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MaterialCardView mcvArea;

  @NonNull
  public final MaterialCardView mcvShopAddress;

  @NonNull
  public final MaterialCardView mcvShopName;

  @NonNull
  public final RecyclerView rvCoverageAreas;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvAddress;

  /**
   * Private, so every instance comes from bind, where each argument has already been null-checked.
   * The argument order must match the call at the end of bind, because several parameters share a
   * type and a swap would still compile.
   */
  private FragmentDeliveryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull Button btConfirm,
      @NonNull CardView cvSearch, @NonNull EditText etSearch, @NonNull EditText etShopAddress,
      @NonNull EditText etShopName, @NonNull LinearLayout llAddressHolder,
      @NonNull LinearLayout llCo, @NonNull LinearLayout llRecyclerHolder,
      @NonNull LinearLayout llRoot, @NonNull MaterialCardView mcvArea,
      @NonNull MaterialCardView mcvShopAddress, @NonNull MaterialCardView mcvShopName,
      @NonNull RecyclerView rvCoverageAreas, @NonNull ScrollView sv, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.btConfirm = btConfirm;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.etShopAddress = etShopAddress;
    this.etShopName = etShopName;
    this.llAddressHolder = llAddressHolder;
    this.llCo = llCo;
    this.llRecyclerHolder = llRecyclerHolder;
    this.llRoot = llRoot;
    this.mcvArea = mcvArea;
    this.mcvShopAddress = mcvShopAddress;
    this.mcvShopName = mcvShopName;
    this.rvCoverageAreas = rvCoverageAreas;
    this.sv = sv;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. parent still supplies layout params when it is
    // given.
    View root = inflater.inflate(R.layout.fragment_delivery_address, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAddressBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block. Each lookup sets id first, so any break leaves id holding the missing view's
    // resource id for the message after the block.
    missingId: {
      id = R.id.autoCompleteTextView;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the id.
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.etShopAddress;
      EditText etShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (etShopAddress == null) {
        break missingId;
      }

      id = R.id.etShopName;
      EditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.llAddressHolder;
      LinearLayout llAddressHolder = ViewBindings.findChildViewById(rootView, id);
      if (llAddressHolder == null) {
        break missingId;
      }

      id = R.id.llCo;
      LinearLayout llCo = ViewBindings.findChildViewById(rootView, id);
      if (llCo == null) {
        break missingId;
      }

      id = R.id.llRecyclerHolder;
      LinearLayout llRecyclerHolder = ViewBindings.findChildViewById(rootView, id);
      if (llRecyclerHolder == null) {
        break missingId;
      }

      // The root itself serves as llRoot, with no lookup. This step has no failure path and leaves
      // id unchanged.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.mcvArea;
      MaterialCardView mcvArea = ViewBindings.findChildViewById(rootView, id);
      if (mcvArea == null) {
        break missingId;
      }

      id = R.id.mcvShopAddress;
      MaterialCardView mcvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (mcvShopAddress == null) {
        break missingId;
      }

      id = R.id.mcvShopName;
      MaterialCardView mcvShopName = ViewBindings.findChildViewById(rootView, id);
      if (mcvShopName == null) {
        break missingId;
      }

      id = R.id.rvCoverageAreas;
      RecyclerView rvCoverageAreas = ViewBindings.findChildViewById(rootView, id);
      if (rvCoverageAreas == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. An example
      // would be a root swapped to a FrameLayout.
      return new FragmentDeliveryAddressBinding((LinearLayout) rootView, autoCompleteTextView,
          btConfirm, cvSearch, etSearch, etShopAddress, etShopName, llAddressHolder, llCo,
          llRecyclerHolder, llRoot, mcvArea, mcvShopAddress, mcvShopName, rvCoverageAreas, sv,
          tvAddress);
    }
    // getResourceName returns the full package:type/entry form of the failing id, which makes the
    // message identify the exact view. It can itself throw if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
