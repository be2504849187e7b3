/*
 * Holds direct references to the views of the interval report screen, whose root is a scroll view,
 * so callers reach the date arrows, report sections, lists and total labels without repeated
 * lookups. Both inflate overloads build the layout and hand its root to bind. bind looks up every
 * required child in a fixed order and either returns a fully populated instance or throws naming
 * the first view it could not find. The object only stores references; it keeps no other state,
 * and the private constructor sets every field once.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentReportIntervalBinding {
    /**
     * Kept private and reached through getRoot; its type matches the cast applied in bind, so the
     * layout's outer view must be a scroll view.
     */
    private final ScrollView rootView;
    public final ImageButton ivNextDate;
    public final ImageButton ivPreviousDate;
    public final LinearLayout llProductReport;
    public final LinearLayout llProfitLossReport;
    public final LinearLayout llTotalSell;
    public final RecyclerView rvProduct;
    public final RecyclerView rvTotalCost;
    public final TextView totalDue;
    public final TextView tvDate;
    public final TextView tvReportTitle;
    public final TextView tvTotal;
    public final TextView tvTotalLate;
    public final TextView tvTotalPaid;
    public final TextView tvTotalProfitAmount;
    public final TextView tvTotalSell;
    public final TextView tvTotalSellAmount;
    public final View viewSellEnd;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so no field of a
     * constructed instance is null.
     */
    private FragmentReportIntervalBinding(ScrollView rootView, ImageButton ivNextDate,
            ImageButton ivPreviousDate, LinearLayout llProductReport,
            LinearLayout llProfitLossReport, LinearLayout llTotalSell, RecyclerView rvProduct,
            RecyclerView rvTotalCost, TextView totalDue, TextView tvDate,
            TextView tvReportTitle, TextView tvTotal, TextView tvTotalLate,
            TextView tvTotalPaid, TextView tvTotalProfitAmount, TextView tvTotalSell,
            TextView tvTotalSellAmount, View viewSellEnd) {
        this.rootView = rootView;
        this.ivNextDate = ivNextDate;
        this.ivPreviousDate = ivPreviousDate;
        this.llProductReport = llProductReport;
        this.llProfitLossReport = llProfitLossReport;
        this.llTotalSell = llTotalSell;
        this.rvProduct = rvProduct;
        this.rvTotalCost = rvTotalCost;
        this.totalDue = totalDue;
        this.tvDate = tvDate;
        this.tvReportTitle = tvReportTitle;
        this.tvTotal = tvTotal;
        this.tvTotalLate = tvTotalLate;
        this.tvTotalPaid = tvTotalPaid;
        this.tvTotalProfitAmount = tvTotalProfitAmount;
        this.tvTotalSell = tvTotalSell;
        this.tvTotalSellAmount = tvTotalSellAmount;
        this.viewSellEnd = viewSellEnd;
    }

    /**
     * Returns the outer view to hand to the framework, for example as the view a fragment shows.
     */
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is
     * left detached.
     */
    public static FragmentReportIntervalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReportIntervalBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false here with the real parent lets the inflater build layout parameters for
        // that parent, while the code below decides whether to attach.
        View root = inflater.inflate(R.layout.fragment_report_interval, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a view is missing the exception comes after the
        // root was already added to the parent.
        return bind(root);
    }

    public static FragmentReportIntervalBinding bind(View rootView) {
        // Always set just before each lookup, so when the block is left early it still holds the
        // id that failed.
        int id;
        // Leaving this labelled block by break skips the constructor and falls through to the
        // error path; the block's last statement returns, so control never reaches its end
        // normally.
        missingId: {
            id = R.id.ivNextDate;
            // The lookup searches the views beneath rootView and returns null when nothing there
            // carries the id.
            ImageButton ivNextDate = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ivNextDate == null) {
                break missingId;
            }

            id = R.id.ivPreviousDate;
            ImageButton ivPreviousDate = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ivPreviousDate == null) {
                break missingId;
            }

            id = R.id.llProductReport;
            LinearLayout llProductReport = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llProductReport == null) {
                break missingId;
            }

            id = R.id.llProfitLossReport;
            LinearLayout llProfitLossReport = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llProfitLossReport == null) {
                break missingId;
            }

            id = R.id.llTotalSell;
            LinearLayout llTotalSell = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTotalSell == null) {
                break missingId;
            }

            id = R.id.rvProduct;
            RecyclerView rvProduct = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.rvTotalCost;
            RecyclerView rvTotalCost = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTotalCost == null) {
                break missingId;
            }

            id = R.id.totalDue;
            TextView totalDue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalDue == null) {
                break missingId;
            }

            // Example: if the layout lacked tvDate, the eight lookups before it succeed, id
            // becomes R.id.tvDate, this lookup returns null, and the break leads to an exception
            // naming tvDate.
            id = R.id.tvDate;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvReportTitle;
            TextView tvReportTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReportTitle == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tvTotalLate;
            TextView tvTotalLate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalLate == null) {
                break missingId;
            }

            id = R.id.tvTotalPaid;
            TextView tvTotalPaid = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPaid == null) {
                break missingId;
            }

            id = R.id.tvTotalProfitAmount;
            TextView tvTotalProfitAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalProfitAmount == null) {
                break missingId;
            }

            id = R.id.tvTotalSell;
            TextView tvTotalSell = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalSell == null) {
                break missingId;
            }

            id = R.id.tvTotalSellAmount;
            TextView tvTotalSellAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalSellAmount == null) {
                break missingId;
            }

            id = R.id.viewSellEnd;
            // Kept as a plain View with no cast, so any view type with this id satisfies the
            // lookup.
            View viewSellEnd = ViewBindings.findChildViewById(rootView, id);
            if (viewSellEnd == null) {
                break missingId;
            }

            // The cast assumes the root is a scroll view; a root of another type throws
            // ClassCastException here rather than the missing-view error.
            return new FragmentReportIntervalBinding((ScrollView) rootView, ivNextDate, ivPreviousDate,
                    llProductReport, llProfitLossReport, llTotalSell, rvProduct, rvTotalCost,
                    totalDue, tvDate, tvReportTitle, tvTotal, tvTotalLate, tvTotalPaid,
                    tvTotalProfitAmount, tvTotalSell, tvTotalSellAmount, viewSellEnd);
        }
        // getResourceName turns the integer id into its full name of the form package:id/entry, so
        // the message names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
