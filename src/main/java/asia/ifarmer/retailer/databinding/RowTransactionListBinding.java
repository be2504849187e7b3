/*
 * Connects a transaction row's views to typed fields so callers can fill the row without looking
 * views up by ID. The inflate overloads build the layout and hand its root to bind. bind finds
 * each required child and throws if any is absent. It then stores the children as public final
 * fields next to the CardView root, which getRoot returns.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowTransactionListBinding {
	@NonNull
	public static RowTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RowTransactionListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// The view is always inflated detached and then added by hand, so a caller passing true
		// for attachToParent must also pass a non-null parent.
		View root = inflater.inflate(R.layout.row_transaction_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static RowTransactionListBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup stores its ID in id before searching, so the first missing view leaves the
		// block with id naming that view. Later lookups are skipped, and the views are checked in
		// the order listed here.
		missingId: {
			id = R.id.btPayRest;
			MaterialButton btPayRest = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
			if (btPayRest == null) {
				break missingId;
			}

			id = R.id.ivImage;
			CircleImageView ivImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
			if (ivImage == null) {
				break missingId;
			}

			id = R.id.tvCash;
			TextView tvCash = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvCash == null) {
				break missingId;
			}

			id = R.id.tvDue;
			TextView tvDue = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvDue == null) {
				break missingId;
			}

			id = R.id.tvName;
			TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			id = R.id.tvPaymentDate;
			TextView tvPaymentDate = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvPaymentDate == null) {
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

			id = R.id.tvSellDate;
			TextView tvSellDate = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvSellDate == null) {
				break missingId;
			}

			id = R.id.tvTotal;
			TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvTotal == null) {
				break missingId;
			}

			// The root is cast to CardView, so bind accepts only a view whose root is a CardView;
			// any other root type fails with ClassCastException.
			return new RowTransactionListBinding((CardView) rootView, btPayRest, ivImage, tvCash, tvDue, tvName, tvPaymentDate, tvPrice, tvProductName, tvSellDate, tvTotal);
		}
		// Turns the numeric ID into its resource name so the exception names the missing view, for
		// example a message ending in tvDue, rather than giving a bare integer.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public CardView getRoot() {
		return rootView;
	}

	private RowTransactionListBinding(@NonNull CardView rootView, @NonNull MaterialButton btPayRest,
			@NonNull CircleImageView ivImage, @NonNull TextView tvCash, @NonNull TextView tvDue,
			@NonNull TextView tvName, @NonNull TextView tvPaymentDate, @NonNull TextView tvPrice,
			@NonNull TextView tvProductName, @NonNull TextView tvSellDate, @NonNull TextView tvTotal) {
		this.rootView = rootView;
		this.btPayRest = btPayRest;
		this.ivImage = ivImage;
		this.tvCash = tvCash;
		this.tvDue = tvDue;
		this.tvName = tvName;
		this.tvPaymentDate = tvPaymentDate;
		this.tvPrice = tvPrice;
		this.tvProductName = tvProductName;
		this.tvSellDate = tvSellDate;
		this.tvTotal = tvTotal;
	}

	/**
	 * Kept private and exposed only through getRoot, unlike the child views, which are public
	 * fields set once in the constructor.
	 */
	private final CardView rootView;

	public final MaterialButton btPayRest;

	public final CircleImageView ivImage;

	public final TextView tvCash;

	public final TextView tvDue;

	public final TextView tvName;

	public final TextView tvPaymentDate;

	public final TextView tvPrice;

	public final TextView tvProductName;

	public final TextView tvSellDate;

	public final TextView tvTotal;
}
