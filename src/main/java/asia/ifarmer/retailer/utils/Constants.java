package asia.ifarmer.retailer.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.model.BaseResponse;
import asia.ifarmer.retailer.services.HeaderInterceptor;
import asia.ifarmer.retailer.services.dataSync.DataPullJobService;
import asia.ifarmer.retailer.services.dataSync.DataSyncJobService;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Constants {

    // Where the API client points; null means the base_url string resource.
    public static String baseUrl;

    // Product list being paged on the home screen: a category id, or -1 all, -2 discounted, -3 top.
    public static int categoryId = -1;

    // Rows per page of the local transaction queries (their "limit ?, 50").
    private static final int PAGE_SIZE = 50;
    private static final long DOUBLE_CLICK_TIME = 1000;
    private static final String EN_DIGITS = "0123456789";
    private static final String BN_DIGITS = "০১২৩৪৫৬৭৮৯";
    private static final String LOCAL_DATE = "dd/MM/yyyy";
    private static final String SERVER_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss";

    private static long lastClickTime;

    public static SPreferences getSharedPreferences() {
        return new SPreferences();
    }

    public static Retrofit getApiService() {
        String url = baseUrl != null ? baseUrl : App.context.getString(R.string.base_url);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .build();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                // Callbacks set LiveData values, so they run on the main thread as on a device.
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
    }

    /**
     * Publishes the body of a successful response. For an error it publishes a new instance of
     * type carrying the HTTP status and the server's "msg"/"msg_bn", or null when type is no
     * BaseResponse.
     */
    public static void sendResponse(MutableLiveData liveData, Response response, Class type) {
        if (response.isSuccessful()) {
            liveData.setValue(response.body());
            return;
        }
        Object error = null;
        try {
            error = type.newInstance();
        } catch (Exception e) {
            error = null;
        }
        if (error instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) error;
            baseResponse.setResponseCode(response.code());
            baseResponse.setResponseMsg("" + response.code());
            try {
                JSONObject body = new JSONObject(response.errorBody().string());
                baseResponse.setResponseMsg(body.optString("msg", baseResponse.getResponseMsg()));
                baseResponse.setResponseMsgBn(body.optString("msg_bn", null));
            } catch (Exception e) {
                // The status alone tells the observer it failed.
            }
        } else {
            error = null;
        }
        liveData.setValue(error);
    }

    public static String convertEnToBn(String text) {
        return replaceDigits(text, EN_DIGITS, BN_DIGITS);
    }

    public static String convertBnToEn(String text) {
        return replaceDigits(text, BN_DIGITS, EN_DIGITS);
    }

    private static String replaceDigits(String text, String from, String to) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int index = from.indexOf(c);
            sb.append(index >= 0 ? to.charAt(index) : c);
        }
        return sb.toString();
    }

    /**
     * Digits in Bengali when the context shows Bengali, as given otherwise.
     */
    public static String getConvertedLocaleString(String text, Context context) {
        if ("bn".equals(getLanguage(context))) {
            return convertEnToBn(text);
        }
        return convertBnToEn(text);
    }

    private static String getLanguage(Context context) {
        if (context == null) {
            return getSharedPreferences().getLang();
        }
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    public static ProgressDialog getProgressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        return progressDialog;
    }

    /**
     * The unit's label from the string resource named after it (in the shown language), or the
     * unit as sent when there is none.
     */
    public static String convertUnit(String unit, Context context) {
        if (unit == null) {
            return "";
        }
        int id = context.getResources().getIdentifier(unit.trim().toLowerCase(Locale.US), "string", context.getPackageName());
        return id != 0 ? context.getString(id) : unit;
    }

    public static boolean checkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Reads date with pattern (English names) and writes it with outPattern in language lang.
     */
    public static String getConvertedDate(String lang, String pattern, String date, String outPattern) {
        try {
            Date parsed = new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date);
            return new SimpleDateFormat(outPattern, new Locale(lang)).format(parsed);
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    /**
     * As above, in lang only while the context shows lang; in English otherwise.
     */
    public static String getConvertedDate(Context context, String lang, String pattern, String date, String outPattern) {
        return getConvertedDate(lang.equals(getLanguage(context)) ? lang : "en", pattern, date, outPattern);
    }

    /**
     * A "d/M/yyyy" or "d-M-yyyy" date, in either digits, as epoch millis; 0 when it does not parse.
     */
    public static long dateToLong(String date) {
        try {
            return new SimpleDateFormat(LOCAL_DATE, Locale.ENGLISH).parse(convertBnToEn(date).replace('-', '/')).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * A server time stamp ("yyyy-MM-ddTHH:mm:ss", UTC) as epoch millis; 0 when it does not parse.
     */
    public static long dateToLongV2(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(SERVER_DATE_TIME, Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static String longToDate(long time) {
        return new SimpleDateFormat(LOCAL_DATE, Locale.ENGLISH).format(new Date(time));
    }

    public static String longToDateV2(long time) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date(time));
    }

    /**
     * "daily" is today, "weekly" the last seven days, "monthly" the last thirty, anything else
     * ("all") every date; the range ends now.
     */
    public static Pair<Long, Long> getDateRange(String period) {
        Calendar calendar = Calendar.getInstance();
        long end = calendar.getTimeInMillis();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if ("daily".equalsIgnoreCase(period)) {
            return new Pair<>(calendar.getTimeInMillis(), end);
        } else if ("weekly".equalsIgnoreCase(period)) {
            calendar.add(Calendar.DAY_OF_MONTH, -6);
            return new Pair<>(calendar.getTimeInMillis(), end);
        } else if ("monthly".equalsIgnoreCase(period)) {
            calendar.add(Calendar.DAY_OF_MONTH, -29);
            return new Pair<>(calendar.getTimeInMillis(), end);
        }
        return new Pair<>(0L, end);
    }

    /**
     * Row offset of a page that starts at 0.
     */
    public static int calculatePage(int page) {
        return page * PAGE_SIZE;
    }

    private static final String DATA_SYNC = "asia.ifarmer.retailer.services.dataSync.";
    private static final String ACTION_CUSTOMER = DATA_SYNC + "action.CUSTOMER";
    private static final String ACTION_TRANSACTION = DATA_SYNC + "action.TRANSACTION";

    /**
     * Sends unsynced customers, then transactions, to the server.
     */
    public static void startSyncService(Context context) {
        startDataService(context, DataSyncJobService.class, ACTION_CUSTOMER);
        startDataService(context, DataSyncJobService.class, ACTION_TRANSACTION);
    }

    /**
     * Fetches the server's customers, then transactions, into the local database.
     */
    public static void startPullService(Context context) {
        startDataService(context, DataPullJobService.class, ACTION_CUSTOMER);
        startDataService(context, DataPullJobService.class, ACTION_TRANSACTION);
    }

    private static void startDataService(Context context, Class<?> service, String action) {
        Intent intent = new Intent(context, service);
        intent.setAction(action);
        context.startService(intent);
    }

    /**
     * The video id of the first YouTube link in text, or null.
     */
    public static String isYoutubeLinkAvailable(String text) {
        for (String url : extractUrls(text)) {
            String id = extractYTId(url);
            if (id != null) {
                return id;
            }
        }
        return null;
    }

    public static String extractYTId(String url) {
        if (url == null) {
            return null;
        }
        Matcher matcher = Pattern.compile("(?:youtu\\.be/|youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|shorts/|v/))([A-Za-z0-9_-]{11})").matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }

    public static List<String> extractUrls(String text) {
        List<String> urls = new ArrayList<>();
        if (text == null) {
            return urls;
        }
        Matcher matcher = Pattern.compile("((https?://|www\\.)[^\\s<>\"]+)", Pattern.CASE_INSENSITIVE).matcher(text);
        while (matcher.find()) {
            urls.add(matcher.group(1));
        }
        return urls;
    }

    public static String getURLForResource(int resourceId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + App.context.getPackageName() + "/" + resourceId).toString();
    }

    /**
     * Saves the bitmap as a JPEG in the app's cache and returns the file's path.
     */
    public static String persistImage(Context context, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    public static String getBase64FromPath(Bitmap bitmap) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        return Base64.encodeToString(os.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Scales the picture down to at most 1024 px a side, turns it upright by its EXIF orientation,
     * and returns the Uri of the saved result.
     */
    public static Uri handleSamplingAndRotationBitmap(Context context, Uri selectedImage) throws IOException {
        final int maxSize = 1024;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream is = context.getContentResolver().openInputStream(selectedImage)) {
            BitmapFactory.decodeStream(is, null, options);
        }
        int sample = 1;
        while ((options.outWidth + sample - 1) / sample > maxSize || (options.outHeight + sample - 1) / sample > maxSize) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream is = context.getContentResolver().openInputStream(selectedImage)) {
            bitmap = BitmapFactory.decodeStream(is, null, options);
        }
        if (bitmap == null) {
            return selectedImage;
        }
        int degrees = 0;
        try (InputStream is = context.getContentResolver().openInputStream(selectedImage)) {
            int orientation = new ExifInterface(is).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270;
            }
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        String path = persistImage(context, bitmap);
        return path != null ? Uri.fromFile(new File(path)) : selectedImage;
    }

    /**
     * Takes a file name, path or bare extension ("mp4").
     */
    public static boolean isVideoFile(String path) {
        if (path == null) {
            return false;
        }
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        return extension.equals("mp4") || extension.equals("mkv") || extension.equals("3gp")
                || extension.equals("webm") || extension.equals("mov");
    }

    public static void toast(String message) {
        Toast.makeText(App.context, message, Toast.LENGTH_SHORT).show();
    }

    public static void hideKeyboard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        View view = ((Activity) context).getCurrentFocus();
        if (view == null) {
            view = new View(context);
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * true for a tap that follows the last one within a second.
     */
    public static boolean dblClck() {
        long now = SystemClock.elapsedRealtime();
        boolean repeated = now - lastClickTime < DOUBLE_CLICK_TIME;
        lastClickTime = now;
        return repeated;
    }
}
