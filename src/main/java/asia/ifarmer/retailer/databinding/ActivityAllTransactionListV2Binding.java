/*
 * Gives typed access to the views of the layout activity_all_transaction_list_v2. Both inflate
 * methods build the view tree from that layout and pass it to bind. bind looks up 18 child views
 * by ID, stops at the first one that is absent, and hands the views and the root to the private
 * constructor. The resulting object only holds references to them and adds no behaviour of its
 * own.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Thin binding wrapper for R.layout.activity_all_transaction_list_v2
 */
public final class ActivityAllTransactionListV2Binding {

	/**
	 * Top of the bound tree. bind casts the view it receives to FrameLayout only after every child
	 * lookup has passed, so a layout topped by another class fails late with ClassCastException.
	 */
	private final FrameLayout rootView;

	/**
	 * Each public field is set once in the constructor and never reassigned, and bind has already
	 * checked each child for null, so callers need no null checks.
	 */
	public final MaterialButton btAll;
	public final MaterialButton btCash;
	public final MaterialButton btDue;
	public final MaterialButton btPicture;
	public final MaterialCardView cvAll;
	public final MaterialCardView cvCash;
	public final MaterialCardView cvDue;
	public final MaterialCardView cvPicture;
	public final EditText etSearch;
	public final FloatingActionButton fabAdd;
	public final ViewPager pager;
	public final RecyclerView rvTransactionType;
	public final MaterialToolbar toolbar;
	public final TextView tvAll;
	public final TextView tvCash;
	public final TextView tvDue;
	public final TextView tvPeriod;
	public final TextView tvPicture;

	/**
	 * Private, so instances come only from bind, which has checked every child argument before
	 * calling it.
	 */
	private ActivityAllTransactionListV2Binding(
			FrameLayout rootView,
			MaterialButton btAll,
			MaterialButton btCash,
			MaterialButton btDue,
			MaterialButton btPicture,
			MaterialCardView cvAll,
			MaterialCardView cvCash,
			MaterialCardView cvDue,
			MaterialCardView cvPicture,
			EditText etSearch,
			FloatingActionButton fabAdd,
			ViewPager pager,
			RecyclerView rvTransactionType,
			MaterialToolbar toolbar,
			TextView tvAll,
			TextView tvCash,
			TextView tvDue,
			TextView tvPeriod,
			TextView tvPicture) {
		this.rootView = rootView;
		this.btAll = btAll;
		this.btCash = btCash;
		this.btDue = btDue;
		this.btPicture = btPicture;
		this.cvAll = cvAll;
		this.cvCash = cvCash;
		this.cvDue = cvDue;
		this.cvPicture = cvPicture;
		this.etSearch = etSearch;
		this.fabAdd = fabAdd;
		this.pager = pager;
		this.rvTransactionType = rvTransactionType;
		this.toolbar = toolbar;
		this.tvAll = tvAll;
		this.tvCash = tvCash;
		this.tvDue = tvDue;
		this.tvPeriod = tvPeriod;
		this.tvPicture = tvPicture;
	}

	/**
	 * Returns the very view that bind received, so it is the top of the tree the public fields
	 * point into.
	 */
	public FrameLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
	 * into LayoutParams, and the caller must add the root somewhere to show it.
	 */
	public static ActivityAllTransactionListV2Binding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityAllTransactionListV2Binding inflate(
			LayoutInflater inflater,
			ViewGroup parent,
			boolean attachToParent) {
		// Always passes false and attaches by hand below. parent is still given so the inflater
		// can build layout parameters suited to it.
		View view = inflater.inflate(R.layout.activity_all_transaction_list_v2, parent, false);
		// With attachToParent true, parent must be non-null, because addView is called on it
		// directly.
		if (attachToParent) {
			parent.addView(view);
		}
		// Binding runs after any attachment, so a missing view throws only once the tree is
		// already inside the parent.
		return bind(view);
	}

