/*
 * Collects a name, age, weight and height plus an optional photo. It saves the four strings with
 * RemediesDbHelper.insertUserInfo and passes them to Main2Activity as the extras user_name,
 * user_age, user_weight and user_height. Before the form is used, onCreate checks
 * getUserInfoCursor. If a row exists, its first four columns go out under the same extra keys and
 * the screen finishes. Photo selection is handed to PhotoPicker: this activity forwards activity
 * and permission results to it, and it reports back through onPhotoSelected. The four validate
 * methods are shared by the Next button and the name field's watcher.
 */
package com.home.natural.remedies.MyFiles;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.home.natural.remedies.R;
import com.home.natural.remedies.data.RemediesDbHelper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * First-run form for name, age, weight and height, with an optional photo. When a stored user row
 * already exists it forwards straight to Main2Activity.
 */
public class GetUserInfo extends AppCompatActivity implements PhotoPicker.PhotoPickerCallback {
    Button skipButton;
    Button nextButton;
    EditText nameField;
    EditText ageField;
    EditText weightField;
    EditText heightField;
    // PhotoPicker stuff
    PhotoPicker photoPicker;
    Button selectPhotoButton;
    ImageView photoView;
    private String selectedPath;
    private Bitmap selectedBitmap;
    RemediesDbHelper userDatabase;

    /**
     * Writes the bitmap as a JPEG at quality 90 to Image.jpg inside a "Home Remedies" folder at
     * the external storage root, creating the folder when it is absent. Any existing Image.jpg is
     * deleted first, so only the latest picked photo is on disk. Exceptions while opening or
     * writing are printed and swallowed, and the caller gets no result.
     */
    private static void saveBitmapToFile(Bitmap bitmap) {
        String extr = Environment.getExternalStorageDirectory().getAbsolutePath();
        File mFolder = new File(extr + "/Home Remedies");
        if (!mFolder.exists()) {
            mFolder.mkdirs();
        }
        File f = new File(mFolder, "Image.jpg");
        if (f.exists()) f.delete();
        try {
            FileOutputStream fos = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }


    /**
     * The soft keyboard is forced visible only when requestFocus succeeds. For a view that cannot
     * take focus, the input mode is left unchanged.
     */
    private void requestFocusWithKeyboard(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    // Every field is checked so that all errors are shown at once
    private boolean validateAll() {
        // Each validator that fails moves focus to its own field. Because they run in order (name,
        // age, weight, height), focus ends on the last empty one. For example, with name and
        // height blank, both show errors, focus lands on height, and the result is false.
        boolean isValid = validateName();
        if (!validateAge()) isValid = false;
        if (!validateWeight()) isValid = false;
        if (!validateHeight()) isValid = false;
        return isValid;

    }

    private boolean validateAge() {
        // Only emptiness after trimming is checked. "   " fails, while any non-blank text passes,
        // numeric or not. setError(null) clears a message left by an earlier failed check.
        if (ageField.getText().toString().trim().isEmpty()) {
            ageField.setError("Enter your age");
            requestFocusWithKeyboard(ageField);
            return false;
        } else {
            ageField.setError(null);
        }

        return true;
    }

    private boolean validateHeight() {
        if (heightField.getText().toString().trim().isEmpty()) {
            heightField.setError("Enter your height");
            requestFocusWithKeyboard(heightField);
            return false;
        } else {
            heightField.setError(null);
        }

        return true;
    }

    private boolean validateName() {
        if (nameField.getText().toString().trim().isEmpty()) {
            nameField.setError("Enter your name");
            requestFocusWithKeyboard(nameField);
            return false;
        } else {
            nameField.setError(null);
        }

        return true;
    }

    private boolean validateWeight() {
        if (weightField.getText().toString().trim().isEmpty()) {
            weightField.setError("Enter your weight");
            requestFocusWithKeyboard(weightField);
            return false;
        } else {
            weightField.setError(null);
        }

        return true;
    }

    @Override
    public void onPhotoSelected(final int requestCode, String selectedPath, Bitmap selectedBitmap, Uri sourceUri) {
        // The bitmap and path are kept in fields and shown in photoView. The bitmap is then
        // written to disk synchronously, inside this callback, through saveBitmapToFile.
        this.selectedBitmap = selectedBitmap;
        this.selectedPath = selectedPath;
        photoView.setImageBitmap(selectedBitmap);
        saveBitmapToFile(selectedBitmap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded after super, so PhotoPicker can finish the pick it began in
        // selectPhoto.
        photoPicker.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go straight to the picker; super is not called.
        photoPicker.handlePermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_user_info);

        // Opened from its own launcher entry, possibly before Splash has copied the database.
        new HomeRemediesDatabaseHelper(this);
        // insertUserInfo, getUserInfoCursor and the Skip and Next handlers all go through this one
        // helper.
        userDatabase = new RemediesDbHelper(this);

        photoPicker = new PhotoPicker(this);
        nameField = findViewById(R.id.user_name);
        ageField = findViewById(R.id.age);
        weightField = findViewById(R.id.weight);
        heightField = findViewById(R.id.height);

        photoView = findViewById(R.id.image_view);
        selectPhotoButton = findViewById(R.id.btnSelectPhoto);


        skipButton = findViewById(R.id.skipbtn);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip does no validation: blank fields go to insertUserInfo as empty strings and
                // reach Main2Activity as empty extras.
                userDatabase.insertUserInfo(nameField.getText().toString(),ageField.getText().toString(),weightField.getText().toString(),heightField.getText().toString());
                Intent i = new Intent(GetUserInfo.this,Main2Activity.class);
                i.putExtra("user_name", nameField.getText().toString());
                i.putExtra("user_age", ageField.getText().toString());
                i.putExtra("user_weight", weightField.getText().toString());
                i.putExtra("user_height", heightField.getText().toString());
                startActivity(i);
                finish();
            }
        });

        selectPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button and the image view both start a pick with request code 1, which comes
                // back as requestCode in onPhotoSelected.
                photoPicker.selectPhoto(1);
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPicker.selectPhoto(1);
            }
        });

        // Skip this screen when the user info is already stored
        Cursor cursor = userDatabase.getUserInfoCursor();
        // moveToFirst returns false on an empty cursor, so with no stored row the form stays open.
        // Columns 0 to 3 are read as name, age, weight and height, the order insertUserInfo
        // receives them in. finish does not leave onCreate, so the cursor is still closed below
        // and the Next listener and watcher are still set up.
        if(cursor.moveToFirst())
        {
            Intent i = new Intent(this,Main2Activity.class);
            i.putExtra("user_name",cursor.getString(0));
            i.putExtra("user_age",cursor.getString(1));
            i.putExtra("user_weight",cursor.getString(2));
            i.putExtra("user_height",cursor.getString(3));
            startActivity(i);
            finish();
        }
        cursor.close();


        nextButton = findViewById(R.id.nextbtn);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next stores the values only when all four fields are filled. It then opens
                // Main2Activity.
                if(validateAll())
                {
                    // The same four strings are read from the fields once for the insert and again
                    // for the extras, so the stored row and the extras match.
                    userDatabase.insertUserInfo(nameField.getText().toString(),ageField.getText().toString(),weightField.getText().toString(),heightField.getText().toString());
                    Intent i = new Intent(GetUserInfo.this,Main2Activity.class);
                    i.putExtra("user_name", nameField.getText().toString());
                    i.putExtra("user_age", ageField.getText().toString());
                    i.putExtra("user_weight", weightField.getText().toString());
                    i.putExtra("user_height", heightField.getText().toString());
                    startActivity(i);
                    finish();
                }
            }

        });

        // Only the name field gets a watcher. Errors on age, weight and height are refreshed only
        // when Next runs validateAll.
        nameField.addTextChangedListener(new FieldValidationWatcher(nameField));
    }


    /**
     * After every edit, reruns the validator that matches the watched view's id. An error clears
     * as soon as the field is non-blank. Emptying it, for example deleting the last letter of the
     * name, shows the error again and requests focus with the keyboard.
     */
    private class FieldValidationWatcher implements TextWatcher {
        private View watchedView;

        private FieldValidationWatcher(View watchedView) {
            this.watchedView = watchedView;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Dispatch is by view id; any id not listed here does nothing.
            switch (watchedView.getId()) {
                case R.id.user_name:
                    validateName();
                    break;
                case R.id.age:
                    validateAge();
                    break;
                case R.id.weight:
                    validateWeight();
                    break;
                case R.id.height:
                    validateHeight();
                    break;
            }
        }
    }
}
