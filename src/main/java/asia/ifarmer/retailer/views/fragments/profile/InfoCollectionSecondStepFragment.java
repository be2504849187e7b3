/*
 * Collects the second step of a retailer profile: an extra contact number, a license number, years
 * of experience, a village address, a division/district/sub-district/union location and a license
 * photo, all sent as one multipart update. On creation it asks the view model for the saved
 * details and the division list, and observers on the view model's live data fill the form and the
 * dropdowns as answers arrive. Each pick at one location level requests the next level's list, and
 * the picked ids collect in the shared field map that the Next button sends together with the
 * picked image uri. A successful update saves the profile locally and shows a dialog whose cancel
 * finishes the activity.
 */
package asia.ifarmer.retailer.views.fragments.profile;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.DialogCustomLayoutBinding;
import asia.ifarmer.retailer.databinding.FragmentInfoCollectionSecondStepBinding;
import asia.ifarmer.retailer.model.retailerDetails.DistrictAddressResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.DivisionAddressResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.SubDistrictAddressResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.UnionAddressResponseDto;
import asia.ifarmer.retailer.utils.SPreferences;
import asia.ifarmer.retailer.viewModel.RetailerDetailsViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import com.github.dhaval2404.imagepicker.ImagePicker;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InfoCollectionSecondStepFragment extends Fragment {
    /**
     * Set in onCreateView; every method that touches a view depends on it, so none of them may run
     * before the view is created.
     */
    private FragmentInfoCollectionSecondStepBinding fragmentInfoCollectionSecondStepBinding;
    /**
     * Scoped to this fragment through ViewModelProvider(this); it does every load and the final
     * update, and it delivers each answer through the live data observed in onCreateView.
     */
    private RetailerDetailsViewModel retailerDetailsViewModel;
    /**
     * Multipart fields keyed by server field name. Location ids are added as the user picks them
     * and text fields at submit. A pick removes the ids of the levels below it; otherwise entries
     * are only overwritten, so an id from an earlier pick stays until a new pick at that level
     * replaces it.
     */
    private HashMap<String, RequestBody> hashMap = new HashMap<>();
    /**
     * Labels for the four dropdown levels. After each fill or reset, index 0 holds the prompt
     * string, so list position p maps to data item p - 1 of the response that built the list.
     */
    private ArrayList<String> divisions = new ArrayList<>();
    private ArrayList<String> district = new ArrayList<>();
    private ArrayList<String> subDistrict = new ArrayList<>();
    private ArrayList<String> unions = new ArrayList<>();
    /**
     * Shown in onCreate and dismissed only when a details or update response arrives without a
     * responseMsg.
     */
    private ProgressDialog progressDialog;
    /**
     * Content uri of the license image returned by the picker; it is null until a pick succeeds
     * and is passed to the update call as it is.
     */
    private Uri uri;
    private String imageData;

    /**
     * Writes the four text fields into the shared map, overwriting any values from an earlier
     * submit, then hands the map with whatever location ids it holds, plus the image uri, to the
     * view model. Text goes as typed, so an empty field becomes an empty part.
     */
    private void checkValidation() throws FileNotFoundException {
        hashMap.put("additional_contact_no", createPartFromString(fragmentInfoCollectionSecondStepBinding.etExtraContact.getText().toString()));
        hashMap.put("license_no", createPartFromString(fragmentInfoCollectionSecondStepBinding.etBusinessLicense.getText().toString()));
        hashMap.put("years_in_experience", createPartFromString(fragmentInfoCollectionSecondStepBinding.etBusinessExperience.getText().toString()));
        hashMap.put("address", createPartFromString(fragmentInfoCollectionSecondStepBinding.etVillage.getText().toString()));

        // The server's answer comes back through getUpDatedRetailerLiveData, whose observer
        // refreshes the form and then shows the closing dialog.
        retailerDetailsViewModel.updateRetailerInfo(hashMap, getContext(), uri);
    }

    // Wraps a plain-text value as a multipart form part.
    private RequestBody createPartFromString(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Replaces the default extras with an empty set, so the view-model factory gets no keys from
     * this fragment.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Resets the district list to just its prompt and attaches a fresh adapter, and drops the
     * picked district id. This keeps names from a previous division out of the list until new
     * districts arrive. The sub-district and union resets below work the same way.
     */
    private void clearDistrict() {
        district.clear();
        district.add(getString(R.string.select_district));
        ArrayAdapter<String> districtAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, district);
        districtAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragmentInfoCollectionSecondStepBinding.tvDistrict.setAdapter(districtAdapter);
        hashMap.remove("district_id");
    }

    private void clearSubDistrict() {
        subDistrict.clear();
        subDistrict.add(getString(R.string.select_sub_district));
        ArrayAdapter<String> subDistrictAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, subDistrict);
        subDistrictAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragmentInfoCollectionSecondStepBinding.tvSubDistrict.setAdapter(subDistrictAdapter);
        // The sub-district level uses the server key upazila_id, matching the key written when a
        // sub-district is picked.
        hashMap.remove("upazila_id");
    }

    private void clearUnion() {
        unions.clear();
        unions.add(getString(R.string.select_unions));
        ArrayAdapter<String> unionsAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, unions);
        unionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragmentInfoCollectionSecondStepBinding.tvUnion.setAdapter(unionsAdapter);
        hashMap.remove("union_id");
    }

    /**
     * Forwards a loaded division list to the given fragment's populateDivisions; the three helpers
     * below do the same for districts, sub-districts and unions.
     */
    static void onDivisionAddressLoaded(InfoCollectionSecondStepFragment fragment, DivisionAddressResponseDto dto) {
        fragment.populateDivisions(dto);
    }

    static void onDistrictAddressLoaded(InfoCollectionSecondStepFragment fragment, DistrictAddressResponseDto dto) {
        fragment.populateDistricts(dto);
    }

    static void onSubDistrictAddressLoaded(InfoCollectionSecondStepFragment fragment, SubDistrictAddressResponseDto dto) {
        fragment.populateSubDistricts(dto);
    }

    static void onUnionAddressLoaded(InfoCollectionSecondStepFragment fragment, UnionAddressResponseDto dto) {
        fragment.populateUnions(dto);
    }

    /**
     * Rebuilds the division labels behind the prompt and installs a click listener that captures
     * this dto, so positions always resolve against the list on screen. Example: data [A, B] gives
     * labels [prompt, A, B], and tapping position 2 stores B's id and requests B's districts.
     */
    private void populateDivisions(DivisionAddressResponseDto divisionAddressResponseDto) {
        divisions.clear();
        divisions.add(getString(R.string.select_division));
        // One label per data entry, in order, which keeps each label's index equal to its data
        // index plus one.
        for (int i = 0; i < divisionAddressResponseDto.getData().size(); i++) {
            divisions.add(divisionAddressResponseDto.getData().get(i).getAttributes().getNameBn());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.support_simple_spinner_dropdown_item, divisions);
        fragmentInfoCollectionSecondStepBinding.tvDivision.setAdapter(arrayAdapter);
        fragmentInfoCollectionSecondStepBinding.tvDivision.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Lower levels are cleared before the prompt check, so picking the prompt still
                // empties district, sub-district and union, along with their ids.
                clearDistrict();
                clearSubDistrict();
                clearUnion();
                if (position == 0) {
                    return;
                }
                // Division ids are numeric; they are turned into text for the form part and passed
                // as a number to load districts, which later arrive in populateDistricts through
                // the observer.
                hashMap.put("division_id", createPartFromString(divisionAddressResponseDto.getData().get(position - 1).getId() + ""));
                retailerDetailsViewModel.getDistricts(divisionAddressResponseDto.getData().get(position - 1).getId());
            }
        });
    }

    /**
     * Same shape as populateDivisions, with the names nested under data.attributes.districts.data.
     * It leaves the lower lists alone because the division click that requests districts has
     * already reset them.
     */
    private void populateDistricts(DistrictAddressResponseDto districtAddressResponseDto) {
        district.clear();
        district.add(getString(R.string.select_district));
        for (int i = 0; i < districtAddressResponseDto.getData().getAttributes().getDistricts().getData().size(); i++) {
            district.add(districtAddressResponseDto.getData().getAttributes().getDistricts().getData().get(i).getAttributes().getNameBn());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.support_simple_spinner_dropdown_item, district);
        fragmentInfoCollectionSecondStepBinding.tvDistrict.setAdapter(arrayAdapter);
        fragmentInfoCollectionSecondStepBinding.tvDistrict.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clearSubDistrict();
                clearUnion();
                if (position == 0) {
                    return;
                }
                // District ids arrive as strings: they are stored unchanged and parsed with
                // Integer.parseInt for the next request, so a non-numeric id throws after
                // district_id has already been put.
                hashMap.put("district_id", createPartFromString(districtAddressResponseDto.getData().getAttributes().getDistricts().getData().get(position - 1).getId()));
                retailerDetailsViewModel
                        .getSubDistricts(Integer.parseInt(districtAddressResponseDto.getData()
                                .getAttributes().getDistricts().getData().get(position - 1).getId()));
            }
        });

    }

    /**
     * Fills the sub-district labels from data.attributes.upazilas.data, using the same
     * prompt-first layout and position - 1 lookup as the levels above.
     */
    private void populateSubDistricts(SubDistrictAddressResponseDto districtAddressResponseDto) {
        subDistrict.clear();
        subDistrict.add(getString(R.string.select_sub_district));
        // A new sub-district list makes any union list on screen stale, so this also installs an
        // empty union adapter and drops union_id.
        clearUnion();
        for (int i = 0; i < districtAddressResponseDto.getData().getAttributes().getUpazilas().getData().size(); i++) {
            subDistrict.add(districtAddressResponseDto.getData().getAttributes().getUpazilas().getData().get(i).getAttributes().getNameBn());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.support_simple_spinner_dropdown_item, subDistrict);
        fragmentInfoCollectionSecondStepBinding.tvSubDistrict.setAdapter(arrayAdapter);
        fragmentInfoCollectionSecondStepBinding.tvSubDistrict.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clearUnion();
                if (position == 0) {
                    return;
                }
                hashMap.put("upazila_id", createPartFromString(districtAddressResponseDto.getData().getAttributes().getUpazilas().getData().get(position - 1).getId()));
                retailerDetailsViewModel.getUnions(Integer.parseInt(districtAddressResponseDto.getData().getAttributes().getUpazilas().getData().get(position - 1).getId()));
            }
        });
    }

    /**
     * The last level: a pick stores union_id and requests nothing more.
     */
    private void populateUnions(UnionAddressResponseDto districtAddressResponseDto) {
        unions.clear();
        unions.add(getString(R.string.select_unions));

        for (int i = 0; i < districtAddressResponseDto.getData().getAttributes().getUnions().getData().size(); i++) {
            unions.add(districtAddressResponseDto.getData().getAttributes().getUnions().getData().get(i).getAttributes().getNameBn());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.support_simple_spinner_dropdown_item, unions);
        fragmentInfoCollectionSecondStepBinding.tvUnion.setAdapter(arrayAdapter);
        fragmentInfoCollectionSecondStepBinding.tvUnion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt, so nothing is stored.
                if (position == 0) {
                    return;
                }
                hashMap.put("union_id", createPartFromString(districtAddressResponseDto.getData().getAttributes().getUnions().getData().get(position - 1).getId()));
            }
        });
    }

    /**
     * Builds the dialog from the custom layout with both buttons hidden, so the only way out is a
     * cancel, such as a back press, and that cancel finishes the hosting activity and ends the
     * flow after a successful update.
     */
    private void showConfirmDialog() {
        Dialog dialog = new Dialog(getContext());
        DialogCustomLayoutBinding dialogCustomLayoutBinding = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogCustomLayoutBinding.getRoot());

        dialogCustomLayoutBinding.cancelButton.setVisibility(View.GONE);
        dialogCustomLayoutBinding.confirmButton.setVisibility(View.GONE);

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.cancel();
                getActivity().finish();
            }
        });

        dialog.show();

    }

    /**
     * Receives the ImagePicker result started from this fragment. Any RESULT_OK is treated as a
     * picked image: the preview replaces the picker layout and the uri is kept for the next
     * submit. Other result codes leave the previous uri and views as they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            fragmentInfoCollectionSecondStepBinding.llLicense.setVisibility(View.GONE);
            fragmentInfoCollectionSecondStepBinding.ivLicense.setVisibility(View.VISIBLE);

            // The preview loads straight from the returned content uri; the upload uses the same
            // uri.
            Glide
                    .with(getContext())
                    .load(data.getData())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(fragmentInfoCollectionSecondStepBinding.ivLicense);

            try {
                uri = data.getData();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Shows the wait dialog before the view exists. It stays up until the first successful details
     * response, so a failed load leaves it on screen.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and no container; the root is returned at the
        // end of this method.
        fragmentInfoCollectionSecondStepBinding = FragmentInfoCollectionSecondStepBinding.inflate(getLayoutInflater());

        fragmentInfoCollectionSecondStepBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back on the toolbar finishes the whole activity rather than popping this
                // fragment.
                getActivity().finish();
            }
        });

        // The calls run in order: init, then the details and division requests. Their answers are
        // still delivered even though the observers register afterwards, because LiveData hands
        // its latest value to an observer when that observer becomes active.
        retailerDetailsViewModel = new ViewModelProvider(this).get(RetailerDetailsViewModel.class);
        retailerDetailsViewModel.init();
        retailerDetailsViewModel.getDetails();
        retailerDetailsViewModel.getDivisions();
        retailerDetailsViewModel.getLiveData().observe(getViewLifecycleOwner(), new Observer<RetailerDetailsResponseDto>() {
            @Override
            public void onChanged(RetailerDetailsResponseDto retailerDetailsResponseDto) {
                // A null value means there is nothing to show, and a response carrying a
                // responseMsg is ignored here.
                if (retailerDetailsResponseDto == null) {
                    return;
                } else if (retailerDetailsResponseDto.getResponseMsg() == null) {
                    progressDialog.dismiss();
                    fragmentInfoCollectionSecondStepBinding.etExtraContact.setText(retailerDetailsResponseDto.getData().getAttributes().getAdditionalContactNo());
                    // The dropdowns get the saved place names as plain text only; no ids go into
                    // the map, so a submit without new picks sends only the ids picked on this
                    // screen.
                    fragmentInfoCollectionSecondStepBinding.tvDistrict.setText(retailerDetailsResponseDto.getData().getAttributes().getDistrict());
                    fragmentInfoCollectionSecondStepBinding.tvDivision.setText(retailerDetailsResponseDto.getData().getAttributes().getDivision());
                    fragmentInfoCollectionSecondStepBinding.tvSubDistrict.setText(retailerDetailsResponseDto.getData().getAttributes().getUpazila());
                    fragmentInfoCollectionSecondStepBinding.tvUnion.setText(retailerDetailsResponseDto.getData().getAttributes().getUnion());
                    fragmentInfoCollectionSecondStepBinding.etBusinessLicense.setText(retailerDetailsResponseDto.getData().getAttributes().getLicenseNo());
                    fragmentInfoCollectionSecondStepBinding.etVillage.setText(retailerDetailsResponseDto.getData().getAttributes().getAddress());
                    fragmentInfoCollectionSecondStepBinding.etBusinessExperience.setText(retailerDetailsResponseDto.getData().getAttributes().getYearsInExperience() + "");
                    // The stored license image is shown only when the server returns a URL;
                    // otherwise the picker layout stays visible.
                    if (retailerDetailsResponseDto.getData().getAttributes().getLicenseS3Url() != null) {
                        fragmentInfoCollectionSecondStepBinding.llLicense.setVisibility(View.GONE);
                        fragmentInfoCollectionSecondStepBinding.ivLicense.setVisibility(View.VISIBLE);
                        Glide
                                .with(getContext())
                                .load(retailerDetailsResponseDto.getData().getAttributes().getLicenseS3Url())
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.ic_camera)
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).fitCenter())
                                .into(fragmentInfoCollectionSecondStepBinding.ivLicense);
                    }
                }
            }
        });

        // Handles the update response: the same form refresh as the details observer, and then the
        // profile is saved locally and the closing dialog appears.
        retailerDetailsViewModel.getUpDatedRetailerLiveData().observe(getViewLifecycleOwner(), new Observer<RetailerDetailsResponseDto>() {
            @Override
            public void onChanged(RetailerDetailsResponseDto retailerDetailsResponseDto) {
                if (retailerDetailsResponseDto == null) {
                    return;
                } else if (retailerDetailsResponseDto.getResponseMsg() == null) {
                    progressDialog.dismiss();
                    fragmentInfoCollectionSecondStepBinding.etExtraContact.setText(retailerDetailsResponseDto.getData().getAttributes().getAdditionalContactNo());
                    fragmentInfoCollectionSecondStepBinding.tvDistrict.setText(retailerDetailsResponseDto.getData().getAttributes().getDistrict());
                    fragmentInfoCollectionSecondStepBinding.tvDivision.setText(retailerDetailsResponseDto.getData().getAttributes().getDivision());
                    fragmentInfoCollectionSecondStepBinding.tvSubDistrict.setText(retailerDetailsResponseDto.getData().getAttributes().getUpazila());
                    fragmentInfoCollectionSecondStepBinding.tvUnion.setText(retailerDetailsResponseDto.getData().getAttributes().getUnion());
                    fragmentInfoCollectionSecondStepBinding.etBusinessLicense.setText(retailerDetailsResponseDto.getData().getAttributes().getLicenseNo());
                    fragmentInfoCollectionSecondStepBinding.etVillage.setText(retailerDetailsResponseDto.getData().getAttributes().getAddress());
                    fragmentInfoCollectionSecondStepBinding.etBusinessExperience.setText(retailerDetailsResponseDto.getData().getAttributes().getYearsInExperience() + "");
                    if (retailerDetailsResponseDto.getData().getAttributes().getLicenseS3Url() != null) {
                        fragmentInfoCollectionSecondStepBinding.llLicense.setVisibility(View.GONE);
                        fragmentInfoCollectionSecondStepBinding.ivLicense.setVisibility(View.VISIBLE);
                        Glide
                                .with(getContext())
                                .load(retailerDetailsResponseDto.getData().getAttributes().getLicenseS3Url())
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.ic_camera)
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).fitCenter())
                                .into(fragmentInfoCollectionSecondStepBinding.ivLicense);
                    }
                    // The returned profile is saved before the dialog, so it is already stored if
                    // cancelling the dialog finishes the activity.
                    new SPreferences().setProfile(retailerDetailsResponseDto);
                    showConfirmDialog();
                }
            }
        });

        // Each address observer hands its list to the matching populate method, so every new
        // emission rebuilds that level's labels and click listener.
        retailerDetailsViewModel.getDivisionAddressResponseDtoMutableLiveData().observe(getViewLifecycleOwner(), new Observer<DivisionAddressResponseDto>() {
            @Override
            public void onChanged(DivisionAddressResponseDto divisionAddressResponseDto) {
                populateDivisions(divisionAddressResponseDto);
            }
        });

        retailerDetailsViewModel.getDistrictAddressResponseDtoMutableLiveData().observe(getViewLifecycleOwner(), new Observer<DistrictAddressResponseDto>() {
            @Override
            public void onChanged(DistrictAddressResponseDto districtAddressResponseDto) {
                populateDistricts(districtAddressResponseDto);
            }
        });

        retailerDetailsViewModel.getSubDistrictAddressResponseDtoMutableLiveData().observe(getViewLifecycleOwner(), new Observer<SubDistrictAddressResponseDto>() {
            @Override
            public void onChanged(SubDistrictAddressResponseDto districtAddressResponseDto) {
                populateSubDistricts(districtAddressResponseDto);
            }
        });

        retailerDetailsViewModel.getUnionAddressResponseDtoMutableLiveData().observe(getViewLifecycleOwner(), new Observer<UnionAddressResponseDto>() {
            @Override
            public void onChanged(UnionAddressResponseDto districtAddressResponseDto) {
                populateUnions(districtAddressResponseDto);
            }
        });

        // The placeholder layout and the preview both open the picker, so an image can be
        // replaced; results are capped at 1080 by 1080 and arrive in onActivityResult.
        fragmentInfoCollectionSecondStepBinding.llLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImagePicker.Builder imagePickerBuilder = ImagePicker.with(InfoCollectionSecondStepFragment.this);
                imagePickerBuilder.maxResultSize(1080, 1080);
                imagePickerBuilder.start();

            }
        });

        fragmentInfoCollectionSecondStepBinding.ivLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImagePicker.Builder imagePickerBuilder = ImagePicker.with(InfoCollectionSecondStepFragment.this);
                imagePickerBuilder.maxResultSize(1080, 1080);
                imagePickerBuilder.start();
            }
        });


        // Next submits the form; an IOException from checkValidation is only printed, and no
        // message is shown to the user.
        fragmentInfoCollectionSecondStepBinding.btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    checkValidation();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        return fragmentInfoCollectionSecondStepBinding.getRoot();
    }
}
