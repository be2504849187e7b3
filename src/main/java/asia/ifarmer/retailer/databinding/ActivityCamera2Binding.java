/*
 * Gives typed access to 17 required child views of activity_camera2 under a LinearLayout root: a
 * TextureView, an ImageView, a FloatingActionButton, a FrameLayout, two LinearLayouts, four
 * TextViews and seven plain View fields. inflate builds the tree, optionally adds it to a parent,
 * and hands it to bind. bind finds each ID in field order, throws a NullPointerException naming
 * the first missing one, and only then casts the root and calls the private constructor. The
 * object keeps references only.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Thin binding wrapper for R.layout.activity_camera2
 */
public final class ActivityCamera2Binding {

	private final LinearLayout rootView;

	public final FrameLayout flImage;
	/**
	 * bind casts the view under ID ivCameraButton to FloatingActionButton, so the layout must put
	 * that class or a subclass there, or binding throws ClassCastException.
	 */
	public final FloatingActionButton ivCameraButton;
	public final ImageView ivImage;
	public final LinearLayout llImage;
	public final LinearLayout llScreen;
	/**
	 * sideView and the six view fields from viewBottom to viewY are plain View. bind does no cast
	 * for them, so any view class under those IDs is accepted, and callers get only View methods.
	 */
	public final View sideView;
	public final TextureView textureCameraPreview;
	public final TextView tvDob;
	public final TextView tvImageSide;
	public final TextView tvNid;
	public final TextView tvTakePicture;
	public final View viewBottom;
	public final View viewLeft;
	public final View viewRight;
	public final View viewTop;
	public final View viewX;
	public final View viewY;

	/**
	 * Argument order must match bind's final call. Many parameters share the type View, so
	 * swapping two of them, such as viewX and viewY, would still compile yet bind the wrong views.
	 */
	private ActivityCamera2Binding(
			LinearLayout rootView,
			FrameLayout flImage,
			FloatingActionButton ivCameraButton,
			ImageView ivImage,
			LinearLayout llImage,
			LinearLayout llScreen,
			View sideView,
			TextureView textureCameraPreview,
			TextView tvDob,
			TextView tvImageSide,
			TextView tvNid,
			TextView tvTakePicture,
			View viewBottom,
			View viewLeft,
			View viewRight,
			View viewTop,
			View viewX,
			View viewY) {
		this.rootView = rootView;
		this.flImage = flImage;
		this.ivCameraButton = ivCameraButton;
		this.ivImage = ivImage;
		this.llImage = llImage;
		this.llScreen = llScreen;
		this.sideView = sideView;
		this.textureCameraPreview = textureCameraPreview;
		this.tvDob = tvDob;
		this.tvImageSide = tvImageSide;
		this.tvNid = tvNid;
		this.tvTakePicture = tvTakePicture;
		this.viewBottom = viewBottom;
		this.viewLeft = viewLeft;
		this.viewRight = viewRight;
		this.viewTop = viewTop;
		this.viewX = viewX;
		this.viewY = viewY;
	}

	public LinearLayout getRoot() {
		return rootView;
	}

