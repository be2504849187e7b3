/*
 * Gives typed access to activity_categories under a LinearLayout root: a RecyclerView, a
 * ShimmerFrameLayout, and an included view bound through AppBarBinding. inflate builds the tree
 * and calls bind, which looks up rvCategory, smCategory and toolbar in that order and throws a
 * NullPointerException naming the first one missing. It then passes the toolbar view to
 * AppBarBinding.bind before casting the root.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Thin binding wrapper for R.layout.activity_categories
 */
public final class ActivityCategoriesBinding {

	private final LinearLayout rootView;

	public final RecyclerView rvCategory;
	public final ShimmerFrameLayout smCategory;
	/**
	 * Holds the result of AppBarBinding.bind for the view with ID toolbar, not that view itself.
	 */
	public final AppBarBinding toolbar;

	private ActivityCategoriesBinding(
			LinearLayout rootView,
			RecyclerView rvCategory,
			ShimmerFrameLayout smCategory,
			AppBarBinding toolbar) {
		this.rootView = rootView;
		this.rvCategory = rvCategory;
		this.smCategory = smCategory;
		this.toolbar = toolbar;
	}

	public LinearLayout getRoot() {
		return rootView;
	}

	public static ActivityCategoriesBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityCategoriesBinding inflate(
			LayoutInflater inflater,
			ViewGroup parent,
			boolean attachToParent) {
		View view = inflater.inflate(R.layout.activity_categories, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public static ActivityCategoriesBinding bind(View root) {
		int id = R.id.rvCategory;
		RecyclerView rvCategory = (RecyclerView) ViewBindings.findChildViewById(root, id);
		if (rvCategory == null) {
			throw missingRequired(root, id);
		}

		id = R.id.smCategory;
		ShimmerFrameLayout smCategory = (ShimmerFrameLayout) ViewBindings.findChildViewById(root, id);
		if (smCategory == null) {
			throw missingRequired(root, id);
		}

		id = R.id.toolbar;
		// Kept as a plain View because it is only handed to AppBarBinding.bind. Its presence is
		// checked here before that call.
		View toolbarView = ViewBindings.findChildViewById(root, id);
		if (toolbarView == null) {
			throw missingRequired(root, id);
		}
		// Runs only after rvCategory and smCategory have both been found, so any failure inside
		// AppBarBinding.bind comes after those checks.
		AppBarBinding toolbar = AppBarBinding.bind(toolbarView);

		return new ActivityCategoriesBinding(
				(LinearLayout) root,
				rvCategory,
				smCategory,
				toolbar);
	}

	private static NullPointerException missingRequired(View root, int id) {
		String name = root.getResources().getResourceName(id);
		return new NullPointerException("Missing required view with ID: " + name);
	}
}
