/*
 * Connects retailer-profile screens to RetailerDetailsRepository: details and info, NID
 * verification, avatar and licence uploads, the division, district, sub-district and union address
 * lookups, coverage area, FCM token update and available reactions. Most methods forward directly.
 * The upload paths first turn images into files, wrap them as image/jpg okhttp RequestBody parts
 * and key them in a HashMap before handing the map over. Results are read from LiveData getters,
 * each paired with a trigger method. init must run first, because every method uses the repository
 * field.
 */
package asia.ifarmer.retailer.viewModel;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.RetailerDetailsRepository;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.NidVerificationResponseDto;
import asia.ifarmer.retailer.model.timelineView.AvailableReactionsResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.RetailerInfoResponseDto;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

public class RetailerDetailsViewModel extends ViewModel {

    private RetailerDetailsRepository retailerDetailsRepository;

    public void init() {
        retailerDetailsRepository = new RetailerDetailsRepository();
    }

    /**
     * The raw LiveData cast lets the repository's value be returned under this typed signature;
     * because of erasure, no element type is checked here.
     */
    public LiveData<RetailerDetailsResponseDto> getLiveData() {
        return (LiveData) retailerDetailsRepository.getLiveData();
    }

    public void verifyNid(String frontPath, String backPath) {
        HashMap<String, RequestBody> map = new HashMap<>();

        // A missing path is not caught here: File only wraps the path, and length() reports 0 for
        // a file that does not exist, which the logs below would show.
        File front = new File(frontPath);
        File back = new File(backPath);

        Log.e("front", "" + front.length());
        Log.e("back ", "" + back.length());


        RequestBody requestFilePartFront = RequestBody.create(MediaType.parse("image/jpg"), front);
        RequestBody requestFilePartBack = RequestBody.create(MediaType.parse("image/jpg"), back);

        // The key closes the quote around the part name and appends a filename attribute, so a
        // name such as nid_front12345.jpg travels with the part; the two timestamps are read
        // separately and can differ.
        map.put("nid_image_front\"; filename=\"nid_front" + System.currentTimeMillis() + ".jpg\"", requestFilePartFront);
        map.put("nid_image_back\"; filename=\"nid_back" + System.currentTimeMillis() + ".jpg\"", requestFilePartBack);

        retailerDetailsRepository.verifyNid(map);

    }

    public LiveData<NidVerificationResponseDto> getNidVerifyLiveData() {
        return (LiveData) retailerDetailsRepository.getNidVerifyLiveData();
    }


    public void getDetails() {
        retailerDetailsRepository.getDetails();
    }


    /**
     * Re-encodes the picked image as JPEG at quality 100 into a new cache file named avatar_ plus
     * the current millis, then uploads that file; each call leaves one more file in the cache
     * directory.
     */
    public void uploadAvatar(Context context, Uri file) throws IOException {

        File f = new File(context.getCacheDir(), "avatar_" + System.currentTimeMillis());
        f.createNewFile();
//Convert bitmap to byte array
        Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), file);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bitmapdata = bos.toByteArray();

