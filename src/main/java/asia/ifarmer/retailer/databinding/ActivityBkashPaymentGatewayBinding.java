/*
 * Gives typed access to four required views of activity_bkash_payment_gateway under a LinearLayout
 * root: an AppBarLayout, a WebView, a LinearProgressIndicator and a MaterialToolbar. inflate
 * builds the tree, optionally adds it to a parent, and passes it to bind. bind checks the IDs in
 * the order appBar, bkashWebView, pbProgress, toolbar and throws a NullPointerException naming the
 * first one missing before it casts the root.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Thin binding wrapper for R.layout.activity_bkash_payment_gateway
 */
public final class ActivityBkashPaymentGatewayBinding {

	private final LinearLayout rootView;

	public final AppBarLayout appBar;
	/**
	 * Non-null once bound. The holder does no set-up on this view, so any WebView settings have to
	 * be applied by whoever uses it.
	 */
	public final WebView bkashWebView;
	public final LinearProgressIndicator pbProgress;
	public final MaterialToolbar toolbar;

	private ActivityBkashPaymentGatewayBinding(
			LinearLayout rootView,
			AppBarLayout appBar,
			WebView bkashWebView,
			LinearProgressIndicator pbProgress,
			MaterialToolbar toolbar) {
		this.rootView = rootView;
		this.appBar = appBar;
		this.bkashWebView = bkashWebView;
		this.pbProgress = pbProgress;
		this.toolbar = toolbar;
	}

	public LinearLayout getRoot() {
		return rootView;
	}

	public static ActivityBkashPaymentGatewayBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityBkashPaymentGatewayBinding inflate(
			LayoutInflater inflater,
			ViewGroup parent,
			boolean attachToParent) {
		// Passing parent with attachToRoot false lets the inflater create fitting layout
		// parameters without adding the view, and addView below does the adding exactly once.
		View view = inflater.inflate(R.layout.activity_bkash_payment_gateway, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	/**
	 * Example: a tree that has appBar but lacks bkashWebView throws at the second lookup, and
	 * pbProgress and toolbar are never searched.
	 */
	public static ActivityBkashPaymentGatewayBinding bind(View root) {
		int id = R.id.appBar;
		AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(root, id);
		if (appBar == null) {
			throw missingRequired(root, id);
		}

		id = R.id.bkashWebView;
		WebView bkashWebView = (WebView) ViewBindings.findChildViewById(root, id);
		if (bkashWebView == null) {
			throw missingRequired(root, id);
		}

		id = R.id.pbProgress;
		LinearProgressIndicator pbProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(root, id);
		if (pbProgress == null) {
			throw missingRequired(root, id);
		}

		id = R.id.toolbar;
		MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
		if (toolbar == null) {
			throw missingRequired(root, id);
		}

		return new ActivityBkashPaymentGatewayBinding(
				(LinearLayout) root,
				appBar,
				bkashWebView,
				pbProgress,
				toolbar);
	}

	/**
	 * Returns the exception rather than throwing it, so callers write throw missingRequired(root,
	 * id) and the message carries the full resource name.
	 */
	private static NullPointerException missingRequired(View root, int id) {
		String name = root.getResources().getResourceName(id);
		return new NullPointerException("Missing required view with ID: " + name);
	}
}
