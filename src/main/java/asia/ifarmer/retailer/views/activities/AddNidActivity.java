/*
 * Runs the national ID capture step: it hosts AddNIDFragment, takes the front and back image paths
 * through the NidListener callbacks, and on the back capture submits them. When a connection
 * exists it hands both paths to the view model, and the LiveData observer turns the reply into a
 * toast, an error dialog, a finish or a move to InfoCollectionFragment. Without a connection it
 * writes the paths onto the stored user row and shows a confirmation dialog. The front callback
 * has to arrive before the back one, because the back callback starts the submission with whatever
 * front path is stored at that moment.
 */
package asia.ifarmer.retailer.views.activities;

import androidx.lifecycle.Observer;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityAddNidBinding;
import asia.ifarmer.retailer.databinding.DialogCustomLayoutBinding;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.User;
import asia.ifarmer.retailer.interfaces.NidListener;
import asia.ifarmer.retailer.model.retailerDetails.NidVerificationResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.RetailerDetailsViewModel;
import asia.ifarmer.retailer.views.fragments.profile.AddNIDFragment;
import asia.ifarmer.retailer.views.fragments.profile.InfoCollectionFragment;
import asia.ifarmer.retailer.views.fragments.profile.PictureFragment;

import androidx.lifecycle.ViewModelProvider;

import java.io.File;

public class AddNidActivity extends BaseActivity implements NidListener {

    private RetailerDetailsViewModel retailerDetailsViewModel;
    private ProgressDialog pd;
    /**
     * Filled in only by the capture callbacks; a path that was never captured stays null and is
     * passed on as null.
     */
    private String frontNidPath, backNidPath;
    /**
     * Looked up once in onCreate by the phone number of the stored profile; later read for the
     * business info flag and written in the offline branch.
     */
    private User user;
    private ActivityAddNidBinding addNidBinding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addNidBinding = ActivityAddNidBinding.inflate(getLayoutInflater());
        setContentView(addNidBinding.getRoot());
        // Not cancelable, so only code closes it: each observer delivery or the offline branch of
        // getNidInfo.
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setCancelable(false);
        retailerDetailsViewModel = new ViewModelProvider(this).get(RetailerDetailsViewModel.class);
        retailerDetailsViewModel.init();
        user = DbClient.getInstance(this).getAppDatabase().getUserDao().getUserByPhone(Constants
                .getSharedPreferences().getProfile().getData().getAttributes().getPhone());

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The tag is the fragment's class name, so the fragment manager can find this fragment by
        // that name.
        transaction.add(R.id.fragmentHolder, AddNIDFragment.newInstance(true),
                AddNIDFragment.class.getName());
        transaction.commit();

        // Each delivery first dismisses the progress dialog, then checks response codes in order:
        // 403 finishes, 500 shows a toast and stays, 422 opens the error dialog. For example, a
        // reply with response code 0 and status 201 for a user whose business flag is false
        // reaches the fragment swap.
        retailerDetailsViewModel.getNidVerifyLiveData().observe(this, (Observer<NidVerificationResponseDto>) (NidVerificationResponseDto nidVerificationResponseDto) -> {
            pd.dismiss();
            if (nidVerificationResponseDto != null) {
                if (nidVerificationResponseDto.getResponseCode() == 403){
                    Toast.makeText(AddNidActivity.this, "Your NID is already verified", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                if (nidVerificationResponseDto.getResponseCode() == 500) {
                    Toast.makeText(this, "Internal server Error", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (nidVerificationResponseDto.getResponseCode() == 422) {
                   showErrorDialog();
                    return;
                }


                // A failed call carries no status and moves nowhere.
                if (nidVerificationResponseDto.getStatus() != null && (nidVerificationResponseDto.getStatus() == 200 || nidVerificationResponseDto.getStatus() == 201)) {
                    // When the business flag is already true, a successful reply only dismisses
                    // the progress dialog and the activity stays on the NID screen.
                    if (!user.getBusinessInfoFlag()) {
                        FragmentManager fragmentManager1 = getSupportFragmentManager();
                        FragmentTransaction transaction1 = fragmentManager1.beginTransaction();
                        transaction1.replace(R.id.fragmentHolder, new InfoCollectionFragment(), InfoCollectionFragment.class.getName());
                        // The back stack entry is named after PictureFragment; onBackPressed
                        // finishes the activity anyway, so the Back key does not pop this entry.
                        transaction1.addToBackStack(PictureFragment.class.getName());
                        transaction1.commit();
                    }
                }
            }
        });
    }

    private void getNidInfo() {
        try {
            // Any exception from show is swallowed so that the submission still goes ahead.
            pd.show();
        } catch (Exception ignored) {
        }
        if (Constants.checkConnection(this)) {
            retailerDetailsViewModel.verifyNid(frontNidPath, backNidPath);
        } else {
            // save to Local
            user.setNidBackS3Url(backNidPath);
            user.setNidFrontS3Url(frontNidPath);
            // Marks the row with update status 1 and then sets the shared offline-edit flag, so
            // local storage records that NID data was edited offline.
            user.setUpdateStatus(1);
            DbClient.getInstance(this).getAppDatabase().getUserDao().update(user);
            Constants.getSharedPreferences().setIsNidInfoEditedOffline(true);
            pd.dismiss();
            showOfflineConfirmDialog();
        }
    }

    /**
     * Both buttons are hidden, so the only way out is cancelling the dialog, and cancelling
     * finishes the activity.
     */
    private void showErrorDialog() {
        final Dialog dialog = new Dialog(AddNidActivity.this);
        DialogCustomLayoutBinding binding = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.customDialogImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_warning_signs_svgrepo_com));
        binding.customDialogTitle.setText(R.string.not_nid);
        binding.customDialogSubTitle.setVisibility(View.GONE);

        binding.cancelButton.setVisibility(View.GONE);
        binding.confirmButton.setVisibility(View.GONE);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.cancel();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Confirm and cancel both end the activity, which leaves the screen once the offline save has
     * been acknowledged.
     */
    private void showOfflineConfirmDialog() {
        final Dialog dialog = new Dialog(AddNidActivity.this);
        DialogCustomLayoutBinding binding = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.cancelButton.setVisibility(View.GONE);
        binding.customDialogSubTitle.setVisibility(View.VISIBLE);
        binding.customDialogTitle.setVisibility(View.GONE);
        binding.confirmButton.setVisibility(View.VISIBLE);
        binding.customDialogSubTitle.setText(getString(R.string.profile_updated_offline));
        dialog.setOnCancelListener(dialog12 -> {
            dialog12.cancel();
            finish();
        });
        binding.confirmButton.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
        // Runs after show, so the full-width, wrap-height size is applied to the window that is
        // now on screen.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onFrontNidImageCaptured(String frontNidPath) {
        this.frontNidPath = frontNidPath;
    }

    @Override
    public void onBackNidImageCaptured(String backNidPath) {
        this.backNidPath = backNidPath;
        // The back image is the last capture, so its arrival starts the submission.
        getNidInfo();
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of popping fragments, so any fragment on the back stack is
        // discarded.
        finish();
    }

    /**
     * Left empty; this activity acts only on the two capture callbacks.
     */
    @Override
    public void onDataCollectFinish(String fatherName, String motherName, String type, String bloodGroup, String religion, String nidFrontUrl, String nidBackUrl, File profilePic, double lat, double lang) {
    }
}
