/*
 * Adds a new customer or edits one handed in as a JSON "customer" intent extra; whether that extra
 * parses to a Customer sets the mode for the title, the Done button and the validation. In edit
 * mode loadView prefills the form. Done validates, then calls the view model's add or edit, and
 * the matching observer dismisses the progress dialog, posts a sticky EventBus event and finishes.
 * A profile image comes from camera or gallery through a popup routed by PopupMenuDispatcher back
 * into selectImageSource, which stores the file in image for add or edit. The contact field's
 * trailing icon opens the system contact picker, and onActivityResult copies the chosen name and
 * phone into the form.
 */
package asia.ifarmer.retailer.views.activities.customer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityAddCustomerBinding;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.interfaces.AddCustomerListener;
import asia.ifarmer.retailer.model.customer.CustomerDetailsResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.AddCustomer;
import asia.ifarmer.retailer.viewModel.customer.CustomerViewModel;
import asia.ifarmer.retailer.views.activities.ImageActivity;
import asia.ifarmer.retailer.views.events.ImageGetListener;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.dhaval2404.imagepicker.ImagePicker;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;

public class AddCustomerActivity extends ImageActivity {
    private ActivityAddCustomerBinding binding;

    private CustomerViewModel viewModel;
    private CustomerDetailsResponseDto customerDetailsResponseDto;
    private ProgressDialog pd;
    private AddCustomerListener addCustomerListener;

    /**
     * Null in add mode and the parsed intent extra in edit mode; onCreate, the Done handler and
     * validateAndAddCustomer all branch on this.
     */
    private Customer customer;
    /**
     * Set by the camera and gallery callbacks and passed to addCustomer and edit; stays null when
     * no picture was chosen.
     */
    private File image;
    /**
     * Request code for the contact picker; onActivityResult tells it apart from the image picker's
     * picture result by this value.
     */
    private int PICK_CONTACT = 303;
    /**
     * Set only from an ImagePicker result and used only to show the picture; add and edit send
     * image instead.
     */
    private Uri pictureUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddCustomerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pd = Constants.getProgressDialog(this);
        // Gson returns null for a null string, so an intent without the "customer" extra leaves
        // customer null and the screen in add mode.
        customer = new com.google.gson.Gson().fromJson(getIntent().getStringExtra("customer"), Customer.class);

        viewModel = new ViewModelProvider(this).get(CustomerViewModel.class);
        // init runs before the live data getters below are observed.
        viewModel.init();
        if (customer != null) {
            binding.appBar.toolbar.setTitle(getString(R.string.customer_edit));
            loadView();
        } else {
            binding.appBar.toolbar.setTitle(getString(R.string.add_customer));
        }
        // Fires when an add completes; the sticky AddCustomer event waits until
        // CustomerListActivity registers again in onStart, and its handler then reloads the list.
        viewModel.getAddCustomerLiveData().observe(this, new Observer<Customer>() {
            @Override
            public void onChanged(Customer customer) {
                pd.dismiss();
                EventBus.getDefault().postSticky(new AddCustomer());
                Toast.makeText(AddCustomerActivity.this, getString(R.string.customer_added), Toast.LENGTH_SHORT).show();

                finish();

            }
        });

