/*
 * Keeps a local cache of stories in step with the server. createStory and getStories fetch story
 * data over Retrofit, then downloadFile, on a background thread, saves each media file under the
 * app cache directory and records Retailer and UserStory rows through the stories DAO before
 * announcing the new story on EventBus. deletedStories, deleteOldStories, deleteStoriesOnLogout
 * and deleteStory remove rows together with their files, and getLocalStories reads the cache back
 * grouped by retailer. init must run first, because it sets the repository, context, DAO and user
 * id that the other methods rely on.
 */
package asia.ifarmer.retailer.viewModel.timeline;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentStoryBinding;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.dao.stories.StoriesDao;
import asia.ifarmer.retailer.db.tables.stories.Retailer;
import asia.ifarmer.retailer.db.tables.stories.RetailerAndHisStories;
import asia.ifarmer.retailer.db.tables.stories.UserStory;
import asia.ifarmer.retailer.model.stories.CreateStoryResponseDto;
import asia.ifarmer.retailer.model.stories.DeletedStoriesResponseDto;
import asia.ifarmer.retailer.model.stories.StoriesResponseDto;
import asia.ifarmer.retailer.repositories.StoryRepository;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoryViewModel extends ViewModel {
    StoryRepository repository;
    Context context;
    StoriesDao storiesDao;
    /**
     * Owned by this class and filled only by deleteStory. It is a different object from the
     * repository LiveData that the deleteDayStoryLiveData() method returns, despite the shared
     * name.
     */
    private MutableLiveData deleteDayStoryLiveData;
    /**
     * Stays null when no profile is stored. In that case getLocalStories returns null.
     */
    String myId;

    public void init(Context context) {
        repository = new StoryRepository();
        this.context = context;
        deleteDayStoryLiveData = new MutableLiveData();
        if (Constants.getSharedPreferences().getProfile() != null) {
            this.myId = Constants.getSharedPreferences().getProfile().getData().getId();
        }
        storiesDao = DbClient.getInstance(context).getAppDatabase().getStoriesDao();
    }

    public MutableLiveData<Response<ResponseBody>> getDeleteDayStoryLiveData() {
        return deleteDayStoryLiveData;
    }

    public void createStory(HashMap<String, RequestBody> map) {
        // Shown before the request is queued and dismissed on success, on an error response, and
        // on failure.
        ProgressDialog pd = Constants.getProgressDialog(context);
        pd.show();
        repository.createStory(map).enqueue(new Callback<CreateStoryResponseDto>() {
            @Override
            public void onResponse(Call<CreateStoryResponseDto> call, Response<CreateStoryResponseDto> response) {
                if (response.isSuccessful()) {
                    pd.dismiss();
                    // downloadFile does network and disk I/O, so it runs off the main thread,
                    // where Retrofit delivers this callback on Android.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Copies the create response into the same Datum shape that getStories
                            // receives, so one download path serves both cases.
                            StoriesResponseDto.Datum tmp = new StoriesResponseDto.Datum();
                            tmp.setCreatedAt(response.body().getData().getCreatedAt());
                            tmp.setCreatedByAvatar(response.body().getData().getCreatedByAvatar());
                            tmp.setCreatedByName(response.body().getData().getCreatedByName());
                            tmp.setDuration(response.body().getData().getDuration());
                            tmp.setDeadline(response.body().getData().getDeadline());
                            tmp.setIsDeleted(response.body().getData().getIsDeleted());
                            tmp.setId(response.body().getData().getId());
                            tmp.setUrl(response.body().getData().getUrl());
                            tmp.setRetailerId(response.body().getData().getRetailerId());
                            tmp.setCreatedBy(response.body().getData().getCreatedBy());
                            // true makes downloadFile post the new UserStory itself, so the list
                            // can show it at once.
                            downloadFile(tmp, true);
                        }
                    }).start();
                    Toast.makeText(context, context.getResources().getString(R.string.story_added), Toast.LENGTH_SHORT).show();
                    ((BaseActivity) context).finish();
                } else {
                    pd.dismiss();
                    Toast.makeText(context, response.code() + " " + response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CreateStoryResponseDto> call, Throwable t) {
                pd.dismiss();
                Toast.makeText(context, t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Downloads one story's media and stores it locally unless a row with the same server id
     * already exists.
     */
    private void downloadFile(StoriesResponseDto.Datum item, boolean fromCreate) {
        //from create true for first time created story
        //from create false for saving story from get stories

        try {
            // Locks on the class, so concurrent threads from createStory and getStories run the
            // existence check and the inserts one at a time. Without the lock, two threads could
            // both miss the same server id and store it twice.
            synchronized (StoryViewModel.class) {
            if (DbClient.getInstance(context).getAppDatabase().getStoriesDao().getUserStoryByServerId(item.getId()) == null) {
                Retailer retailer = DbClient.getInstance(context).getAppDatabase().getStoriesDao().getRetailerByServerId(item.getRetailerId());
                // A retailer seen for the first time is built from the story's creator fields.
                // Prefixing with "" turns a null name or avatar into the text "null" rather than
                // storing null.
                if (retailer == null) {
                    retailer = new Retailer();
                    retailer.setRetailerServerId(item.getRetailerId());
                    retailer.setRetailerName("" + item.getCreatedByName());
                    retailer.setRetailerAvatar("" + item.getCreatedByAvatar());
                }
                // Runs for both found and new retailers. How an existing row is treated depends on
                // the DAO's insert.
                DbClient.getInstance(context).getAppDatabase().getStoriesDao().insertRetailer(retailer);
                // The file name is a second-resolution timestamp plus a random UUID, so two
                // stories saved in the same second still get different names.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                String imageFileName = timeStamp;
                String url = item.getUrl();
                // Takes the text after the last dot: a URL ending in clip.mp4 gives mp4. With no
                // dot, lastIndexOf returns -1, so the whole URL becomes the extension.
                String extension = url.substring(url.lastIndexOf(".") + 1);
                String subFolder = "";
                if (Constants.isVideoFile(extension)) {
                    subFolder = "/Videos";
                } else {
                    subFolder = "/Images";
                }
                // Media is grouped under the cache directory by retailer id, then split into
                // Videos or Images depending on the extension.
                String storageDir = context.getCacheDir() + "/" + item.getRetailerId() + "/" + subFolder;

                URL url12 = new URL(item.getUrl());
                URLConnection urlConnection = url12.openConnection();
                // download the file
                DataInputStream in = new DataInputStream(url12.openStream());
                // The whole file is read into memory in 8192-byte chunks before anything is
                // written to disk.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int read;
                try {
                    while ((read = in.read(chunk)) != -1) {
                        bytes.write(chunk, 0, read);
                    }
                } finally {
                    in.close();
                }
                byte[] buffer = bytes.toByteArray();

                File file = new File(storageDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                File f = new File(storageDir, imageFileName + UUID.randomUUID());
                UserStory userStory = new UserStory();

                DataOutputStream out = null;

                // Files.newOutputStream exists from API 26. Older devices fall back to
                // FileOutputStream.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    out = new DataOutputStream(Files.newOutputStream(f.toPath()));
                } else {
                    out = new DataOutputStream(new FileOutputStream(f));
                }

                // write the contents to file
                try {
                    out.write(buffer);

                    out.flush();
                } finally {
                    out.close();
                }
                userStory.setServerId(item.getId());
                userStory.setUrl(f.getPath());
                // The XXX offset letter is only accepted by Android's SimpleDateFormat from API
                // 24, so older devices skip setting createdAt. The pattern expects milliseconds
                // and an offset such as Z or +06:00; any other shape throws and the story is
                // dropped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault());
                    userStory.setCreatedAt(format.parse(item.getCreatedAt()).getTime());
                }
                // A null duration or deadline throws here. The outer catch turns that into a log
                // line and nothing more is stored.
                userStory.setDuration(item.getDuration().longValue());
                userStory.setDeadline(item.getDeadline().longValue());
                userStory.setRetailerId(retailer.getRetailerServerId());
                userStory.setSeen(false);
                // The row id returned by the insert is narrowed to int and kept as the local id,
                // so EventBus subscribers receive a story that can be deleted by id.
                long id = DbClient.getInstance(context).getAppDatabase().getStoriesDao().insertStory(userStory);
                userStory.setLocalId((int) id);
                // Stories just created are posted as the UserStory itself. Stories from getStories
                // post the first entry of getRetailerStories instead.
                if (fromCreate) {
                    //for Adding created story immediately in the list of stories
                    EventBus.getDefault().post(userStory);
                } else {
                    //For add first story only into list
                    EventBus.getDefault().post(DbClient.getInstance(context).getAppDatabase().getStoriesDao().getRetailerStories().get(0));
                }
            }
            }
        } catch (Exception e) {
            // Every failure, whether network, file or date parsing, ends here. No caller learns of
            // it beyond this log entry.
            Log.e("Error....", e.toString());
        }
    }

    public MutableLiveData deleteDayStoryLiveData() {
        return repository.getDeleteDayStoryLiveData();
    }

    public MutableLiveData createDayStoryLiveData() {
        return repository.getCreateDayStoryLiveData();
    }


    public void deleteOldStories() {
        // Despite its name, this holds the current time minus 86,400,000 ms, that is 24 h, and is
        // passed to getDeadStories as the cutoff.
        Long now = System.currentTimeMillis() - 86400000;
        List<UserStory> listToDeleteOnClear = DbClient.getInstance(context).getAppDatabase().getStoriesDao().getDeadStories(now);
        DbClient.getInstance(context).getAppDatabase().getStoriesDao().getRetailerStories();
        ArrayList<Integer> ids = new ArrayList<>();
        // Each file is deleted first and its local id collected, then all rows are removed in one
        // batch. The result of File.delete is ignored, so a missing file does not stop the row
        // from going.
        for (int i = 0; i < listToDeleteOnClear.size(); i++) {
            File file = new File(listToDeleteOnClear.get(i).getUrl());
            file.delete();
            ids.add(listToDeleteOnClear.get(i).getLocalId());
        }
        DbClient.getInstance(context).getAppDatabase().getStoriesDao().deleteDeadStories(ids);
    }

    public void deleteStoriesOnLogout() {
        // Removes every cached story, with no age filter, by reusing the batch delete with all
        // local ids.
        List<UserStory> list = DbClient.getInstance(context).getAppDatabase().getStoriesDao().getUserStories();
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            File file = new File(list.get(i).getUrl());
            file.delete();
            ids.add(list.get(i).getLocalId());
        }
        DbClient.getInstance(context).getAppDatabase().getStoriesDao().deleteDeadStories(ids);
    }

    public void deletedStories() {
        // remove local stories that the server reports as deleted
        List<UserStory> list = DbClient.getInstance(context).getAppDatabase().getStoriesDao().getUserStories();
        // Collects the server id of every cached story. The list is sent as a JSON array such as
        // [12, 40], and the server replies with the ids it has deleted.
        List<Integer> ids2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ids2.add(list.get(i).getServerId());
        }

        repository.getDeletedStories(new Gson().toJson(ids2)).enqueue(new Callback<DeletedStoriesResponseDto>() {
            @Override
            public void onResponse(Call<DeletedStoriesResponseDto> call, Response<DeletedStoriesResponseDto> response) {
                if (response.isSuccessful()) {
                    // A null or empty id list leaves the cache untouched.
                    if (response.body().getIds() != null && response.body().getIds().size() > 0) {
                        List<Integer> ids3 = new ArrayList<>();
                        // Local rows are looked up first so their files can be removed before the
                        // rows disappear by server id.
                        List<UserStory> stories = storiesDao.getDeletedStoriesNotifiedByServer(response.body().getIds());
                        for (int item = 0; item < stories.size(); item++) {
                            //delete story file
                            File file = new File(stories.get(item).getUrl());
                            file.delete();
                        }

                        //delete deleted stories here
                        storiesDao.deletedStories(response.body().getIds());
                    }
                }
            }

            // Failures are ignored. Stale stories stay until the next successful call.
            @Override
            public void onFailure(Call<DeletedStoriesResponseDto> call, Throwable t) {

            }
        });
    }

    public void getStories() {
        repository.getStories().enqueue(new Callback<StoriesResponseDto>() {
            @Override
            public void onResponse(Call<StoriesResponseDto> call, Response<StoriesResponseDto> response) {
                if (response.isSuccessful()) {
                    //now add items which not already downloaded
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // One thread downloads all stories in order. Any already stored by
                            // server id are skipped inside downloadFile.
                            for (int item = 0; item < response.body().getData().size(); item++) {
                                downloadFile(response.body().getData().get(item), false);
                            }
                        }
                    }).start();
                }
            }

            @Override
            public void onFailure(Call<StoriesResponseDto> call, Throwable t) {

            }
        });
    }

    public void deleteStory(String id, FragmentStoryBinding binding) {
        repository.deleteStory(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // The story id must be numeric: parseInt throws NumberFormatException
                    // otherwise, and the local row is deleted only after the server confirms.
                    DbClient.getInstance(context).getAppDatabase().getStoriesDao().delete(Integer.parseInt(id));
                    DbClient.getInstance(context).getAppDatabase().getStoriesDao().getRetailerStories();
                    Toast.makeText(context, context.getResources().getString(R.string.story_deleted), Toast.LENGTH_SHORT).show();
                    // setValue is allowed here because Retrofit runs this callback on the main
                    // thread. A non-success response posts nothing.
                    deleteDayStoryLiveData.setValue(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Posting null tells observers the request failed, as opposed to the Response
                // posted on success.
                deleteDayStoryLiveData.setValue(null);
            }
        });
    }

    public List<RetailerAndHisStories> getLocalStories() {
        // Returns null rather than an empty list when no profile id was set in init.
        if (myId == null) {
            return null;
        }
        // The user's own stories come first, then every other retailer's, in DAO order.
        List<RetailerAndHisStories> retailerAndHisStories = storiesDao.getMyStories(myId);
        if (retailerAndHisStories == null) {
            retailerAndHisStories = storiesDao.getRetailerStoriesWithoutMyStories(myId);
        } else {
            retailerAndHisStories.addAll(storiesDao.getRetailerStoriesWithoutMyStories(myId));
        }
        // Walks backwards so that removing an entry does not shift the indices still to be
        // checked. For example, removing index 3 of 5 leaves indices 0 to 2 unchanged.
        for (int i = retailerAndHisStories.size() - 1; i >= 0; i--) {
            // Drops groups that have no stories or whose retailer row is missing.
            if (retailerAndHisStories.get(i).getStories().size() == 0 || retailerAndHisStories.get(i).getRetailer() == null) {
                retailerAndHisStories.remove(i);
            }
        }
        return retailerAndHisStories;
    }
}
