/*
 * Shows a retailer's business card built from the RetailerDetailsResponseDto passed in the
 * fragment arguments, and saves it as a PDF. A download tap logs a Mixpanel event, then checks
 * storage permission through the hosting BaseActivity. If granted, it snapshots the card view into
 * a bitmap, writes a one-page PDF of the same size into the public Downloads folder under a name
 * built from the retailer's name, and offers a chooser to open it. Create it through newInstance,
 * since onCreate reads the "retailer" argument.
 */
package asia.ifarmer.retailer.views.fragments.moreOptoins;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentBusinessCardBinding;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.BaseActivity;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.app.ActivityCompat;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class BusinessCardFragment extends Fragment {

    /**
     * Request code that verifyStoragePermissions passes when asking for both storage permissions.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    FragmentBusinessCardBinding binding;
    /**
     * Retailer whose details fill the card; its name also forms the PDF filename.
     */
    private RetailerDetailsResponseDto responseDto;
    /**
     * Snapshot of the card view, set by downloadBusinessCard just before createPdf reads it;
     * createPdf replaces it with its scaled copy.
     */
    private Bitmap bitmap;
    private MixpanelAPI mixpanelAPI;

    public static void onDownloadClicked(BusinessCardFragment businessCardFragment, View view) {
        businessCardFragment.downloadBusinessCard(view);
    }

    /**
     * Returns empty extras instead of the fragment's defaults, so ViewModel factories reading
     * extras through this fragment receive none.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is null unless the fragment was created through newInstance, which stores
        // the DTO under this same key.
        responseDto = (RetailerDetailsResponseDto) getArguments().getSerializable("retailer");

        mixpanelAPI = MixpanelAPI.getInstance(getContext(), Constants.getSharedPreferences().getMixpanelToken());
    }

    /**
     * Draws the view onto a new ARGB_8888 bitmap of the given size. The view must already be laid
     * out, since Bitmap.createBitmap rejects a width or height of zero.
     */
    private Bitmap LoadBitmap(View v, int width, int height) {
        Bitmap returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(returnedBitmap);
        v.draw(c);
        return returnedBitmap;
    }

    private void createPdf() {

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        // The PDF page takes the bitmap's pixel size as its point size; for example, a card 900 by
        // 500 px gives a 900 by 500 page.
        float hight = bitmap.getHeight();
        float width = bitmap.getWidth();

        int convertHighet = (int) hight, convertWidth = (int) width;

        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(convertWidth, convertHighet, 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();


        Paint paint = new Paint();
        canvas.drawPaint(paint);

        // The target size equals the bitmap's own size, so the scaled copy keeps the dimensions
        // the page was built with.
        bitmap = Bitmap.createScaledBitmap(bitmap, convertWidth, convertHighet, true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);

        // This name must stay identical to the one openPdf rebuilds, or the open step will not
        // find the file.
        String targetPdf = responseDto.getData().getAttributes().getName() + "_business_card.pdf";
        File filePath;
        filePath = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS), targetPdf);
        try {
            // On IOException the error is only logged and the method carries on to close the
            // document and call openPdf.
            document.writeTo(new FileOutputStream(filePath));
            Toast.makeText(getContext(), "successfully pdf created", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("TAG", "createPdf: " + e.toString());
        }

        // close the document
        document.close();
        // openPdf runs whether or not the write succeeded; it opens whatever file of that name
        // exists in Downloads.
        openPdf();
    }

    private void downloadBusinessCard(View view) {

        // The analytics event is sent before the permission check, so it is logged even when no
        // PDF is produced.
        sendToMixpanel();

        // Uses request code 101; when the check returns false, nothing is generated on this tap.
        if (((BaseActivity) getContext()).checkPermissionGallery(getActivity(), "storage", 101)) {
            Log.d("size", binding.cvBusinessCard.getWidth() + " " + binding.cvBusinessCard.getHeight());

            // Takes the card's current on-screen size, so the snapshot matches what the user sees.
            bitmap = LoadBitmap(binding.cvBusinessCard, binding.cvBusinessCard.getWidth(), binding.cvBusinessCard.getHeight());

            createPdf();
        }
    }

    public static BusinessCardFragment newInstance(RetailerDetailsResponseDto responseDto) {
        final BusinessCardFragment fragment = new BusinessCardFragment();
        final Bundle bundle = new Bundle();
        bundle.putSerializable("retailer", responseDto);
        fragment.setArguments(bundle);

        return fragment;
    }

    private void openPdf() {
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS), responseDto.getData().getAttributes().getName() + "_business_card.pdf");

        if (file.exists()) {

            // The authority must match a FileProvider declared as the package name plus
            // ".provider", or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(getContext(), getActivity().getPackageName() + ".provider", file);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/pdf");
            // The read grant lets the chosen viewer open the content URI, and NO_HISTORY keeps the
            // viewer off the back stack once the user leaves it.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_ACTIVITY_NO_HISTORY);

            Intent pdfOpenIntent = Intent.createChooser(intent, "Open File");
            try {
                startActivity(pdfOpenIntent);
            } catch (ActivityNotFoundException e) {
                // Reached when no installed app can handle ACTION_VIEW for application/pdf.
                Toast.makeText(getContext(), "No Application for pdf view", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void sendToMixpanel() {
        final JSONObject props = new JSONObject();
        // Event properties come from the stored profile of the signed-in retailer, not from the
        // responseDto shown on the card.
        final RetailerDetailsResponseDto sp = Constants.getSharedPreferences().getProfile();
        try {
            props.put("Retailer name", sp.getData().getAttributes().getName());
            props.put("Retailer ID", sp.getData().getAttributes().getId());
            mixpanelAPI.track("BusinessCard_Download", props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it requests both
     * storage permissions and returns false at once; the user's answer arrives later through the
     * activity's permission result callback.
     */
    public static boolean verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
            return false;
        }
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentBusinessCardBinding.inflate(getLayoutInflater());

        binding.appBar.toolbar.setTitle(getContext().getResources()
                .getString(R.string.business_card));

        binding.appBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                getFragmentManager().popBackStack();
            }
        });

        // The on-screen fields and the card fields (tvBc*, tvName) are filled from the same
        // attributes, so the exported card matches the details shown.
        binding.tvAddress.setText(responseDto.getData().getAttributes().getAddress());
        binding.tvBusinessName.setText(responseDto.getData().getAttributes().getBusinessInstitute());
        binding.tvContactNo.setText(responseDto.getData().getAttributes().getPhone());
        binding.tvOwnerName.setText(responseDto.getData().getAttributes().getName());
        binding.tvStoreName.setText(responseDto.getData().getAttributes().getBusinessInstitute());

        binding.tvBcAddress.setText(responseDto.getData().getAttributes().getAddress());
        binding.tvBcContactNo.setText(responseDto.getData().getAttributes().getPhone());
        binding.tvName.setText(responseDto.getData().getAttributes().getName());
        binding.tvStoreName.setText(responseDto.getData().getAttributes().getBusinessInstitute());

        // Kind 24 is the only value BusinessCardClickListener acts on.
        binding.btDownload.setOnClickListener(new BusinessCardClickListener(this, 24));

        return binding.getRoot();
    }

    /**
     * Click listener of BusinessCardFragment. Kind 24 is the download button.
     */
    public static final class BusinessCardClickListener implements View.OnClickListener {
        private final BusinessCardFragment fragment;
        private final int kind;

        public BusinessCardClickListener(BusinessCardFragment fragment, int kind) {
            this.fragment = fragment;
            this.kind = kind;
        }

        @Override
        public void onClick(View view) {
            // Any other kind makes the click do nothing.
            if (kind == 24) {
                BusinessCardFragment.onDownloadClicked(fragment, view);
            }
        }
    }
}
