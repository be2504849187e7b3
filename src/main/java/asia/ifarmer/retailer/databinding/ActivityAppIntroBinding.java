/*
 * Wraps the LinearLayout root of activity_app_intro and its single required child, a FrameLayout
 * with ID container. inflate builds the tree and calls bind, which finds the child, throws a
 * NullPointerException naming the ID if it is absent, and only then casts the root.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

/**
 * Thin binding wrapper for R.layout.activity_app_intro
 */
public final class ActivityAppIntroBinding {

	private final LinearLayout rootView;

	/**
	 * Non-null once bound. A view under this ID of a class other than FrameLayout fails the cast
	 * in bind with ClassCastException.
	 */
	public final FrameLayout container;

	private ActivityAppIntroBinding(
			LinearLayout rootView,
			FrameLayout container) {
		this.rootView = rootView;
		this.container = container;
	}

	public LinearLayout getRoot() {
		return rootView;
	}

	public static ActivityAppIntroBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityAppIntroBinding inflate(
			LayoutInflater inflater,
			ViewGroup parent,
			boolean attachToParent) {
		// Attachment is done by addView below, so attachToParent true with a null parent fails
		// there.
		View view = inflater.inflate(R.layout.activity_app_intro, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public static ActivityAppIntroBinding bind(View root) {
		int id = R.id.container;
		FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(root, id);
		if (container == null) {
			throw missingRequired(root, id);
		}

		return new ActivityAppIntroBinding((LinearLayout) root, container);
	}

	private static NullPointerException missingRequired(View root, int id) {
		String name = root.getResources().getResourceName(id);
		return new NullPointerException("Missing required view with ID: " + name);
	}
}
