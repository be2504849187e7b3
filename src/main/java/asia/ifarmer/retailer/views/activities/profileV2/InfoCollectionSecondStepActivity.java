/*
 * Collects a retailer's second profile step: an extra phone number, a four-level address chosen
 * through cascading dropdowns (division, district, upazila, union), village, licence number, years
 * of experience and a licence photo. Each dropdown level is filled either from network responses
 * delivered through the RetailerDetailsViewModel LiveData or, when there is no connection, from
 * the local Room address tables. Choosing an entry clears every lower level and loads the next
 * one. The Next button sends the collected form parts and the picked image URI through the
 * ViewModel when online; when offline it writes them into the stored User row instead. A
 * confirmation dialog then closes the screen.
 */
package asia.ifarmer.retailer.views.activities.profileV2;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityInfoCollectionSecondStepBinding;
import asia.ifarmer.retailer.databinding.DialogCustomLayoutBinding;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.User;
import asia.ifarmer.retailer.db.tables.address.District;
import asia.ifarmer.retailer.db.tables.address.Division;
import asia.ifarmer.retailer.db.tables.address.Union;
import asia.ifarmer.retailer.db.tables.address.Upazila;
import asia.ifarmer.retailer.model.retailerDetails.DistrictAddressResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.DivisionAddressResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.SubDistrictAddressResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.UnionAddressResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.SPreferences;
import asia.ifarmer.retailer.viewModel.RetailerDetailsViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.github.dhaval2404.imagepicker.ImagePicker;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InfoCollectionSecondStepActivity extends BaseActivity {

    private ActivityInfoCollectionSecondStepBinding binding;
    private RetailerDetailsViewModel retailerDetailsViewModel;
    private ProgressDialog progressDialog;
    /**
     * Multipart text fields for the update request, shared across the screen: the selection
     * handlers add the address ids as they are picked, and checkValidation adds the free-text
     * fields just before the map is sent. Keys put once stay in the map, so a later selection of
     * the same level overwrites its id.
     */
    private HashMap<String, RequestBody> hashMap = new HashMap<>();
    /**
     * Backing lists for the four dropdown adapters; the network handlers and the clear methods put
     * a "select ..." placeholder at index 0, the offline loaders put only real names.
     */
    private ArrayList<String> divisions = new ArrayList<>();
    private ArrayList<String> district = new ArrayList<>();
    private ArrayList<String> subDistrict = new ArrayList<>();
    private ArrayList<String> unions = new ArrayList<>();
    private String imageData;
    /**
     * Content URI of the picked licence image, handed to updateRetailerInfo for the online upload;
     * stays null until an image is picked.
     */
    private Uri uri;
    /**
     * Cache copy of the picked licence image; the offline save stores its path when the copy has
     * any bytes.
     */
    private File licensePicture;


    /**
     * Checks fields in order and reports only the first failure as a toast; on success it also
     * writes the four free-text fields into hashMap, so it must run before hashMap is sent or
     * saved. Licence number and experience are not checked here.
     */
    private boolean checkValidation() {
        String errorMsg = null;
        // An empty extra contact is allowed; otherwise it must be exactly 11 characters starting
        // with "01" but not "010". Example: "01712345678" passes, "01012345678" fails on the
        // prefix, "0171234567" fails on length.
        if (binding.etExtraContact.getText().toString().length() > 0
                && (binding.etExtraContact.getText().toString().length() != 11
                || !binding.etExtraContact.getText().toString().startsWith("01")
                || (binding.etExtraContact.getText().toString().startsWith("010")))) {
            errorMsg = "Phone number not valid";
        } else if (binding.tvDivision.getText().toString().isEmpty()) {
            errorMsg = "Division can't be empty";
        } else if (binding.tvDistrict.getText().toString().isEmpty()) {
            errorMsg = "District can't be empty";
        } else if (binding.tvSubDistrict.getText().toString().isEmpty()) {
            errorMsg = "Upazila can't be empty";
        } else if (binding.tvUnion.getText().toString().isEmpty()) {
            errorMsg = "Union can't be empty";
        } else if (binding.etVillage.getText().toString().isEmpty()) {
            errorMsg = "Village can't be empty";
        }

        // Fields are put in as "text/plain" parts only when every check passed, so a failed
        // attempt leaves the previous values in the map.
        if (errorMsg == null) {
            hashMap.put("additional_contact_no", RequestBody.create(MediaType.parse("text/plain"), binding.etExtraContact.getText().toString()));
            hashMap.put("license_no", RequestBody.create(MediaType.parse("text/plain"), binding.etBusinessLicense.getText().toString()));
            hashMap.put("years_in_experience", RequestBody.create(MediaType.parse("text/plain"), binding.etBusinessExperience.getText().toString()));
            hashMap.put("address", RequestBody.create(MediaType.parse("text/plain"), binding.etVillage.getText().toString()));
            return true;
        } else {
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
            return false;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Swaps the empty placeholder layout for the image view and shows the picked image
            // straight from its URI.
            binding.llLicense.setVisibility(View.GONE);
            binding.ivLicense.setVisibility(View.VISIBLE);

            com.bumptech.glide.Glide.with(this)
                    .load(data.getData())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(binding.ivLicense);

            try {
                // Kept for the online upload, while the file copy below is what the offline path
                // refers to.
                uri = data.getData();

                //Convert uri to file object
                InputStream inputS = getContentResolver().openInputStream(uri);
                // The copy always goes to the same cache file name, so picking again overwrites
                // the previous licence copy.
                licensePicture = new File(getCacheDir(), "license" + ".jpg");
                try (OutputStream output = new FileOutputStream(licensePicture)) {
                    byte[] buffer = new byte[4 * 1024];
                    int read;

                    // Copies the stream in 4 KB chunks until read returns -1 at end of stream;
                    // try-with-resources closes the output file even if a write fails.
                    while ((read = inputS.read(buffer)) != -1) {
                        output.write(buffer, 0, read);
                    }
                    output.flush();
                }
            } catch (Exception e) {
                Log.e("err", e.toString());
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoCollectionSecondStepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // One non-cancelable progress dialog is shared by all network calls; the response
        // observers and selection handlers dismiss or hide it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(false);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // init() runs before any request is made through the ViewModel; getDetails() fetches the
        // saved profile so the form can be prefilled.
        retailerDetailsViewModel = new ViewModelProvider(this).get(RetailerDetailsViewModel.class);
        retailerDetailsViewModel.init();
        retailerDetailsViewModel.getDetails();

        // Without a connection the division list comes from the local database and no dialog is
        // shown; online, the dialog stays up until handleDivisionResponse dismisses it.
        if (!Constants.checkConnection(this)) {
            loadDivision();
        } else {
            progressDialog.show();
            retailerDetailsViewModel.getDivisions();
        }

        // Prefills the form from the fetched profile. A null value is ignored, and a non-null
        // response message is treated as an error and leaves the form untouched.
        retailerDetailsViewModel.getLiveData().observe(this, new Observer<RetailerDetailsResponseDto>() {
            @Override
            public void onChanged(RetailerDetailsResponseDto retailerDetailsResponseDto) {
                if (retailerDetailsResponseDto == null) return;
                if (retailerDetailsResponseDto.getResponseMsg() == null) {
                    RetailerDetailsResponseDto data = retailerDetailsResponseDto;
                    Log.e("TAG", "onChanged: " + data.getData().getAttributes().getNidVerified());
                    binding.etExtraContact.setText(data.getData().getAttributes().getAdditionalContactNo());
                    binding.tvDistrict.setText(data.getData().getAttributes().getDistrict());
                    binding.tvDivision.setText(data.getData().getAttributes().getDivision());
                    binding.tvSubDistrict.setText(data.getData().getAttributes().getUpazila());
                    binding.tvUnion.setText(data.getData().getAttributes().getUnion());
                    binding.etBusinessLicense.setText(data.getData().getAttributes().getLicenseNo());
                    binding.etVillage.setText(data.getData().getAttributes().getAddress());
                    // Concatenating with "" turns the experience number into text for the
                    // EditText.
                    binding.etBusinessExperience.setText("" + data.getData().getAttributes().getYearsInExperience());

                    // An existing licence image is shown from its stored URL, circle-cropped, with
                    // the camera icon while it loads.
                    if (data.getData().getAttributes().getLicenseS3Url() != null) {
                        binding.llLicense.setVisibility(View.GONE);
                        binding.ivLicense.setVisibility(View.VISIBLE);
                        com.bumptech.glide.Glide.with(InfoCollectionSecondStepActivity.this)
                                .load(data.getData().getAttributes().getLicenseS3Url())
                                .apply(new RequestOptions().placeholder(R.drawable.ic_camera).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop())
                                .into(binding.ivLicense);
                    }


                }
            }
        });

        // Receives the result of the update request and refills the form from the server copy.
        retailerDetailsViewModel.getUpDatedRetailerLiveData().observe(this, new Observer<RetailerDetailsResponseDto>() {
            @Override
            public void onChanged(RetailerDetailsResponseDto retailerDetailsResponseDto) {
                // Dismissed before the null and error checks so the dialog also closes when the
                // update fails.
                progressDialog.dismiss();
                if (retailerDetailsResponseDto == null) return;
                if (retailerDetailsResponseDto.getResponseMsg() == null) {
                    RetailerDetailsResponseDto data = retailerDetailsResponseDto;
                    binding.etExtraContact.setText(data.getData().getAttributes().getAdditionalContactNo());
                    binding.tvDistrict.setText(data.getData().getAttributes().getDistrict());
                    binding.tvDivision.setText(data.getData().getAttributes().getDivision());
                    binding.tvSubDistrict.setText(data.getData().getAttributes().getUpazila());
                    binding.tvUnion.setText(data.getData().getAttributes().getUnion());
                    binding.etBusinessLicense.setText(data.getData().getAttributes().getLicenseNo());
                    binding.etVillage.setText(data.getData().getAttributes().getAddress());
                    binding.etBusinessExperience.setText("" + data.getData().getAttributes().getYearsInExperience());

                    if (data.getData().getAttributes().getLicenseS3Url() != null) {
                        binding.llLicense.setVisibility(View.GONE);
                        binding.ivLicense.setVisibility(View.VISIBLE);
                        com.bumptech.glide.Glide.with(InfoCollectionSecondStepActivity.this)
                                .load(data.getData().getAttributes().getLicenseS3Url())
                                .apply(new RequestOptions().placeholder(R.drawable.ic_camera).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop())
                                .into(binding.ivLicense);
                    }
                    // The updated profile is stored in preferences before the success dialog, so
                    // later screens read the new data.
                    new SPreferences().setProfile(data);
                    showConfirmDialog();
                }
            }
        });

        // Each address level gets its own observer instance; the second argument tells it which
        // level (0 division to 3 union) it is watching.
        retailerDetailsViewModel.getDivisionAddressResponseDtoMutableLiveData().observe(this, new InfoStepObserver(this, 0));
        retailerDetailsViewModel.getDistrictAddressResponseDtoMutableLiveData().observe(this, new InfoStepObserver(this, 1));
        retailerDetailsViewModel.getSubDistrictAddressResponseDtoMutableLiveData().observe(this, new InfoStepObserver(this, 2));
        retailerDetailsViewModel.getUnionAddressResponseDtoMutableLiveData().observe(this, new InfoStepObserver(this, 3));

        // Both the empty placeholder and the shown image open the picker, once the
        // camera-and-gallery permission check passes.
        binding.llLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkPermission("camera_with_gallery")) {
                    ImagePicker.Builder builder = ImagePicker.with(InfoCollectionSecondStepActivity.this);
                    // The picked image is limited to 1080 by 1080 pixels before it comes back to
                    // onActivityResult.
                    builder.maxResultSize(1080, 1080);
                    builder.start();
                }
            }
        });

        binding.ivLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkPermission("camera_with_gallery")) {
                    ImagePicker.Builder builder = ImagePicker.with(InfoCollectionSecondStepActivity.this);
                    builder.maxResultSize(1080, 1080);
                    builder.start();
                }
            }
        });

        binding.btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Online: validate, which fills hashMap, then send the map and the image URI; the
                // result arrives through the updated-retailer observer.
                if (Constants.checkConnection(InfoCollectionSecondStepActivity.this)) {
                    try {
                        if (checkValidation()) {
                            progressDialog.show();
                            retailerDetailsViewModel.updateRetailerInfo(hashMap, InfoCollectionSecondStepActivity.this, uri);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Offline: the form is written into the local User row matched by the phone in
                    // the stored profile, then the offline confirmation is shown.
                    if (checkValidation()) {
                        User userByPhone = DbClient.getInstance(InfoCollectionSecondStepActivity.this).getAppDatabase().getUserDao().getUserByPhone(Constants.getSharedPreferences().getProfile().getData().getAttributes().getPhone());
                        userByPhone.setUpdateStatus(2);
                        userByPhone.setAdditionalContactNo(binding.etExtraContact.getText().toString());
                        userByPhone.setDivision(binding.tvDivision.getText().toString());
                        userByPhone.setDistrict(binding.tvDistrict.getText().toString());
                        userByPhone.setUpazila(binding.tvSubDistrict.getText().toString());
                        userByPhone.setUnion(binding.tvUnion.getText().toString());
                        userByPhone.setAddress(binding.etVillage.getText().toString());
                        // Parses the experience field as a whole number of years for the integer
                        // column.
                        userByPhone.setYearsInExperience(Integer.parseInt(binding.etBusinessExperience.getText().toString()));
                        userByPhone.setLicenseNo(binding.etBusinessLicense.getText().toString());
                        // Stores the local cache path in the URL field only when a non-empty image
                        // copy exists; otherwise the previous value is kept.
                        if (licensePicture != null && licensePicture.length() > 0) {
                            userByPhone.setLicenseS3Url(licensePicture.getPath());
                        }
                        DbClient.getInstance(InfoCollectionSecondStepActivity.this).getAppDatabase().getUserDao().update(userByPhone);
                        showOfflineConfirmDialog();
                    }
                }
            }
        });
    }


    /**
     * Rebuilds the division dropdown from a network response with a placeholder first; with null
     * data it keeps only the placeholder and returns before setting a new adapter or listener.
     */
    private void handleDivisionResponse(DivisionAddressResponseDto data) {
        progressDialog.dismiss();
        divisions.clear();
        divisions.add(getString(R.string.select_division));
        if (data == null) return;
        for (int i = 0; i < data.getData().size(); i++) {
            divisions.add(data.getData().get(i).getAttributes().getNameBn());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, divisions);
        binding.tvDivision.setAdapter(arrayAdapter);
        binding.tvDivision.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing any division, even the placeholder, empties the district, upazila and
                // union dropdowns so no stale lower selection remains.
                clearDistrict();
                clearSubDistrict();
                clearUnion();
                progressDialog.show();
                // Position 0 is the placeholder, so nothing is requested and the dialog is hidden
                // again.
                if (i == 0) {
                    progressDialog.hide();
                } else {
                    Log.e("TAG", "onItemSelected: " + i);
                    // Positions are shifted by the placeholder: position 3 maps to data entry 2.
                    // That entry's id is stored as division_id and used to request its districts.
                    hashMap.put("division_id", RequestBody.create(MediaType.parse("text/plain"), "" + data.getData().get(i - 1).getId()));

                    retailerDetailsViewModel.getDistricts(data.getData().get(i - 1).getId());
                }
            }
        });
    }

    /**
     * Rebuilds the district dropdown from the network response, placeholder first; the response
     * nests the district list inside the division's attributes.
     */
    private void handleDistrictResponse(DistrictAddressResponseDto data) {
        district.clear();
        district.add(getString(R.string.select_district));
        progressDialog.dismiss();
        for (int i = 0; i < data.getData().getAttributes().getDistricts().getData().size(); i++) {
            district.add(data.getData().getAttributes().getDistricts().getData().get(i).getAttributes().getNameBn());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, district);
        binding.tvDistrict.setAdapter(arrayAdapter);

        binding.tvDistrict.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                clearSubDistrict();
                clearUnion();
                progressDialog.show();
                if (i == 0) {
                    progressDialog.hide();
                } else {
                    // District ids arrive as strings: sent as text directly for district_id and
                    // parsed to an int for the upazila request.
                    hashMap.put("district_id", RequestBody.create(MediaType.parse("text/plain"), data.getData().getAttributes().getDistricts().getData().get(i - 1).getId()));
                    retailerDetailsViewModel.getSubDistricts(Integer.parseInt(data.getData().getAttributes().getDistricts().getData().get(i - 1).getId()));
                }


            }
        });


    }

    /**
     * Same pattern one level down: placeholder plus upazila names, and a selection stores
     * upazila_id and requests that upazila's unions.
     */
    private void handleSubDistrictResponse(SubDistrictAddressResponseDto data) {

        subDistrict.clear();
        subDistrict.add(getString(R.string.select_sub_district));
        progressDialog.dismiss();
        for (int i = 0; i < data.getData().getAttributes().getUpazilas().getData().size(); i++) {
            subDistrict.add(data.getData().getAttributes().getUpazilas().getData().get(i).getAttributes().getNameBn());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, subDistrict);
        binding.tvSubDistrict.setAdapter(arrayAdapter);

        binding.tvSubDistrict.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                clearUnion();
                progressDialog.show();
                if (i == 0) {
                    progressDialog.hide();
                } else {
                    hashMap.put("upazila_id", RequestBody.create(MediaType.parse("text/plain"), data.getData().getAttributes().getUpazilas().getData().get(i - 1).getId()));
                    retailerDetailsViewModel.getUnions(Integer.parseInt(data.getData().getAttributes().getUpazilas().getData().get(i - 1).getId()));
                }
            }
        });

    }

    /**
     * Last level: fills the union dropdown and records the chosen union's id; nothing further is
     * requested.
     */
    private void handleUnionResponse(UnionAddressResponseDto data) {
        unions.clear();
        unions.add(getString(R.string.select_unions));
        progressDialog.dismiss();
        for (int i = 0; i < data.getData().getAttributes().getUnions().getData().size(); i++) {
            unions.add(data.getData().getAttributes().getUnions().getData().get(i).getAttributes().getNameBn());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, unions);
        binding.tvUnion.setAdapter(arrayAdapter);

        binding.tvUnion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Placeholder selection leaves union_id as it was.
                if (i == 0) {

                } else {
                    // Position i maps to union entry i - 1 because of the placeholder at index 0.
                    hashMap.put("union_id", RequestBody.create(MediaType.parse("text/plain"), data.getData().getAttributes().getUnions().getData().get(i - 1).getId()));
                }
            }
        });


    }

    /**
     * Offline district loader: the list holds exactly the database rows' names in order, with no
     * placeholder.
     */
    private void loadDistrict(Integer districtId) {
        List<District> districtDb = DbClient.getInstance(this).getAppDatabase().getAddressDao().getDistrict(districtId);
        district.clear();
        for (int i = 0; i < districtDb.size(); i++) {
            district.add(districtDb.get(i).getNameBn());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, district);
        binding.tvDistrict.setAdapter(arrayAdapter);

        binding.tvDistrict.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                clearSubDistrict();
                clearUnion();
                progressDialog.show();
                if (i == 0) {
                    progressDialog.hide();
                } else {
                    // Because no placeholder was added, the position indexes districtDb directly
                    // to find the district whose upazilas to load.
                    loadSubDistrict(districtDb.get(i).getId());
                    progressDialog.hide();
                }
            }
        });
    }

    /**
     * Offline division loader; like the other local loaders it stores no ids in hashMap, since the
     * offline save writes names only.
     */
    private void loadDivision() {
        List<Division> divisionsDb = DbClient.getInstance(this).getAppDatabase().getAddressDao().getDivisions();
        divisions.clear();
        for (int i = 0; i < divisionsDb.size(); i++) {
            divisions.add(divisionsDb.get(i).getNameBn());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, divisions);
        binding.tvDivision.setAdapter(arrayAdapter);
        binding.tvDivision.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                clearDistrict();
                clearSubDistrict();
                clearUnion();
                Log.e("TAG", "onItemSelected: " + i);
                // Positions map one-to-one onto divisionsDb, so the chosen row's id loads its
                // districts from the local tables.
                loadDistrict(divisionsDb.get(i).getId());
                progressDialog.hide();
            }

        });
    }

    /**
     * Offline upazila loader for the given district id; selecting a row loads that upazila's
     * unions.
     */
    private void loadSubDistrict(Integer id) {
        Log.e("distrin", id + "");
        List<Upazila> subDistrictDb = DbClient.getInstance(this).getAppDatabase().getAddressDao().getUpazila(id);
        subDistrict.clear();
        for (int i = 0; i < subDistrictDb.size(); i++) {
            subDistrict.add(subDistrictDb.get(i).getNameBn());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, subDistrict);
        binding.tvSubDistrict.setAdapter(arrayAdapter);

        binding.tvSubDistrict.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                clearUnion();
                progressDialog.show();
                progressDialog.hide();
                if (i == 0) {

                } else {
                    // Index i is used directly against subDistrictDb, matching this list's lack of
                    // a placeholder.
                    loadUnion(subDistrictDb.get(i).getId());
                }
            }
        });
    }

    /**
     * Offline union loader; selecting a union only toggles the dialog, since the text shown in the
     * field is what the offline save reads.
     */
    private void loadUnion(Integer id) {
        List<Union> union = DbClient.getInstance(this).getAppDatabase().getAddressDao().getUnion(id);
        unions.clear();
        for (int i = 0; i < union.size(); i++) {
            unions.add(union.get(i).getNameBn());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, unions);
        binding.tvUnion.setAdapter(arrayAdapter);

        binding.tvUnion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                progressDialog.show();
                progressDialog.hide();
            }
        });
    }

    /**
     * Empties the union field and resets its list to just the placeholder, using the platform
     * spinner layouts. The district and division clear methods below follow the same pattern for
     * their own levels.
     */
    private void clearUnion() {
        binding.tvUnion.setText("");
        unions.clear();
        unions.add(getString(R.string.select_unions));
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unions);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.tvUnion.setAdapter(arrayAdapter);
    }

    private void clearSubDistrict() {
        binding.tvSubDistrict.setText("");
        subDistrict.clear();
        subDistrict.add(getString(R.string.select_sub_district));
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, subDistrict);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.tvSubDistrict.setAdapter(arrayAdapter);
    }

    private void clearDistrict() {
        binding.tvDistrict.setText("");
        district.clear();
        district.add(getString(R.string.select_district));
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, district);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.tvDistrict.setAdapter(arrayAdapter);
    }

    /**
     * Success dialog after an online update, with a single confirm button and the subtitle as its
     * only text.
     */
    private void showConfirmDialog() {
        final Dialog dialog = new Dialog(this);
        DialogCustomLayoutBinding dialogCustomLayoutBinding = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogCustomLayoutBinding.getRoot());

        dialogCustomLayoutBinding.cancelButton.setVisibility(View.GONE);
        dialogCustomLayoutBinding.customDialogSubTitle.setVisibility(View.VISIBLE);
        dialogCustomLayoutBinding.customDialogTitle.setVisibility(View.GONE);
        dialogCustomLayoutBinding.confirmButton.setVisibility(View.VISIBLE);
        dialogCustomLayoutBinding.customDialogSubTitle.setText(getString(R.string.successfully_updated));

        // Cancelling with back or an outside tap also closes the screen, but without setting a
        // result.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.cancel();
                finish();
            }
        });

        dialogCustomLayoutBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Log.e("TAG", "onClick: " + getIntent().getStringExtra("from"));
                // RESULT_OK is reported only when the caller passed a "from" extra, so that caller
                // can tell the step finished.
                if (getIntent().getStringExtra("from") != null) {
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
        dialog.show();
        // The width is set to match the parent and the height to wrap the content, applied once
        // the dialog is shown.
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Same dialog as showConfirmDialog but with the offline-saved message, shown after the local
     * database update.
     */
    private void showOfflineConfirmDialog() {
        final Dialog dialog = new Dialog(this);
        DialogCustomLayoutBinding dialogCustomLayoutBinding = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogCustomLayoutBinding.getRoot());

        dialogCustomLayoutBinding.cancelButton.setVisibility(View.GONE);
        dialogCustomLayoutBinding.customDialogSubTitle.setVisibility(View.VISIBLE);
        dialogCustomLayoutBinding.customDialogTitle.setVisibility(View.GONE);
        dialogCustomLayoutBinding.confirmButton.setVisibility(View.VISIBLE);
        dialogCustomLayoutBinding.customDialogSubTitle.setText(getString(R.string.profile_updated_offline));

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.cancel();
                finish();
            }
        });

        dialogCustomLayoutBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Log.e("TAG", "onClick: " + getIntent().getStringExtra("from"));
                if (getIntent().getStringExtra("from") != null) {
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Static entry points that forward an address response to the matching private handler of the
     * given activity instance; the other three below do the same for divisions, unions and
     * upazilas.
     */
    public static void onDistrictResponse(InfoCollectionSecondStepActivity infoCollectionSecondStepActivity, DistrictAddressResponseDto districtAddressResponseDto) {
        infoCollectionSecondStepActivity.handleDistrictResponse(districtAddressResponseDto);
    }

    public static void onDivisionResponse(InfoCollectionSecondStepActivity infoCollectionSecondStepActivity, DivisionAddressResponseDto divisionAddressResponseDto) {
        infoCollectionSecondStepActivity.handleDivisionResponse(divisionAddressResponseDto);
    }

    public static void onUnionResponse(InfoCollectionSecondStepActivity infoCollectionSecondStepActivity, UnionAddressResponseDto unionAddressResponseDto) {
        infoCollectionSecondStepActivity.handleUnionResponse(unionAddressResponseDto);

    }

    public static void onSubDistrictResponse(InfoCollectionSecondStepActivity infoCollectionSecondStepActivity, SubDistrictAddressResponseDto subDistrictAddressResponseDto) {
        infoCollectionSecondStepActivity.handleSubDistrictResponse(subDistrictAddressResponseDto);
    }
}
