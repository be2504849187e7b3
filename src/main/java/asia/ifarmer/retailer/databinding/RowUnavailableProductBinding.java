/*
 * Binds a product row that offers add and subtract buttons, an image, and name, price, quantity
 * and unit price text. The inflate overloads inflate the layout detached, attach it only on
 * request, and then call bind. bind looks up the seven children in a fixed order and stops at the
 * first missing one with a NullPointerException. When all seven are found, it returns them wrapped
 * with the FrameLayout root.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class RowUnavailableProductBinding {
	@NonNull
	public static RowUnavailableProductBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RowUnavailableProductBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// The third argument is false even when attachToParent is true. The addView call below
		// does the attaching, so a true flag with a null parent would fail there.
		View root = inflater.inflate(R.layout.row_unavailable_product, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static RowUnavailableProductBinding bind(@NonNull View rootView) {
		int id;
		// The lookup order decides which ID is reported when several are absent. If both ibAdd and
		// tvQuantity are missing, only ibAdd is named, because the block is left at the first
		// null.
		missingId: {
			id = R.id.ibAdd;
			ImageButton ibAdd = (ImageButton) ViewBindings.findChildViewById(rootView, id);
			if (ibAdd == null) {
				break missingId;
			}

			id = R.id.ibSubtract;
			ImageButton ibSubtract = (ImageButton) ViewBindings.findChildViewById(rootView, id);
			if (ibSubtract == null) {
				break missingId;
			}

			id = R.id.ivProduct;
			ImageView ivProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (ivProduct == null) {
				break missingId;
			}

			id = R.id.tvPrice;
			TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvPrice == null) {
				break missingId;
			}

			id = R.id.tvProductName;
			TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvProductName == null) {
				break missingId;
			}

			id = R.id.tvQuantity;
			TextView tvQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvQuantity == null) {
				break missingId;
			}

			id = R.id.tvUnitPrice;
			TextView tvUnitPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvUnitPrice == null) {
				break missingId;
			}

			// The root must be a FrameLayout here, while the two transaction row bindings expect a
			// CardView.
			return new RowUnavailableProductBinding((FrameLayout) rootView, ibAdd, ibSubtract, ivProduct, tvPrice, tvProductName, tvQuantity, tvUnitPrice);
		}
		// Runs only after a break, so id always holds the ID of the view that was not found.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	private RowUnavailableProductBinding(@NonNull FrameLayout rootView, @NonNull ImageButton ibAdd,
			@NonNull ImageButton ibSubtract, @NonNull ImageView ivProduct, @NonNull TextView tvPrice,
			@NonNull TextView tvProductName, @NonNull TextView tvQuantity,
			@NonNull TextView tvUnitPrice) {
		this.rootView = rootView;
		this.ibAdd = ibAdd;
		this.ibSubtract = ibSubtract;
		this.ivProduct = ivProduct;
		this.tvPrice = tvPrice;
		this.tvProductName = tvProductName;
		this.tvQuantity = tvQuantity;
		this.tvUnitPrice = tvUnitPrice;
	}

	private final FrameLayout rootView;

	/**
	 * The add and subtract buttons are separate public fields, so the caller attaches a click
	 * handler to each.
	 */
	public final ImageButton ibAdd;

	public final ImageButton ibSubtract;

	public final ImageView ivProduct;

	public final TextView tvPrice;

	public final TextView tvProductName;

	public final TextView tvQuantity;

	public final TextView tvUnitPrice;
}
