/*
 * Serves as the ledger book hub screen. One card opens a dialog offering a picture option and a
 * type option. Each option dismisses the dialog and starts the camera screen or the type-info
 * screen. Two other cards start the due list and the full transaction list. The toolbar's
 * navigation button starts the home screen and finishes this one, instead of simply going back.
 */
package asia.ifarmer.retailer.views.activities.transaction;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityLedgerBookBinding;
import asia.ifarmer.retailer.databinding.DialogNewTransactionBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.activities.home.HomeActivity;

public class LedgerBookActivity extends BaseActivity {
    private ActivityLedgerBookBinding activityLedgerBookBinding;

    /**
     * The dialog is dismissed before the new screen starts, so it is already gone when the user
     * returns to this activity.
     */
    private void dismissAndOpenCamera(Dialog alertDialog, View view) {
        alertDialog.dismiss();
        Intent intent = new Intent(this, TransactionCameraActivity.class);
        startActivity(intent);
    }

    private void dismissAndOpenTypeInfo(Dialog alertDialog, View view) {
        alertDialog.dismiss();
        Intent intent = new Intent(this, TransactionTypeInfoActivity.class);
        startActivity(intent);
    }

    /**
     * These package-level static forwarders let other code in the package trigger the same
     * dismiss-and-launch behaviour for a given activity instance.
     */
    static void openCameraFromDialog(LedgerBookActivity activity, Dialog dialog, View view) { activity.dismissAndOpenCamera(dialog, view); }
    static void openTypeInfoFromDialog(LedgerBookActivity activity, Dialog dialog, View view) { activity.dismissAndOpenTypeInfo(dialog, view); }

    private void showNewTransactionDialog() {
        // A new dialog and binding are created on every tap, so no dialog state carries over
        // between openings.
        final Dialog alertDialog = new Dialog(this);
        DialogNewTransactionBinding dialogNewTransactionBinding = DialogNewTransactionBinding.inflate(getLayoutInflater());
        alertDialog.setContentView(dialogNewTransactionBinding.getRoot());

        dialogNewTransactionBinding.cvPicture.setOnClickListener(view -> dismissAndOpenCamera(alertDialog, view));
        dialogNewTransactionBinding.cvType.setOnClickListener(view -> dismissAndOpenTypeInfo(alertDialog, view));

        alertDialog.show();
        // The dialog window is stretched to the full screen width, while its height stays fitted
        // to the inflated content.
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityLedgerBookBinding = ActivityLedgerBookBinding.inflate(getLayoutInflater());
        setContentView(activityLedgerBookBinding.getRoot());

        activityLedgerBookBinding.appBar.toolbar.setTitle(getString(R.string.ledger_book));

        // finish() removes this screen after home is started, so going back from home does not
        // land here again.
        activityLedgerBookBinding.appBar.toolbar.setNavigationOnClickListener(view -> {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        });

        activityLedgerBookBinding.cvNewLedger.setOnClickListener(view -> showNewTransactionDialog());
        activityLedgerBookBinding.cvRestPayment.setOnClickListener(view -> {
            startActivity(new Intent(this, DueListActivity.class));
        });
        activityLedgerBookBinding.cvTransactionDetails.setOnClickListener(view -> {
            startActivity(new Intent(this, AllTransactionListV2Activity.class));
        });

    }
}