	/**
	 * Looks up each child in field order and stops at the first one not found. For example, if
	 * btAll and btCash exist but btDue does not, the third lookup throws a NullPointerException
	 * whose message ends in id/btDue, and nothing after it is searched.
	 */
	public static ActivityAllTransactionListV2Binding bind(View root) {
		// id is reused for every lookup, so each throw reports the ID that was just tried.
		int id = R.id.btAll;
		// findChildViewById searches below root rather than matching root itself. If the view
		// under this ID is not a MaterialButton, the cast throws ClassCastException instead of the
		// missing-view error.
		MaterialButton btAll = (MaterialButton) ViewBindings.findChildViewById(root, id);
		if (btAll == null) {
			throw missingRequired(root, id);
		}

		id = R.id.btCash;
		MaterialButton btCash = (MaterialButton) ViewBindings.findChildViewById(root, id);
		if (btCash == null) {
			throw missingRequired(root, id);
		}

		id = R.id.btDue;
		MaterialButton btDue = (MaterialButton) ViewBindings.findChildViewById(root, id);
		if (btDue == null) {
			throw missingRequired(root, id);
		}

		id = R.id.btPicture;
		MaterialButton btPicture = (MaterialButton) ViewBindings.findChildViewById(root, id);
		if (btPicture == null) {
			throw missingRequired(root, id);
		}

		id = R.id.cvAll;
		MaterialCardView cvAll = (MaterialCardView) ViewBindings.findChildViewById(root, id);
		if (cvAll == null) {
			throw missingRequired(root, id);
		}

		id = R.id.cvCash;
		MaterialCardView cvCash = (MaterialCardView) ViewBindings.findChildViewById(root, id);
		if (cvCash == null) {
			throw missingRequired(root, id);
		}

		id = R.id.cvDue;
		MaterialCardView cvDue = (MaterialCardView) ViewBindings.findChildViewById(root, id);
		if (cvDue == null) {
			throw missingRequired(root, id);
		}

		id = R.id.cvPicture;
		MaterialCardView cvPicture = (MaterialCardView) ViewBindings.findChildViewById(root, id);
		if (cvPicture == null) {
			throw missingRequired(root, id);
		}

		id = R.id.etSearch;
		EditText etSearch = (EditText) ViewBindings.findChildViewById(root, id);
		if (etSearch == null) {
			throw missingRequired(root, id);
		}

		id = R.id.fabAdd;
		FloatingActionButton fabAdd = (FloatingActionButton) ViewBindings.findChildViewById(root, id);
		if (fabAdd == null) {
			throw missingRequired(root, id);
		}

		id = R.id.pager;
		ViewPager pager = (ViewPager) ViewBindings.findChildViewById(root, id);
		if (pager == null) {
			throw missingRequired(root, id);
		}

		id = R.id.rvTransactionType;
		RecyclerView rvTransactionType = (RecyclerView) ViewBindings.findChildViewById(root, id);
		if (rvTransactionType == null) {
			throw missingRequired(root, id);
		}

		id = R.id.toolbar;
		MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
		if (toolbar == null) {
			throw missingRequired(root, id);
		}

		id = R.id.tvAll;
		TextView tvAll = (TextView) ViewBindings.findChildViewById(root, id);
		if (tvAll == null) {
			throw missingRequired(root, id);
		}

		id = R.id.tvCash;
		TextView tvCash = (TextView) ViewBindings.findChildViewById(root, id);
		if (tvCash == null) {
			throw missingRequired(root, id);
		}

		id = R.id.tvDue;
		TextView tvDue = (TextView) ViewBindings.findChildViewById(root, id);
		if (tvDue == null) {
			throw missingRequired(root, id);
		}

		id = R.id.tvPeriod;
		TextView tvPeriod = (TextView) ViewBindings.findChildViewById(root, id);
		if (tvPeriod == null) {
			throw missingRequired(root, id);
		}

		id = R.id.tvPicture;
		TextView tvPicture = (TextView) ViewBindings.findChildViewById(root, id);
		if (tvPicture == null) {
			throw missingRequired(root, id);
		}

		// Reached only when all 18 lookups succeed, and the root cast is the last check.
		return new ActivityAllTransactionListV2Binding(
				(FrameLayout) root,
				btAll,
				btCash,
				btDue,
				btPicture,
				cvAll,
				cvCash,
				cvDue,
				cvPicture,
				etSearch,
				fabAdd,
				pager,
				rvTransactionType,
				toolbar,
				tvAll,
				tvCash,
				tvDue,
				tvPeriod,
				tvPicture);
	}

	/**
	 * Builds the exception but does not throw it, so each call site writes throw itself.
	 * getResourceName turns the int ID into its package:type/entry name for the message.
	 */
	private static NullPointerException missingRequired(View root, int id) {
		String name = root.getResources().getResourceName(id);
		return new NullPointerException("Missing required view with ID: " + name);
	}
}
