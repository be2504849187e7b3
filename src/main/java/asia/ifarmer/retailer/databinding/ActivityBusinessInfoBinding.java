/*
 * Holds only the ConstraintLayout root of activity_business_info, with no child views to look up.
 * inflate builds the tree, optionally adds it to a parent, and passes it to bind.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import asia.ifarmer.retailer.R;

/**
 * Thin binding wrapper for R.layout.activity_business_info
 */
public final class ActivityBusinessInfoBinding {

	private final ConstraintLayout rootView;

	private ActivityBusinessInfoBinding(ConstraintLayout rootView) {
		this.rootView = rootView;
	}

	public ConstraintLayout getRoot() {
		return rootView;
	}

	public static ActivityBusinessInfoBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityBusinessInfoBinding inflate(
			LayoutInflater inflater,
			ViewGroup parent,
			boolean attachToParent) {
		View view = inflater.inflate(R.layout.activity_business_info, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	/**
	 * The explicit check gives a NullPointerException with the message rootView. A non-null root
	 * of any class other than ConstraintLayout fails the cast with ClassCastException instead.
	 */
	public static ActivityBusinessInfoBinding bind(View root) {
		if (root == null) {
			throw new NullPointerException("rootView");
		}
		return new ActivityBusinessInfoBinding((ConstraintLayout) root);
	}
}
