/*
 * Binds the shorter transaction row layout, whose CardView root holds a date, a name and a total
 * text view. The inflate overloads create the layout and pass the root to bind. bind resolves the
 * three children and throws as soon as one is absent, so a returned instance always holds all
 * three.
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

public final class RowTransactionListV2Binding {
	@NonNull
	public static RowTransactionListV2Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RowTransactionListV2Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.row_transaction_list_v2, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static RowTransactionListV2Binding bind(@NonNull View rootView) {
		int id;
		// The labelled block works as a jump target: the first null lookup breaks out with id
		// still set to that view's ID. The code below it then builds the error message.
		missingId: {
			id = R.id.tvDate;
			TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvDate == null) {
				break missingId;
			}

			id = R.id.tvName;
			TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			id = R.id.tvTotal;
			TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvTotal == null) {
				break missingId;
			}

			// Reached only after all three lookups have succeeded; the cast requires the layout's
			// root to be a CardView.
			return new RowTransactionListV2Binding((CardView) rootView, tvDate, tvName, tvTotal);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public CardView getRoot() {
		return rootView;
	}

	private RowTransactionListV2Binding(@NonNull CardView rootView, @NonNull TextView tvDate,
			@NonNull TextView tvName, @NonNull TextView tvTotal) {
		this.rootView = rootView;
		this.tvDate = tvDate;
		this.tvName = tvName;
		this.tvTotal = tvTotal;
	}

	private final CardView rootView;

	public final TextView tvDate;

	public final TextView tvName;

	public final TextView tvTotal;
}