	public static ActivityCamera2Binding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityCamera2Binding inflate(
			LayoutInflater inflater,
			ViewGroup parent,
			boolean attachToParent) {
		View view = inflater.inflate(R.layout.activity_camera2, parent, false);
		// attachToParent true needs a non-null parent, because addView is called on it. The view
		// is added before bind runs, so it stays attached even if bind then throws.
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	/**
	 * Lookups run in field order. For example, with flImage present but ivCameraButton absent, the
	 * second lookup throws, and nothing after it is searched.
	 */
	public static ActivityCamera2Binding bind(View root) {
		int id = R.id.flImage;
		FrameLayout flImage = (FrameLayout) ViewBindings.findChildViewById(root, id);
		if (flImage == null) {
			throw missingRequired(root, id);
		}

		id = R.id.ivCameraButton;
		FloatingActionButton ivCameraButton = (FloatingActionButton) ViewBindings.findChildViewById(root, id);
		if (ivCameraButton == null) {
			throw missingRequired(root, id);
		}

		id = R.id.ivImage;
		ImageView ivImage = (ImageView) ViewBindings.findChildViewById(root, id);
		if (ivImage == null) {
			throw missingRequired(root, id);
		}

		id = R.id.llImage;
		LinearLayout llImage = (LinearLayout) ViewBindings.findChildViewById(root, id);
		if (llImage == null) {
			throw missingRequired(root, id);
		}

		id = R.id.llScreen;
		LinearLayout llScreen = (LinearLayout) ViewBindings.findChildViewById(root, id);
		if (llScreen == null) {
			throw missingRequired(root, id);
		}

		id = R.id.sideView;
		// No cast is needed here, since findChildViewById already returns View.
		View sideView = ViewBindings.findChildViewById(root, id);
		if (sideView == null) {
			throw missingRequired(root, id);
		}

		id = R.id.textureCameraPreview;
		TextureView textureCameraPreview = (TextureView) ViewBindings.findChildViewById(root, id);
		if (textureCameraPreview == null) {
			throw missingRequired(root, id);
		}

		id = R.id.tvDob;
		TextView tvDob = (TextView) ViewBindings.findChildViewById(root, id);
		if (tvDob == null) {
			throw missingRequired(root, id);
		}

		// The resource ID is spelled tv_imageSide while the field is tvImageSide, so a
		// missing-view message names tv_imageSide, and the layout must use that exact ID.
		id = R.id.tv_imageSide;
		TextView tvImageSide = (TextView) ViewBindings.findChildViewById(root, id);
		if (tvImageSide == null) {
			throw missingRequired(root, id);
		}

		id = R.id.tvNid;
		TextView tvNid = (TextView) ViewBindings.findChildViewById(root, id);
		if (tvNid == null) {
			throw missingRequired(root, id);
		}

		id = R.id.tvTakePicture;
		TextView tvTakePicture = (TextView) ViewBindings.findChildViewById(root, id);
		if (tvTakePicture == null) {
			throw missingRequired(root, id);
		}

		id = R.id.viewBottom;
		View viewBottom = ViewBindings.findChildViewById(root, id);
		if (viewBottom == null) {
			throw missingRequired(root, id);
		}

		id = R.id.viewLeft;
		View viewLeft = ViewBindings.findChildViewById(root, id);
		if (viewLeft == null) {
			throw missingRequired(root, id);
		}

		id = R.id.viewRight;
		View viewRight = ViewBindings.findChildViewById(root, id);
		if (viewRight == null) {
			throw missingRequired(root, id);
		}

		id = R.id.viewTop;
		View viewTop = ViewBindings.findChildViewById(root, id);
		if (viewTop == null) {
			throw missingRequired(root, id);
		}

		id = R.id.viewX;
		View viewX = ViewBindings.findChildViewById(root, id);
		if (viewX == null) {
			throw missingRequired(root, id);
		}

		id = R.id.viewY;
		View viewY = ViewBindings.findChildViewById(root, id);
		if (viewY == null) {
			throw missingRequired(root, id);
		}

		// The root is cast to LinearLayout only after every child lookup succeeds, so a wrong root
		// class shows up as ClassCastException and never hides a missing child.
		return new ActivityCamera2Binding(
				(LinearLayout) root,
				flImage,
				ivCameraButton,
				ivImage,
				llImage,
				llScreen,
				sideView,
				textureCameraPreview,
				tvDob,
				tvImageSide,
				tvNid,
				tvTakePicture,
				viewBottom,
				viewLeft,
				viewRight,
				viewTop,
				viewX,
				viewY);
	}

	/**
	 * Returns rather than throws. getResourceName gives the package:type/entry form, for example
	 * one ending in id/tvDob.
	 */
	private static NullPointerException missingRequired(View root, int id) {
		String name = root.getResources().getResourceName(id);
		return new NullPointerException("Missing required view with ID: " + name);
	}
}