//write the bytes in file
        FileOutputStream fos = new FileOutputStream(f);
        try {
            fos.write(bitmapdata);
            fos.flush();
        } finally {
            // Closing in finally releases the stream even when write or flush throws; the
            // IOException still propagates to the caller.
            fos.close();
        }


        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), f);
        HashMap<String, RequestBody> map = new HashMap<>();

        // Uses the same key pattern as the NID parts, so the filename attribute is carried inside
        // the map key.
        map.put("avatar\"; filename=\"avatar" + System.currentTimeMillis() + ".jpg\"", requestFile);

        retailerDetailsRepository.uploadAvatar(map);

        // Runs after the map is handed to the repository; the file is already fully written, so
        // this reports the size that was uploaded.
        Log.e("file size", "" + f.length());


    }

    public LiveData getUploadAvatarLiveData() {
        return retailerDetailsRepository.getUploadAvatarLiveData();
    }

    public LiveData<Response<RetailerInfoResponseDto>> getRetailerInfoLivedata() {
        return retailerDetailsRepository.getRetailerInfoResponseDtoMutableLiveData();
    }

    public void getRetailerInfo() {
        retailerDetailsRepository.getRetailerInfo();
    }


    public LiveData getDivisionAddressResponseDtoMutableLiveData() {
        return retailerDetailsRepository.getDivisionAddressResponseDtoMutableLiveData();
    }

    public void getDivisions() {
        retailerDetailsRepository.getDivision();
    }


    public LiveData getDistrictAddressResponseDtoMutableLiveData() {
        return retailerDetailsRepository.getDistrictAddressResponseDtoMutableLiveData();
    }

    /**
     * The address lookups cascade: districts take a division id, sub-districts take a district id
     * and unions take a sub-district id, and each result arrives on its own LiveData.
     */
    public void getDistricts(int divID) {
        retailerDetailsRepository.getDistrict(divID);
    }

    public LiveData getSubDistrictAddressResponseDtoMutableLiveData() {
        return retailerDetailsRepository.getSubDistrictAddressResponseDtoMutableLiveData();
    }

    public void getSubDistricts(int districtId) {
        retailerDetailsRepository.getSubDistrict(districtId);
    }

    public LiveData getUnionAddressResponseDtoMutableLiveData() {
        return retailerDetailsRepository.getUnionAddressResponseDtoMutableLiveData();
    }

    public void getUnions(int subDistrictId) {
        retailerDetailsRepository.getUnions(subDistrictId);
    }

    public LiveData getUpDatedRetailerLiveData() {
        return retailerDetailsRepository.getUpDatedRetailerLiveData();
    }

    public void updateRetailerInfo(HashMap<String, RequestBody> map) {
        retailerDetailsRepository.updateRetailerInfo(map);
    }

    /**
     * When a Uri is given, adds the licence image to the caller's own map under license_image;
     * with a null Uri the map is sent unchanged and the log below prints null.
     */
    public void updateRetailerInfo(HashMap<String, RequestBody> map, Context context, Uri file) throws FileNotFoundException {

        if (file != null) {

            File f = getConvertedFile(context, file, "license_");

            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), f);

            map.put("license_image", requestFile);

        }

        Log.e("TAG", "updateRetailerInfo: " + map.get("license_image"));
        retailerDetailsRepository.updateRetailerInfo(map);

    }


    /**
     * Performs the same JPEG re-encode as uploadAvatar, into a cache file named with the given
     * prefix plus the current millis. Only FileNotFoundException is declared, yet any IOException
     * from creating, decoding or writing leaves through sneakyThrow unchecked.
     */
    private File getConvertedFile(Context context, Uri file, String name) throws FileNotFoundException {
        try {
            File f = new File(context.getCacheDir(), name + System.currentTimeMillis());
            f.createNewFile();
            //Convert bitmap to byte array
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            byte[] bitmapdata = bos.toByteArray();

            //write the bytes in file
            FileOutputStream fos = new FileOutputStream(f);
            try {
                fos.write(bitmapdata);
                fos.flush();
            } finally {
                fos.close();
            }

            return f;
        } catch (IOException e) {
            // sneakyThrow's RuntimeException return type lets this throw statement end the path
            // for the compiler; at runtime the original IOException is what propagates.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public void getCoverageArea(int id) {
        retailerDetailsRepository.getCoverageArea(id);
    }

    public MutableLiveData<ResponseBody> getCoverageAreaNameLiveData() {
        return (MutableLiveData) retailerDetailsRepository.getCoverageAreaLiveData();
    }

    public LiveData getUpdateFcmToken() {
        return retailerDetailsRepository.getUpdateFcmTokenResponseDtoMutable();
    }

    /**
     * The repository method named getUpdateFcmToken carries the token and deviceType; its result
     * is read back through getUpdateFcmToken above.
     */
    public void updateFcmToken(String token, String deviceType) {
        retailerDetailsRepository.getUpdateFcmToken(token, deviceType);
    }

    public void getReactions() {
        retailerDetailsRepository.getAvailableReacts();
    }

    public MutableLiveData<AvailableReactionsResponseDto> getReactionsLiveData() {
        return (MutableLiveData) retailerDetailsRepository.getReactionsResponseDtoMutableLiveData();
    }
}