        // The progress dialog is dismissed even on a null result, but the screen stays open so the
        // user can retry.
        viewModel.getCustomerEditLiveData().observe(this, new Observer<Customer>() {
            @Override
            public void onChanged(Customer customer) {
                pd.dismiss();
                if (customer == null) {
                    return;
                }
                Toast.makeText(AddCustomerActivity.this, getString(R.string.customer_edited), Toast.LENGTH_SHORT).show();
                // The edited Customer itself is the sticky event;
                // CustomerListActivity.onEditCustomer matches it by id and updates that row.
                EventBus.getDefault().postSticky(customer);

                finish();
            }
        });
        binding.appBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.btDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customer == null) {
                    if (validateAndAddCustomer()) {
                        pd.show();

                        viewModel.addCustomer(binding, AddCustomerActivity.this, image);

                    } else {
                        pd.dismiss();

                    }
                } else if (customer != null) {
                    if (validateAndAddCustomer()) {
                        pd.show();
                        // Passes the stored number and the typed number so locally stored
                        // transactions follow a phone change; this happens before the edit request
                        // is made.
                        DbClient.getInstance(AddCustomerActivity.this).getAppDatabase().getTransactionDao().updateCustomerPhone(customer.getContactNumber(), binding.etPhoneNumber.getEditText().getText().toString());
                        // The local id goes to edit as a string, built by concatenating it with an
                        // empty string.
                        viewModel.edit(binding.etName.getEditText().getText().toString(), binding.etPhoneNumber.getEditText().getText().toString(), binding.etAddress.getEditText().getText().toString(), binding.etNote.getEditText().getText().toString(), image, customer.getLocalId() + "", AddCustomerActivity.this);

                    } else {
                        pd.dismiss();
                    }

                }
                // Runs on every tap, whether or not validation passed.
                Constants.startSyncService(AddCustomerActivity.this);

            }
        });

        binding.etContact.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only react to taps on the trailing (contact) icon of the field
                    if (event.getRawX() >= (binding.etContact.getRight() - binding.etContact.getTotalPaddingRight())) {
                        Log.e("TAG", "onTouch: hahah");
                        // When permission is missing nothing opens here;
                        // onRequestPermissionsResult opens the picker once it is granted.
                        if (checkPermission("contact")) {
                            Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                            startActivityForResult(i, PICK_CONTACT);
                        }
                        // Returning true consumes the tap on the icon; taps elsewhere return false
                        // and reach the field as usual.
                        return true;
                    }
                }
                return false;
            }
        });

        binding.cvProfile.setOnClickListener(view -> {
            showImagePickerOptions(view);
        });

    }

    /**
     * Returns false at the first failed rule after showing a toast. Name must have at least 3
     * characters. Phone must start with "01", not with "010", and be at least 11 characters:
     * "01712345678" passes, "01012345678" and "0171234567" fail. In add mode the phone must not
     * already belong to a customer of the current profile id. In edit mode an unchanged phone
     * passes, and a changed one fails if another customer already has it.
     */
    private boolean validateAndAddCustomer() {
        String message = "";
        if (binding.etName.getEditText().getText().toString().equals("") || binding.etName.getEditText().getText().toString().length() < 3) {
            message = getString(R.string.insert_valid_name);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (binding.etPhoneNumber.getEditText().getText().toString().equals("") || !binding.etPhoneNumber.getEditText().getText().toString().startsWith("01") || binding.etPhoneNumber.getEditText().getText().toString().startsWith("010") || binding.etPhoneNumber.getEditText().getText().toString().length() < 11) {
            message = getString(R.string.invalid_phone_number);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (customer == null && DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().getCustomerByPhone(binding.etPhoneNumber.getEditText().getText().toString(), Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()) != null) {
            message = getString(R.string.customer_already_added);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

            return false;
        }
        // Add mode always returns here, since a duplicate phone already returned false above.
        if (customer == null || customer != null && customer.getContactNumber().equals(binding.etPhoneNumber.getEditText().getText().toString())) {
            return true;
        }
        Customer c = DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().getCustomerByPhone(binding.etPhoneNumber.getEditText().getText().toString(), Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
        if (c != null && c.getContactNumber().equals(binding.etPhoneNumber.getEditText().getText().toString())) {
            message = getString(R.string.customer_already_added);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

            return false;
        }
        return true;
    }

    /**
     * Static bridge that PopupMenuDispatcher calls for menu type 0, because selectImageSource is
     * private.
     */
    public static boolean handleImagePickerItem(final AddCustomerActivity activity,
                                                final MenuItem item) {
        return activity.selectImageSource(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the form keeps its current values.
        if (resultCode == RESULT_OK) {
            if (requestCode == ImagePicker.REQUEST_CODE) {
                pictureUri = data.getData();
                com.bumptech.glide.Glide.with(this)
                        .load(pictureUri)
                        .into(binding.ivPicture);
            } else if (requestCode == PICK_CONTACT) {
                Uri contactData = data.getData();
                Cursor c = getContentResolver().query(contactData, null, null, null, null);
                // Only the first row of the picked contact is read.
                if (c.moveToFirst()) {
                    String contactId = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));
                    String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    Log.e("Names", name);
                    binding.etName.getEditText().setText(name);
                    String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                    // HAS_PHONE_NUMBER comes back as a string, so it is parsed before the check.
                    if (Integer.parseInt(hasPhone) > 0) {
                        Cursor pCur = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                        // Each number of the contact overwrites the phone field, so the last one
                        // listed is what stays.
                        while (pCur.moveToNext()) {
                            String contactNumber = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            // Strip dashes and the +88 country code to get the local number
                            String formattedNumber = contactNumber;
                            if (formattedNumber.contains("-")) {
                                formattedNumber = formattedNumber.replace("-", "");
                                // "+880 " is checked before "+88" because removing only "+88" from
                                // "+880 1712345678" would leave "0 1712345678" with a space.
                                // Example: "+880 1712-345678" loses its dash to give "+880
                                // 1712345678", then becomes "01712345678".
                                if (formattedNumber.contains("+880 ")) {
                                    formattedNumber = formattedNumber.replace("+880 ", "0");
                                    Log.e("Number", formattedNumber);
                                } else if (formattedNumber.contains("+88")) {
                                    formattedNumber = formattedNumber.replace("+88", "");
                                    Log.e("Number", formattedNumber);
                                }

                                Log.e("Number", formattedNumber);
                            } else if (formattedNumber.contains("+880 ")) {
                                formattedNumber = formattedNumber.replace("+880 ", "0");
                                Log.e("Number", formattedNumber);
                            } else if (formattedNumber.contains("+88")) {
                                formattedNumber = formattedNumber.replace("+88", "");
                                Log.e("Number", formattedNumber);
                            }

                            binding.etPhoneNumber.getEditText().setText(formattedNumber);
                            Log.e("Number", contactNumber);
                        }
                        pCur.close();
                    }
                }
                c.close();
            }
        }
    }

    /**
     * Fills the form from the customer being edited; the stored image URL is loaded circle-cropped
     * with disk caching for every resource.
     */
    private void loadView() {
        binding.etName.getEditText().setText(customer.getName());
        binding.etPhoneNumber.getEditText().setText(customer.getContactNumber());
        binding.etAddress.getEditText().setText(customer.getAddress());
        binding.etNote.getEditText().setText(customer.getNote());
        com.bumptech.glide.Glide.with(this)
                .load(customer.getCustomerS3Url())
                .apply(new RequestOptions()
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(binding.ivPicture);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any grant of the first requested permission opens the contact picker; the request code
        // is not checked.
        if (permissions.length > 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(i, PICK_CONTACT);

        }
        Log.e("TAG", "onRequestPermissionsResult: ");
    }

    /**
     * The current time in milliseconds names the file; on success the picked file becomes image
     * and is shown, and a failure is only logged, leaving any earlier image in place.
     */
    private void fromCamera() {
        String fileName = "" + System.currentTimeMillis();

        final ImageGetListener imageGetListener = new ImageGetListener() {
            @Override
            public void failToGetImage(String error) {
                Log.e("TAG", "failToGetImage: ");
            }

            @Override
            public void successfullyGetImage(File imageFile, Bitmap imageBitmap) {
                try {
                    image = new File(imageFile.getPath());
                    com.bumptech.glide.Glide.with(AddCustomerActivity.this).load(image).into(binding.ivPicture);
                } catch (Exception e) {
                    Log.e("TAG", "successfullyGetImage: ");
                }

            }
        };

        getImageFromCamera(fileName, imageGetListener);
    }

    /**
     * Works like fromCamera but reads from the gallery, and a failure leaves image unchanged
     * without logging.
     */
    private void fromGallery() {
        String fileName = "" + System.currentTimeMillis();

        final ImageGetListener imageGetListener = new ImageGetListener() {
            @Override
            public void failToGetImage(String error) {
            }

            @Override
            public void successfullyGetImage(File imageFile, Bitmap imageBitmap) {
                try {
                    image = new File(imageFile.getPath());
                    com.bumptech.glide.Glide.with(AddCustomerActivity.this).load(image).into(binding.ivPicture);
                } catch (Exception e) {
                }

            }
        };

        getImageFromGallery(fileName, imageGetListener);

    }

    /**
     * Any item other than R.id.fromCamera goes to the gallery, and true is always returned so the
     * popup treats the click as handled.
     */
    private boolean selectImageSource(final MenuItem item) {
        if (item.getItemId() == R.id.fromCamera) {
            fromCamera();
        } else {
            fromGallery();
        }
        return true;
    }

    private void showImagePickerOptions(View view) {
        final PopupMenu popup = new PopupMenu(this, view);
        final MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popupcam, popup.getMenu());
        // Menu type 0 makes PopupMenuDispatcher call handleImagePickerItem on this activity.
        popup.setOnMenuItemClickListener(new PopupMenuDispatcher(this, 0));
        popup.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
